/*
 * Data-binding class for the bank transfer form, wiring 13 views from the inflated layout. The
 * view model's validated LiveData shows or hides the purpose input, and submitEnabled enables the
 * next button. The button click goes to the view model's bank-details request. Change
 * notifications only set bits in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the affected views. Bit 1 tracks validated, 2 submitEnabled,
 * 4 the view model and 8 a full refresh.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferFragmentBinding extends BakongLocalBankTransferBinding implements ViewBinder {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final Button buttonNext;
    private final View.OnClickListener callback;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 8 before any
     * binding runs.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // Local field ids are the slots passed to updateLiveDataRegistration: 0 for validated
            // and 1 for submitEnabled. Any other id reports no change.
            return localFieldId != 1 ? false : onChangeViewModelNextButtonEnableClick((MutableLiveData) object, fieldId);
        }
        return onChangeViewModelIsOtherPurpose((MutableLiveData) object, fieldId);
    }

    static {
        // Gives each listed view id a slot in the array that mapBindings fills. Slots 0 to 2, also
        // read below, are not in this table.
        viewsWithIds.put(R.id.tv_transfer_header, 3);
        viewsWithIds.put(R.id.btn_transfer_from_account, 4);
        viewsWithIds.put(R.id.view_divider_transfer_from, 5);
        viewsWithIds.put(R.id.tv_transfer_to_title, 6);
        viewsWithIds.put(R.id.button_favorite, 7);
        viewsWithIds.put(R.id.btn_receiver_bank, 8);
        viewsWithIds.put(R.id.editor_receiver_account, 9);
        viewsWithIds.put(R.id.view_divider_receiver_account, 10);
        viewsWithIds.put(R.id.editor_transfer_amount, 11);
        viewsWithIds.put(R.id.editor_purpose, 12);
    }

    public TransferFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count; the private constructor reads slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private TransferFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AccountSpinner) bindings[8], (AccountSpinner) bindings[4], (TextView) bindings[7], (AccountSpinner) bindings[12], (EditLayout) bindings[1], (EditLayout) bindings[9], (AmountEditor) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (View) bindings[10], (View) bindings[5]);
        this.editorPurposeInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonNext = (Button) bindings[2];
        this.buttonNext.setTag(null);
        setRootTag(root);
        this.callback = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit. It passes every mask tested in executeBindings, so the
            // next pass updates all three view properties.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 41 is the view model's variable id, the same one passed to notifyPropertyChanged. Any
        // other id is rejected with false.
        if (41 != variableId) {
            return false;
        }
        setViewModel((BakongTransferViewModel6) variable);
        return true;
    }

    @Override // app.ui.BakongLocalBankTransferBinding
    public void setViewModel(BakongTransferViewModel6 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    private boolean onChangeViewModelIsOtherPurpose(MutableLiveData<Boolean> viewModelIsOtherPurpose, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNextButtonEnableClick(MutableLiveData<Boolean> viewModelNextButtonEnableClick, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int textViewEditorPurposeInputAndroidVisibleInvisibleVmIsOtherPurposeInt;
        long dirtyFlagsLocal;
        boolean buttonNextEnableJavaLangBooleanUnbox;
        boolean vmIsOtherPurposeJavaLangBoolean;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // marks a new pass instead of being lost.
            this.dirtyFlags = 0;
        }
        BakongTransferViewModel6 vm = this.viewModel;
        int textViewEditorPurposeInputAndroidVisibleInvisibleVmIsOtherPurposeInt2 = 0;
        if ((15 & dirtyFlagsLocal) != 0) {
            // (d + 13) - (13 | d) equals d & 13, because a + b = (a & b) + (a | b). Mask 13 is
            // bits 1, 4 and 8, so d = 4 passes and d = 2 does not.
            if ((dirtyFlagsLocal + 13) - (13 | dirtyFlagsLocal) != 0) {
                MutableLiveData<Boolean> vmIsOtherPurpose = vm != null ? vm.getValidated() : null;
                updateLiveDataRegistration(0, vmIsOtherPurpose);
                // With no view model or no value, safeUnbox yields false, which hides the purpose
                // input.
                vmIsOtherPurposeJavaLangBoolean = ViewDataBinding.safeUnbox(vmIsOtherPurpose != null ? vmIsOtherPurpose.getValue() : null);
                if ((dirtyFlagsLocal + 13) - (13 | dirtyFlagsLocal) != 0) {
                    dirtyFlagsLocal |= vmIsOtherPurposeJavaLangBoolean ? 32 : 16;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                textViewEditorPurposeInputAndroidVisibleInvisibleVmIsOtherPurposeInt2 = vmIsOtherPurposeJavaLangBoolean ? 0 : 8;
            }
            // Mask 14 covers bits 2, 4 and 8, the inputs of the next button's enabled state.
            if ((dirtyFlagsLocal + 14) - (14 | dirtyFlagsLocal) != 0) {
                MutableLiveData<Boolean> vmNextButtonEnableClick = vm != null ? vm.getSubmitEnabled() : null;
                updateLiveDataRegistration(1, vmNextButtonEnableClick);
                buttonNextEnableJavaLangBooleanUnbox = ViewDataBinding.safeUnbox(vmNextButtonEnableClick != null ? vmNextButtonEnableClick.getValue() : null);
            } else {
                buttonNextEnableJavaLangBooleanUnbox = false;
            }
            textViewEditorPurposeInputAndroidVisibleInvisibleVmIsOtherPurposeInt = textViewEditorPurposeInputAndroidVisibleInvisibleVmIsOtherPurposeInt2;
        } else {
            buttonNextEnableJavaLangBooleanUnbox = false;
            textViewEditorPurposeInputAndroidVisibleInvisibleVmIsOtherPurposeInt = 0;
        }
        if ((13 + dirtyFlagsLocal) - (13 | dirtyFlagsLocal) != 0) {
            this.editorPurposeInput.setVisibility(textViewEditorPurposeInputAndroidVisibleInvisibleVmIsOtherPurposeInt);
        }
        if ((dirtyFlagsLocal + 14) - (dirtyFlagsLocal | 14) != 0) {
            this.buttonNext.setEnabled(buttonNextEnableJavaLangBooleanUnbox);
        }
        // The click listener is attached only on a full refresh, which the constructor triggers
        // once.
        if ((dirtyFlagsLocal + 8) - (8 | dirtyFlagsLocal) != 0) {
            this.buttonNext.setOnClickListener(this.callback);
        }
    }

    @Override // app.ui.ViewBinder
    public final void bindItemView(int sourceId, View callbackArg_0) {
        // Both arguments are ignored, and a click before setViewModel does nothing.
        BakongTransferViewModel6 vm = this.viewModel;
        if (vm != null) {
            vm.requestBankDetails();
        }
    }
}
