/*
 * Holds direct references to the views of the fragment_cheque_book_apply layout plus a bindable
 * ChequeBooksApplyViewModel2, and offers static inflate and bind entry points. Every public view
 * field is set once in the constructor and never reassigned. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the fixed layout id to ViewDataBinding. The concrete subclass implements
 * setData.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ChequeBookApplyBinding extends ViewDataBinding {

  /**
   * The view fields are final and filled only by the constructor, so each holds the same view
   * object for the whole life of the binding.
   */
  public final ImageView btnAdd;

  /**
   * Three fields share the AccountSpinner type; they are separate widgets in the layout and are
   * told apart only by field name.
   */
  public final AccountSpinner btnChargedAccount;

  public final AccountSpinner btnCurrentAccount;

  public final ImageView btnMinus;

  public final AccountSpinner btnReceiveFrom;

  public final Button buttonTransferNext;

  public final EditText etChequeBookCount;

  /**
   * A ConstraintLayout Group changes the visibility of all views it references together, so
   * toggling this one field shows or hides several views at once.
   */
  public final Group groupVip;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers with no content of their
   * own; other views in the layout are placed against them.
   */
  public final Guideline guideEnd24;

  public final Guideline guideEnd35;

  public final Guideline guideStart24;

  public final Guideline guideStart35;

  public final ImageView imgCardGreenCheck;

  public final ImageView imgCardPinkCheck;

  public final ImageView imgCardWhiteCheck;

  public final ImageView imgChequeGreenBackground;

  public final ImageView imgChequePinkBackground;

  public final ImageView imgChequeWhiteBackground;

  /**
   * The three ConstraintLayout fields each contain a background image, a check image, a title and
   * a colour text view, matched by the shared colour word in their names.
   */
  public final ConstraintLayout layoutChequeGreen;

  public final ConstraintLayout layoutChequePink;

  public final ConstraintLayout layoutChequeWhite;

  public final TextView tvCardGreenColor;

  public final TextView tvCardGreenTitle;

  public final TextView tvCardPinkColor;

  public final TextView tvCardPinkTitle;

  public final TextView tvCardWhiteColor;

  public final TextView tvCardWhiteTitle;

  public final TextView tvChequeBookRequestHint;

  public final TextView tvChequeNumberErrorHint;

  public final TextView tvChequeNumberHint;

  public final TextView tvChequeStyleColor;

  public final TextView tvChequeStyleColorTitle;

  public final TextView tvDrawerName;

  public final TextView tvDrawerNameTitle;

  public final TextView tvFee;

  public final TextView tvFeeCurrency;

  public final TextView tvFeeErrorHint;

  public final TextView tvFeeTitle;

  public final View viewDivider;

  @Bindable
  protected ChequeBooksApplyViewModel2 data;

  /**
   * The root view and local field count go to ViewDataBinding unchanged; every other argument is
   * stored in the field of the same name.
   */
  protected ChequeBookApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, AccountSpinner btnChargedAccount, AccountSpinner btnCurrentAccount,
      ImageView btnMinus, AccountSpinner btnReceiveFrom, Button buttonTransferNext,
      EditText etChequeBookCount, Group groupVip, Guideline guideEnd24, Guideline guideEnd35,
      Guideline guideStart24, Guideline guideStart35, ImageView imgCardGreenCheck,
      ImageView imgCardPinkCheck, ImageView imgCardWhiteCheck, ImageView imgChequeGreenBackground,
      ImageView imgChequePinkBackground, ImageView imgChequeWhiteBackground,
      ConstraintLayout layoutChequeGreen, ConstraintLayout layoutChequePink,
      ConstraintLayout layoutChequeWhite, TextView tvCardGreenColor, TextView tvCardGreenTitle,
      TextView tvCardPinkColor, TextView tvCardPinkTitle, TextView tvCardWhiteColor,
      TextView tvCardWhiteTitle, TextView tvChequeBookRequestHint, TextView tvChequeNumberErrorHint,
      TextView tvChequeNumberHint, TextView tvChequeStyleColor, TextView tvChequeStyleColorTitle,
      TextView tvDrawerName, TextView tvDrawerNameTitle, TextView tvFee, TextView tvFeeCurrency,
      TextView tvFeeErrorHint, TextView tvFeeTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnChargedAccount = btnChargedAccount;
    this.btnCurrentAccount = btnCurrentAccount;
    this.btnMinus = btnMinus;
    this.btnReceiveFrom = btnReceiveFrom;
    this.buttonTransferNext = buttonTransferNext;
    this.etChequeBookCount = etChequeBookCount;
    this.groupVip = groupVip;
    this.guideEnd24 = guideEnd24;
    this.guideEnd35 = guideEnd35;
    this.guideStart24 = guideStart24;
    this.guideStart35 = guideStart35;
    this.imgCardGreenCheck = imgCardGreenCheck;
    this.imgCardPinkCheck = imgCardPinkCheck;
    this.imgCardWhiteCheck = imgCardWhiteCheck;
    this.imgChequeGreenBackground = imgChequeGreenBackground;
    this.imgChequePinkBackground = imgChequePinkBackground;
    this.imgChequeWhiteBackground = imgChequeWhiteBackground;
    this.layoutChequeGreen = layoutChequeGreen;
    this.layoutChequePink = layoutChequePink;
    this.layoutChequeWhite = layoutChequeWhite;
    this.tvCardGreenColor = tvCardGreenColor;
    this.tvCardGreenTitle = tvCardGreenTitle;
    this.tvCardPinkColor = tvCardPinkColor;
    this.tvCardPinkTitle = tvCardPinkTitle;
    this.tvCardWhiteColor = tvCardWhiteColor;
    this.tvCardWhiteTitle = tvCardWhiteTitle;
    this.tvChequeBookRequestHint = tvChequeBookRequestHint;
    this.tvChequeNumberErrorHint = tvChequeNumberErrorHint;
    this.tvChequeNumberHint = tvChequeNumberHint;
    this.tvChequeStyleColor = tvChequeStyleColor;
    this.tvChequeStyleColorTitle = tvChequeStyleColorTitle;
    this.tvDrawerName = tvDrawerName;
    this.tvDrawerNameTitle = tvDrawerNameTitle;
    this.tvFee = tvFee;
    this.tvFeeCurrency = tvFeeCurrency;
    this.tvFeeErrorHint = tvFeeErrorHint;
    this.tvFeeTitle = tvFeeTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Left abstract because the subclass that binds the layout expressions must store the model and
   * refresh the bound views.
   */
  public abstract void setData(ChequeBooksApplyViewModel2 data);

  public ChequeBooksApplyViewModel2 getData() {
    // Returns whatever the last setData stored, or null before any call.
    return data;
  }

  public static ChequeBookApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that need no custom component never
    // touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChequeBookApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here, so every inflate overload yields a view tree from
    // fragment_cheque_book_apply whatever root is given.
    return ViewDataBinding.<ChequeBookApplyBinding>inflateInternal(inflater, R.layout.fragment_cheque_book_apply, root, attachToRoot, component);
  }

  public static ChequeBookApplyBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated view is not attached anywhere; the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChequeBookApplyBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false means layout parameters from a parent are not applied at
    // inflate time.
    return ViewDataBinding.<ChequeBookApplyBinding>inflateInternal(inflater, R.layout.fragment_cheque_book_apply, null, false, component);
  }

  public static ChequeBookApplyBinding bind(View view) {
    // Wraps a view that is already inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChequeBookApplyBinding bind(View view, Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast back to this binding type.
    return (ChequeBookApplyBinding)bind(component, view, R.layout.fragment_cheque_book_apply);
  }
}
