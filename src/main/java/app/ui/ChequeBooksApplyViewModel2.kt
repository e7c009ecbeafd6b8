/*
 * Holds the state of a cheque book application screen as LiveData. It covers payment info, source
 * and destination accounts, fee, purpose, cheque count and branch. Most flags are derived by
 * mapping paymentInfo or chequeCount. updatePaymentInfo sets the quantity bounds and resets the
 * count, and the quantity buttons then re-run validateAmount before validateSubmit.
 * buildTransferData finally packs the current choices into transferData.
 */
package app.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import java.math.BigDecimal

import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

class ChequeBooksApplyViewModel2(application: Application) : BaseViewModel7<ChequeServiceImpl>(application) {

    /**
     * Starts with an empty response, so the lists mapped from it have a value before
     * updatePaymentInfo is called.
     */
    val paymentInfo = MutableLiveData<PreChequePaymentInfoResponse>(PreChequePaymentInfoResponse())
    val paymentMessage = paymentInfo.map(CustomerNameMapper)
    val paymentEnabled = paymentInfo.map(ChequeVipCheck)

    val purpose = MutableLiveData(StringDecoder.decode("", (BetaKey.value() xor 0xb12).toShort()))
    val purposeLength = purpose.map { it.length }
    val fromAccount = MutableLiveData(PreChequePaymentInfoResponse.Account())
    val fromAccounts = paymentInfo.map { p -> p.accounts ?: emptyList() }
    val toAccount = MutableLiveData(PreChequePaymentInfoResponse.Account())
    /**
     * Unlike fromAccounts, this leaves out accounts whose isInActive is true. A null flag counts
     * as active.
     */
    val toAccounts = paymentInfo.map { p -> p.accounts?.filter { it.isInActive != true }?.toMutableList() ?: mutableListOf() }
    val fee = MutableLiveData(PreChequePaymentInfoResponse.Fee())
    // initial value is decoded at runtime
    val chequeCount = MutableLiveData(run {
        val key = (GammaKey.value() xor 0x539).toShort()
        val codes = IntArray("".length)
        val scanner = CharScanner("")
        var index = 0
        while (scanner.hasNext()) {
            val ch = scanner.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index))
            index++
        }
        String(codes, 0, index)
    })
    /**
     * A count that doesn't parse falls back to minQuantity and so passes. With bounds 1..5, "3" is
     * valid and "7" is not.
     */
    val isQuantityValid = chequeCount.map { c:String ->
        minQuantity <= (c?.toIntOrNull() ?: minQuantity) && (c?.toIntOrNull() ?: minQuantity) <= maxQuantity
    }
    /**
     * A count that doesn't parse counts as 1. With maxQuantity 10, "3" gives true and "10" gives
     * false.
     */
    val hasLimitError = chequeCount.map { c:String ->
        (c?.toIntOrNull() ?: 1) < maxQuantity
    }
    val isProcessing = chequeCount.map { it.isNullOrEmpty() }
    // the + and - buttons stop where increaseQuantity and decreaseQuantity stop
    val isChequeBookNumberMax = chequeCount.map { c: String -> (c.toIntOrNull() ?: 0) >= maxQuantity }
    val isChequeBookNumberMin = chequeCount.map { c: String -> (c.toIntOrNull() ?: 0) <= minQuantity }
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(-1)
    val isAmountSufficient = MutableLiveData(true)
    /**
     * ChequeFeeAmountMapper recomputes this from each chequeCount value. validateAmount compares
     * it with the balance, and buildTransferData sends it as the total.
     */
    val limitAmount = chequeCount.map(ChequeFeeAmountMapper(this)) as MutableLiveData<Double?>
    /**
     * Both bounds stay 0 until updatePaymentInfo, so the quantity buttons do nothing before then.
     */
    private var minQuantity = 0
    internal var maxQuantity = 0
    var branch = PreChequePaymentInfoResponse.Branch()
    val branches = paymentInfo.map { p -> p.branchs ?: mutableListOf() }
    val canSubmit = MutableLiveData(false)
    val transferData = MutableLiveData<ChequeBooksApplyTransferData?>()

    /**
     * Registers this view model as the service's error listener before storing the service as the
     * repository.
     */
    init {
        val state = ChequeServiceImpl()
        state.setIapiErrorListener(this)
        repository = state
    }

    fun setPurpose(purpose: String) {
        this.purpose.value = purpose
    }

    /**
     * The bounds come from the remaining cheque books, with null treated as 0. For 0 remaining the
     * bounds are 0..0 and the count is "0". For 4 they are 1..4 and the count is "1". For 25 they
     * are 1..10.
     */
    fun updatePaymentInfo(it: PreChequePaymentInfoResponse) {
        paymentInfo.value = it
        (it.booksAndTimesLimitByCustomer?.chequeBookRemains ?: 0).also {
            minQuantity = if(it != 0) 1 else 0
            maxQuantity = if(it < 10) it else 10
            chequeCount.value = minQuantity.toString()
        }
    }

    /**
     * validateAmount runs before validateSubmit because the submit check reads isAmountSufficient.
     */
    fun increaseQuantity() {
        val quantity = chequeCount.value?.toIntOrNull() ?: 0
        if(quantity < maxQuantity) {
            chequeCount.value = (quantity + 1).toString()
            validateAmount()
            validateSubmit()
        }
    }

    fun decreaseQuantity() {
        val quantity = chequeCount.value?.toIntOrNull() ?: 0
        if(quantity > minQuantity) {
            chequeCount.value = (quantity - 1).toString()
            validateAmount()
            validateSubmit()
        }
    }

    /**
     * Leaves fee unchanged when there are no fees. Otherwise it takes the first fee of the
     * matching service type in the given currency, or an empty Fee when none matches.
     */
    fun selectFeeByCurrency(currency: String) {
        val fees = paymentInfo.value?.fees ?: return
        fee.value = fees
            .filter { it.feeServiceType == TextDecoder.decode("", (DeltaKey.value() xor -18379).toShort()) }
            .firstOrNull { it.feeCurrency == currency }
            ?: PreChequePaymentInfoResponse.Fee()
    }

    /**
     * Only an empty account number skips the check. A null number falls through with a balance of
     * 0.0. A balance of 50.0 against a limit of 60.0 sets false.
     */
    fun validateAmount() {
        if(toAccount.value?.accountNo?.isEmpty() == true) {
            isAmountSufficient.value = true
            return // no issue with amount
        }

        val available = toAccount.value?.availableBalance?.toDouble() ?: 0.0
        val limit = limitAmount.value ?: 0.0
        if (available < limit)
            isAmountSufficient.value = false
        else
            isAmountSufficient.value = true
    }

    /**
     * For example, 3 and 2.5 give 7.5.
     */
    fun multiply(q: Int, d: Double): Double = q * d

    /**
     * Clears canSubmit first, so an early return from any failed check leaves submit disabled.
     */
    fun validateSubmit() {
        canSubmit.value = false
        //check source account selected
        if ((fromAccount.value?.accountNo ?: "").isEmpty() || fromAccount.value?.isInActive == true || (fromAccount.value?.accountNo ?: "").isEmpty() || AccountTextUtils.isEmptyText(fromAccount.value?.accountNo ?: ""))
            return
        //check destination account selected
        if ((toAccount.value?.accountNo ?: "").isEmpty() || (toAccount.value?.accountNo ?: "").isEmpty() || AccountTextUtils.isEmptyText(toAccount.value?.accountNo ?: ""))
            return
        //check quantity
        if(chequeCount.value?.toIntOrNull() == 0 || isProcessing.value == true)
            return
        //check amount
        if (isAmountSufficient.value != true)
            return
        //check branch
        if ((branch.branchId ?: "").isEmpty() || AccountTextUtils.isEmptyText(branch.branchId ?: ""))
            return
        //pass all, now enable submit
        canSubmit.value = true
    }

    /**
     * Missing fields become empty strings and a missing quantity becomes 0. The Double amount
     * becomes a BigDecimal holding its exact binary value.
     */
    fun buildTransferData() {
        val toAccountNo = toAccount.value?.accountNo ?: ""
        val toCurrency = toAccount.value?.currency ?: ""
        val accNo = fromAccount.value?.accountNo ?: ""
        val accCurrency = fromAccount.value?.currency ?: ""
        val benName = paymentMessage.value ?: ""
        // fallback value is decoded at runtime
        val purpose = purpose.value ?: run {
            val key = (DeltaKey.value() xor -25826).toShort()
            val codes = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val ch = scanner.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val mask = StringDecoder.keys[index % StringDecoder.keys.size].toInt() xor (key + key + index)
                codes[index] = codec.fromCode(mask + code)
                index++
            }
            String(codes, 0, index)
        }
        val qty = chequeCount.value?.toIntOrNull() ?: 0
        val total = BigDecimal((limitAmount.value) ?: 0.0)
        val feeCurrency = fee.value?.feeCurrency ?: ""
        val branchId = branch.branchId ?: ""
        val branchName = branch.branchName ?: ""

        transferData.value = ChequeBooksApplyTransferData(
                benName,
                accNo,
                accCurrency,
                toAccountNo,
                toCurrency,
                purpose,
                qty,
                total,
                feeCurrency,
                branchId, branchName
        )
    }
}
