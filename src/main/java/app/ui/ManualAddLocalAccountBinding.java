/*
 * Data-binding class for the form that adds a local receiver account by hand. It exposes the bank
 * picker, the edit fields for account, alias and account name, their titles and dividers, an error
 * icon and text for the account field, and a group for the account-name views. A transfer view
 * model is bound through the subclass's setViewModel. The static inflate and bind helpers work
 * against fragment_manual_add_local_account, and the shorter overloads pass the default binding
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ManualAddLocalAccountBinding extends ViewDataBinding {
  /**
   * One divider for each input row: receiver account, alias, account name and bank.
   */
  @NonNull
  public final View dividerReceiverAccount;

  @NonNull
  public final View dividerReceiverAccountAlias;

  @NonNull
  public final View dividerReceiverAccountName;

  @NonNull
  public final View dividerReceiverBank;

  /**
   * Custom edit layouts for the receiver account, its alias and the account name.
   */
  @NonNull
  public final EditLayout editReceiverAccount;

  @NonNull
  public final EditLayout editReceiverAccountAlias;

  @NonNull
  public final EditLayout editReceiverAccountName;

  /**
   * ConstraintLayout group whose visibility setting applies to every view it references in the
   * layout, here the account-name rows.
   */
  @NonNull
  public final Group groupAccountName;

  /**
   * Icon and message that belong to the receiver account error state.
   */
  @NonNull
  public final ImageView imageReceiverAccountError;

  @NonNull
  public final TextView textReceiverAccountError;

  @NonNull
  public final TextView tvReceiverAccountAliasTitle;

  @NonNull
  public final TextView tvReceiverAccountTitle;

  /**
   * Despite its tv prefix, this field is a dropdown layout, used for picking the receiver bank.
   */
  @NonNull
  public final DropdownLayout tvReceiverBank;

  @NonNull
  public final TextView tvReceiverBankTitle;

  /**
   * Null until setViewModel is called on the concrete subclass.
   */
  @Bindable
  protected TransferViewModel7 mViewModel;

  protected ManualAddLocalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerReceiverAccount, View dividerReceiverAccountAlias,
      View dividerReceiverAccountName, View dividerReceiverBank, EditLayout editReceiverAccount,
      EditLayout editReceiverAccountAlias, EditLayout editReceiverAccountName, Group groupAccountName,
      ImageView imageReceiverAccountError, TextView textReceiverAccountError,
      TextView tvReceiverAccountAliasTitle, TextView tvReceiverAccountTitle,
      DropdownLayout tvReceiverBank, TextView tvReceiverBankTitle) {
    // The base class receives the root view and the number of observable local fields that the
    // subclass tracks.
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

  public abstract void setViewModel(@Nullable TransferViewModel7 viewModel);

  @Nullable
  public TransferViewModel7 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManualAddLocalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddLocalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow the usual LayoutInflater rule: when true, the
    // view is added to root.
    return ViewDataBinding.<ManualAddLocalAccountBinding>inflateInternal(inflater, R.layout.fragment_manual_add_local_account, root, attachToRoot, component);
  }

  @NonNull
  public static ManualAddLocalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualAddLocalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ManualAddLocalAccountBinding>inflateInternal(inflater, R.layout.fragment_manual_add_local_account, null, false, component);
  }

  public static ManualAddLocalAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualAddLocalAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this form's layout, since the lookup is keyed to
    // fragment_manual_add_local_account.
    return (ManualAddLocalAccountBinding)bind(component, view, R.layout.fragment_manual_add_local_account);
  }
}
