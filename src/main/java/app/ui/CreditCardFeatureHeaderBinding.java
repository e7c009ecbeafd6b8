/*
 * Data-binding class for the credit card feature list header layout, exposing its image and title
 * views and a bindable CreditCardFeatureHeader view model. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract and
 * left to a concrete subclass, while getViewModel only reads the protected field.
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

import kh.com.ucb.ebank.mobilebanking.R;

/** Binding for the credit card feature list header layout. */
public abstract class CreditCardFeatureHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreInformationImage;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so a subclass's setViewModel can assign it; getViewModel returns null until that
   * happens.
   */
  @Bindable
  protected CreditCardFeatureHeader viewModel;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected CreditCardFeatureHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView moreInformationImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreInformationImage = moreInformationImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable CreditCardFeatureHeader viewModel);

  @Nullable
  public CreditCardFeatureHeader getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CreditCardFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CreditCardFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root; with a null root nothing can be
    // attached.
    return ViewDataBinding.<CreditCardFeatureHeaderBinding>inflateInternal(inflater, R.layout.credit_card_feature_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CreditCardFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<CreditCardFeatureHeaderBinding>inflateInternal(inflater, R.layout.credit_card_feature_list_header, null, false, component);
  }

  @NonNull
  public static CreditCardFeatureHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CreditCardFeatureHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from credit_card_feature_list_header; the
    // cast relies on that layout id.
    return (CreditCardFeatureHeaderBinding)bind(component, view, R.layout.credit_card_feature_list_header);
  }
}
