/*
 * Shows the credit card more-information screen from its data-bound layout and finishes the
 * activity when the close button is tapped.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class CreditCardInfoActivity extends UCBActivity {
	ActivityCreditCardMoreInformationBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_card_more_information);
		this.binding.closeButton.setOnClickListener((view) -> {
			this.closeScreen(view);
		});
		// Gives the app bar and the content root to the base activity's window-inset setup, once
		// the binding exists.
		this.setupWindowInsets(this.binding.appBar, this.binding.rootContent);
	}

	private void closeScreen(View view) {
		this.finish();
	}

	/**
	 * Static entry that lets other code in the package run the same close path as the button.
	 */
	static void handleClose(CreditCardInfoActivity activity, View view) {
		activity.closeScreen(view);
	}
}
