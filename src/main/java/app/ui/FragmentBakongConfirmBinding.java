/*
 * Gives typed access to the views of the fragment_bakong_confirm layout and to the view model
 * bound to it. A caller gets an instance through one of the static inflate or bind factories. Each
 * factory adds the default binding component when none is given and passes the layout id to
 * ViewDataBinding, which creates the concrete binding. That binding's constructor fills the final
 * view references, and its setViewModel writes the shared mViewModel field that getViewModel
 * reads.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Abstract because setViewModel has no body here; instances come only from the static factories
 * below, which return whatever concrete binding ViewDataBinding creates for this layout.
 */
public abstract class FragmentBakongConfirmBinding extends ViewDataBinding {
    /**
     * Every view reference is final and assigned once in the constructor, so a view added to or
     * removed from the layout needs a matching field, constructor parameter and assignment.
     */
    @NonNull
    public final Button buttonTransferConfirm;
    @NonNull
    public final View dividerToAccount;
    @NonNull
    public final Guideline guideLocalTransferEnd;
    @NonNull
    public final Guideline guideLocalTransferStart;
    @NonNull
    public final ConstraintLayout layoutAmount;
    @NonNull
    public final LinearLayout layoutOther;
    @NonNull
    public final LinearLayout layoutPurpose;
    @NonNull
    public final LinearLayout layoutSettlementOptions;
    @NonNull
    public final ConstraintLayout layoutTransferTo;
    /**
     * Unlike the other labels this one is typed AppCompatTextView, so the layout must declare that
     * class for this id.
     */
    @NonNull
    public final AppCompatTextView textBakongConfirmExchangeRate;
    @NonNull
    public final TextView textBakongConfirmExchangeRateTitle;
    @NonNull
    public final TextView tvCondition;
    @NonNull
    public final TextView tvFeeCurrency;
    @NonNull
    public final TextView tvFreeFee;
    @NonNull
    public final TextView tvFromAccount;
    @NonNull
    public final TextView tvFromAccountTitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvPurpose;
    @NonNull
    public final TextView tvSettlementOptions;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTotalCurrency;
    @NonNull
    public final TextView tvTransferAmount;
    @NonNull
    public final TextView tvTransferAmountTitle;
    @NonNull
    public final TextView tvTransferBankTitle;
    @NonNull
    public final TextView tvTransferCurrency;
    @NonNull
    public final TextView tvTransferFeeTitle;
    @NonNull
    public final TextView tvTransferToAccount;
    @NonNull
    public final TextView tvTransferToAccountName;
    @NonNull
    public final TextView tvTransferToBank;
    @NonNull
    public final TextView tvTransferTotalTitle;
    @NonNull
    public final View viewDividerAmount;
    @NonNull
    public final View viewDividerTo;
    @NonNull
    public final View viewFromAccountUnderline;
    /**
     * Null until setViewModel runs, because the constructor never assigns it; only code inside
     * this class hierarchy can write it, since it is protected.
     */
    @Bindable
    protected BakongTransferViewModel2 mViewModel;

    /**
     * Arguments arrive in the same order as the fields. Two parameters of the same type, such as
     * the TextViews, can be swapped without a compile error, so order matters when editing.
     */
    protected FragmentBakongConfirmBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, Button buttonTransferConfirm,
                                           View dividerToAccount, Guideline guideLocalTransferEnd,
                                           Guideline guideLocalTransferStart,
                                           ConstraintLayout layoutAmount, LinearLayout layoutOther,
                                           LinearLayout layoutPurpose,
                                           LinearLayout layoutSettlementOptions,
                                           ConstraintLayout layoutTransferTo,
                                           AppCompatTextView textBakongConfirmExchangeRate,
                                           TextView textBakongConfirmExchangeRateTitle,
                                           TextView tvCondition, TextView tvFeeCurrency,
                                           TextView tvFreeFee, TextView tvFromAccount,
                                           TextView tvFromAccountTitle, TextView tvHint,
                                           TextView tvPurpose, TextView tvSettlementOptions,
                                           TextView tvTotalAmount, TextView tvTotalCurrency,
                                           TextView tvTransferAmount,
                                           TextView tvTransferAmountTitle,
                                           TextView tvTransferBankTitle, TextView tvTransferCurrency,
                                           TextView tvTransferFeeTitle,
                                           TextView tvTransferToAccount,
                                           TextView tvTransferToAccountName,
                                           TextView tvTransferToBank,
                                           TextView tvTransferTotalTitle, View viewDividerAmount,
                                           View viewDividerTo, View viewFromAccountUnderline) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged,
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTransferConfirm = buttonTransferConfirm;
        this.dividerToAccount = dividerToAccount;
        this.guideLocalTransferEnd = guideLocalTransferEnd;
        this.guideLocalTransferStart = guideLocalTransferStart;
        this.layoutAmount = layoutAmount;
        this.layoutOther = layoutOther;
        this.layoutPurpose = layoutPurpose;
        this.layoutSettlementOptions = layoutSettlementOptions;
        this.layoutTransferTo = layoutTransferTo;
        this.textBakongConfirmExchangeRate = textBakongConfirmExchangeRate;
        this.textBakongConfirmExchangeRateTitle = textBakongConfirmExchangeRateTitle;
        this.tvCondition = tvCondition;
        this.tvFeeCurrency = tvFeeCurrency;
        this.tvFreeFee = tvFreeFee;
        this.tvFromAccount = tvFromAccount;
        this.tvFromAccountTitle = tvFromAccountTitle;
        this.tvHint = tvHint;
        this.tvPurpose = tvPurpose;
        this.tvSettlementOptions = tvSettlementOptions;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalCurrency = tvTotalCurrency;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferAmountTitle = tvTransferAmountTitle;
        this.tvTransferBankTitle = tvTransferBankTitle;
        this.tvTransferCurrency = tvTransferCurrency;
        this.tvTransferFeeTitle = tvTransferFeeTitle;
        this.tvTransferToAccount = tvTransferToAccount;
        this.tvTransferToAccountName = tvTransferToAccountName;
        this.tvTransferToBank = tvTransferToBank;
        this.tvTransferTotalTitle = tvTransferTotalTitle;
        this.viewDividerAmount = viewDividerAmount;
        this.viewDividerTo = viewDividerTo;
        this.viewFromAccountUnderline = viewFromAccountUnderline;
    }

    /**
     * The concrete subclass stores the model in mViewModel and is expected to refresh the bound
     * views from it.
     */
    public abstract void setViewModel(@Nullable BakongTransferViewModel2 viewModel);

    @Nullable
    public BakongTransferViewModel2 getViewModel() {
        // Returns only what the last setViewModel call stored, including null.
        return mViewModel;
    }

    @NonNull
    public static FragmentBakongConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // DataBindingUtil.getDefaultComponent()), so the deprecated overload below does the real
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBakongConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload produces this layout; root and
        // attachToRoot keep their LayoutInflater meaning of parent for layout params and whether
        // to attach.
        return ViewDataBinding.<FragmentBakongConfirmBinding>inflateInternal(inflater, R.layout.fragment_bakong_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBakongConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form for callers without a parent; it routes through the component
        // overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBakongConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Passing a null root and false means the inflated view is left detached and gets no
        // parent layout params, so the caller must add it to a container itself.
        return ViewDataBinding.<FragmentBakongConfirmBinding>inflateInternal(inflater, R.layout.fragment_bakong_confirm, null, false, component);
    }

    public static FragmentBakongConfirmBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBakongConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id, and the cast
        // narrows it to this type.
        return (FragmentBakongConfirmBinding)bind(component, view, R.layout.fragment_bakong_confirm);
    }
}
