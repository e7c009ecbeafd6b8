/*
 * Data-binding class for the Bakong wallet transfer layout. It finds the layout's views once,
 * watches two LiveData flags from a WalletTransferViewModel and rebinds only the views whose
 * inputs changed. Changes are kept in mDirtyFlags: 0x1 for the purpose flag, 0x2 for the
 * next-button flag, 0x4 for a new view model, and 0x8 for a full refresh. Changes only set bits
 * and request a rebind; executeBindings later reads and clears the bits and updates the purpose
 * input's visibility, the next button's enabled state and its click listener.
 */
package app.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class BakongTransferBinding extends app.ui.BakongWalletTransferBinding implements app.ui.ViewBinder {

    /**
     * No included layouts; sViewsWithIds gives views without binding expressions their slots, 3 to
     * 11, in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_transfer_header, 3);
        sViewsWithIds.put(R.id.btn_transfer_from_account, 4);
        sViewsWithIds.put(R.id.view_divider_transfer_from, 5);
        sViewsWithIds.put(R.id.tv_transfer_to_title, 6);
        sViewsWithIds.put(R.id.button_favorite, 7);
        sViewsWithIds.put(R.id.editor_bakong_number, 8);
        sViewsWithIds.put(R.id.view_divider_bakong_number, 9);
        sViewsWithIds.put(R.id.editor_transfer_amount, 10);
        sViewsWithIds.put(R.id.editor_purpose, 11);
    }

    public BakongTransferBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array: slots 0 to 2 hold the root and the two views with
        // expressions, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BakongTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, which matches field ids 0 and 1 handled
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[2]
                , (AccountSpinner) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (app.ui.EditLayout) bindings[8]
                , (AccountSpinner) bindings[11]
                , (app.ui.EditLayout) bindings[1]
                , (app.ui.AmountEditor) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[5]
        );
        // Clears the tags that data binding used to find these views during mapping.
        this.btnNext.setTag(null);
        this.editorPurposeInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and reused; it is attached to the button only when the full-refresh bit is
        // set.
        mCallback1 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, and every mask tested in executeBindings includes 0x8,
            // so the next pass refreshes every view.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 41 is the only variable this binding accepts; any other id leaves it untouched and
        // returns false.
        if (41 == variableId) {
            setViewModel((app.ui.WalletTransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.ui.WalletTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting 0x4 makes the next pass re-read both LiveData values from the new view model
            // and re-register them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration slots: 0 for the getValidated flag, 1 for
        // the getSubmitEnabled flag.
        switch (localFieldId) {
            case 0:
                return onIsOtherPurposeChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onNextButtonEnableChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onIsOtherPurposeChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsOtherPurpose, int fieldId) {
        // Field id 0 means the LiveData value itself changed; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNextButtonEnableChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNextButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during binding sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.WalletTransferViewModel viewModel = this.mViewModel;
        int viewModelIsOtherPurposeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsOtherPurpose = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelNextButtonEnable = null;
        boolean viewModelIsOtherPurposeGetValue = false;
        boolean viewModelNextButtonEnableGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8. For example, only the next-button flag changing sets 0x2,
            // which skips this block and leaves the visibility as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.isOtherPurpose
                    viewModelIsOtherPurpose = viewModel != null ? viewModel.getValidated() : null;
                    // Registering under slot 0 sends later value changes of this LiveData to
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelIsOtherPurpose);


                    // read viewModel.isOtherPurpose.getValue()
                    viewModelIsOtherPurposeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtherPurpose != null ? viewModelIsOtherPurpose.getValue() : null);


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsOtherPurposeGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.isOtherPurpose.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsOtherPurposeViewVISIBLEViewGONE = viewModelIsOtherPurposeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0xe is 0x2 | 0x4 | 0x8, so the button state is re-read only when its flag, the view
            // model or everything changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.nextButtonEnable
                    viewModelNextButtonEnable = viewModel != null ? viewModel.getSubmitEnabled() : null;
                    updateLiveDataRegistration(1, viewModelNextButtonEnable);


                    // read viewModel.nextButtonEnable.getValue()
                    viewModelNextButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnable != null ? viewModelNextButtonEnable.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnNext.setEnabled(viewModelNextButtonEnableGetValue);
        }
        // The listener is set only on a full refresh, which includes the first pass after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNext.setOnClickListener(mCallback1);
        }
        // A null view model or a null value unboxes to false, so the purpose input is GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.editorPurposeInput.setVisibility(viewModelIsOtherPurposeViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void bindItemView(int sourceId, View view) {
        // sourceId is ignored, and nothing happens while no view model is set.
        app.ui.WalletTransferViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.submitTransfer2();
        }
    }
}
