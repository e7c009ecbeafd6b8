/*
 * Abstract data-binding class for the housing-loan repayment layout. It exposes each bound view of
 * fragment_housing_loan_repay as a final field and holds the bindable HomeLoanViewModel3. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores the views. Every inflate overload ends in inflateInternal with this layout id and uses
 * the default binding component unless one is given; bind attaches to an already inflated view the
 * same way. A concrete subclass must supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentHousingLoanRepayBinding extends ViewDataBinding {
  public final Button nextButton;

  public final AccountSpinner repayFromButton;

  public final Group penaltyFeeGroup;

  public final ImageView infoImage;

  public final ConstraintLayout penaltyFeeLayout;

  public final EditLayout principalLayout;

  public final TextView maxAmountText;

  public final TextView minAmountText;

  public final TextView penaltyFeeText;

  public final TextView penaltyFeeHintText;

  public final TextView penaltyFeeTitleText;

  public final TextView principalCurrencyText;

  public final TextView principalRemainingText;

  public final TextView repayToText;

  public final TextView repayToTitleText;

  public final TextView repaymentTitleText;

  @Bindable
  protected HomeLoanViewModel3 viewModel;

  protected FragmentHousingLoanRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, AccountSpinner repayFromButton, Group penaltyFeeGroup, ImageView infoImage,
      ConstraintLayout penaltyFeeLayout, EditLayout principalLayout, TextView maxAmountText,
      TextView minAmountText, TextView penaltyFeeText, TextView penaltyFeeHintText,
      TextView penaltyFeeTitleText, TextView principalCurrencyText, TextView principalRemainingText,
      TextView repayToText, TextView repayToTitleText, TextView repaymentTitleText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.repayFromButton = repayFromButton;
    this.penaltyFeeGroup = penaltyFeeGroup;
    this.infoImage = infoImage;
    this.penaltyFeeLayout = penaltyFeeLayout;
    this.principalLayout = principalLayout;
    this.maxAmountText = maxAmountText;
    this.minAmountText = minAmountText;
    this.penaltyFeeText = penaltyFeeText;
    this.penaltyFeeHintText = penaltyFeeHintText;
    this.penaltyFeeTitleText = penaltyFeeTitleText;
    this.principalCurrencyText = principalCurrencyText;
    this.principalRemainingText = principalRemainingText;
    this.repayToText = repayToText;
    this.repayToTitleText = repayToTitleText;
    this.repaymentTitleText = repaymentTitleText;
  }

  public abstract void setViewModel(HomeLoanViewModel3 viewModel);

  public HomeLoanViewModel3 getViewModel() {
    return viewModel;
  }

  public static FragmentHousingLoanRepayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousingLoanRepayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHousingLoanRepayBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_repay, root, attachToRoot, component);
  }

  public static FragmentHousingLoanRepayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousingLoanRepayBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are generated for
    // the root.
    return ViewDataBinding.<FragmentHousingLoanRepayBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_repay, null, false, component);
  }

  public static FragmentHousingLoanRepayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousingLoanRepayBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this layout id on the given view.
    return (FragmentHousingLoanRepayBinding)bind(component, view, R.layout.fragment_housing_loan_repay);
  }
}
