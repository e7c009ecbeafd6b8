/*
 * Declares the binding for the ad item layout: an image, a progress bar and a ToggleViewModel
 * variable. Every inflate and bind overload resolves to the fragment_ad_item layout. The overloads
 * without a component pass DataBindingUtil's default component, and the component-taking ones are
 * deprecated. The concrete subclass implements setViewModel and refreshes the views from the
 * stored model.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentAdItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected ToggleViewModel viewModel;

  protected FragmentAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ToggleViewModel viewModel);

  @Nullable
  public ToggleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the app-wide binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAdItemBinding>inflateInternal(inflater, R.layout.fragment_ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root parameters are not resolved against any container; the
    // caller must add the view itself.
    return ViewDataBinding.<FragmentAdItemBinding>inflateInternal(inflater, R.layout.fragment_ad_item, null, false, component);
  }

  public static FragmentAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ad_item.
    return (FragmentAdItemBinding)bind(component, view, R.layout.fragment_ad_item);
  }
}
