/*
 * Data-binding holder for one credit card feature row, exposing its switch, two text views and a
 * bindable view model. Every inflate and bind overload ends at the credit_card_feature_list_item
 * layout. The shorter overloads fill in DataBindingUtil's default component. A subclass must
 * implement setViewModel, while getViewModel only returns mViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardFeatureListItemBinding extends ViewDataBinding {
  @NonNull
  public final Switch featureSwitch;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final TextView textViewHint;

  @Bindable
  protected CardFeatureItemViewModel mViewModel;

  protected CreditCardFeatureListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch featureSwitch, TextView featureTitle, TextView textViewHint) {
    // _localFieldCount tells ViewDataBinding how many observable fields the generated subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.featureSwitch = featureSwitch;
    this.featureTitle = featureTitle;
    this.textViewHint = textViewHint;
  }

  public abstract void setViewModel(@Nullable CardFeatureItemViewModel viewModel);

  @Nullable
  public CardFeatureItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreditCardFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreditCardFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the inflated row is added to root.
    return ViewDataBinding.<CreditCardFeatureListItemBinding>inflateInternal(inflater, R.layout.credit_card_feature_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardFeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreditCardFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row takes no layout params from a container and is not
    // attached.
    return ViewDataBinding.<CreditCardFeatureListItemBinding>inflateInternal(inflater, R.layout.credit_card_feature_list_item, null, false, component);
  }

  public static CreditCardFeatureListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CreditCardFeatureListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from credit_card_feature_list_item.
    return (CreditCardFeatureListItemBinding)bind(component, view, R.layout.credit_card_feature_list_item);
  }
}
