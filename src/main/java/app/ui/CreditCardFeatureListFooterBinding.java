/*
 * Data-binding class for the credit card feature list footer layout: it holds final references to
 * that layout's switch and two text views, and it carries the bound CreditCardFooterItem.
 * Instances come from the static inflate and bind factories, and every factory resolves to the
 * credit_card_feature_list_footer layout resource. A subclass supplies setViewModel, which stores
 * the item that getViewModel returns.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardFeatureListFooterBinding extends ViewDataBinding {
    public final Switch featureSwitch;
    public final TextView featureTitle;
    public final TextView textViewHint;
    @Bindable
    protected CreditCardFooterItem viewModel;

    protected CreditCardFeatureListFooterBinding(Object obj, View view, int i, Switch switchView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.featureSwitch = switchView;
        this.featureTitle = textView;
        this.textViewHint = textView2;
    }

    public CreditCardFooterItem getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(CreditCardFooterItem creditCardFooterItem);

    /**
     * Passes the library's default binding component; z is handed to the layout inflater, and true
     * attaches the inflated root to viewGroup.
     */
    public static CreditCardFeatureListFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardFeatureListFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CreditCardFeatureListFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.credit_card_feature_list_footer, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and does not attach the root, so the caller must add
     * binding.getRoot() to a view hierarchy itself.
     */
    public static CreditCardFeatureListFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardFeatureListFooterBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (CreditCardFeatureListFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.credit_card_feature_list_footer, null, false, obj);
    }

    public static CreditCardFeatureListFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardFeatureListFooterBinding bind(View view, Object obj) {
        // The view must already be inflated from credit_card_feature_list_footer; the cast assumes
        // the binding found for it has this type.
        return (CreditCardFeatureListFooterBinding) bind(obj, view, R.layout.credit_card_feature_list_footer);
    }
}
