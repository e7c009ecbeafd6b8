package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** Watches the password field: the login button is enabled only while every field of the form is filled. */
class PasswordWatcher implements TextWatcher {
    final LoginFragment owner;

    PasswordWatcher(final LoginFragment owner) {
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
