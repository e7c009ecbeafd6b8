/*
 * Property-change callback bound to a TransferFragment; its handler ignores every change.
 */
package app.ui;

import androidx.databinding.Observable;

class EmptyPropertyCallback extends Observable.OnPropertyChangedCallback {

    final TransferFragment outer;

    EmptyPropertyCallback(final TransferFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {

    }
}
