/*
 * Receives pre-cheque payment info, clears the progress flag, and either hands the response to the
 * stored callback or sets a flag on ChequeViewModel. Two constructor flags choose which account
 * checks run: a category check, a second check, both, or neither. A failed check sets isLoading or
 * isSubmitting to true and skips the callback. A passing or skipped check passes the whole
 * response to the callback unchanged.
 */
package app.ui

import android.webkit.ValueCallback
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

class PreChequeResultHandler internal constructor(viewModel: ChequeViewModel,
                             checkCategory: Boolean,
                             checkFinancial: Boolean,
                             callback: ValueCallback<PreChequePaymentInfoResponse>) : PreChequePaymentView {

    private val viewModel: ChequeViewModel = viewModel
    private val checkCategory: Boolean = checkCategory
    private val checkFinancial: Boolean = checkFinancial
    private val callback: ValueCallback<PreChequePaymentInfoResponse> = callback

    /**
     * This only clears the progress flag; the callback is not invoked on error.
     */
    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
    }

    override fun showPreChequePaymentInfo(response: PreChequePaymentInfoResponse) {
        viewModel.isShowProgress.value = false

        // Category the accounts are matched against, decoded at runtime
        val firstMask = (KeySeed.value() xor 0x1e3c).toShort()
        val stepMask = (KeySeed.value() xor 0x67b7).toShort()
        val categoryCodes = IntArray("".length)
        val categoryCursor = CodePointCursor("")
        var categoryLength = 0
        // Position i is the source code point shifted through its GlyphMapper by
        // CipherKeys.TABLE[i modulo table size] xor (2 × firstMask + i × stepMask). categoryLength
        // bounds the resulting string.
        while (categoryCursor.hasNext()) {
            val codePoint = categoryCursor.next()
            val mapper = GlyphMapper.of(codePoint)
            val key = CipherKeys.TABLE[categoryLength % CipherKeys.TABLE.size].toInt()
            categoryCodes[categoryLength] = mapper.fromCode(
                    (key xor (firstMask + firstMask + categoryLength * stepMask)) + mapper.toCode(codePoint))
            categoryLength++
        }
        val categoryKey = String(categoryCodes, 0, categoryLength)

        // When both checks run, the category test comes first, so a response failing both sets
        // only isLoading.
        when {
            checkCategory && checkFinancial -> {
                val categoryAccounts = response.accounts?.filter { it.category == categoryKey } ?: emptyList()
                // The explicit == false and == true comparisons exclude accounts whose flags are
                // null. With null accounts, both lists are empty and isLoading is set. For
                // example, if the only category match is inactive, financialAccount is empty and
                // isSubmitting is set.
                val financialAccount = response.accounts?.filter { it.isInActive == false && it.isFinancial == true } ?: emptyList()
                when {
                    categoryAccounts.isEmpty() -> {
                        viewModel.isLoading.value = true
                    }
                    financialAccount.isEmpty() -> {
                        viewModel.isSubmitting.value = true
                    }
                    else -> callback.onReceiveValue(response)
                }
            }
            checkCategory && !checkFinancial -> {
                val categoryAccounts = response.accounts?.filter { it.category == categoryKey }
                when {
                    categoryAccounts.isNullOrEmpty() -> viewModel.isLoading.value = true
                    else -> callback.onReceiveValue(response)
                }
            }
            // This branch filters by a second decoded category value, not by isFinancial. Finding
            // no match sets isSubmitting.
            !checkCategory && checkFinancial -> {
                val categoryAccounts = response.accounts?.filter { account ->
                    val category = account.category
                    // Accounts with a null category are rejected before decoding; the second value
                    // is decoded again for each remaining account.
                    if (category == null) {
                        false
                    } else {
                        // Second category, decoded at runtime for each account
                        val offsetMask = (MaskSeed.value() xor 0x7f06).inv().toShort()
                        val shiftMask = (MaskSeed.value() xor (-23951)).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val mapper = GlyphMapper.of(codePoint)
                            codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (offsetMask + length) - shiftMask)
                            length++
                        }
                        category == String(codes, 0, length)
                    }
                }
                when {
                    categoryAccounts.isNullOrEmpty() -> viewModel.isSubmitting.value = true
                    else -> callback.onReceiveValue(response)
                }
            }
            else -> callback.onReceiveValue(response)
        }

    }
}
