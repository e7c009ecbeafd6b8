/*
 * Data binding for a toolbar layout with back, close, panel, download and done buttons, a content
 * frame and a loading indicator. It has no bindable expressions, so it only finds the views and
 * tracks whether a rebind is pending. The constructor maps the inflated view tree into an
 * eleven-slot array, hands the cast views to the parent, then marks everything dirty.
 * executeBindings only clears that dirty state.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class DownloadToolbarBinding extends ChequeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and is cast
     * to the root ConstraintLayout below.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.view_toolbar_background, 1);
        viewIdToIndex.put(R.id.btn_previous, 2);
        viewIdToIndex.put(R.id.tv_toolbar, 3);
        viewIdToIndex.put(R.id.layout_btn_group, 4);
        viewIdToIndex.put(R.id.btn_close, 5);
        viewIdToIndex.put(R.id.btn_panel, 6);
        viewIdToIndex.put(R.id.btn_download, 7);
        viewIdToIndex.put(R.id.btn_done, 8);
        viewIdToIndex.put(R.id.layout_frame, 9);
        viewIdToIndex.put(R.id.progressBarLoading, 10);
    }

    /**
     * Starts at -1 (all bits set), so a binding counts as pending until invalidateAll and the
     * first executeBindings run.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public DownloadToolbarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 is the size of the slot array: the root at 0 plus the ten mapped ids at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdToIndex));
    }

    private DownloadToolbarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 0 as the count of observed local fields, since nothing here is observable; each
        // cast must match the view type found at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );

        // Clears the root content's tag, setRootTag attaches this binding to root, and
        // invalidateAll schedules the first binding pass.
        this.rootContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit, 0x1, is enough because there are no variables or fields to track
            // separately.
            mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the pending state
        // that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
