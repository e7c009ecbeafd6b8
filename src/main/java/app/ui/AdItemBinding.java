/*
 * Binds one ad item layout to a ToggleViewModel, so that its loading flag switches between showing
 * the card and showing a progress bar. A change can come from setViewModel, from the observed
 * loading field or from invalidateAll. Each one sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and applies the visibilities, and it re-registers the
 * loading field on each pass so later changes are still seen.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class AdItemBinding extends FragmentAdItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the img_ad view id to slot 3 of the bindings array; mapBindings fills the other slots
     * from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the loading field changed, 0x2 means the view model was replaced and 0x4 means
     * a full invalidation. The field starts at -1, so every bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final ConstraintLayout mboundView01;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ad, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is handled; any other id returns false so the caller
        // knows it was not taken.
        if (1 == variableId) {
            setViewModel((ToggleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ToggleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single loading field
        // registered under id 0. Slot 3 becomes the image and slot 1 the progress bar.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[1]
        );
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (CardView) bindings[2];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableField<Boolean> loading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (field id 0) marks the loading bit and returns true so
            // that a rebind follows; other field ids are ignored.
            case 0: {
                synchronized(this) {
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
        // Copying and clearing happen together under the lock, so a change that arrives during
        // this pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ToggleViewModel viewModel = this.viewModel;
        ObservableField<Boolean> loading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int loadingViewVISIBLEViewGONE = 0;
        int loadingViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.loading;
                }
                // Re-registering on every pass moves the observer onto the field the current view
                // model holds, or drops it when loading is null.
                updateRegistration(0, loading);

                // safeUnbox turns a null field or a null value into false, so with no view model
                // the card shows and the progress bar is hidden.
                androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x50L;

                    }
                    else {
                            dirtyFlags |= 0x28L;

                    }
                }
                    // When loading is true the card is INVISIBLE and the progress bar VISIBLE.
                    // When it is false the card is VISIBLE and the progress bar GONE, so the card
                    // keeps its space while loading.
                    loadingViewINVISIBLEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                    loadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(loadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

}
