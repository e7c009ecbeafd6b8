/*
 * Abstract data binding for the fragment_balance layout: it keeps final references to the layout's
 * views and a bindable account view model. The static inflate and bind factories create an
 * instance either by inflating that layout or by binding to an existing view, using the default
 * binding component unless one is given. A concrete subclass must implement setViewModel, which is
 * what stores the model that getViewModel returns.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentBalanceBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ImageView currencyImage;

  public final ImageView icon;

  public final ConstraintLayout networkErrorBar;

  public final LinearLayout networkErrorClose;

  public final ImageView networkErrorCloseImage;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeContainer;

  public final TextView titleText;

  public final AppCompatTextView totalBalanceAvailable;

  public final TextView availableBalanceTitle;

  public final TextView pullRefreshText;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns it unchanged.
   */
  @Bindable
  protected AccountViewModel viewModel;

  /**
   * Views are passed in layout order and stored by position, with renamed fields: imageView4
   * becomes icon, textView2 becomes titleText, and the tv-prefixed views drop that prefix.
   */
  protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contrainLayout, ImageView imageCurrency, ImageView imageView4,
      ConstraintLayout networkErrorBar, LinearLayout networkErrorClose,
      ImageView networkErrorCloseImage, RecyclerView recyclerView, SwipeRefreshLayout swipeContainer,
      TextView textView2, AppCompatTextView totalBalanceAvailable, TextView tvAvailableBalanceTitle,
      TextView tvPullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = contrainLayout;
    this.currencyImage = imageCurrency;
    this.icon = imageView4;
    this.networkErrorBar = networkErrorBar;
    this.networkErrorClose = networkErrorClose;
    this.networkErrorCloseImage = networkErrorCloseImage;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.titleText = textView2;
    this.totalBalanceAvailable = totalBalanceAvailable;
    this.availableBalanceTitle = tvAvailableBalanceTitle;
    this.pullRefreshText = tvPullRefresh;
  }

  public abstract void setViewModel(AccountViewModel viewModel);

  public AccountViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_balance under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
  }

  public static FragmentBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }

  public static FragmentBalanceBinding bind(View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceBinding bind(View view, Object component) {
    // Binds an already inflated view, checked against the fragment_balance layout, and casts the
    // result.
    return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
  }
}
