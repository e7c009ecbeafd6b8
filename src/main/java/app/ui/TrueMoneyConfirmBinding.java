/*
 * Abstract data-binding class for the fragment_true_money_confirm layout. Its constructor stores
 * each view of the layout in a final field, and a generated subclass implements setViewModel. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates that
 * subclass. The non-deprecated overloads fill in DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Field names differ from the constructor's parameter names; the constructor maps, for example,
 * tvCondition to conditionText and buttonTransferConfirm to confirmButton.
 */
public abstract class TrueMoneyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline guideTransferEnd;

  @NonNull
  public final Guideline guideTransferStart;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView feeCurrency;

  @NonNull
  public final TextView freeFee;

  @NonNull
  public final TextView fromAccount;

  @NonNull
  public final TextView fromAccountTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCurrency;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final TextView transferAmountTitle;

  @NonNull
  public final TextView transferCurrency;

  @NonNull
  public final TextView transferFeeTitle;

  @NonNull
  public final TextView transferTo;

  @NonNull
  public final TextView transferToAccount;

  @NonNull
  public final TextView transferToAccountName;

  @NonNull
  public final TextView transferToBank;

  @NonNull
  public final TextView transferTotalTitle;

  @NonNull
  public final View dividerAmount;

  @NonNull
  public final View fromAccountUnderline;

  @NonNull
  public final View fromDescriptionUnderline;

  @NonNull
  public final View transferToUnderline;

  @Bindable
  protected BakongTransferConfirmViewModel mViewModel;

  /**
   * The parameters arrive in a fixed order that must match the field assignments below. Swapping
   * two parameters of the same type, such as two TextViews, would still compile but bind the wrong
   * views.
   */
  protected TrueMoneyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTransferConfirm, Guideline guideLocalTransferEnd,
      Guideline guideLocalTransferStart, ConstraintLayout layoutAmount, TextView tvCondition,
      TextView tvDescription, TextView tvDescriptionTitle, TextView tvFeeCurrency,
      TextView tvFreeFee, TextView tvFromAccount, TextView tvFromAccountTitle,
      TextView tvTotalAmount, TextView tvTotalCurrency, TextView tvTransferAmount,
      TextView tvTransferAmountTitle, TextView tvTransferCurrency, TextView tvTransferFeeTitle,
      TextView tvTransferTo, TextView tvTransferToAccount, TextView tvTransferToAccountName,
      TextView tvTransferToBank, TextView tvTransferTotalTitle, View viewDividerAmount,
      View viewFromAccountUnderline, View viewFromDescriptionUnderline,
      View viewTransferToUnderline) {
    // super must run first; it takes the binding component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = buttonTransferConfirm;
    this.guideTransferEnd = guideLocalTransferEnd;
    this.guideTransferStart = guideLocalTransferStart;
    this.amountLayout = layoutAmount;
    this.conditionText = tvCondition;
    this.descriptionText = tvDescription;
    this.descriptionTitle = tvDescriptionTitle;
    this.feeCurrency = tvFeeCurrency;
    this.freeFee = tvFreeFee;
    this.fromAccount = tvFromAccount;
    this.fromAccountTitle = tvFromAccountTitle;
    this.totalAmount = tvTotalAmount;
    this.totalCurrency = tvTotalCurrency;
    this.transferAmount = tvTransferAmount;
    this.transferAmountTitle = tvTransferAmountTitle;
    this.transferCurrency = tvTransferCurrency;
    this.transferFeeTitle = tvTransferFeeTitle;
    this.transferTo = tvTransferTo;
    this.transferToAccount = tvTransferToAccount;
    this.transferToAccountName = tvTransferToAccountName;
    this.transferToBank = tvTransferToBank;
    this.transferTotalTitle = tvTransferTotalTitle;
    this.dividerAmount = viewDividerAmount;
    this.fromAccountUnderline = viewFromAccountUnderline;
    this.fromDescriptionUnderline = viewFromDescriptionUnderline;
    this.transferToUnderline = viewTransferToUnderline;
  }

  /**
   * Abstract, so the concrete subclass decides how the model reaches the views; null is permitted.
   */
  public abstract void setViewModel(@Nullable BakongTransferConfirmViewModel viewModel);

  @Nullable
  public BakongTransferConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrueMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrueMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<TrueMoneyConfirmBinding>inflateInternal(inflater, R.layout.fragment_true_money_confirm, null, false, component);
  }

  @NonNull
  public static TrueMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrueMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, and root also supplies its layout
    // parameters.
    return ViewDataBinding.<TrueMoneyConfirmBinding>inflateInternal(inflater, R.layout.fragment_true_money_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static TrueMoneyConfirmBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrueMoneyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this type.
    return (TrueMoneyConfirmBinding)bind(component, view, R.layout.fragment_true_money_confirm);
  }
}
