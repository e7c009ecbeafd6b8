package app.ui;

import androidx.lifecycle.Observer;

class ShowDialogObserver5 implements Observer<Boolean> {
    final ViewModelFragment owner;

    ShowDialogObserver5(final ViewModelFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean showDialog) {
        if (showDialog) {
            owner.viewModel.getIsShowErrorDialog().setValue(false);

            owner.openScreenA(owner.viewModel.getDialogTitleWithRemote(),
                    owner.viewModel.getDialogMessageWithRemote());
        }
    }
}
