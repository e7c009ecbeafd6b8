/*
 * Typed view holder for the date-duration selector layout. It exposes four checkable chips, the
 * start and end date text views, the dash view between them and an interval hint as final fields.
 * Static factories either inflate the layout or bind to a view that already exists. Each
 * non-deprecated factory forwards to its deprecated counterpart with the default binding
 * component, and every path goes through the data binding framework with the same layout resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class DateDurationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CheckableOption chipLastMonth;

  @NonNull
  public final CheckableOption chipSection1;

  @NonNull
  public final CheckableOption chipSection2;

  @NonNull
  public final CheckableOption chipSection3;

  @NonNull
  public final CheckableOption chipToday;

  @NonNull
  public final View startEndDashView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIntervalHint;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The concrete binding calls this with views it has already found in the inflated hierarchy. The
   * superclass keeps the component, the root and the number of observed local fields, and the view
   * fields here are set once and never reassigned.
   */
  protected DateDurationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableOption chipLastMonth, CheckableOption chipSection1, CheckableOption chipSection2,
      CheckableOption chipSection3, CheckableOption chipToday, View startEndDashView,
      TextView tvEndDate, TextView tvIntervalHint, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipLastMonth = chipLastMonth;
    this.chipSection1 = chipSection1;
    this.chipSection2 = chipSection2;
    this.chipSection3 = chipSection3;
    this.chipToday = chipToday;
    this.startEndDashView = startEndDashView;
    this.tvEndDate = tvEndDate;
    this.tvIntervalHint = tvIntervalHint;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static DateDurationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateDurationSelectorBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateDurationSelectorBinding>inflateInternal(inflater, R.layout.view_ucb_date_duration_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DateDurationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The other inflate overload lets the caller pass a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateDurationSelectorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DateDurationSelectorBinding>inflateInternal(inflater, R.layout.view_ucb_date_duration_selector, null, false, component);
  }

  @NonNull
  public static DateDurationSelectorBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateDurationSelectorBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from this same layout, because the framework
    // picks the binding class from the layout id.
    return (DateDurationSelectorBinding)bind(component, view, R.layout.view_ucb_date_duration_selector);
  }
}
