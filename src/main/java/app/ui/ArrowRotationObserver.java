package app.ui;

import androidx.lifecycle.Observer;

class ArrowRotationObserver implements Observer<Boolean> {
    final TransferConfirmFragment2 owner;

    ArrowRotationObserver(final TransferConfirmFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        TransferConfirmFragment2.getBinding(owner).imgShowDetail.animate().rotation(aBoolean ? -180.0F : 0.0F);
    }
}
