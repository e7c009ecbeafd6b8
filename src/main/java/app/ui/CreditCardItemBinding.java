/*
 * Data binding for the fragment_credit_carditem layout, exposing its ad image and a bindable
 * LoadingStateViewModel. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in bind with the same id. Overloads without a component
 * argument pass DataBindingUtil's default component. setViewModel is implemented by the concrete
 * subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardItemBinding extends ViewDataBinding {

  public final ImageView adImage;

  @Bindable
  protected LoadingStateViewModel viewModel;

  protected CreditCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  public abstract void setViewModel(@Nullable LoadingStateViewModel viewModel);

  @Nullable
  public LoadingStateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditCardItemBinding>inflateInternal(inflater, R.layout.fragment_credit_carditem, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, since attachToRoot is false.
    return ViewDataBinding.<CreditCardItemBinding>inflateInternal(inflater, R.layout.fragment_credit_carditem, null, false, component);
  }

  public static CreditCardItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is built for a view inflated from
    // fragment_credit_carditem.
    return (CreditCardItemBinding)bind(component, view, R.layout.fragment_credit_carditem);
  }
}
