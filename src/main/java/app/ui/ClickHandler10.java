package app.ui;

import android.view.View;

class ClickHandler10 implements View.OnClickListener { final FixedDepositCopyFragment fragment;

    ClickHandler10(FixedDepositCopyFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        FixedDepositCopyFragment.callOnConfirm(this.fragment, view);
    }
}
