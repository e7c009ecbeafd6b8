/*
 * Abstract data-binding base for the fragment_merchant_info_confirm layout. It exposes the
 * layout's text views, confirm button and dividers as final fields, which the concrete subclass
 * fills once through the protected constructor. It also keeps the bindable PaymentViewModel that
 * the subclass's setMerchantInfo stores. The static inflate and bind overloads that take no
 * component use DataBindingUtil's default component and forward to ViewDataBinding with this
 * layout's id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentMerchantInfoConfirmBinding extends ViewDataBinding {
    public final TextView amount;
    public final TextView amountTitle;
    public final Button buttonEstateConfirm;
    @Bindable
    protected PaymentViewModel merchantInfo;
    public final TextView projectName;
    public final TextView projectTitle;
    public final TextView remindWords;
    public final TextView transferInAcc;
    public final TextView transferInTitle;
    public final TextView transferOutAcc;
    public final TextView transferOutTitle;
    public final View viewDivider1;
    public final View viewDivider2;
    public final View viewDivider3;
    public final View viewDivider4;

    public abstract void setMerchantInfo(PaymentViewModel paymentViewModel);

    protected FragmentMerchantInfoConfirmBinding(Object bindingComponent, View root, int localFieldCount, TextView amount, TextView amountTitle, Button buttonEstateConfirm, TextView projectName, TextView projectTitle, TextView remindWords, TextView transferInAcc, TextView transferInTitle, TextView transferOutAcc, TextView transferOutTitle, View viewDivider1, View viewDivider2, View viewDivider3, View viewDivider4) {
        // localFieldCount is how many observable fields the subclass tracks; the view references
        // come from the subclass's mapping of the inflated layout.
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.amountTitle = amountTitle;
        this.buttonEstateConfirm = buttonEstateConfirm;
        this.projectName = projectName;
        this.projectTitle = projectTitle;
        this.remindWords = remindWords;
        this.transferInAcc = transferInAcc;
        this.transferInTitle = transferInTitle;
        this.transferOutAcc = transferOutAcc;
        this.transferOutTitle = transferOutTitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider4 = viewDivider4;
    }

    public PaymentViewModel getMerchantInfo() {
        return this.merchantInfo;
    }

    public static FragmentMerchantInfoConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantInfoConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the
        // inflated view is added to root.
        return (FragmentMerchantInfoConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_info_confirm, root, attachToRoot, component);
    }

    public static FragmentMerchantInfoConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantInfoConfirmBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return (FragmentMerchantInfoConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchant_info_confirm, null, false, component);
    }

    public static FragmentMerchantInfoConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantInfoConfirmBinding bind(View view, Object component) {
        // Looks up the binding for this view by this layout's id and casts the result to this
        // type.
        return (FragmentMerchantInfoConfirmBinding) bind(component, view, R.layout.fragment_merchant_info_confirm);
    }
}
