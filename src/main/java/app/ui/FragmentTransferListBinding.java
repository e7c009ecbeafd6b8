/*
 * Typed binding for the fragment_transfer_list layout, exposing its RecyclerView as transferList.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, using that
 * layout id. The overloads without a component pass DataBindingUtil's default component. The class
 * is abstract, so instances come from a concrete subclass that does the view wiring.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentTransferListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView transferList;

  protected FragmentTransferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView transferList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferList = transferList;
  }

  @NonNull
  public static FragmentTransferListBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferListBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; otherwise root only
    // provides the layout params.
    return ViewDataBinding.<FragmentTransferListBinding>inflateInternal(inflater, R.layout.fragment_transfer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentTransferListBinding>inflateInternal(inflater, R.layout.fragment_transfer_list, null, false, component);
  }

  public static FragmentTransferListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from fragment_transfer_list. The layout id lets the
    // library pick the matching binding.
    return (FragmentTransferListBinding)bind(component, view, R.layout.fragment_transfer_list);
  }
}
