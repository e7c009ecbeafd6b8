/*
 * Data-binding class for the local bank transfer screen: it keeps final references to the layout's
 * spinners, editors, text views and dividers, plus a bindable view model. Every static inflate and
 * bind method targets the same layout resource, and each variant without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. setViewModel is abstract, so
 * the concrete binding subclass pushes the model into the views, while getViewModel only returns
 * the stored field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BakongLocalBankTransferBinding extends ViewDataBinding {
  public final AccountSpinner btnReceiverBank;

  public final AccountSpinner btnTransferFromAccount;

  public final TextView buttonFavorite;

  public final AccountSpinner editorPurpose;

  public final EditLayout editorPurposeInput;

  public final EditLayout editorReceiverAccount;

  public final AmountEditor editorTransferAmount;

  public final TextView tvTransferHeader;

  public final TextView tvTransferToTitle;

  public final View viewDividerReceiverAccount;

  public final View viewDividerTransferFrom;

  @Bindable protected BakongTransferViewModel6 viewModel;

  protected BakongLocalBankTransferBinding(Object component, View root, int localFieldCount,
      AccountSpinner btnReceiverBank, AccountSpinner btnTransferFromAccount,
      TextView buttonFavorite, AccountSpinner editorPurpose, EditLayout editorPurposeInput,
      EditLayout editorReceiverAccount, AmountEditor editorTransferAmount,
      TextView tvTransferHeader, TextView tvTransferToTitle, View viewDividerReceiverAccount,
      View viewDividerTransferFrom) {
    // localFieldCount tells the base class how many observable fields this binding tracks.
    super(component, root, localFieldCount);
    this.btnReceiverBank = btnReceiverBank;
    this.btnTransferFromAccount = btnTransferFromAccount;
    this.buttonFavorite = buttonFavorite;
    this.editorPurpose = editorPurpose;
    this.editorPurposeInput = editorPurposeInput;
    this.editorReceiverAccount = editorReceiverAccount;
    this.editorTransferAmount = editorTransferAmount;
    this.tvTransferHeader = tvTransferHeader;
    this.tvTransferToTitle = tvTransferToTitle;
    this.viewDividerReceiverAccount = viewDividerReceiverAccount;
    this.viewDividerTransferFrom = viewDividerTransferFrom;
  }

  public abstract void setViewModel(BakongTransferViewModel6 viewModel);

  public BakongTransferViewModel6 getViewModel() {
    return viewModel;
  }

  public static BakongLocalBankTransferBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BakongLocalBankTransferBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for that view.
    return ViewDataBinding.<BakongLocalBankTransferBinding>inflateInternal(inflater, R.layout.fragment_bakong_local_bank_transfer, root, attachToRoot, component);
  }

  public static BakongLocalBankTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BakongLocalBankTransferBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the view gets no parent layout params and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<BakongLocalBankTransferBinding>inflateInternal(inflater, R.layout.fragment_bakong_local_bank_transfer, null, false, component);
  }

  public static BakongLocalBankTransferBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BakongLocalBankTransferBinding bind(View view,
      Object component) {
    // Binds an already inflated view; the cast assumes that view came from this same layout.
    return (BakongLocalBankTransferBinding)bind(component, view, R.layout.fragment_bakong_local_bank_transfer);
  }
}
