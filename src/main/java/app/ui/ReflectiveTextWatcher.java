package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the user code field: typed text goes to the presenter (which keeps the real code behind
 * the masked field), a deletion in the middle goes as the cursor position, a programmatic change
 * is let through once; then the login button state follows.
 */
class ReflectiveTextWatcher implements TextWatcher {
    final LoginFragment owner;

    ReflectiveTextWatcher(final LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (owner.userCodeUpdating) {
            case 0:
                owner.presenter.showToast(text.toString());
                break;
            case 1:
                owner.userCodeUpdating = 0;
                owner.presenter.setPageIndex(owner.userCodeEdit.getSelectionStart());
                break;
            case 2:
                owner.userCodeUpdating = 0;
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginFragment.refreshLoginButtonState(owner);
    }
}
