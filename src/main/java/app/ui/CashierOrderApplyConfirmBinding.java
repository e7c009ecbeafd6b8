/*
 * Holds references to every view of the cashier order apply confirmation layout, plus a bindable
 * view model. Static factories either inflate fragment_cashier_order_apply_confirm or bind to a
 * root that was already inflated from it. Callers get an instance through inflate or bind, then
 * call setViewModel, which a concrete subclass implements. The view fields are final and assigned
 * once in the constructor, so each one refers to the same view for the binding's whole life.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Abstract because setViewModel has no body here; a concrete subclass supplies it, while this
 * class fixes the view fields and the factories.
 */
public abstract class CashierOrderApplyConfirmBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final ConstraintLayout amountLayout;

  public final TextView applicantText;

  public final TextView applicantTitleText;

  public final TextView chequeAmountText;

  public final TextView chequeAmountTitleText;

  public final TextView chequeCurrencyText;

  public final TextView conditionText;

  public final TextView feeAmountText;

  public final TextView feeCurrencyText;

  public final TextView feeTitleText;

  public final TextView payToText;

  public final TextView payToTitleText;

  public final TextView purposeText;

  public final TextView purposeTitleText;

  public final TextView receiveBranchText;

  public final TextView receiveBranchTitleText;

  public final TextView totalAmountText;

  public final TextView totalCurrencyText;

  public final TextView transferFromText;

  public final TextView transferFromTitleText;

  public final TextView transferTotalTitleText;

  public final View applicantView;

  public final View dividerAmountView;

  public final View payToView;

  public final View purposeView;

  public final View receiveBranchView;

  public final View transferFromView;

  @Bindable
  protected CashierOrderApplyViewModel viewModel;

  /**
   * Takes the binding component, the root view and the count of locally observed fields for the
   * ViewDataBinding base, then one argument per view in the same order as the fields. Two swapped
   * arguments of the same type would bind the wrong views without any error.
   */
  protected CashierOrderApplyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Guideline endGuideline, Guideline startGuideline,
      ConstraintLayout amountLayout, TextView applicantText, TextView applicantTitleText,
      TextView chequeAmountText, TextView chequeAmountTitleText, TextView chequeCurrencyText,
      TextView conditionText, TextView feeAmountText, TextView feeCurrencyText,
      TextView feeTitleText, TextView payToText, TextView payToTitleText, TextView purposeText,
      TextView purposeTitleText, TextView receiveBranchText, TextView receiveBranchTitleText,
      TextView totalAmountText, TextView totalCurrencyText, TextView transferFromText,
      TextView transferFromTitleText, TextView transferTotalTitleText, View applicantView,
      View dividerAmountView, View payToView, View purposeView, View receiveBranchView,
      View transferFromView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.amountLayout = amountLayout;
    this.applicantText = applicantText;
    this.applicantTitleText = applicantTitleText;
    this.chequeAmountText = chequeAmountText;
    this.chequeAmountTitleText = chequeAmountTitleText;
    this.chequeCurrencyText = chequeCurrencyText;
    this.conditionText = conditionText;
    this.feeAmountText = feeAmountText;
    this.feeCurrencyText = feeCurrencyText;
    this.feeTitleText = feeTitleText;
    this.payToText = payToText;
    this.payToTitleText = payToTitleText;
    this.purposeText = purposeText;
    this.purposeTitleText = purposeTitleText;
    this.receiveBranchText = receiveBranchText;
    this.receiveBranchTitleText = receiveBranchTitleText;
    this.totalAmountText = totalAmountText;
    this.totalCurrencyText = totalCurrencyText;
    this.transferFromText = transferFromText;
    this.transferFromTitleText = transferFromTitleText;
    this.transferTotalTitleText = transferTotalTitleText;
    this.applicantView = applicantView;
    this.dividerAmountView = dividerAmountView;
    this.payToView = payToView;
    this.purposeView = purposeView;
    this.receiveBranchView = receiveBranchView;
    this.transferFromView = transferFromView;
  }

  /**
   * Implemented by a subclass; getViewModel returns null if no model has been stored yet.
   */
  public abstract void setViewModel(CashierOrderApplyViewModel viewModel);

  public CashierOrderApplyViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the XML layout params of its
   * root element are not applied; use the root overload when the view must size against its
   * container.
   */
  public static CashierOrderApplyConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierOrderApplyConfirmBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CashierOrderApplyConfirmBinding>inflateInternal(inflater, R.layout.fragment_cashier_order_apply_confirm, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  public static CashierOrderApplyConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierOrderApplyConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CashierOrderApplyConfirmBinding>inflateInternal(inflater, R.layout.fragment_cashier_order_apply_confirm, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_cashier_order_apply_confirm, such as a fragment's root;
   * a view from another layout does not give this binding.
   */
  public static CashierOrderApplyConfirmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierOrderApplyConfirmBinding bind(View view, Object component) {
    // The cast is needed because the base bind is typed to return ViewDataBinding.
    return (CashierOrderApplyConfirmBinding)bind(component, view, R.layout.fragment_cashier_order_apply_confirm);
  }
}
