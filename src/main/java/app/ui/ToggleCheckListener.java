/*
 * Checkbox listener that first records the new checked state on the FixedConfirmFragment, so the
 * fragment's refresh of whether confirming is enabled sees that state.
 */
package app.ui;

import android.widget.CompoundButton;

class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final FixedConfirmFragment owner;

    ToggleCheckListener(final FixedConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FixedConfirmFragment.setAlert2Checked(this.owner, isChecked);
        FixedConfirmFragment.callUpdateConfirmEnabled(this.owner);
    }
}
