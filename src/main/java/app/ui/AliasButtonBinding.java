/*
 * Binds a layout with a constraint-layout root, a button and an account spinner, and keeps the
 * button's enabled state in step with the view model's submitEnabled live data. Setting the view
 * model, or a change reported by that live data, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, moves the live-data registration to the current
 * model's submitEnabled, and writes its value to the button. The constructor calls invalidateAll
 * last, so the first pass runs with a dirty bit set.
 */
package app.ui;

import android.view.View;

import kh.com.ucb.ebank.mobilebanking.R;

public class AliasButtonBinding extends FragmentBakongAddFavoriteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps btnAlias to slot 2 of the bindings array, the slot the private constructor casts to
        // AccountSpinner and passes to the superclass.
        sViewsWithIds.put(R.id.btnAlias, 2);
    }

    private final android.widget.Button mboundView1;

    /**
     * Dirty bits: 0x1 means the submitEnabled live data changed, 0x2 means the view model was
     * replaced, and 0x4 is a full invalidation. The initial -1 sets every bit until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AliasButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 3 views: the root at index 0, the button at 1 and btnAlias at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AliasButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.ui.AccountSpinner) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced; 0x4 alone still falls
            // inside the 0x7 mask that executeBindings checks.
            mDirtyFlags = 0x4L;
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
        // Only variable id 41, the view model, is handled; any other id returns false.
        if (41 == variableId) {
            setViewModel((app.ui.BakongTransferViewModel3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.ui.BakongTransferViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read submitEnabled from the new model and move the
            // live-data registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the submitEnabled live data registered in executeBindings.
                return onNextButtonEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onNextButtonEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NextButtonEnabled, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // Reading and clearing under the lock means a change that arrives during the rest of
            // the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.BakongTransferViewModel3 viewModel = this.viewModel;
        // The default is false, so a null model or null live data leaves the button disabled.
        java.lang.Boolean nextButtonEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // This is called even with null, so when the model is gone the observer on the old
                // live data is dropped.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    nextButtonEnabledGet = viewModelSubmitEnabled.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into false. For example, after a live-data change the
            // flags are 0x1, and 0x1 & 0x7 is nonzero, so the button is refreshed.
            this.mboundView1.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(nextButtonEnabledGet));
        }
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
}
