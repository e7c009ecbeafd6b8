/*
 * Data-binding class for the balance account layout. It holds typed references to the header, main
 * account, balance and multi-currency views, plus the bound BalanceAccountViewModel. A concrete
 * subclass implements setViewModel. Every static inflate and bind overload reaches ViewDataBinding
 * with the same layout resource, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BalanceAccountViewModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceItemMask;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageInactiveHeader;

  @NonNull
  public final ConstraintLayout inactiveHeader;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMultiCurrencyList;

  @NonNull
  public final TextView mainAccount;

  @NonNull
  public final TextView mainAccountAlias;

  @NonNull
  public final ImageView mainAccountCurrency;

  @NonNull
  public final ConstraintLayout openStatementLayout;

  @NonNull
  public final RecyclerView recyclerMultiCurrencyList;

  @NonNull
  public final TextView textAccountBalance;

  @NonNull
  public final AppCompatTextView textBalanceRecentMoney;

  @NonNull
  public final View viewMCYStack;

  @NonNull
  public final ConstraintLayout viewMultiCurrency;

  @Bindable
  protected BalanceAccountViewModel mViewModel;

  /**
   * Stores each view exactly as passed by the subclass that located them; _localFieldCount goes to
   * ViewDataBinding for its observed-field tracking.
   */
  protected BalanceAccountViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blalanceItemMask, ImageView headerBackground, ConstraintLayout headerLayout,
      ImageView imageInactiveHeader, ConstraintLayout inactiveHeader, ConstraintLayout itemLayout,
      ConstraintLayout layoutContent, ConstraintLayout layoutMultiCurrencyList, TextView mainAccount,
      TextView mainAccountAlias, ImageView mainAccountCurrency, ConstraintLayout openStatementLayout,
      RecyclerView recyclerMultiCurrencyList, TextView textAccountBalance,
      AppCompatTextView textBalanceRecentMoney, View viewMCYStack,
      ConstraintLayout viewMultiCurrency) {
    // The base class records the binding component and root view before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceItemMask = blalanceItemMask;
    this.headerBackground = headerBackground;
    this.headerLayout = headerLayout;
    this.imageInactiveHeader = imageInactiveHeader;
    this.inactiveHeader = inactiveHeader;
    this.itemLayout = itemLayout;
    this.layoutContent = layoutContent;
    this.layoutMultiCurrencyList = layoutMultiCurrencyList;
    this.mainAccount = mainAccount;
    this.mainAccountAlias = mainAccountAlias;
    this.mainAccountCurrency = mainAccountCurrency;
    this.openStatementLayout = openStatementLayout;
    this.recyclerMultiCurrencyList = recyclerMultiCurrencyList;
    this.textAccountBalance = textAccountBalance;
    this.textBalanceRecentMoney = textBalanceRecentMoney;
    this.viewMCYStack = viewMCYStack;
    this.viewMultiCurrency = viewMultiCurrency;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable BalanceAccountViewModel viewModel);

  @Nullable
  public BalanceAccountViewModel getViewModel() {
    // Can be null before setViewModel runs or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static BalanceAccountViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceAccountViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceAccountViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, attaches it to root.
    return ViewDataBinding.<BalanceAccountViewModelBinding>inflateInternal(inflater, R.layout.balance_account_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BalanceAccountViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated without a container to attach to.
    return ViewDataBinding.<BalanceAccountViewModelBinding>inflateInternal(inflater, R.layout.balance_account_viewmodel, null, false, component);
  }

  @NonNull
  public static BalanceAccountViewModelBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceAccountViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is this binding's layout.
    return (BalanceAccountViewModelBinding)bind(component, view, R.layout.balance_account_viewmodel);
  }
}
