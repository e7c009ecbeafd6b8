/*
 * Data-binding class for a layout with a header TextView and a RecyclerView whose visibility
 * follows a PaymentsViewModel. setViewModel stores the model and marks it dirty. On rebind,
 * executeBindings reads the model's getCanProceed field, registers it under local field 0 so later
 * changes come back through onFieldChange, and shows either the header or the list. Three dirty
 * bits share dirtyFlags: 0x1 for a change of that field, 0x2 for a new view model and 0x4 for
 * invalidateAll.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentsBinding2 extends PaymentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PaymentsBinding2(DataBindingComponent bindingComponent, View root) {
        // Three is the array size: the root and the two child views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaymentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the only one, local id 0, is the view model's
        // getCanProceed field.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentsRecycler.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 34 is the variable id this class uses for the view model; any other id is refused by
        // returning false.
        if (34 == variableId) {
            setViewModel((PaymentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets observers of this binding hear of the new model before
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only field registered, the one bound in executeBindings.
                return onApiFailChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onApiFailChanged(androidx.databinding.ObservableField<java.lang.Boolean> apiFailField, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the field's whole value, marks the binding dirty; any
            // other id returns false.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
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
            // Copying and clearing the flags under the lock means changes that arrive during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean apiFailGetValue = false;
        boolean apiFailViewModelApiFailGet = false;
        int headerTextVISIBLEViewINVISIBLE = 0;
        int paymentsRecyclerVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> apiFailViewModelApiFail = null;
        PaymentsViewModel viewModel = this.viewModel;

        // Any of the three bits forces a full re-read, because visibility depends on both the
        // model and its field.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                apiFailViewModelApiFail = viewModel.getCanProceed();
            }
            // Registering even a null field drops the earlier registration, so the field of a
            // replaced model stops triggering rebinds.
            updateRegistration(0, apiFailViewModelApiFail);

            if (apiFailViewModelApiFail != null) {
                apiFailGetValue = apiFailViewModelApiFail.get();
            }
            // safeUnbox turns a null value into false, so a missing model or an unset field counts
            // as not able to proceed.
            apiFailViewModelApiFailGet = androidx.databinding.ViewDataBinding.safeUnbox(apiFailGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (apiFailViewModelApiFailGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (apiFailViewModelApiFailGet) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: getCanProceed holding true makes the list INVISIBLE and the header VISIBLE;
            // false or null gives the reverse.
            paymentsRecyclerVISIBLEViewINVISIBLE = ((apiFailViewModelApiFailGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            headerTextVISIBLEViewINVISIBLE = ((apiFailViewModelApiFailGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.paymentsRecycler.setVisibility(paymentsRecyclerVISIBLEViewINVISIBLE);
            this.headerText.setVisibility(headerTextVISIBLEViewINVISIBLE);
        }
    }

}
