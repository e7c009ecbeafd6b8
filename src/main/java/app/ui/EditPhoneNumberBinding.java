/*
 * Data binding that keeps the alias edit field in step with the resultMessage LiveData of the
 * bound view model. setViewModel and LiveData changes set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the LiveData
 * observer and pushes its current value into the field. The inverse text listener is attached only
 * on a full invalidation.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class EditPhoneNumberBinding extends ManualAddPhoneAccountBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private final ConstraintLayout container;
    /**
     * Bit 1 means the observed LiveData changed, bit 2 the view model was replaced, bit 4 a full
     * invalidation; 0 means nothing is pending.
     */
    private long dirtyFlags;

    private InverseBindingListener inverseListener;

    static {
        includedLayouts = null;
        // Registers edit_phone_number at index 2 of the three-slot array from mapBindings. Index 2
        // becomes the superclass's first EditLayout argument.
        viewIdMap.put(R.id.edit_phone_number, 2);
    }

    public EditPhoneNumberBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private EditPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (EditLayout) objects[2], (EditLayout) objects[1]);
        inverseListener = new TextBindingListener5(this);
        dirtyFlags = -1;
        editReceiverAccountAlias.setTag(null);
        container = (ConstraintLayout) objects[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 4 alone makes executeBindings rebind both the text and
            // the inverse listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable ID 41 is accepted; any other ID returns false and changes nothing.
        if (41 != variableId) {
            return false;
        }
        setViewModel((ReceiverAccountViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(ReceiverAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked, which is the LiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onAliasChanged((MutableLiveData) object, fieldId);
    }

    private boolean onAliasChanged(MutableLiveData<String> viewModelReceiverAccountAlias, int fieldId) {
        // Field ID 0 is a change of the LiveData value. It sets bit 1 and returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        MutableLiveData<String> liveData;
        String text = null;
        // Flags are read and zeroed under one lock. A change arriving mid-binding sets new bits
        // for another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        CardViewModel currentViewModel = viewModel;
        // Any of the three bits rebinds the text. For example, flags 2 after setViewModel moves
        // the observer to the new model's LiveData. A null model unregisters it and leaves text
        // null.
        if ((flags & 7) != 0) {
            if (currentViewModel != null) {
                liveData = currentViewModel.resultMessage;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                text = liveData.getValue();
            }
        }

        if ((flags & 7) != 0) {
            EditLayout.setBoundText(editReceiverAccountAlias, text);
        }
        // Only bit 4 attaches the inverse listener, which happens on construction and on each
        // invalidateAll.
        if ((flags & 4) != 0) {
            EditLayout.setTextAttrChanged(editReceiverAccountAlias, inverseListener);
        }
    }
}
