/*
 * Copies the text of the binding's editOtpNumber view into the LiveData from the view model's
 * getOtpNumber whenever data binding reports a change in that view.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

class TextInverseBindingListener4 implements InverseBindingListener {
    final OtpVerificationBinding this$0;

    TextInverseBindingListener4(OtpVerificationBinding this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onChange() {
        String editOtpNumbertext = TextViewBindingAdapter.getTextString(this.this$0.editOtpNumber);
        OtpViewModel2 otpViewModel2 = this.this$0.viewModel;
        // Skips silently when no view model is set or it returns no LiveData, so edits made while
        // either is null are not stored.
        if (otpViewModel2 != null) {
            MutableLiveData<String> codeInput = otpViewModel2.getOtpNumber();
            if (codeInput != null) {
                codeInput.setValue(editOtpNumbertext);
            }
        }
    }
}
