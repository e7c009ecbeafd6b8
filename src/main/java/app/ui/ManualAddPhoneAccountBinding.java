/*
 * Abstract data-binding base for the manual add-phone-account fragment layout. It exposes the
 * phone-number and alias edit layouts, holds the bound view model and offers static inflate and
 * bind factories. The factories without a component delegate to deprecated overloads, passing the
 * default data-binding component, and those overloads work against
 * fragment_manual_add_phone_account. setViewModel is left to a subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ManualAddPhoneAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditLayout editPhoneNumber;

  @NonNull
  public final EditLayout editReceiverAccountAlias;

  @Bindable
  protected ReceiverAccountViewModel viewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields a subclass
   * tracks.
   */
  protected ManualAddPhoneAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditLayout editPhoneNumber, EditLayout editReceiverAccountAlias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhoneNumber = editPhoneNumber;
    this.editReceiverAccountAlias = editReceiverAccountAlias;
  }

  /**
   * getViewModel returns the protected field, so an implementation must assign viewModel for the
   * getter to see it; it stays null until then.
   */
  public abstract void setViewModel(@Nullable ReceiverAccountViewModel viewModel);

  @Nullable
  public ReceiverAccountViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ManualAddPhoneAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddPhoneAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its typed binding; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<ManualAddPhoneAccountBinding>inflateInternal(inflater, R.layout.fragment_manual_add_phone_account, root, attachToRoot, component);
  }

  @NonNull
  public static ManualAddPhoneAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddPhoneAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to add the root view.
    return ViewDataBinding.<ManualAddPhoneAccountBinding>inflateInternal(inflater, R.layout.fragment_manual_add_phone_account, null, false, component);
  }

  public static ManualAddPhoneAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualAddPhoneAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, then casts the result
    // to this type.
    return (ManualAddPhoneAccountBinding)bind(component, view, R.layout.fragment_manual_add_phone_account);
  }
}
