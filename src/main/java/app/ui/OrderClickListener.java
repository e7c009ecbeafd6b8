package app.ui;

import android.view.View;

class OrderClickListener implements View.OnClickListener {
  final AccountBalanceAdapter2 adapter;

  OrderClickListener(AccountBalanceAdapter2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    TaskLeaseRegistry.runExpiredTasks();
    IntegrityChecker.reportIfTampered();
    AccountBalanceAdapter2.getListener(this.adapter).handleClick();
  }
}
