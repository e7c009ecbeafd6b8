/*
 * Declares the typed view references and the LoanViewModel variable for the
 * fragment_housing_loan_repay_history_pager layout, and leaves setViewModel to a concrete
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that same layout id. The shorter overloads fill in DataBindingUtil's default component. The view
 * fields are final and assigned once in the constructor, so they point at the same views for the
 * binding's whole lifetime.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HousingLoanHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView housingLoanImage;

  @NonNull
  public final ViewPager historyPager;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView housingLoanText;

  @NonNull
  public final TextView housingLoanTitleText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final View dividerView;

  /**
   * getViewModel returns this field unchanged, so it reads null until something assigns it.
   */
  @Bindable
  protected LoanViewModel mViewModel;

  protected HousingLoanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextButton, ImageView previousButton, ImageView housingLoanImage, ViewPager historyPager,
      TextView amountText, TextView housingLoanText, TextView housingLoanTitleText, TextView periodText,
      View dividerView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.housingLoanImage = housingLoanImage;
    this.historyPager = historyPager;
    this.amountText = amountText;
    this.housingLoanText = housingLoanText;
    this.housingLoanTitleText = housingLoanTitleText;
    this.periodText = periodText;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable LoanViewModel viewModel);

  @Nullable
  public LoanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HousingLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousingLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HousingLoanHistoryBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_repay_history_pager, root, attachToRoot, component);
  }

  @NonNull
  public static HousingLoanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousingLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the view detached, for the caller to add.
    return ViewDataBinding.<HousingLoanHistoryBinding>inflateInternal(inflater, R.layout.fragment_housing_loan_repay_history_pager, null, false, component);
  }

  public static HousingLoanHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousingLoanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that bind returns the binding
    // type generated for it.
    return (HousingLoanHistoryBinding)bind(component, view, R.layout.fragment_housing_loan_repay_history_pager);
  }
}
