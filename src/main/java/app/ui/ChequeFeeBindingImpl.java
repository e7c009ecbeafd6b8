/*
 * Data binding implementation for a stop-cheque layout, driven by a StopChequeViewModel. It
 * observes four LiveData values from the model: the submit-enabled flag, the cheque number, the
 * sufficient-balance flag and the fee. Each change sets a dirty bit. executeBindings then reads
 * the values and updates the next button, the drawer-name text, the fee text and its colour, and
 * the insufficient-funds notice. The fee amount is formatted through a static method looked up by
 * reflection. A click on the next button calls submitStopCheque on the model.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

@SuppressLint("RestrictedApi")
public class ChequeFeeBindingImpl extends ChequeStopApplyBinding implements ViewBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slot in the 14-entry bindings
     * array. Slots 0 to 4 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start_16, 5);
        sViewsWithIds.put(R.id.guide_end_16, 6);
        sViewsWithIds.put(R.id.tv_drawer_name_title, 7);
        sViewsWithIds.put(R.id.btn_current_account, 8);
        sViewsWithIds.put(R.id.layout_cheque_number, 9);
        sViewsWithIds.put(R.id.btn_stop_reason, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.btn_charged_account, 12);
        sViewsWithIds.put(R.id.tv_fee_title, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback0;
    /**
     * Bit map: 0x1 submit-enabled, 0x2 cheque number, 0x4 sufficient balance, 0x8 fee, 0x10 view
     * model replaced, 0x20 full rebind. The field starts with all bits set until the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings resolves all 14 view slots before the private constructor runs.
     */
    public ChequeFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ChequeFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in
        // updateLiveDataRegistration and onFieldChange. The bindings indices must stay aligned
        // with sViewsWithIds and the layout.
        super(bindingComponent, root, 4
                , (app.ui.AccountSpinner) bindings[12], (app.ui.AccountSpinner) bindings[8]
                , (android.widget.Button) bindings[4], (app.ui.AccountSpinner) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5], (app.ui.EditLayout) bindings[9]
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3], (android.view.View) bindings[11]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.btnNext.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDrawerName.setTag(null);
        this.tvFee.setTag(null);
        this.tvInsufficient.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. 0x20 alone is enough because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id accepted, and setViewModel notifies the same id. Any other id
        // returns false.
        if (41 == variableId) {
            setViewModel((app.ui.StopChequeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.StopChequeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every live-data mask (0x31, 0x32, 0x34, 0x38) but is not 0x20. A new
            // model therefore re-reads all four values without reattaching the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 submit-enabled, 1
        // cheque number, 2 sufficient balance, 3 fee. Any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNextButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelDrawerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsFeeSufficient((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelFeeData((androidx.lifecycle.LiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Fee>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNextButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnable, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is bit 0x1 set and true returned,
        // which makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDrawerName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDrawerName, int fieldId) {
        // Same pattern for the cheque-number slot, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsFeeSufficient(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFeeSufficient, int fieldId) {
        // Same pattern for the sufficient-balance slot, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFeeData(androidx.lifecycle.LiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Fee> ViewModelFeeData, int fieldId) {
        // Same pattern for the fee slot, using bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnableGetValue = false;
        app.ui.StopChequeViewModel vm = this.mViewModel;
        java.lang.String vmFeeFeeCurrency = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDrawerName = null;
        java.lang.String vmDrawerNameGetValue = null;
        java.lang.String vmFeeFeeDrawerNameAppUiAppStringsEMPTYTvFeeAppendTvFeeContextGetStringRStringTextAmountWithCurrencyVmFeeFeeFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNextButtonEnable = null;
        java.lang.Boolean vmIsFeeSufficientGetValue = null;
        int vmIsFeeSufficientTvFeeContextGetColorVmIsFeeSufficientR_colorBlue111d5cTvFeeContextGetColorRV = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnableGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFeeSufficientGetValue = false;
        int vmIsFeeSufficientGone = 0;
        kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Fee vmFeeFeeFee1 = null;
        androidx.lifecycle.LiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Fee> vmFeeData = null;
        java.lang.Object vmFeeFeeFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFeeSufficient = null;

        // 0x3f covers every input bit. With none set, nothing is read and nothing is written
        // below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines submit-enabled (0x1), model (0x10) and full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.nextButtonEnable
                    vmNextButtonEnable = vm.getSubmitEnabled();
                }
                // Runs even when the value is null, which drops any earlier observation in slot 0
                // once the model or its LiveData is gone.
                updateLiveDataRegistration(0, vmNextButtonEnable);


                // safeUnbox turns a null model, LiveData or value into false, so the next button
                // stays disabled until the value is true.
                if (vmNextButtonEnable != null) {
                    // read vm.nextButtonEnable.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnableGetValue1 = vmNextButtonEnable.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nextButtonEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnableGetValue1);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // The text shown in tvDrawerName comes from getChequeNumber, even though the
                // locals are named drawerName.
                if (vm != null) {
                    // read vm.drawerName
                    vmDrawerName = vm.getChequeNumber();
                }
                updateLiveDataRegistration(1, vmDrawerName);


                if (vmDrawerName != null) {
                    // read vm.drawerName.getValue()
                    vmDrawerNameGetValue = vmDrawerName.getValue();
                }
            }
            // Mask 0x34 combines the sufficient-balance bit (0x4) with 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.isFeeSufficient
                    vmIsFeeSufficient = vm.getSufficientBalance();
                }
                updateLiveDataRegistration(2, vmIsFeeSufficient);


                // A null value unboxes to false and counts as insufficient. For example, with no
                // model, tvFee is drawn in red_E37174 and tvInsufficient is VISIBLE.
                if (vmIsFeeSufficient != null) {
                    // read vm.isFeeSufficient.getValue()
                    vmIsFeeSufficientGetValue = vmIsFeeSufficient.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFeeSufficient.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsFeeSufficientGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFeeSufficientGetValue);
            if ((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsFeeSufficientGetValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.isFeeSufficient ? View.GONE : View.VISIBLE
                vmIsFeeSufficientGone = ((androidxDatabindingViewDataBindingSafeUnboxVmIsFeeSufficientGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isFeeSufficient ? @color/blue_111D5C : @color/red_E37174
                vmIsFeeSufficientTvFeeContextGetColorVmIsFeeSufficientR_colorBlue111d5cTvFeeContextGetColorRV = ((androidxDatabindingViewDataBindingSafeUnboxVmIsFeeSufficientGetValue) ? (getColorFromResource(tvFee, R.color.blue_111D5C)) : (getColorFromResource(tvFee, R.color.red_E37174)));
            }
            // Mask 0x38 combines the fee bit (0x8) with 0x10 and 0x20. When the model, the
            // LiveData or the Fee is null, the amount and the currency stay null and are still
            // passed on below.
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.feeData
                    vmFeeData = vm.getFee();
                }
                updateLiveDataRegistration(3, vmFeeData);


                if (vmFeeData != null) {
                    // read vm.feeData.getValue()
                    vmFeeFeeFee1 = vmFeeData.getValue();
                }


                if (vmFeeFeeFee1 != null) {
                    // read vm.feeData.getValue().getFeeCurrency()
                    vmFeeFeeCurrency = vmFeeFeeFee1.getFeeCurrency();
                    // read vm.feeData.getValue().getFee()
                    vmFeeFeeFee = vmFeeFeeFee1.getFee();
                }


                // format the fee amount with a static formatter resolved from encoded names
                java.lang.String vmFeeFeeFeeFormatted;
                // The formatter class, its parameter type and its method name are rebuilt from
                // encoded strings on every fee binding. A failure in the lookup or in the call
                // propagates unchecked out of executeBindings.
                try {
                    short classKey = (short) (KeySource.key() ^ 18035);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point drops by three times classKey plus its index; with
                        // classKey k, index 2 subtracts 3k + 2.
                        classChars[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classKey + classKey + classLength));
                        classLength++;
                    }
                    Class<?> formatterClass = Class.forName(new String(classChars, 0, classLength));

                    short typeKey = (short) (MaskSource.mask() ^ -26016);
                    int[] typeChars = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeLength = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The parameter type name subtracts typeKey plus the index.
                        typeChars[typeLength] = codec.fromCode(codec.toCode(codePoint) - (typeKey + typeLength));
                        typeLength++;
                    }
                    Class<?> argumentType = Class.forName(new String(typeChars, 0, typeLength));

                    // getDeclaredMethod matches the parameter type exactly, so the decoded type
                    // must equal the one in the method's declaration.
                    Method formatter = formatterClass.getDeclaredMethod(
                            TextDecoder.decodeText("", (short) (ShiftSource.shift() ^ 28178)), argumentType);
                    try {
                        formatter.setAccessible(true);
                        // A static call (null receiver) with the raw fee object; the result is
                        // cast to String.
                        vmFeeFeeFeeFormatted = (java.lang.String) formatter.invoke(null, vmFeeFeeFee);
                    } catch (InvocationTargetException e) {
                        // Unwraps the formatter's own exception so that it surfaces in place of
                        // InvocationTargetException.
                        throw e.getCause();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
                // read @string/text_amount_with_currency
                vmFeeFeeDrawerNameAppUiAppStringsEMPTYTvFeeAppendTvFeeContextGetStringRStringTextAmountWithCurrencyVmFeeFeeFee = java.lang.String.format(
                        this.tvFee.getResources().getString(R.string.text_amount_with_currency),
                        vmFeeFeeFeeFormatted, vmFeeFeeCurrency);
            }
        }
        // All writes come after all reads, and each write is guarded by the same mask that
        // produced its value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnableGetValue);
        }
        // Only a full rebind sets the click listener, since the listener never depends on model
        // data.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNext.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrawerName, vmDrawerNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, vmFeeFeeDrawerNameAppUiAppStringsEMPTYTvFeeAppendTvFeeContextGetStringRStringTextAmountWithCurrencyVmFeeFeeFee);
        }
        // The text colour and the notice visibility both follow the single sufficient-balance
        // value, so they always change together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvFee.setTextColor(vmIsFeeSufficientTvFeeContextGetColorVmIsFeeSufficientR_colorBlue111d5cTvFeeContextGetColorRV);
            this.tvInsufficient.setVisibility(vmIsFeeSufficientGone);
        }
    }

    /**
     * Target of mCallback0. It reads the model once into a local and calls submitStopCheque only
     * when the model is non-null. sourceId and the clicked view are not used.
     */
    @Override
    public final void bindItemView(int sourceId, View argument) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.ui.StopChequeViewModel viewModel = null;


        viewModel = this.mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitStopCheque();
        }
    }

    /**
     * Rethrows any Throwable without wrapping it, so checked exceptions can leave methods that do
     * not declare them. The return type exists only so that callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
