/*
 * Seek bar listener that copies the chosen entry of the fragment's string array into the view
 * model's accountNumber.
 */
package app.ui;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TopUpInfoFragment fragment;

    SeekBarListener(TopUpInfoFragment topUpInfoFragment) {
        this.fragment = topUpInfoFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress i indexes the array directly, so the bar's maximum must not exceed the array
        // length minus one.
        this.fragment.viewModel.accountNumber.set(TopUpInfoFragment.accessShortStringKeys(this.fragment)[i]);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
