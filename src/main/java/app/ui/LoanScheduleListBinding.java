/*
 * Data-binding class for the fragment_loan_schedule_list layout. It exposes the layout's
 * horizontal scroller, two shadow images, table and four column-title views as final fields.
 * Static inflate overloads create a new view tree and bind overloads attach to an existing one.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, which take it explicitly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class LoanScheduleListBinding extends ViewDataBinding {
  /**
   * The field is named horizontalScroll and is assigned from the constructor parameter
   * horizontalScrollview.
   */
  public final HorizontalScrollView horizontalScroll;

  public final ImageView imgShadowLeft;

  public final ImageView imgShadowRight;

  public final TableLayout tableLayout;

  public final TextView tvDueDateTitle;

  public final TextView tvInterestPayableTitle;

  public final TextView tvPrincipalPayableTitle;

  public final TextView tvTotalTitle;

  /**
   * The constructor is protected; instances come from the static inflate and bind methods, through
   * which ViewDataBinding creates the concrete binding.
   */
  protected LoanScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScrollview, ImageView imgShadowLeft, ImageView imgShadowRight,
      TableLayout tableLayout, TextView tvDueDateTitle, TextView tvInterestPayableTitle,
      TextView tvPrincipalPayableTitle, TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScroll = horizontalScrollview;
    this.imgShadowLeft = imgShadowLeft;
    this.imgShadowRight = imgShadowRight;
    this.tableLayout = tableLayout;
    this.tvDueDateTitle = tvDueDateTitle;
    this.tvInterestPayableTitle = tvInterestPayableTitle;
    this.tvPrincipalPayableTitle = tvPrincipalPayableTitle;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  public static LoanScheduleListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoanScheduleListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LoanScheduleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_schedule_list,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  public static LoanScheduleListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoanScheduleListBinding inflate(LayoutInflater inflater, Object component) {
    return (LoanScheduleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_schedule_list,
        null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_loan_schedule_list instead of inflating a new
   * one.
   */
  public static LoanScheduleListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoanScheduleListBinding bind(View view, Object component) {
    return (LoanScheduleListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_loan_schedule_list);
  }
}
