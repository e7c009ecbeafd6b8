/*
 * Keeps the owning withdraw-confirm fragment's agreed flag in step with a checkbox and refreshes
 * its confirm button after every toggle.
 */
package app.ui;

import android.widget.CompoundButton;

class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    final WithdrawConfirmFragment owner;

    CheckedChangeListener2(final WithdrawConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        owner.agreed = isChecked;
        WithdrawConfirmFragment.refreshConfirmButton(owner);
    }
}
