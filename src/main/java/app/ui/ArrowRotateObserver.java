/*
 * Animates the detail arrow of TransferResultFragment2 to -180 degrees when the observed flag is
 * true and back to 0 when it is false.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ArrowRotateObserver implements Observer<Boolean> {
    final TransferResultFragment2 owner;

    ArrowRotateObserver(final TransferResultFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean isShow) {
        TransferResultFragment2.getBinding(this.owner).imgShowDetail.animate().rotation(isShow.booleanValue() ? -180.0f : 0.0f);
    }
}
