package app.ui

import android.text.TextUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import kh.com.ucb.ebank.mobilebanking.data.TransferData

/**
 * Observer that stores the looked-up transfer-in account name and number in [TransferData]
 * and forwards the result to the callback.
 */
class TransferInAccountObserver(
    private val viewModel: TransferInAccountLoader,
    private val transferData: TransferData,
    private val callback: ItemEventListener2
) : Observer<AccountNameCall> {
    override fun onSubscribe(d: Disposable) {
        viewModel.compositeDisposable.add(d)
    }

    override fun onNext(response: AccountNameCall) {
        transferData.transferInAccountName = response.accountName

        // If account name is Empty
        if (TextUtils.isEmpty(transferData.transferInAccountName)) {
            // Fall back to a fixed name
            val seed = BaseSeed.nextInt()
            transferData.transferInAccountName = LabelDecoder.decode("\t", ((24397.inv() and seed) or (seed.inv() and 0x5f4d)).toShort(), (BaseSeed.nextInt() xor 0x3c14).toShort())
        } else {
            // If account name is not empty, set the account name of [response]
            transferData.transferInAccountName = response.accountName
        }

        // Set the account number to transferData
        transferData.transferInAccount = response.accountNumber
        callback.onAccountNameResult(response)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
        val seed = SeedProvider3.nextInt()
        val base = ((8281.inv() and seed) or (seed.inv() and 0x2059)).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        // The fallback name is decoded one character at a time
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val mapper = CharMapper.forChar(ch)
            val code = mapper.toCode(ch)
            var sum = base.toInt()
            var carry = base.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[length] = mapper.fromCode(code - (sum + length))
            length = (length and 1) + (length or 1)
        }
        transferData.transferInAccountName = String(codes, 0, length)

    }

    override fun onComplete() {

    }


}
