/*
 * When the flag turns true, resets the view model's SSL-error-dialog flag to false before sending
 * the user to the home screen. A false value does nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

class DialogVisibilityObserver implements Observer<Boolean> {
    final ViewModelFragment outer;

    DialogVisibilityObserver(final ViewModelFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            outer.viewModel.getIsShowSSLErrorDialog().setValue(false);
            outer.gotoHomeScreen();
        }
    }
}
