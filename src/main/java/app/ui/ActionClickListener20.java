package app.ui;

import android.view.View;

class ActionClickListener20 implements View.OnClickListener {
    final CreditCardItemFragment owner;

    ActionClickListener20(CreditCardItemFragment creditCardItemFragment) {
        this.owner = creditCardItemFragment;
    }

    @Override
    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        if (CreditCardItemFragment.isNewOf(this.owner)) {
            this.owner.navigator.onRefresh();
        } else {
            CreditCardItemFragment.runShowNoticesDialog(this.owner);
        }
    }
}
