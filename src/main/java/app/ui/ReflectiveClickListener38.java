package app.ui;

import android.view.View;

// The second button of the credit card payment's success page ("back to home page"): hands the click to
// the page's payment navigator.
class ReflectiveClickListener38 implements View.OnClickListener {
    final TransactionSuccessFragment owner;

    ReflectiveClickListener38(final TransactionSuccessFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (TransactionSuccessFragment.getPaymentNavigator(owner) != null) {
            TransactionSuccessFragment.getPaymentNavigator(owner).onConfirm();
        }
    }
}
