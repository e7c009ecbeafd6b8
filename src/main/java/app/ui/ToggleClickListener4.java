/*
 * Click handler for a balance-account row. It first calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then reads the item's observable fields to choose between
 * reporting to the adapter's listener and flipping the selection. Exceptions propagate unchecked.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

/**
 * Toggles the item's selection, or reports the click to the adapter's listener when the item has no accounts.
 */
class ToggleClickListener4 implements View.OnClickListener {

  final AccountBalanceAdapter2 adapter;
  final BalanceAccountViewModel item;

  ToggleClickListener4(final AccountBalanceAdapter2 adapter, final BalanceAccountViewModel item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      // requireNonNull throws if the multi-currency account list is unset, and that exception
      // leaves onClick.
      if (Objects.requireNonNull(item.mcyAccounts.get()).isEmpty()) {
        // Passes the item's position in the adapter, its account number and its currency string. A
        // null money value throws instead of reporting.
        AccountBalanceAdapter2.getListener(adapter).onReport(adapter.indexOfItem(item), item.accountNumber.get(),
            Objects.requireNonNull(item.money.get()).getCurrencyString());
      } else {
        // Boolean.FALSE.equals flips the value: false becomes true, true becomes false, and null
        // becomes false.
        item.selected.set(Boolean.FALSE.equals(item.selected.get()));
        // Redraws only this row, at its current index.
        adapter.notifyItemChanged(adapter.indexOfItem(item));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
