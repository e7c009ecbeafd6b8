package app.ui;

import android.view.View;

// The merchant payment result's third button: a new payment (the screen's onSaveClick resets the form).
class ThirdButtonClickListener implements View.OnClickListener {
    final MerchantTransferSuccessFragment screen;

    ThirdButtonClickListener(final MerchantTransferSuccessFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        MerchantTransferSuccessFragment.handleSaveClick(this.screen, v);
    }
}
