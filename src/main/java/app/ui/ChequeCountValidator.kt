/*
 * Checks a requested cheque-book count against the customer's limits in paymentInfo. It puts a
 * hint string resource id into selectedIndex, or -1 when the count passes, and returns true only
 * when the count is rejected.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class ChequeCountValidator(private val viewModel: ChequeBooksApplyViewModel2) : Function1<String?, Boolean> {
    override fun invoke(count: String?): Boolean {
        // A null count throws here, and non-numeric text counts as 0.
        val countInt = count!!.toIntOrNull() ?: 0
        val info = viewModel.paymentInfo.value
        val response = info?.booksAndTimesLimitByCustomer
        // The checks run in order: times, then remains, then zero. With remains 2 and count 3, the
        // over-numbers hint is set. Missing limit info counts as 0 times, so the over-times hint
        // is set.
        return when {
            (response?.chequeBookTimes ?: 0) == 0 -> {
                viewModel.selectedIndex.value = R.string.text_number_cheque_book_apply_over_times_hint;true
            }
            (viewModel.paymentInfo.value?.booksAndTimesLimitByCustomer?.chequeBookRemains ?: 0) < countInt -> {
                viewModel.selectedIndex.value = R.string.text_number_cheque_book_apply_over_numbers_hint;true
            }
            countInt == 0 -> {
                viewModel.selectedIndex.value = R.string.text_number_cheque_book_empty_hint;true
            }
            else -> {
                viewModel.selectedIndex.value = -1;false
            }
        }
    }
}
