/*
 * Holds references to the views of the fragment_cheque_book_apply_confirm layout, a cheque book
 * confirmation screen, together with its ChequeBooksApplyViewModel. All the static inflate and
 * bind factories pass this layout id to ViewDataBinding. Inflation goes through inflateInternal
 * and binding an existing view goes through bind. A concrete subclass supplies setViewModel, and
 * the constructor only stores the views it is handed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ChequeBookApplyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTransferConfirm;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ConstraintLayout layoutCheque;

  /**
   * Text fields mostly come in pairs, a value view and its Title label, for example
   * tvChargeAccount with tvChargeAccountTitle.
   */
  @NonNull
  public final TextView tvChargeAccount;

  @NonNull
  public final TextView tvChargeAccountTitle;

  @NonNull
  public final TextView tvChequeCurrency;

  @NonNull
  public final TextView tvChequeCurrencyTitle;

  @NonNull
  public final TextView tvChequeLevel;

  @NonNull
  public final TextView tvChequeNumberRequest;

  @NonNull
  public final TextView tvChequeNumberRequestTitle;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCurrentAccountCurrency;

  @NonNull
  public final TextView tvCurrentAccountCurrencyTitle;

  @NonNull
  public final TextView tvDrawerName;

  @NonNull
  public final TextView tvDrawerNameTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvReceiveFrom;

  @NonNull
  public final TextView tvReceiveFromTitle;

  /**
   * These rows are typed only as View, so setting text or other widget properties through them
   * needs a cast.
   */
  @NonNull
  public final View viewChargeAccount;

  @NonNull
  public final View viewChequeNumberRequest;

  @NonNull
  public final View viewCurrentAccountCurrency;

  @NonNull
  public final View viewFee;

  @NonNull
  public final View viewReceiveFrom;

  @Bindable
  protected ChequeBooksApplyViewModel mViewModel;

  /**
   * Views arrive already looked up from the layout; _bindingComponent, _root and _localFieldCount
   * are passed unchanged to ViewDataBinding.
   */
  protected ChequeBookApplyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTransferConfirm, Guideline guideEnd, Guideline guideStart,
      ConstraintLayout layoutCheque, TextView tvChargeAccount, TextView tvChargeAccountTitle,
      TextView tvChequeCurrency, TextView tvChequeCurrencyTitle, TextView tvChequeLevel,
      TextView tvChequeNumberRequest, TextView tvChequeNumberRequestTitle, TextView tvCondition,
      TextView tvCurrentAccountCurrency, TextView tvCurrentAccountCurrencyTitle,
      TextView tvDrawerName, TextView tvDrawerNameTitle, TextView tvFee, TextView tvFeeTitle,
      TextView tvReceiveFrom, TextView tvReceiveFromTitle, View viewChargeAccount,
      View viewChequeNumberRequest, View viewCurrentAccountCurrency, View viewFee,
      View viewReceiveFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTransferConfirm = buttonTransferConfirm;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.layoutCheque = layoutCheque;
    this.tvChargeAccount = tvChargeAccount;
    this.tvChargeAccountTitle = tvChargeAccountTitle;
    this.tvChequeCurrency = tvChequeCurrency;
    this.tvChequeCurrencyTitle = tvChequeCurrencyTitle;
    this.tvChequeLevel = tvChequeLevel;
    this.tvChequeNumberRequest = tvChequeNumberRequest;
    this.tvChequeNumberRequestTitle = tvChequeNumberRequestTitle;
    this.tvCondition = tvCondition;
    this.tvCurrentAccountCurrency = tvCurrentAccountCurrency;
    this.tvCurrentAccountCurrencyTitle = tvCurrentAccountCurrencyTitle;
    this.tvDrawerName = tvDrawerName;
    this.tvDrawerNameTitle = tvDrawerNameTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvReceiveFrom = tvReceiveFrom;
    this.tvReceiveFromTitle = tvReceiveFromTitle;
    this.viewChargeAccount = viewChargeAccount;
    this.viewChequeNumberRequest = viewChequeNumberRequest;
    this.viewCurrentAccountCurrency = viewCurrentAccountCurrency;
    this.viewFee = viewFee;
    this.viewReceiveFrom = viewReceiveFrom;
  }

  /**
   * Nullable, so callers may pass null; how the model is stored and applied is decided by the
   * concrete binding.
   */
  public abstract void setViewModel(@Nullable ChequeBooksApplyViewModel viewModel);

  @Nullable
  public ChequeBooksApplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component, so the result has no
   * parent.
   */
  @NonNull
  public static ChequeBookApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply a binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ChequeBookApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChequeBookApplyConfirmBinding>inflateInternal(inflater, R.layout.fragment_cheque_book_apply_confirm, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ChequeBookApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequeBookApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChequeBookApplyConfirmBinding>inflateInternal(inflater, R.layout.fragment_cheque_book_apply_confirm, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_cheque_book_apply_confirm, because that layout id is what
   * ViewDataBinding.bind is given.
   */
  @NonNull
  public static ChequeBookApplyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequeBookApplyConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning the binding class generated for this layout.
    return (ChequeBookApplyConfirmBinding)bind(component, view, R.layout.fragment_cheque_book_apply_confirm);
  }
}
