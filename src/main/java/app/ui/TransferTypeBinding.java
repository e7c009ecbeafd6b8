/*
 * Concrete binding for the manual add favorite layout, driven by TransferViewModel11. It keeps the
 * next button's enabled state in step with the view model's isLoading LiveData, and sets a click
 * listener whose callback calls markSuccess. Dirty bits record what changed: 0x1 for an isLoading
 * value change, 0x2 for a replaced view model and 0x4 for a full invalidate. executeBindings
 * copies and clears those bits under the lock, then applies only the updates they call for.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.R;

public class TransferTypeBinding extends FragmentManualAddFavoriteBinding implements ViewBinder {

    @Nullable
    private static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the scroll view and the
        // button, are not in this map; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.dropdown_transfer_type, 3);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.viewDivier, 4);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.layout_frame, 5);
    }

    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    // general
    private long dirtyFlags = -1;

    public TransferTypeBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 6 is the number of view slots; the private constructor casts indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }

    private TransferTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is localFieldCount: one observed field, the isLoading LiveData in local slot 0.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (DropdownLayout) bindings[3]
                , (FrameLayout) bindings[5]
                , (ScrollView) bindings[0]
                , (View) bindings[4]
        );

        // initialize views
        this.buttonAddFavoriteAccountNext.setTag(null);
        this.scrollableContent.setTag(null);

        // set root
        setRootTag(root);

        // listeners
        clickListener = new ClickListenerImpl(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits. Since 0x4 lies within the 0x7 mask, a full
            // invalidate also refreshes the enabled state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the view model variable id, the same one setViewModel reports through
        // notifyPropertyChanged.
        if (41 == variableId) {
            setViewModel((TransferViewModel11) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // setters
    @Override
    public void setViewModel(@Nullable TransferViewModel11 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings read the new view model's LiveData and
            // register an observer on it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading LiveData, is observed; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEnableClickConfirmButton((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelEnableClickConfirmButton(MutableLiveData<Boolean> viewModelEnableClickConfirmButton, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, so only bit 0x1 is set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferViewModel11 viewModel = this.mViewModel;
        boolean enableClickConfirmButton = false;
        if ((dirtyFlags & 0x7L) != 0) {
            Boolean enableValue = null;
            MutableLiveData<Boolean> enableLiveData = null;
            if (viewModel != null) {
                enableLiveData = viewModel.isLoading;
            }
            // Registering the current LiveData, or null when there is no view model, moves the
            // observer away from any LiveData registered before.
            updateLiveDataRegistration(0, enableLiveData);
            if (enableLiveData != null) {
                enableValue = enableLiveData.getValue();
            }
            // safeUnbox turns a null value into false, so the button is disabled while isLoading
            // has no value. Otherwise the button's enabled state is the isLoading value itself.
            enableClickConfirmButton = ViewDataBinding.safeUnbox(enableValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.buttonAddFavoriteAccountNext.setEnabled(enableClickConfirmButton);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonAddFavoriteAccountNext.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void bindItemView(int sourceId, View callbackArg_0) {
        // sourceId and the view argument are ignored; with no view model set, the click does
        // nothing.
        TransferViewModel11 viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.markSuccess();
        }
    }

}
