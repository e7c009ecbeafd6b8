package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Holds typed references to the views of the fragment_credit_card_info layout and a bindable
 * CreditCardViewModel. Static factories inflate or bind that layout through the data binding
 * runtime. The constructor only stores the views it is given. setViewModel is left to a concrete
 * subclass, while getViewModel just returns the protected field. The non-deprecated inflate and
 * bindView overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind with the same layout id.
 */
public abstract class FragmentCreditCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout cardDataLayout;

  @NonNull
  public final RecyclerView cardInfoRecyclerView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ViewPager cardViewPager;

  @NonNull
  public final TextView creditQuota;

  @NonNull
  public final TextView lessPercentage;

  @NonNull
  public final TextView morePercentage;

  @NonNull
  public final ConstraintLayout progressConstraint;

  @NonNull
  public final Guideline progressGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView usedQuota;

  @NonNull
  public final View view;

  @Bindable
  protected CreditCardViewModel viewModel;

  /**
   * Each view is assigned to its like-named field. The exceptions are progressGuildeline, which
   * goes to progressGuideline, and progressbar, which goes to progressBar.
   */
  protected FragmentCreditCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout cardDataLayout, RecyclerView cardInfoRecyclerView,
      TextView cardNumber, ViewPager cardViewPager, TextView creditQuota, TextView lessPercentage,
      TextView morePercentage, ConstraintLayout progressConstraint, Guideline progressGuildeline,
      ProgressBar progressbar, ImageView shadowImage, TextView textView, TextView textView2,
      TextView textView3, TextView usedQuota, View view) {
    // _localFieldCount tells the ViewDataBinding base how many observable local fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardDataLayout = cardDataLayout;
    this.cardInfoRecyclerView = cardInfoRecyclerView;
    this.cardNumber = cardNumber;
    this.cardViewPager = cardViewPager;
    this.creditQuota = creditQuota;
    this.lessPercentage = lessPercentage;
    this.morePercentage = morePercentage;
    this.progressConstraint = progressConstraint;
    this.progressGuideline = progressGuildeline;
    this.progressBar = progressbar;
    this.shadowImage = shadowImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.usedQuota = usedQuota;
    this.view = view;
  }

  /**
   * Abstract, so the generated subclass decides how storing the model triggers rebinding. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable CreditCardViewModel viewModel);

  @Nullable
  public CreditCardViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_credit_card_info with the given parent and attach flag,
    // then returns the generated binding for that layout, cast to this type.
    return ViewDataBinding.<FragmentCreditCardInfoBinding>inflateInternal(inflater, R.layout.fragment_credit_card_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null parent and attachToParent false, the root gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentCreditCardInfoBinding>inflateInternal(inflater, R.layout.fragment_credit_card_info, null, false, component);
  }

  @NonNull
  public static FragmentCreditCardInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardInfoBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout is fragment_credit_card_info, since bind looks
    // up the binding class by that layout id.
    return (FragmentCreditCardInfoBinding)bind(component, view, R.layout.fragment_credit_card_info);
  }
}
