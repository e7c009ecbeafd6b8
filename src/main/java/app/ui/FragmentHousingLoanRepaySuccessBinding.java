/*
 * Abstract data binding for the loan repayment success layout. It holds public final references to
 * the layout's views, grouped as image, title text, value text and divider views per detail row,
 * plus a status area and share text. It also holds the bindable RepayLoanViewModel. The static
 * inflate and bind overloads route through ViewDataBinding with the
 * fragment_housing_loan_repay_success layout. The shorter forms fill in DataBindingUtil's default
 * component, and all of them return an instance of a concrete subclass that implements
 * setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentHousingLoanRepaySuccessBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  public final Group amountDetailGroup;

  public final ImageView transferSuccessImage;

  public final ImageView repayFromImage;

  public final ImageView repayToImage;

  public final ImageView repaymentAmountImage;

  public final ImageView repaymentDateImage;

  public final ImageView totalPayImage;

  public final ConstraintLayout statusLayout;

  public final TextView exchangeRateText;

  public final TextView penaltyFeeText;

  public final TextView penaltyFeeTitleText;

  public final TextView principalText;

  public final TextView principalTitleText;

  public final TextView repayFromText;

  public final TextView repayFromTitleText;

  public final TextView repayToText;

  public final TextView repayToTitleText;

  public final TextView repaymentAmountText;

  public final TextView repaymentAmountTitleText;

  public final TextView repaymentDateText;

  public final TextView repaymentDateTitleText;

  public final TextView shareText;

  public final TextView totalPayText;

  public final TextView totalPayTitleText;

  public final TextView transferSuccessText;

  public final View repayFromView;

  public final View repayToView;

  public final View repaymentAmountView;

  public final View repaymentDateView;

  public final View totalPayView;

  /**
   * This class never assigns it, so getViewModel returns whatever a subclass's setViewModel last
   * stored, or null before that.
   */
  @Bindable
  protected RepayLoanViewModel viewModel;

  /**
   * Only stores the views passed in. _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field slots from it.
   */
  protected FragmentHousingLoanRepaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group amountDetailGroup, ImageView transferSuccessImage,
      ImageView repayFromImage, ImageView repayToImage, ImageView repaymentAmountImage,
      ImageView repaymentDateImage, ImageView totalPayImage, ConstraintLayout statusLayout,
      TextView exchangeRateText, TextView penaltyFeeText, TextView penaltyFeeTitleText,
      TextView principalText, TextView principalTitleText, TextView repayFromText,
      TextView repayFromTitleText, TextView repayToText, TextView repayToTitleText,
      TextView repaymentAmountText, TextView repaymentAmountTitleText, TextView repaymentDateText,
      TextView repaymentDateTitleText, TextView shareText, TextView totalPayText,
      TextView totalPayTitleText, TextView transferSuccessText, View repayFromView,
      View repayToView, View repaymentAmountView, View repaymentDateView, View totalPayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDetailGroup = amountDetailGroup;
    this.transferSuccessImage = transferSuccessImage;
    this.repayFromImage = repayFromImage;
    this.repayToImage = repayToImage;
    this.repaymentAmountImage = repaymentAmountImage;
    this.repaymentDateImage = repaymentDateImage;
    this.totalPayImage = totalPayImage;
    this.statusLayout = statusLayout;
    this.exchangeRateText = exchangeRateText;
    this.penaltyFeeText = penaltyFeeText;
    this.penaltyFeeTitleText = penaltyFeeTitleText;
    this.principalText = principalText;
    this.principalTitleText = principalTitleText;
    this.repayFromText = repayFromText;
    this.repayFromTitleText = repayFromTitleText;
    this.repayToText = repayToText;
    this.repayToTitleText = repayToTitleText;
    this.repaymentAmountText = repaymentAmountText;
    this.repaymentAmountTitleText = repaymentAmountTitleText;
    this.repaymentDateText = repaymentDateText;
    this.repaymentDateTitleText = repaymentDateTitleText;
    this.shareText = shareText;
    this.totalPayText = totalPayText;
    this.totalPayTitleText = totalPayTitleText;
    this.transferSuccessText = transferSuccessText;
    this.repayFromView = repayFromView;
    this.repayToView = repayToView;
    this.repaymentAmountView = repaymentAmountView;
    this.repaymentDateView = repaymentDateView;
    this.totalPayView = totalPayView;
  }

  /**
   * Implemented by the concrete binding, which assigns viewModel and schedules a rebind.
   */
  public abstract void setViewModel(RepayLoanViewModel viewModel);

  public RepayLoanViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null unless one was set.
   */
  public static FragmentHousingLoanRepaySuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed unchanged to inflateInternal. With attachToRoot true,
   * the inflated layout is added to root.
   */
  @Deprecated
  public static FragmentHousingLoanRepaySuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHousingLoanRepaySuccessBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_repay_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters that would come from a parent are not applied.
   */
  public static FragmentHousingLoanRepaySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousingLoanRepaySuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the parented overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentHousingLoanRepaySuccessBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_repay_success, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static FragmentHousingLoanRepaySuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousingLoanRepaySuccessBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind returns the binding for the given layout ID. The cast holds only when
    // the view really was inflated from this layout.
    return (FragmentHousingLoanRepaySuccessBinding)bind(component, view, R.layout.fragment_housing_loan_repay_success);
  }
}
