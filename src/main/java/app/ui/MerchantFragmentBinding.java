/*
 * Abstract data-binding base for the merchant fragment layout, exposing the header, the icon, the
 * recycler view and a bindable view model. A concrete subclass has to implement setViewModel. The
 * inflate and bind overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads. Those pass the
 * fragment_merchant layout id to ViewDataBinding's inflateInternal or bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class MerchantFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected PaymentServiceListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected MerchantFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, ImageView imageIcon, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageIcon = imageIcon;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable PaymentServiceListViewModel viewModel);

  @Nullable
  public PaymentServiceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so behaviour depends on what DataBindingUtil has been given
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal applies attachToRoot itself, unlike the hand-written view bindings elsewhere
    // in this package.
    return ViewDataBinding.<MerchantFragmentBinding>inflateInternal(inflater, R.layout.fragment_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached.
    return ViewDataBinding.<MerchantFragmentBinding>inflateInternal(inflater, R.layout.fragment_merchant, null, false, component);
  }

  @NonNull
  public static MerchantFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound under a different binding class.
    return ((MerchantFragmentBinding)bind(component, view, R.layout.fragment_merchant));
  }
}
