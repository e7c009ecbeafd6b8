/*
 * Passes a checkbox toggle to FixedConfirmFragment. It stores the new checked state as alert 1,
 * then asks the fragment to recompute whether confirm is enabled.
 */
package app.ui;

class CheckedChangeRelay implements android.widget.CompoundButton.OnCheckedChangeListener {
        final app.ui.FixedConfirmFragment owner;
        CheckedChangeRelay(final app.ui.FixedConfirmFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            app.ui.FixedConfirmFragment.setAlert1Checked(owner, isChecked);app.ui.FixedConfirmFragment.callUpdateConfirmEnabled(owner);
        }
    }
