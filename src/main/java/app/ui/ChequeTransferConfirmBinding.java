/*
 * Fills the fields of a cheque transfer confirmation screen from the view model's transferData
 * LiveData and keeps them current as that LiveData or the view model changes. Three dirty bits
 * (0x1 data changed, 0x2 view model replaced, 0x4 full invalidate) are set under the object lock
 * by invalidateAll, setViewModel and onChangeViewModelTransferData. The first two of these then
 * request a rebind, which later runs executeBindings. That pass snapshots and clears the bits and
 * re-registers the LiveData observer. It reads the plain string fields and turns the fee, cheque
 * and total amounts into text through static methods looked up by reflection. It then writes
 * eleven TextViews.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData;

/**
 * Binds the cheque transfer confirmation layout to CashierOrderApplyViewModel. The view fields it
 * assigns through super are inherited from CashierOrderApplyConfirmBinding.
 */
public class ChequeTransferConfirmBinding extends CashierOrderApplyConfirmBinding {
  /**
   * The layout has no included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view IDs to fixed slots 12 to 30 of the bindings array, for views that have no
   * binding expressions. Slots 0 to 11 are the tagged views that mapBindings finds by their
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guide_start_42, 12);
    sViewsWithIds.put(R.id.guide_end_42, 13);
    sViewsWithIds.put(R.id.tv_applicant_title, 14);
    sViewsWithIds.put(R.id.view_applicant, 15);
    sViewsWithIds.put(R.id.tv_pay_to_title, 16);
    sViewsWithIds.put(R.id.view_pay_to, 17);
    sViewsWithIds.put(R.id.tv_transfer_from_title, 18);
    sViewsWithIds.put(R.id.view_transfer_from, 19);
    sViewsWithIds.put(R.id.layout_amount, 20);
    sViewsWithIds.put(R.id.tv_cheque_amount_title, 21);
    sViewsWithIds.put(R.id.tv_fee_title, 22);
    sViewsWithIds.put(R.id.view_divider_amount, 23);
    sViewsWithIds.put(R.id.tv_transfer_total_title, 24);
    sViewsWithIds.put(R.id.tv_purpose_title, 25);
    sViewsWithIds.put(R.id.view_purpose, 26);
    sViewsWithIds.put(R.id.tv_receive_branch_title, 27);
    sViewsWithIds.put(R.id.view_receive_branch, 28);
    sViewsWithIds.put(R.id.tv_condition, 29);
    sViewsWithIds.put(R.id.btn_confirm, 30);
  }

  // views
  private final ScrollView mboundView0;

  public ChequeTransferConfirmBinding(DataBindingComponent bindingComponent,
      View root) {
    // Asks for 31 slots, indexes 0 to 30, which matches the highest slot used in sViewsWithIds and
    // in the cast list below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ChequeTransferConfirmBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable local fields. There is only one: the transferData
    // LiveData, tracked as local field id 0. The casts must match the slot each view was mapped
    // to, or a ClassCastException is thrown while the binding is built.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[30]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[24]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[19]
        );
    // Slot 0 is the layout root, a ScrollView, held here because the superclass has no field for
    // it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the binding tag that mapBindings used to find this view, so the tag does not linger
    // on the inflated view.
    this.mboundView0.setTag(null);
    // Each view written by executeBindings had a binding tag for lookup. These calls clear those
    // tags in the same way.
    this.applicantText.setTag(null);
    this.chequeAmountText.setTag(null);
    this.chequeCurrencyText.setTag(null);
    this.feeAmountText.setTag(null);
    this.feeCurrencyText.setTag(null);
    this.payToText.setTag(null);
    this.purposeText.setTag(null);
    this.receiveBranchText.setTag(null);
    this.totalAmountText.setTag(null);
    this.totalCurrencyText.setTag(null);
    this.transferFromText.setTag(null);
    // Attaches this binding to the root view so the binding can later be retrieved from that view.
    setRootTag(root);
    // Sets the full-invalidate bit so the first executeBindings pass fills every text, even before
    // any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, is enough here, because executeBindings treats any of the
        // three bits as a reason to recompute everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a change has not been written to the views yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 41 is the generated variable id for viewModel. Any other id returns false so the caller
    // knows this binding does not own that variable.
    if (41 == variableId) {
      setViewModel((CashierOrderApplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CashierOrderApplyViewModel ViewModel) {
    // The field is stored before the dirty bit is set, so the pass that runs after requestRebind
    // reads the new view model.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the viewModel property changed, using the same id 41 as
    // setVariable.
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the transferData LiveData registered by updateLiveDataRegistration in
        // executeBindings. No other local ids are registered, so every other id returns false.
        return onChangeViewModelTransferData((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTransferData(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData> ViewModelTransferData, int fieldId) {
    // Only field id 0 marks the data dirty and returns true to trigger a rebind. Other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    try {
    // Reading and clearing the bits under the lock means a change that arrives during this pass
    // sets them again and causes another pass, rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTransferDataFeeCurrency = null;
    BigDecimal viewModelTransferDataChequeAmount = null;
    BigDecimal viewModelTransferDataFeeAmount = null;
    java.lang.String viewModelTransferDataChequeCurrency = null;
    CashierOrderApplyTransferData viewModelTransferData = null;
    java.lang.String viewModelTransferDataPayFromAccount = null;
    java.lang.String stringValueOfViewModelTransferDataFeeAmount = null;
    BigDecimal viewModelTransferDataFeeAmountPlusChequeAmount = null;
    java.lang.String stringValueOfViewModelTransferDataFeeAmountViewModelTransferDataChequeAmount = null;
    java.lang.String viewModelTransferDataApplicant = null;
    java.lang.String viewModelTransferDataPayTo = null;
    java.lang.String stringValueOfViewModelTransferDataChequeAmount = null;
    java.lang.String viewModelTransferDataReceiveBranchName = null;
    java.lang.String viewModelTransferDataDescription = null;
    CashierOrderApplyViewModel viewModel = this.viewModel;
    MutableLiveData<CashierOrderApplyTransferData> viewModelTransferData1 = null;

    // Any of the three bits forces every value below to be recomputed; no bit skips work for only
    // part of the screen.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read ViewModel.transferData
          viewModelTransferData1 = viewModel.getTransferData();
        }
        // Registering on each pass, even with null, moves the observer to the current view model's
        // LiveData. After a view model swap, changes in the old LiveData no longer mark this
        // binding dirty.
        updateLiveDataRegistration(0, viewModelTransferData1);


        if (viewModelTransferData1 != null) {
          // read ViewModel.transferData.getValue()
          viewModelTransferData = viewModelTransferData1.getValue();
        }


        // When there is no view model, no LiveData or no value, every plain field stays null and
        // its TextView is cleared. The amount fields are still passed to the formatters below as
        // null.
        if (viewModelTransferData != null) {
          // read ViewModel.transferData.fee
          viewModelTransferDataFeeAmount = viewModelTransferData.getFee();
          // read ViewModel.transferData.chequeAmount
          viewModelTransferDataChequeAmount = viewModelTransferData.getChequeAmount();
          // read ViewModel.transferData.receiveBranchName
          viewModelTransferDataReceiveBranchName = viewModelTransferData.getReceiveBranchName();
          // read ViewModel.transferData.payTo
          viewModelTransferDataPayTo = viewModelTransferData.getPayTo();
          // read ViewModel.transferData.payFromAccount
          viewModelTransferDataPayFromAccount = viewModelTransferData.getPayFromAccount();
          // read ViewModel.transferData.description
          viewModelTransferDataDescription = viewModelTransferData.getDescription();
          // read ViewModel.transferData.feeCurrency
          viewModelTransferDataFeeCurrency = viewModelTransferData.getFeeCurrency();
          // read ViewModel.transferData.applicant
          viewModelTransferDataApplicant = viewModelTransferData.getApplicant();
          // read ViewModel.transferData.chequeCurrency
          viewModelTransferDataChequeCurrency = viewModelTransferData.getChequeCurrency();
        }

        // the amount texts come from static methods resolved by reflection from encoded names

        // fee amount text
        int feeClassSeed = SaltSeed.value();
        // A 16-bit key is built from a runtime seed. The loop below uses it to build the formatter
        // class name one character at a time.
        short feeClassKey = (short) (feeClassSeed ^ 0xffff9afd);
        int[] feeClassChars = new int["".length()];
        StringCursor feeClassCursor = new StringCursor("");
        int feeClassLength = 0;
        while (feeClassCursor.hasNext()) {
          int codePoint = feeClassCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          // Each output character is the decoded input character plus three times the key plus its
          // position. A CharCodec chosen per code point does the decode and encode.
          feeClassChars[feeClassLength] = codec.encode(codec.decode(codePoint) + feeClassKey + feeClassKey + feeClassKey + feeClassLength);
          feeClassLength++;
        }
        // Resolves the formatter class by the built name. If no class has that name, a
        // ClassNotFoundException goes to the outer catch.
        Class<?> feeFormatterClass = Class.forName(new String(feeClassChars, 0, feeClassLength));
        // The single parameter type of the fee formatter is also looked up by a built name.
        // getDeclaredMethod needs the exact type, not a supertype.
        Class<?>[] feeParameterTypes = {Class.forName(ClassNameDecoder.decode("", (short) (MaskSeed.value() ^ 0x6d6a)))};
        // The fee BigDecimal is passed as is, so the formatter receives null when no data is
        // loaded.
        Object[] feeArguments = {viewModelTransferDataFeeAmount};
        int feeMethodSeed = SaltSeed.value();
        Method feeFormatter = feeFormatterClass.getDeclaredMethod(
            StringDecoder.decodeMethodName("", (short) (feeMethodSeed ^ 0xffffbccb)), feeParameterTypes);
        Object formattedFee;
        try {
          // setAccessible lets a non-public declared method be called.
          feeFormatter.setAccessible(true);
          // The null receiver means the formatter must be static; an instance method would throw
          // NullPointerException here.
          formattedFee = feeFormatter.invoke(null, feeArguments);
        } catch (InvocationTargetException e) {
          // Unwraps the formatter's own exception so callers see it instead of the reflection
          // wrapper. The outer catch rethrows it unchanged.
          throw e.getCause();
        }
        // The formatter must return a String or null; any other type throws ClassCastException.
        stringValueOfViewModelTransferDataFeeAmount = (java.lang.String) formattedFee;

        // cheque amount text
        int chequeClassSeed = RandomSource2.nextInt();
        // The cheque formatter class name is built from a bitwise-complemented key, unlike the fee
        // lookup.
        Class<?> chequeFormatterClass = Class.forName(StringDecoder.decodeClassName("", (short) ~(chequeClassSeed ^ 0x511b)));
        Class<?>[] chequeParameterTypes = new Class<?>[1];
        int chequeTypeSeed = ShiftSeed.value();
        short chequeTypeKey = (short) (chequeTypeSeed ^ 0xfffff7da);
        int[] chequeTypeChars = new int["".length()];
        StringCursor chequeTypeCursor = new StringCursor("");
        int chequeTypeLength = 0;
        while (chequeTypeCursor.hasNext()) {
          int codePoint = chequeTypeCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          // Here the shift is subtracted, and it is the position XOR the key rather than a sum.
          chequeTypeChars[chequeTypeLength] = codec.encode(codec.decode(codePoint) - (chequeTypeLength ^ chequeTypeKey));
          chequeTypeLength++;
        }
        chequeParameterTypes[0] = Class.forName(new String(chequeTypeChars, 0, chequeTypeLength));
        Object[] chequeArguments = {viewModelTransferDataChequeAmount};
        short chequeMethodKey = (short) (ShiftSeed.value() ^ 0xffffba6c);
        int[] chequeMethodChars = new int["".length()];
        StringCursor chequeMethodCursor = new StringCursor("");
        int chequeMethodLength = 0;
        while (chequeMethodCursor.hasNext()) {
          int codePoint = chequeMethodCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int decoded = codec.decode(codePoint);
          // A second key is taken from StringDecoder.KEY in rotation, indexed by position modulo
          // the table length.
          short tableKey = StringDecoder.KEY[chequeMethodLength % StringDecoder.KEY.length];
          // Per character, the added shift is (twice the method key plus position) XOR that table
          // entry.
          int shift = (chequeMethodKey + chequeMethodKey + chequeMethodLength) ^ tableKey;
          chequeMethodChars[chequeMethodLength] = codec.encode(shift + decoded);
          chequeMethodLength++;
        }
        Method chequeFormatter = chequeFormatterClass.getDeclaredMethod(
            new String(chequeMethodChars, 0, chequeMethodLength), chequeParameterTypes);
        Object formattedCheque;
        try {
          chequeFormatter.setAccessible(true);
          formattedCheque = chequeFormatter.invoke(null, chequeArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        stringValueOfViewModelTransferDataChequeAmount = (java.lang.String) formattedCheque;

        // The total is computed only when the fee is present. With no fee, the total formatter
        // receives null.
        if (viewModelTransferDataFeeAmount != null) {
          // read ViewModel.transferData.fee.add(ViewModel.transferData.chequeAmount)
          viewModelTransferDataFeeAmountPlusChequeAmount = viewModelTransferDataFeeAmount.add(viewModelTransferDataChequeAmount);
        }

        // total amount text
        Class<?> totalFormatterClass = Class.forName(StringDecoder.decodeTypeName("", (short) (XorSeed.value() ^ 0x6d21)));
        Class<?>[] totalParameterTypes = new Class<?>[1];
        // The total's parameter type uses another seed and key. Each character adds twice the key
        // plus its position.
        int totalTypeSeed = OffsetSeed.value();
        short totalTypeKey = (short) (totalTypeSeed ^ 0x50d6);
        int[] totalTypeChars = new int["".length()];
        StringCursor totalTypeCursor = new StringCursor("");
        int totalTypeLength = 0;
        while (totalTypeCursor.hasNext()) {
          int codePoint = totalTypeCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int decoded = codec.decode(codePoint);
          totalTypeChars[totalTypeLength] = codec.encode(totalTypeKey + totalTypeKey + totalTypeLength + decoded);
          totalTypeLength++;
        }
        totalParameterTypes[0] = Class.forName(new String(totalTypeChars, 0, totalTypeLength));
        Object[] totalArguments = {viewModelTransferDataFeeAmountPlusChequeAmount};
        int totalMethodSeed = MaskSeed.value();
        // Two values come from MaskSeed: an offset and a step per position.
        short totalMethodOffset = (short) (totalMethodSeed ^ 0x453b);
        short totalMethodStep = (short) (MaskSeed.value() ^ 0x4d00);
        int[] totalMethodChars = new int["".length()];
        StringCursor totalMethodCursor = new StringCursor("");
        int totalMethodLength = 0;
        while (totalMethodCursor.hasNext()) {
          int codePoint = totalMethodCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int decoded = codec.decode(codePoint);
          short tableKey = StringDecoder.KEY[totalMethodLength % StringDecoder.KEY.length];
          // The shift grows linearly with position, so for step s and offset o, character 2 uses
          // 2*s+o. That shift is XORed with the rotating table key and subtracted from the decoded
          // character.
          int shift = totalMethodLength * totalMethodStep + totalMethodOffset;
          totalMethodChars[totalMethodLength] = codec.encode(decoded - (tableKey ^ shift));
          totalMethodLength++;
        }
        Method totalFormatter = totalFormatterClass.getDeclaredMethod(
            new String(totalMethodChars, 0, totalMethodLength), totalParameterTypes);
        Object formattedTotal;
        try {
          totalFormatter.setAccessible(true);
          formattedTotal = totalFormatter.invoke(null, totalArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        stringValueOfViewModelTransferDataFeeAmountViewModelTransferDataChequeAmount = (java.lang.String) formattedTotal;
    }
    // All eleven texts are written on every dirty pass. TextViewBindingAdapter.setText skips the
    // write when the new text has the same content as the current one.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicantText, viewModelTransferDataApplicant);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chequeAmountText, stringValueOfViewModelTransferDataChequeAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chequeCurrencyText, viewModelTransferDataChequeCurrency);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeAmountText, stringValueOfViewModelTransferDataFeeAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeCurrencyText, viewModelTransferDataFeeCurrency);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payToText, viewModelTransferDataPayTo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purposeText, viewModelTransferDataDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveBranchText, viewModelTransferDataReceiveBranchName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, stringValueOfViewModelTransferDataFeeAmountViewModelTransferDataChequeAmount);
      // The total is shown in the cheque currency; the fee currency is used only beside the fee
      // amount.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCurrencyText, viewModelTransferDataChequeCurrency);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferFromText, viewModelTransferDataPayFromAccount);
    }
    } catch (Throwable thrown) {
      // Any Throwable from the reflective lookups and calls is rethrown unchanged, including
      // checked ones that executeBindings does not declare.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows the cause of a failed reflective call without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because generics are erased, the cast to T is not checked at runtime. The throwable leaves
    // unchanged, and the RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.transferData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
