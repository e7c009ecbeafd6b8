package app.ui;

import android.view.View;

/** The pattern setting's password check: "next" sends the typed login password to the presenter. */
final class ButtonInvokeListener implements View.OnClickListener {
    final PatternLockConfirmFragment owner;

    ButtonInvokeListener(final PatternLockConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.lockController.showMessage(owner.passwordInput.getText().toString());
    }
}
