/*
 * Data binding for the item_newbalance_detail row layout, showing a money amount, a time and a
 * transfer type beside a baseline view and a guideline. It holds a bindable NewBalanceDetailItem
 * as its view model. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in bind, each with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class NewBalanceDetailBinding extends ViewDataBinding {

  /**
   * View used as the row's baseline.
   */
  public final View balanceDetailBaseline;

  /**
   * Guideline inside the constraint layout that places the row's views.
   */
  public final Guideline guideline;

  /**
   * Container holding the row's right-hand information.
   */
  public final LinearLayout rightInfoLayout;

  /**
   * Shows the money amount; it is an AppCompatTextView, unlike the plain TextViews for time and
   * transfer type.
   */
  public final AppCompatTextView moneyText;

  public final TextView timeText;

  public final TextView transferTypeText;

  /**
   * Row view model, returned by getViewModel and possibly null.
   */
  @Bindable
  protected NewBalanceDetailItem viewModel;

  protected NewBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View balanceDetailBaseline, Guideline guideline, LinearLayout rightInfoLayout, AppCompatTextView moneyText, TextView timeText, TextView transferTypeText) {
    // Passes the binding plumbing to ViewDataBinding and stores each view in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDetailBaseline = balanceDetailBaseline;
    this.guideline = guideline;
    this.rightInfoLayout = rightInfoLayout;
    this.moneyText = moneyText;
    this.timeText = timeText;
    this.transferTypeText = transferTypeText;
  }

  /**
   * Implemented by the concrete binding class, which assigns the row item to the layout.
   */
  public abstract void setViewModel(@Nullable NewBalanceDetailItem viewModel);

  @Nullable
  public NewBalanceDetailItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NewBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<NewBalanceDetailBinding>inflateInternal(inflater, R.layout.item_newbalance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NewBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<NewBalanceDetailBinding>inflateInternal(inflater, R.layout.item_newbalance_detail, null, false, component);
  }

  public static NewBalanceDetailBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against item_newbalance_detail, the same layout the inflate overloads use.
    return (NewBalanceDetailBinding)bind(component, view, R.layout.item_newbalance_detail);
  }
}
