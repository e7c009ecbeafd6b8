/*
 * Keeps only the response's accounts whose category equals a value built by StringDecryptor for
 * each comparison; a null account list yields an empty list.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

private object AccountCategoryFilter : (PreChequePaymentInfoResponse) -> List<PreChequePaymentInfoResponse.Account> {
    override fun invoke(response: PreChequePaymentInfoResponse): List<PreChequePaymentInfoResponse.Account> {
        return response.accounts?.filter { account ->
            account.category == StringDecryptor.decrypt("", (CipherMask.value() xor 0xffff9e64.toInt()).toShort())
        } ?: emptyList()
    }
}
