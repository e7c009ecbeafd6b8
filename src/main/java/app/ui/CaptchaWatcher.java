package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** Watches the captcha field: the login button is enabled only while every field of the form is filled. */
class CaptchaWatcher implements TextWatcher {
    final LoginFragment owner;

    CaptchaWatcher(final LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginFragment.refreshLoginButtonState(owner);
    }
}
