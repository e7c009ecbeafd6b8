/*
 * Generated data-binding implementation that shows a FastPaymentResult on the transfer detail
 * layout. The constructor maps the layout's views into a 38-slot array, hands them to
 * FastPaymentDetailBinding and clears the binding tags. setPaymentResult stores the result, sets a
 * dirty bit and asks for a rebind, and executeBindings later reads the result's getters and writes
 * the texts. The dirty flags, read and written under synchronized(this), are the state that
 * setters and the binding pass share.
 */
package app.ui;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;

public class TransferSuccessBindingImpl extends FastPaymentDetailBinding {
  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views without bound expressions to their slot in the bindings array, slots 10
   * through 37. Slots 0 to 9 are left for the root and the views the layout marks for binding.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root view in slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Slot 7, which receives the transfer amount with currency.
   */
  @NonNull
  private final TextView mboundView7;

  /**
   * Slot 8, which receives the charge amount.
   */
  @NonNull
  private final TextView mboundView8;

  /**
   * Slot 9, which receives the debit amount with currency.
   */
  @NonNull
  private final TextView mboundView9;

  // Field IDs for bound properties
  private static final int BR_paymentResult = 22;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.transfer_detail_top, 10);
    sViewsWithIds.put(R.id.tv_transfer_success, 11);
    sViewsWithIds.put(R.id.image_transfer_fail, 12);
    sViewsWithIds.put(R.id.contentLayout, 13);
    sViewsWithIds.put(R.id.layout1, 14);
    sViewsWithIds.put(R.id.amountLayout, 15);
    sViewsWithIds.put(R.id.layout2, 16);
    sViewsWithIds.put(R.id.referenceLayout, 17);
    sViewsWithIds.put(R.id.referenceTitle, 18);
    sViewsWithIds.put(R.id.content1, 19);
    sViewsWithIds.put(R.id.bakongHashTitle, 20);
    sViewsWithIds.put(R.id.content2, 21);
    sViewsWithIds.put(R.id.fromAccountTitle, 22);
    sViewsWithIds.put(R.id.content3, 23);
    sViewsWithIds.put(R.id.transferToTitle, 24);
    sViewsWithIds.put(R.id.content4, 25);
    sViewsWithIds.put(R.id.transferAmountTitle, 26);
    sViewsWithIds.put(R.id.content5, 27);
    sViewsWithIds.put(R.id.feeTitle, 28);
    sViewsWithIds.put(R.id.contentDivider, 29);
    sViewsWithIds.put(R.id.content6, 30);
    sViewsWithIds.put(R.id.debitAmountTitle, 31);
    sViewsWithIds.put(R.id.controlLayout, 32);
    sViewsWithIds.put(R.id.saveLayout, 33);
    sViewsWithIds.put(R.id.saveButton, 34);
    sViewsWithIds.put(R.id.shareLayout, 35);
    sViewsWithIds.put(R.id.shareButton, 36);
    sViewsWithIds.put(R.id.nextTransactionButton, 37);
  }

  public TransferSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 38 is one more than the highest slot, 37, so every index in sViewsWithIds fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private TransferSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match FastPaymentDetailBinding's constructor exactly, or a cast
    // fails or a field gets the wrong view. The 0 says no observable local fields are tracked,
    // which fits onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (android.view.View) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageButton) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (android.widget.ImageButton) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (android.widget.TextView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[11]
        );
    // The tags on bound views are cleared after mapBindings has used them to find those views.
    this.amountTextView.setTag(null);
    this.dateTextView.setTag(null);
    this.fromAccountName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.nameTextView.setTag(null);
    this.referenceTextView.setTag(null);
    this.transferToName.setTag(null);
    // setRootTag records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // The all-ones mDirtyFlags initializer runs when the superclass constructor returns.
    // invalidateAll then replaces it with 0x2, so the first pass recomputes everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the invalidate-all bit beside bit 0x1 for paymentResult. executeBindings tests
      // the mask 0x3, so either bit causes a full refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is pending. The flags return to zero only when executeBindings
      // takes them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 22 is recognised; any other id returns false so the caller knows nothing
    // was set. A value of the wrong type fails the cast with ClassCastException.
    if (BR_paymentResult == variableId) {
      setPaymentResult((kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentResult(@Nullable FastPaymentResult PaymentResult) {
    // The field is assigned before the flag is set, so the pass this schedules reads the new
    // value.
    this.paymentResult = PaymentResult;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that paymentResult changed before the rebind is requested.
    notifyPropertyChanged(BR_paymentResult);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter running during the pass sets
      // fresh bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FastPaymentResult paymentResult = this.paymentResult;
    java.lang.String paymentResultDebitAmountWithCurrency = null;
    java.lang.String paymentResultTransferAmountWithCurrency = null;
    java.lang.String paymentResultChargeAmount = null;
    SpannableString paymentResultFormatTransferOutAmountWithCurrencyAndSize = null;
    java.lang.String paymentResultTransferInAccountAndName = null;
    java.lang.String paymentResultFtTransferNo = null;
    java.lang.String paymentResultTransferInAccountName = null;
    java.lang.String paymentResultTransactionDate = null;
    java.lang.String paymentResultTransferInAccount = null;
    java.lang.String paymentResultTransferOutAccountName = null;
    java.lang.String paymentResultTransferOutAccount = null;
    java.lang.String paymentResultTransferOutAccountNameDepaymentResultTransferOutAccount = null;

    // Example: after setPaymentResult the flags are 0x1, and 0x1 & 0x3 = 1. After invalidateAll
    // they are 0x2, and 0x2 & 0x3 = 2. Both cases enter this block.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null result, every getter-based local stays null.
      if (paymentResult != null) {
        // read paymentResult.chargeAmount
        paymentResultChargeAmount = paymentResult.getChargeAmount();
        // read paymentResult.debitAmountWithCurrency
        paymentResultDebitAmountWithCurrency = paymentResult.getDebitAmountWithCurrency();
        // read paymentResult.transferOutAccountName
        paymentResultTransferOutAccountName = paymentResult.getTransferOutAccountName();
        // read paymentResult.transferAmountWithCurrency
        paymentResultTransferAmountWithCurrency = paymentResult.getTransferAmountWithCurrency();
        // read paymentResult.ftTransferNo
        paymentResultFtTransferNo = paymentResult.getFtTransferNo();
        // read paymentResult.transferInAccountName
        paymentResultTransferInAccountName = paymentResult.getBankTransferInAccountName();
        // read paymentResult.transferInAccount
        paymentResultTransferInAccount = paymentResult.getBankTransferInAccount();
        // read paymentResult.transferOutAccount
        paymentResultTransferOutAccount = paymentResult.getTransferOutAccount();
        // read paymentResult.formatTransferOutAmountWithCurrencyAndSize()
        paymentResultFormatTransferOutAmountWithCurrencyAndSize = paymentResult.formatTransferOutAmountWithCurrencyAndSize();
        // read paymentResult.transactionDate
        paymentResultTransactionDate = paymentResult.getTransactionDate();
      }

      // read paymentResult.transferOutAccountName + " " + paymentResult.transferOutAccount
      paymentResultTransferOutAccountNameDepaymentResultTransferOutAccount = paymentResultTransferOutAccountName + " " + paymentResultTransferOutAccount;

      // read paymentResult.transferInAccountName + " " + paymentResult.transferInAccount
      paymentResultTransferInAccountAndName = paymentResultTransferInAccountName + " " + paymentResultTransferInAccount;
    }
    // The test repeats the one above, so views are written only in passes where the values were
    // just recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
      // The amount is passed as the SpannableString from
      // formatTransferOutAmountWithCurrencyAndSize, which keeps any spans it carries.
      TextViewBindingAdapter.setText(this.amountTextView, paymentResultFormatTransferOutAmountWithCurrencyAndSize);
      // The date goes through BaseScreenFragment.setTextOrHide rather than TextViewBindingAdapter,
      // unlike every other view in this block.
      BaseScreenFragment.setTextOrHide(this.dateTextView, paymentResultTransactionDate);
      // The from-account text is the name, a space, then the account; transferToName below gets
      // the same shape for the receiving side.
      TextViewBindingAdapter.setText(this.fromAccountName, paymentResultTransferOutAccountNameDepaymentResultTransferOutAccount);
      TextViewBindingAdapter.setText(this.mboundView7, paymentResultTransferAmountWithCurrency);
      TextViewBindingAdapter.setText(this.mboundView8, paymentResultChargeAmount);
      TextViewBindingAdapter.setText(this.mboundView9, paymentResultDebitAmountWithCurrency);
      // nameTextView gets the receiving account name alone, without the account.
      TextViewBindingAdapter.setText(this.nameTextView, paymentResultTransferInAccountName);
      TextViewBindingAdapter.setText(this.referenceTextView, paymentResultFtTransferNo);
      TextViewBindingAdapter.setText(this.transferToName, paymentResultTransferInAccountAndName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paymentResult
    flag mapping end*/
}
