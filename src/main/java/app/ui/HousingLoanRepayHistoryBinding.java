/*
 * Data binding for the housing loan repayment history layout, giving access to its table and three
 * column title views. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the same layout resource. The shorter overloads pass DataBindingUtil's default
 * component. The class is abstract, so instances come from those framework calls and not from a
 * constructor here.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HousingLoanRepayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvOutstandingTitle;

  @NonNull
  public final TextView tvRepayAmountTitle;

  @NonNull
  public final TextView tvRepayDateTitle;

  protected HousingLoanRepayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout tableLayout, TextView tvOutstandingTitle, TextView tvRepayAmountTitle,
      TextView tvRepayDateTitle) {
    // The base class takes the component, the root view and the local field count; the four views
    // are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.tvOutstandingTitle = tvOutstandingTitle;
    this.tvRepayAmountTitle = tvRepayAmountTitle;
    this.tvRepayDateTitle = tvRepayDateTitle;
  }

  @NonNull
  public static HousingLoanRepayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the deprecated overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousingLoanRepayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HousingLoanRepayHistoryBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_repay_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static HousingLoanRepayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousingLoanRepayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HousingLoanRepayHistoryBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_repay_history_list, null, false, component);
  }

  public static HousingLoanRepayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousingLoanRepayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, relying on the layout id to pick the matching
    // binding.
    return (HousingLoanRepayHistoryBinding)bind(component, view, R.layout.fragment_housing_loan_repay_history_list);
  }
}
