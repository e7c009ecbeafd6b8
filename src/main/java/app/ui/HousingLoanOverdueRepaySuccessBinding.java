/*
 * Holds typed references to the views of the fragment_housing_loan_overdue_repay_success layout
 * plus a nullable view model, and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. Each inflate and bind overload without a component argument
 * forwards to its component-taking twin with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding's inflateInternal or bind with the layout id. A concrete subclass supplies
 * setViewModel, while getViewModel reads the protected mViewModel field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Every view field is final and set once in the constructor, so one binding instance always refers
 * to the views of a single inflated layout.
 */
public abstract class HousingLoanOverdueRepaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTransferFail;

  /**
   * Rows here share a name stem across an image, a value text, a title text and a plain View, e.g.
   * imageRepayFrom, textRepayFrom, textRepayFromTitle and viewRepayFrom.
   */
  @NonNull
  public final ImageView imageRepayFrom;

  @NonNull
  public final ImageView imageRepayTo;

  @NonNull
  public final ImageView imageRepaymentAmount;

  @NonNull
  public final ImageView imageRepaymentDate;

  @NonNull
  public final ImageView imageTotalPay;

  @NonNull
  public final ConstraintLayout layoutStatus;

  /**
   * Unlike most text fields, textExchangeRate, textShare and textTransferSuccess have no matching
   * Title field.
   */
  @NonNull
  public final TextView textExchangeRate;

  /**
   * Interest, penalty fee and principal each have only a value text and a title text, with no
   * image or View field.
   */
  @NonNull
  public final TextView textInterest;

  @NonNull
  public final TextView textInterestTitle;

  @NonNull
  public final TextView textPenaltyFee;

  @NonNull
  public final TextView textPenaltyFeeTitle;

  @NonNull
  public final TextView textPrincipal;

  @NonNull
  public final TextView textPrincipalTitle;

  @NonNull
  public final TextView textRepayFrom;

  @NonNull
  public final TextView textRepayFromTitle;

  @NonNull
  public final TextView textRepayTo;

  @NonNull
  public final TextView textRepayToTitle;

  @NonNull
  public final TextView textRepaymentAmount;

  @NonNull
  public final TextView textRepaymentAmountTitle;

  @NonNull
  public final TextView textRepaymentDate;

  @NonNull
  public final TextView textRepaymentDateTitle;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textTotalPay;

  @NonNull
  public final TextView textTotalPayTitle;

  @NonNull
  public final TextView textTransferSuccess;

  @NonNull
  public final View viewRepayFrom;

  @NonNull
  public final View viewRepayTo;

  @NonNull
  public final View viewRepaymentAmount;

  @NonNull
  public final View viewRepaymentDate;

  @NonNull
  public final View viewTotalPay;

  /**
   * Starts null and is only assigned by subclass code, since setViewModel is abstract here;
   * getViewModel returns it as is.
   */
  @Nullable
  @Bindable
  protected OverdueRepayViewModel2 mViewModel;

  /**
   * Views must arrive in exactly this order after the three base arguments; many neighbours share
   * the TextView type, so swapping two would compile yet wire the wrong views to the fields.
   */
  protected HousingLoanOverdueRepaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageTransferFail, ImageView imageRepayFrom,
      ImageView imageRepayTo, ImageView imageRepaymentAmount, ImageView imageRepaymentDate,
      ImageView imageTotalPay, ConstraintLayout layoutStatus, TextView textExchangeRate,
      TextView textInterest, TextView textInterestTitle, TextView textPenaltyFee,
      TextView textPenaltyFeeTitle, TextView textPrincipal, TextView textPrincipalTitle,
      TextView textRepayFrom, TextView textRepayFromTitle, TextView textRepayTo,
      TextView textRepayToTitle, TextView textRepaymentAmount, TextView textRepaymentAmountTitle,
      TextView textRepaymentDate, TextView textRepaymentDateTitle, TextView textShare,
      TextView textTotalPay, TextView textTotalPayTitle, TextView textTransferSuccess,
      View viewRepayFrom, View viewRepayTo, View viewRepaymentAmount, View viewRepaymentDate,
      View viewTotalPay) {
    // The root view and the local field count go straight to ViewDataBinding, which must be
    // constructed before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTransferFail = imageTransferFail;
    this.imageRepayFrom = imageRepayFrom;
    this.imageRepayTo = imageRepayTo;
    this.imageRepaymentAmount = imageRepaymentAmount;
    this.imageRepaymentDate = imageRepaymentDate;
    this.imageTotalPay = imageTotalPay;
    this.layoutStatus = layoutStatus;
    this.textExchangeRate = textExchangeRate;
    this.textInterest = textInterest;
    this.textInterestTitle = textInterestTitle;
    this.textPenaltyFee = textPenaltyFee;
    this.textPenaltyFeeTitle = textPenaltyFeeTitle;
    this.textPrincipal = textPrincipal;
    this.textPrincipalTitle = textPrincipalTitle;
    this.textRepayFrom = textRepayFrom;
    this.textRepayFromTitle = textRepayFromTitle;
    this.textRepayTo = textRepayTo;
    this.textRepayToTitle = textRepayToTitle;
    this.textRepaymentAmount = textRepaymentAmount;
    this.textRepaymentAmountTitle = textRepaymentAmountTitle;
    this.textRepaymentDate = textRepaymentDate;
    this.textRepaymentDateTitle = textRepaymentDateTitle;
    this.textShare = textShare;
    this.textTotalPay = textTotalPay;
    this.textTotalPayTitle = textTotalPayTitle;
    this.textTransferSuccess = textTransferSuccess;
    this.viewRepayFrom = viewRepayFrom;
    this.viewRepayTo = viewRepayTo;
    this.viewRepaymentAmount = viewRepaymentAmount;
    this.viewRepaymentDate = viewRepaymentDate;
    this.viewTotalPay = viewTotalPay;
  }

  /**
   * Implemented by the concrete binding; passing null clears the model, as the parameter is
   * Nullable.
   */
  public abstract void setViewModel(@Nullable OverdueRepayViewModel2 viewModel);

  @Nullable
  public OverdueRepayViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HousingLoanOverdueRepaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousingLoanOverdueRepaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ensures the returned binding matches this class's fields; the generic
    // type argument gives the result type.
    return ViewDataBinding.<HousingLoanOverdueRepaySuccessBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_overdue_repay_success, root, attachToRoot, component);
  }

  @NonNull
  public static HousingLoanOverdueRepaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousingLoanOverdueRepaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HousingLoanOverdueRepaySuccessBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_overdue_repay_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static HousingLoanOverdueRepaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousingLoanOverdueRepaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns a general binding, so the result is cast to this type.
    return (HousingLoanOverdueRepaySuccessBinding)bind(component, view, R.layout.fragment_housing_loan_overdue_repay_success);
  }
}
