package app.ui;

import android.view.View;

class OnViewClickListener implements View.OnClickListener {
    final TopUpInfoFragment owner;

    OnViewClickListener(final TopUpInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        var selectedAccount = TopUpInfoFragment.accessSelectedIndex(owner);
        var amountText = owner.binding.amountInput.getValue();
        owner.viewModel.submitTopUp(selectedAccount, amountText);
    }
}
