/*
 * Data-binding base for the credit card fragment layout, exposing the root layout, a tab layout
 * with bill and credit card tab items, a content view and a bindable NavigatingViewModel.
 * setViewModel is left to the concrete binding, while getViewModel returns the stored field, which
 * stays null until a view model is set. Every inflate and bind overload resolves to
 * fragment_credit_card, using DataBindingUtil's default component when none is passed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TabItem tabBill;

    public final TabItem tabCreditCard;

    public final TabLayout tabLayout;

    public final View contentView;

    @Bindable
    protected NavigatingViewModel mViewModel;

    protected CreditCardFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, TabItem tabBill, TabItem tabCreditCard,
            TabLayout tabLayout, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabBill = tabBill;
        this.tabCreditCard = tabCreditCard;
        this.tabLayout = tabLayout;
        this.contentView = contentView;
    }

    public abstract void setViewModel(NavigatingViewModel viewModel);

    public NavigatingViewModel getViewModel() {
        return mViewModel;
    }

    public static CreditCardFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CreditCardFragmentBinding>inflateInternal(inflater, R.layout.fragment_credit_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching; the caller adds the root view itself.
     */
    public static CreditCardFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<CreditCardFragmentBinding>inflateInternal(inflater, R.layout.fragment_credit_card, null, false, component);
    }

    /**
     * Binds an existing view, which should be the root of an inflated fragment_credit_card layout.
     */
    public static CreditCardFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardFragmentBinding bind(View view, Object component) {
        return (CreditCardFragmentBinding)bind(component, view, R.layout.fragment_credit_card);
    }
}
