/*
 * Handles the result of a bill-period request for one year and month on a CreditCardBillViewModel.
 * If the model has data for that month, it selects the list entry whose text equals the formatted
 * month/year string. Otherwise it shows that string as a message and clears the bill and item
 * list. Progress is hidden on both the result path and the error path.
 */
package app.ui;

import java.util.ArrayList;

class CardBillCallback implements TransferCallback4 {

  final CreditCardBillViewModel fragment;
  final String year;
  final String month;

  CardBillCallback(final CreditCardBillViewModel fragment, final String year, final String month) {
    this.fragment = fragment;
    this.year = year;
    this.month = month;
  }

  @Override
  public void showResult(BillPeriodResponse creditCardBillInfoResponse) {
    // Stays 0 when no entry matches, so the first entry is selected.
    int position = 0;
    boolean hasData = CreditCardBillViewModel.hasDataForYearMonth(fragment, year, month);
    // month/year format, stored encoded
    String format = PairKeyDecoder.decodePair("", (short) (SaltSource.salt() ^ 0xfffffc06),
        (short) (SaltSource.salt() ^ -20916));
    if (hasData) {
      String title = String.format(format, month, year);
      for (int i = 0; i < fragment.getItems().size(); ++i) {
        if (fragment.getItems().get(i).equals(title)) {
          position = i;
          break;
        }
      }
      fragment.selectPosition(position);
    } else {
      // The same month-then-year formatting as the title in the other branch.
      String message = String.format(format, month, year);
      fragment.model.showMessage(message);
      fragment.resetBill();
      fragment.model.showItems(new ArrayList<>(), true);
    }
    CreditCardBillViewModel.hideProgressOf(fragment);
  }

  @Override
  public void onRefresh() {
    // A value of -1 clears the current selection.
    fragment.selectedPosition.set(-1);
  }

  @Override
  public void onError(Throwable e) {
    CreditCardBillViewModel.hideProgressOf(fragment);
    // Only the error path stops the refreshing indicator here.
    fragment.model.setRefreshing(false);
  }
}
