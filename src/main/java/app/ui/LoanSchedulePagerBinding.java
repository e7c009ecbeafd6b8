/*
 * Data-binding class for the fragment_loan_schedule_pager layout. It exposes the layout's next and
 * previous buttons, currency image, schedule ViewPager and period text as final fields, and it
 * holds the bound LoanAmortizationViewModel. Every static inflate and bindView overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms supply
 * DataBindingUtil's default component. Concrete subclasses implement setViewModel.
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

public abstract class LoanSchedulePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final ViewPager pagerSchedule;

  @NonNull
  public final TextView tvPeriod;

  @Bindable
  protected LoanAmortizationViewModel mViewModel;

  protected LoanSchedulePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, ImageView btnPrevious, ImageView imgCurrency, ViewPager pagerSchedule,
      TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.imgCurrency = imgCurrency;
    this.pagerSchedule = pagerSchedule;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setViewModel(@Nullable LoanAmortizationViewModel viewModel);

  @Nullable
  public LoanAmortizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoanSchedulePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoanSchedulePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoanSchedulePagerBinding>inflateInternal(inflater, R.layout.fragment_loan_schedule_pager, root, attachToRoot, component);
  }

  @NonNull
  public static LoanSchedulePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoanSchedulePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<LoanSchedulePagerBinding>inflateInternal(inflater, R.layout.fragment_loan_schedule_pager, null, false, component);
  }

  public static LoanSchedulePagerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoanSchedulePagerBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the cast relies on bind returning
    // this binding type for that layout id.
    return (LoanSchedulePagerBinding)bind(component, view, R.layout.fragment_loan_schedule_pager);
  }
}
