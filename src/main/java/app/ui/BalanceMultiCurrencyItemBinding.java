/*
 * Data-binding class for one row of the multi-currency balance list. It holds the row's flag icon,
 * left and right frames, balance text, inactive label and exchange-rate text. It declares no
 * view-model variable. Every inflate and bind overload reaches ViewDataBinding with the row
 * layout, and the shorter ones supply the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BalanceMultiCurrencyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCountryIcon;

  @NonNull
  public final ConstraintLayout leftFrame;

  @NonNull
  public final ConstraintLayout rightFrame;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView txtInactive;

  @NonNull
  public final TextView txvExchangeRateCurrency;

  /**
   * Stores the views found by the concrete subclass; the base constructor receives the component,
   * root and observed-field count.
   */
  protected BalanceMultiCurrencyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCountryIcon, ConstraintLayout leftFrame,
      ConstraintLayout rightFrame, TextView textBalance, TextView txtInactive,
      TextView txvExchangeRateCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCountryIcon = imgCountryIcon;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.textBalance = textBalance;
    this.txtInactive = txtInactive;
    this.txvExchangeRateCurrency = txvExchangeRateCurrency;
  }

  @NonNull
  public static BalanceMultiCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceMultiCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceMultiCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is attached to root.
    return ViewDataBinding.<BalanceMultiCurrencyItemBinding>inflateInternal(inflater, R.layout.item_balance_multi_currency_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BalanceMultiCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<BalanceMultiCurrencyItemBinding>inflateInternal(inflater, R.layout.item_balance_multi_currency_list, null, false, component);
  }

  @NonNull
  public static BalanceMultiCurrencyItemBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceMultiCurrencyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the row layout.
    return (BalanceMultiCurrencyItemBinding)bind(component, view, R.layout.item_balance_multi_currency_list);
  }
}
