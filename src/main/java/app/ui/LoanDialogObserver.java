/*
 * On a true value, resets the view model's timeout-dialog flag to false and sends the fragment to
 * the main screen; false is ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

class LoanDialogObserver implements Observer<Boolean>
{
	final ViewModelFragment this$0;

	LoanDialogObserver(final ViewModelFragment this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onChanged(final Boolean b) {
		if (b.booleanValue()) {
			this$0.viewModel.getIsShowTimeoutDialog().setValue(Boolean.valueOf(false));
			this$0.gotoMainScreen();
		}
	}

	
}
