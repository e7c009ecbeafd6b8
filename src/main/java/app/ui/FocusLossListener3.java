/*
 * When the deposit field loses focus, tells the fixed deposit fragment the amount changed, then
 * refreshes its limit state; gaining focus does nothing.
 */
package app.ui;

import android.view.View;

class FocusLossListener3 implements View.OnFocusChangeListener {
    final FixedDepositCopyFragment owner;

    FocusLossListener3(FixedDepositCopyFragment depositCopyFragment) {
        owner = depositCopyFragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus)
        {
            FixedDepositCopyFragment.callDepositAmountChanged(owner);
            FixedDepositCopyFragment.callRefreshLimitState(owner);
        }
    }
}
