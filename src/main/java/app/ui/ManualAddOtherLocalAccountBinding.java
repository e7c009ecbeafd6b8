/*
 * Data binding for the fragment_manual_add_other_local_account layout, which collects a receiver's
 * bank, account number, account name and alias. It exposes each title, input, divider and error
 * view as a final field, along with a bindable ReceiverViewModel. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in bind, all with this layout id.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ManualAddOtherLocalAccountBinding extends ViewDataBinding {

  /**
   * Divider views under each receiver field, one per row: account, alias, name and bank.
   */
  public final View dividerReceiverAccount;

  public final View dividerReceiverAccountAlias;

  public final View dividerReceiverAccountName;

  public final View dividerReceiverBank;

  /**
   * Input layouts for the receiver's account number, alias and account name.
   */
  public final EditLayout editReceiverAccount;

  public final EditLayout editReceiverAccountAlias;

  public final EditLayout editReceiverAccountName;

  /**
   * Constraint group, so the account-name row's views can be shown or hidden together.
   */
  public final Group groupAccountName;

  /**
   * Error icon and text shown for the receiver account input.
   */
  public final ImageView imageReceiverAccountError;

  public final TextView textReceiverAccountError;

  public final TextView tvReceiverAccountAliasTitle;

  public final TextView tvReceiverAccountTitle;

  /**
   * Dropdown for choosing the receiver's bank, labelled by tvReceiverBankTitle.
   */
  public final DropdownLayout tvReceiverBank;

  public final TextView tvReceiverBankTitle;

  @Bindable
  protected ReceiverViewModel viewModel;

  protected ManualAddOtherLocalAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerReceiverAccount, View dividerReceiverAccountAlias,
      View dividerReceiverAccountName, View dividerReceiverBank, EditLayout editReceiverAccount,
      EditLayout editReceiverAccountAlias, EditLayout editReceiverAccountName,
      Group groupAccountName, ImageView imageReceiverAccountError,
      TextView textReceiverAccountError, TextView tvReceiverAccountAliasTitle,
      TextView tvReceiverAccountTitle, DropdownLayout tvReceiverBank,
      TextView tvReceiverBankTitle) {
    // The component, root and local field count go to ViewDataBinding; the remaining views are
    // stored in the matching fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerReceiverAccount = dividerReceiverAccount;
    this.dividerReceiverAccountAlias = dividerReceiverAccountAlias;
    this.dividerReceiverAccountName = dividerReceiverAccountName;
    this.dividerReceiverBank = dividerReceiverBank;
    this.editReceiverAccount = editReceiverAccount;
    this.editReceiverAccountAlias = editReceiverAccountAlias;
    this.editReceiverAccountName = editReceiverAccountName;
    this.groupAccountName = groupAccountName;
    this.imageReceiverAccountError = imageReceiverAccountError;
    this.textReceiverAccountError = textReceiverAccountError;
    this.tvReceiverAccountAliasTitle = tvReceiverAccountAliasTitle;
    this.tvReceiverAccountTitle = tvReceiverAccountTitle;
    this.tvReceiverBank = tvReceiverBank;
    this.tvReceiverBankTitle = tvReceiverBankTitle;
  }

  /**
   * Implemented by the concrete binding class, which assigns the view model to the layout.
   */
  public abstract void setViewModel(@Nullable ReceiverViewModel viewModel);

  @Nullable
  public ReceiverViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ManualAddOtherLocalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddOtherLocalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ManualAddOtherLocalAccountBinding>inflateInternal(inflater, R.layout.fragment_manual_add_other_local_account, root, attachToRoot, component);
  }

  @NonNull
  public static ManualAddOtherLocalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddOtherLocalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ManualAddOtherLocalAccountBinding>inflateInternal(inflater, R.layout.fragment_manual_add_other_local_account, null, false, component);
  }

  public static ManualAddOtherLocalAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualAddOtherLocalAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the binding to this layout's view.
    return (ManualAddOtherLocalAccountBinding)bind(component, view, R.layout.fragment_manual_add_other_local_account);
  }
}
