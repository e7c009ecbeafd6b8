/*
 * Receives a Boolean result and, through the owner view model's navigator, enables confirmation
 * for true or shows OTP input for false.
 */
package app.ui;

import android.webkit.ValueCallback;

class BooleanCallback implements ValueCallback<Boolean> {

    final MainHomeViewModel owner;

    BooleanCallback(final MainHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(Boolean enabled) {
        // Auto-unboxing throws NullPointerException if the received value is null.
        if (enabled) {
            this.owner.navigator.enableConfirm();
        } else {
            this.owner.navigator.showOtpInput();
        }
    }
}
