/*
 * Data-binding base class for the home main page: it holds final references to the page's buttons,
 * labels, exchange-rate views, banner pager with tab indicator, scroll view and divider. It
 * declares no bindable variables, so it only gives typed view access. The static factories inflate
 * the page layout or attach to a view that is already inflated, and each overload without a
 * component delegates using the default binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HomeMainPageBinding extends ViewDataBinding {
  public final ImageView arrowRight;

  public final View bgBottomSheet;

  public final View bgExchangeRate;

  public final ImageView btnAccounts;

  public final ImageView btnCards;

  public final ImageView btnCheque;

  public final ImageView btnFixedDeposit;

  public final ImageView btnPrintedQr;

  public final ImageView btnTopUp;

  public final ImageView btnTransfer;

  public final ImageView imgScan;

  public final TabLayout indicatorPager;

  public final ConstraintLayout layoutExchangeRate;

  /**
   * Typed as SwipeViewPager, so the view in the layout must be of that class for the generated
   * binding to assign it.
   */
  public final SwipeViewPager pagerAdBanner;

  public final ScrollView scrollView;

  /**
   * A ViewSwitcher shows one of its two children at a time and can animate between them.
   */
  public final ViewSwitcher switcherExchangeRate;

  public final TextView tvCards;

  public final TextView tvCheque;

  public final TextView tvContactUs;

  public final TextView tvFixedDeposit;

  public final TextView tvLocator;

  public final TextView tvMyQr;

  public final TextView tvPrintedQr;

  public final TextView tvRate;

  public final TextView tvTopUp;

  public final View viewDivider;

  protected HomeMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, View bgBottomSheet, View bgExchangeRate, ImageView btnAccounts,
      ImageView btnCards, ImageView btnCheque, ImageView btnFixedDeposit, ImageView btnPrintedQr,
      ImageView btnTopUp, ImageView btnTransfer, ImageView imgScan, TabLayout indicatorPager,
      ConstraintLayout layoutExchangeRate, SwipeViewPager pagerAdBanner, ScrollView scrollView,
      ViewSwitcher switcherExchangeRate, TextView tvCards, TextView tvCheque, TextView tvContactUs,
      TextView tvFixedDeposit, TextView tvLocator, TextView tvMyQr, TextView tvPrintedQr,
      TextView tvRate, TextView tvTopUp, View viewDivider) {
    // The base class records the root view and the count of observed local fields; this binding
    // declares no variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is final and set only here, so it stays fixed for the life of the
    // binding.
    this.arrowRight = arrowRight;
    this.bgBottomSheet = bgBottomSheet;
    this.bgExchangeRate = bgExchangeRate;
    this.btnAccounts = btnAccounts;
    this.btnCards = btnCards;
    this.btnCheque = btnCheque;
    this.btnFixedDeposit = btnFixedDeposit;
    this.btnPrintedQr = btnPrintedQr;
    this.btnTopUp = btnTopUp;
    this.btnTransfer = btnTransfer;
    this.imgScan = imgScan;
    this.indicatorPager = indicatorPager;
    this.layoutExchangeRate = layoutExchangeRate;
    this.pagerAdBanner = pagerAdBanner;
    this.scrollView = scrollView;
    this.switcherExchangeRate = switcherExchangeRate;
    this.tvCards = tvCards;
    this.tvCheque = tvCheque;
    this.tvContactUs = tvContactUs;
    this.tvFixedDeposit = tvFixedDeposit;
    this.tvLocator = tvLocator;
    this.tvMyQr = tvMyQr;
    this.tvPrintedQr = tvPrintedQr;
    this.tvRate = tvRate;
    this.tvTopUp = tvTopUp;
    this.viewDivider = viewDivider;
  }

  public static HomeMainPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because this layout id produces a HomeMainPageBinding; another layout
    // would fail with ClassCastException.
    return (HomeMainPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_main_page, root, attachToRoot, component);
  }

  public static HomeMainPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainPageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params until the
    // caller adds it somewhere.
    return (HomeMainPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_main_page, null, false, component);
  }

  public static HomeMainPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainPageBinding bind(View view, Object component) {
    // Wraps an existing view tree; the layout id picks which binding class is built.
    return (HomeMainPageBinding)bind(component, view, R.layout.fragment_home_main_page);
  }
}
