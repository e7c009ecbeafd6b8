/*
 * Maps a seek bar position to one of the owning fragment's string keys and stores it as the view
 * model's account number.
 */
package app.ui;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TopUpInfoFragment owner;

    ProgressSeekListener(final TopUpInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
          // progress is used directly as an index, so the bar's maximum must stay below the key
          // array length; fromUser is ignored, so programmatic moves also update it.
          owner.viewModel.accountNumber.set(TopUpInfoFragment.accessAllStringKeys(owner)[progress]);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
