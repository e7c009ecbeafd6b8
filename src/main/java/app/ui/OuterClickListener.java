package app.ui;

import android.view.View;

// The transfer-out account field of the fixed-deposit form: opens the list of the customer's accounts
// (written from FixedDepositCopyFragment, in the form of its other click forwarders).
class OuterClickListener implements View.OnClickListener {
   final FixedDepositCopyFragment owner;

   OuterClickListener(final FixedDepositCopyFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      FixedDepositCopyFragment.callAccountDialog(this.owner, view);
   }
}
