package app.ui;

import androidx.lifecycle.Observer;

class ShowDialogObserver3 implements Observer<Boolean> {
    final ViewModelFragment owner;

    ShowDialogObserver3(final ViewModelFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean showDialog) {
        if (showDialog) {
            owner.viewModel.getIsGotoLoginActivityAndShowBranchesDialog().setValue(false);

            owner.gotoLoginActivityAndShowBranchesDialog(owner.viewModel.getDialogTitleWithRemote(),
                    owner.viewModel.getDialogMessageWithRemote());
        }
    }
}
