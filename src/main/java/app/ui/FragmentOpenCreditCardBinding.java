/*
 * Declares the data-binding class for the fragment_open_credit_card layout. It holds the layout's
 * button, guideline, two EditLayout fields, image and two DatePickerField views, plus a bindable
 * CreditCardViewModel2. The static inflate and bind methods all go through ViewDataBinding with
 * that layout id. The overloads without a component pass DataBindingUtil's default one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentOpenCreditCardBinding extends ViewDataBinding {
    public final Button creditCardActivate;
    public final Guideline dividerMid;
    public final EditLayout editorCardNumber;
    public final EditLayout editorCvv;
    public final ImageView openCard;
    public final DatePickerField pickerDateOfBirth;
    public final DatePickerField pickerExpiryDate;
    @Bindable
    protected CreditCardViewModel2 viewModel;

    /**
     * Receives views already found in the layout; _localFieldCount tells ViewDataBinding how many
     * observable fields the binding tracks.
     */
    protected FragmentOpenCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button creditCardActivate, Guideline dividerMid, EditLayout editorCardNumber, EditLayout editorCvv, ImageView openCard, DatePickerField pickerDateOfBirth, DatePickerField pickerExpiryDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardActivate = creditCardActivate;
        this.dividerMid = dividerMid;
        this.editorCardNumber = editorCardNumber;
        this.editorCvv = editorCvv;
        this.openCard = openCard;
        this.pickerDateOfBirth = pickerDateOfBirth;
        this.pickerExpiryDate = pickerExpiryDate;
    }

    public CreditCardViewModel2 getViewModel() {
        return this.viewModel;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; root can still supply
     * layout parameters when it is not attached.
     */
    public static FragmentOpenCreditCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenCreditCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentOpenCreditCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_credit_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentOpenCreditCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenCreditCardBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentOpenCreditCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_credit_card, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout; the cast in bind46 requires the view to
     * come from fragment_open_credit_card.
     */
    public static FragmentOpenCreditCardBinding bind45(View view) {
        return bind46(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpenCreditCardBinding bind46(View view, Object component) {
        return (FragmentOpenCreditCardBinding) bind(component, view, R.layout.fragment_open_credit_card);
    }

    public abstract void setViewModel(CreditCardViewModel2 viewModel);
}
