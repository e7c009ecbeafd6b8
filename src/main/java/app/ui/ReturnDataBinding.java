/*
 * Binds a top-up view model to a layout made of a root ConstraintLayout and a RecyclerView,
 * showing the list only while the view model's showLoading field holds true. Dirty flags record
 * what must be rebound: 0x1 for a change in the observed field, 0x2 for a new view model, 0x4 for
 * a full invalidate. setViewModel, field callbacks and invalidateAll set bits and request a
 * rebind; executeBindings takes and clears the flags under the lock, registers the field again and
 * sets the list's visibility.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReturnDataBinding extends TopUpFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor then replaces it with 0x4 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ReturnDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root layout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    } 
    private ReturnDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single field id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-rebind bit, which lies inside the 0x7 mask
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is handled, the same id setViewModel notifies; any other id returns
        // false.
        if (41 == variableId) {
            setViewModel((TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopUpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasReturnData, int fieldId) {
        // Only property id 0 marks the field dirty; other ids are ignored and return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes made during the rebind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasReturnDataGet = false;
        java.lang.Boolean viewModelHasReturnDataValue = null;
        int viewModelHasReturnDataViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasReturnData = null;
        app.ui.TopUpViewModel viewModel = this.viewModel;

        // Any of bits 0x1, 0x2 or 0x4 reruns the read of the view model's field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasReturnData
                    viewModelHasReturnData = viewModel.showLoading;
                }
                // Registers the field as local field 0 so its changes reach onFieldChange; a null
                // field removes the registration.
                updateRegistration(0, viewModelHasReturnData);


                if (viewModelHasReturnData != null) {
                    // read viewModel.hasReturnData.get()
                    viewModelHasReturnDataValue = viewModelHasReturnData.get();
                }


                // read safeUnbox(viewModel.hasReturnData.get())
                viewModelHasReturnDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasReturnDataValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasReturnDataGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.hasReturnData.get()) ? View.VISIBLE : View.GONE
                viewModelHasReturnDataViewVISIBLEViewGONE = ((viewModelHasReturnDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null field value unboxes to false, so the list is GONE.
            this.recyclerView.setVisibility(viewModelHasReturnDataViewVISIBLEViewGONE);
        }
    }
}
