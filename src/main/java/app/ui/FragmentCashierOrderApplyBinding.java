/*
 * Binds the cashier order apply layout to typed references, one per view the class exposes, plus a
 * bindable ChequePaymentViewModel slot. Callers obtain an instance through the static inflate
 * overloads, which build the view hierarchy from the layout resource, or through bindView, which
 * wraps a view already inflated from that layout. Both paths end in ViewDataBinding, which calls
 * the protected constructor with the views it found. The view model is read through getViewModel;
 * assigning it is left to a subclass's setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Being abstract, this class cannot be constructed directly, so instances come from the inflate
 * and bindView factories, which return a concrete subclass.
 */
public abstract class FragmentCashierOrderApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final AccountSpinner btnPayFrom;

  @NonNull
  public final AccountSpinner btnPurposePayment;

  @NonNull
  public final AccountSpinner btnReceiveFrom;

  @NonNull
  public final EditText etOtherPurpose;

  @NonNull
  public final Guideline guideEnd16;

  @NonNull
  public final Guideline guideStart16;

  @NonNull
  public final ImageView imgPurposeError;

  @NonNull
  public final EditLayout layoutChequeAmount;

  @NonNull
  public final EditLayout layoutPayTo;

  @NonNull
  public final TextView tvAccountCurrency;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeCurrency;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvOtherDescriptionInputError;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView tvTotalPayCurrency;

  @NonNull
  public final TextView tvTotalPayInsufficientBalance;

  @NonNull
  public final TextView tvTotalPayTitle;

  @NonNull
  public final View viewPayAmount;

  @NonNull
  public final View viewPayTo;

  /**
   * Backing field for getViewModel; nothing in this class assigns it, so it holds null until a
   * subclass's setViewModel stores a value.
   */
  @Bindable
  protected ChequePaymentViewModel mViewModel;

  /**
   * Every view argument is stored as is, and _localFieldCount goes to the superclass, which uses
   * it to size its tracking of observed fields.
   */
  protected FragmentCashierOrderApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, AccountSpinner btnPayFrom, AccountSpinner btnPurposePayment,
      AccountSpinner btnReceiveFrom, EditText etOtherPurpose, Guideline guideEnd16,
      Guideline guideStart16, ImageView imgPurposeError, EditLayout layoutChequeAmount,
      EditLayout layoutPayTo, TextView tvAccountCurrency, TextView tvApplicant,
      TextView tvApplicantTitle, TextView tvFee, TextView tvFeeCurrency, TextView tvFeeTitle,
      TextView tvOtherDescriptionInputError, TextView tvTotalPay, TextView tvTotalPayCurrency,
      TextView tvTotalPayInsufficientBalance, TextView tvTotalPayTitle, View viewPayAmount,
      View viewPayTo) {
    // Java requires the superclass call before any field assignment, and ViewDataBinding needs the
    // root view before the view references are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPayFrom = btnPayFrom;
    this.btnPurposePayment = btnPurposePayment;
    this.btnReceiveFrom = btnReceiveFrom;
    this.etOtherPurpose = etOtherPurpose;
    this.guideEnd16 = guideEnd16;
    this.guideStart16 = guideStart16;
    this.imgPurposeError = imgPurposeError;
    this.layoutChequeAmount = layoutChequeAmount;
    this.layoutPayTo = layoutPayTo;
    this.tvAccountCurrency = tvAccountCurrency;
    this.tvApplicant = tvApplicant;
    this.tvApplicantTitle = tvApplicantTitle;
    this.tvFee = tvFee;
    this.tvFeeCurrency = tvFeeCurrency;
    this.tvFeeTitle = tvFeeTitle;
    this.tvOtherDescriptionInputError = tvOtherDescriptionInputError;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayCurrency = tvTotalPayCurrency;
    this.tvTotalPayInsufficientBalance = tvTotalPayInsufficientBalance;
    this.tvTotalPayTitle = tvTotalPayTitle;
    this.viewPayAmount = viewPayAmount;
    this.viewPayTo = viewPayTo;
  }

  /**
   * Nullable, so passing null detaches the view model rather than failing.
   */
  public abstract void setViewModel(@Nullable ChequePaymentViewModel viewModel);

  @Nullable
  public ChequePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashierOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default binding component, so most callers
    // never pass a component themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached hierarchy with no parent layout
    // params; the caller must add the root view itself.
    return ViewDataBinding.<FragmentCashierOrderApplyBinding>inflateInternal(inflater, R.layout.fragment_cashier_order_apply, null, false, component);
  }

  @NonNull
  public static FragmentCashierOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but keeps the caller's root and attach choice, which suits
    // fragments that need the container's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashierOrderApplyBinding>inflateInternal(inflater, R.layout.fragment_cashier_order_apply, root, attachToRoot, component);
  }

  /**
   * For a view inflated elsewhere from this same layout; it does not inflate anything.
   */
  public static FragmentCashierOrderApplyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashierOrderApplyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind checks the view against this layout id, and the cast relies on it returning this
    // binding type.
    return (FragmentCashierOrderApplyBinding)bind(component, view, R.layout.fragment_cashier_order_apply);
  }
}
