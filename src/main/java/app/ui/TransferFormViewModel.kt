/*
 * Holds the transfer form's fields as LiveData and sends them through a HousingLoanPresenter that
 * it creates and registers for errors at construction. fetchData and submitTransfer each raise the
 * progress flag before calling the presenter with a callback that wraps this model. validateInput
 * clears errorVisible and sets it again only when every check passes.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData

class TransferFormViewModel(application: Application) :
    BaseDialogViewModel<HousingLoanPresenter>(application) {

    val senderAccount = MutableLiveData("")
    val receiverAccount = MutableLiveData("")
    val amount = MutableLiveData("")
    val remark = MutableLiveData("")
    val termsAccepted = MutableLiveData(false)
    val chequeList = MutableLiveData<List<District>>(emptyList())
    val selectedCheque = MutableLiveData(District())
    val isNewRecipient = MutableLiveData(false)
    val recipientNote = MutableLiveData("")
    val confirmed = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val ready = MutableLiveData(false)

    /**
     * The presenter gets this model as its error listener before it is stored as the repository.
     */
    init {
        val p = HousingLoanPresenter()
        p.setIapiErrorListener(this)
        repository = p
    }

    fun fetchData() {
        isShowProgress.value = true
        repository?.onConfirm(AccountListObserver(this))
    }

    fun submitTransfer() {
        isShowProgress.value = true
        // Null fields are sent as empty strings. The sixth argument is the recipient note for a
        // new recipient, and otherwise the selected cheque's districtName.
        repository?.onTransferSubmitted(
            senderAccount.value ?: "",
            receiverAccount.value ?: "",
            amount.value ?: "",
            remark.value ?: "",
            selectedCheque.value?.districtId ?: "",
            if (isNewRecipient.value == true) recipientNote.value ?: ""
            else selectedCheque.value?.districtName ?: "",
            ResponseCallback3(this)
        )
    }

    fun validateInput() {
        errorVisible.value = false
        // A null field does not stop validation here; only a blank string does. The terms flag
        // must be exactly true.
        if (senderAccount.value?.isBlank() == true) return
        if (amount.value?.isBlank() == true) return
        if (remark.value?.isBlank() == true) return
        if (termsAccepted.value != true) return
        // the receiver has to match one of two fixed values
        val receiver = receiverAccount.value
        // The receiver is first compared with a value decoded at runtime from KeySource. If that
        // fails, a second value is built by walking code points against DecodeTable, and the
        // receiver must match that one instead.
        val matchesPrimary = receiver != null && KeySource.value().let { key ->
            receiver == StringDecoder.decode(
                "",
                (key xor 0x4433).toShort(),
                (KeySource.value() xor 0x720).toShort()
            )
        }
        if (!matchesPrimary) {
            val fallback = receiverAccount.value ?: return
            val keyLow = (KeySource.value() xor 0x47dc).toShort()
            val keyStep = (KeySource.value() xor 0x6e57).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val position = mapper.toIndex(codePoint)
                val tableKey = DecodeTable.keys[index % DecodeTable.keys.size].toInt()
                val shift = tableKey xor (keyLow + keyLow + index * keyStep)
                codes[index] = mapper.fromIndex(shift + position)
                index++
            }
            if (fallback != String(codes, 0, index)) return
        }
        if (selectedCheque.value?.districtId?.isBlank() == true) return
        if (isNewRecipient.value == true && recipientNote.value?.isBlank() == true) return
        // Returns when confirmed is true or null, so the error shows only for an explicit false.
        if (confirmed.value != false) return
        errorVisible.value = true
    }
}
