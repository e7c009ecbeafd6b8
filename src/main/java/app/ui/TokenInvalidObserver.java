package app.ui;

import androidx.lifecycle.Observer;

class TokenInvalidObserver implements Observer<Boolean> {
    final ViewModelFragment owner;

    TokenInvalidObserver(final ViewModelFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean isGotoLoginActivityAndShowTokenInvalidDialog) {
        if (isGotoLoginActivityAndShowTokenInvalidDialog && owner.viewModel.getDialogTitleWithId() != null && owner.viewModel.getDialogMessageWithId() != null) {
            owner.viewModel.getIsGotoLoginActivityAndShowTokenInvalidDialog().setValue(false);
            owner.gotoLoginActivityAndShowTokenInvalidDialog(owner.viewModel.getDialogTitleWithId(), owner.viewModel.getDialogMessageWithId());
        }
    }
}
