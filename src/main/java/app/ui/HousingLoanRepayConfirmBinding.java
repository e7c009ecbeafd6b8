package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Gives typed, non-null handles to the views of the housing-loan repayment confirmation layout and
 * holds the repayment view model bound to it. The static factories either inflate that layout or
 * wrap a view already inflated from it. Both paths go through the data binding runtime, which
 * builds the concrete subclass and passes the found views to the protected constructor.
 * setViewModel is left to that subclass, and getViewModel only reads the mViewModel field, which
 * this base class never writes itself.
 */
public abstract class HousingLoanRepayConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierRepayAmount;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Group groupNoPenaltyPrincipal;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final ConstraintLayout repaymentDetail;

    @NonNull
    public final TextView tvDetailPrincipal;

    @NonNull
    public final TextView tvDetailPrincipalCurrency;

    @NonNull
    public final TextView tvDetailPrincipalTitle;

    @NonNull
    public final TextView tvExchangeRate;

    @NonNull
    public final TextView tvExchangeRateHintWording;

    @NonNull
    public final TextView tvPenaltyFee;

    @NonNull
    public final TextView tvPenaltyFeeCurrency;

    @NonNull
    public final TextView tvPenaltyFeeTitle;

    @NonNull
    public final TextView tvPrincipal;

    @NonNull
    public final TextView tvPrincipalTitle;

    @NonNull
    public final TextView tvRepayFrom;

    @NonNull
    public final TextView tvRepayFromTitle;

    @NonNull
    public final TextView tvRepayTo;

    @NonNull
    public final TextView tvRepayToTitle;

    @NonNull
    public final TextView tvTotalPay;

    @NonNull
    public final TextView tvTotalPayCurrency;

    @NonNull
    public final TextView tvTotalPayTitle;

    @NonNull
    public final TextView tvTotalYouPay;

    @NonNull
    public final TextView tvTotalYouPayCurrency;

    @NonNull
    public final TextView tvTotalYouPayTitle;

    @NonNull
    public final View viewDividerTotal;

    @NonNull
    public final View viewPrincipal;

    @NonNull
    public final View viewRepayFrom;

    @NonNull
    public final View viewRepayTo;

    @NonNull
    public final View viewTotalYouPay;

    @Bindable
    protected RepayLoanViewModel2 mViewModel;

    /**
     * Called from the concrete subclass with the views already located in the inflated layout.
     * _localFieldCount is the number of observables that subclass tracks, and it is handed
     * straight to ViewDataBinding.
     */
    protected HousingLoanRepayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierRepayAmount, Button btnConfirm, Group groupNoPenaltyPrincipal, Guideline guideEnd,
            Guideline guideStart, ConstraintLayout repaymentDetail, TextView tvDetailPrincipal,
            TextView tvDetailPrincipalCurrency, TextView tvDetailPrincipalTitle, TextView tvExchangeRate,
            TextView tvExchangeRateHintWording, TextView tvPenaltyFee, TextView tvPenaltyFeeCurrency,
            TextView tvPenaltyFeeTitle, TextView tvPrincipal, TextView tvPrincipalTitle, TextView tvRepayFrom,
            TextView tvRepayFromTitle, TextView tvRepayTo, TextView tvRepayToTitle, TextView tvTotalPay,
            TextView tvTotalPayCurrency, TextView tvTotalPayTitle, TextView tvTotalYouPay,
            TextView tvTotalYouPayCurrency, TextView tvTotalYouPayTitle, View viewDividerTotal, View viewPrincipal,
            View viewRepayFrom, View viewRepayTo, View viewTotalYouPay) {
        // The superclass has to be set up first. The final view fields are then assigned exactly
        // once and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierRepayAmount = barrierRepayAmount;
        this.btnConfirm = btnConfirm;
        this.groupNoPenaltyPrincipal = groupNoPenaltyPrincipal;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.repaymentDetail = repaymentDetail;
        this.tvDetailPrincipal = tvDetailPrincipal;
        this.tvDetailPrincipalCurrency = tvDetailPrincipalCurrency;
        this.tvDetailPrincipalTitle = tvDetailPrincipalTitle;
        this.tvExchangeRate = tvExchangeRate;
        this.tvExchangeRateHintWording = tvExchangeRateHintWording;
        this.tvPenaltyFee = tvPenaltyFee;
        this.tvPenaltyFeeCurrency = tvPenaltyFeeCurrency;
        this.tvPenaltyFeeTitle = tvPenaltyFeeTitle;
        this.tvPrincipal = tvPrincipal;
        this.tvPrincipalTitle = tvPrincipalTitle;
        this.tvRepayFrom = tvRepayFrom;
        this.tvRepayFromTitle = tvRepayFromTitle;
        this.tvRepayTo = tvRepayTo;
        this.tvRepayToTitle = tvRepayToTitle;
        this.tvTotalPay = tvTotalPay;
        this.tvTotalPayCurrency = tvTotalPayCurrency;
        this.tvTotalPayTitle = tvTotalPayTitle;
        this.tvTotalYouPay = tvTotalYouPay;
        this.tvTotalYouPayCurrency = tvTotalYouPayCurrency;
        this.tvTotalYouPayTitle = tvTotalYouPayTitle;
        this.viewDividerTotal = viewDividerTotal;
        this.viewPrincipal = viewPrincipal;
        this.viewRepayFrom = viewRepayFrom;
        this.viewRepayTo = viewRepayTo;
        this.viewTotalYouPay = viewTotalYouPay;
    }

    /**
     * Implemented by the concrete binding. The annotation allows null, which clears the model.
     */
    public abstract void setViewModel(@Nullable RepayLoanViewModel2 viewModel);

    @Nullable
    public RepayLoanViewModel2 getViewModel() {
        // Returns null until a model has been stored.
        return mViewModel;
    }

    /**
     * Uses the default component registered through DataBindingUtil, which is null when none has
     * been set.
     */
    @NonNull
    public static HousingLoanRepayConfirmBinding inflateRepayConfirm(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRepayConfirm(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * LayoutInflater semantics apply. When attachToRoot is false, a non-null root only supplies
     * layout parameters and the view is not added to it. When attachToRoot is true, the inflated
     * view is added to root.
     */
    @NonNull
    @Deprecated
    public static HousingLoanRepayConfirmBinding inflateRepayConfirm(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime picks the binding class mapped to this layout id, so the cast to this type
        // holds only while the layout keeps that mapping.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_housing_loan_repay_confirm, root,
                attachToRoot, component);
    }

    @NonNull
    public static HousingLoanRepayConfirmBinding inflateRepayConfirm(@NonNull LayoutInflater inflater) {
        return inflateRepayConfirm(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent. The root view therefore gets no layout parameters from a container
     * and is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static HousingLoanRepayConfirmBinding inflateRepayConfirm(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_housing_loan_repay_confirm, null, false,
                component);
    }

    /**
     * The view passed in must come from fragment_housing_loan_repay_confirm, because bind looks up
     * the binding by that layout id.
     */
    @NonNull
    public static HousingLoanRepayConfirmBinding bindRepayConfirm(@NonNull View view) {
        return bindRepayConfirm(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HousingLoanRepayConfirmBinding bindRepayConfirm(@NonNull View view, @Nullable Object component) {
        // bind returns a general ViewDataBinding, so this cast relies on the layout id resolving
        // to this binding class.
        return (HousingLoanRepayConfirmBinding)bind(component, view, R.layout.fragment_housing_loan_repay_confirm);
    }
}
