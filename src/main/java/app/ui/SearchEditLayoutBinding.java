/*
 * Binding for an edit layout with a title, hint, error message and underline view. It has no
 * variables or observable fields, so apart from finding the views it has nothing to update.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchEditLayoutBinding extends PhoneEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new android.util.SparseIntArray();
        // The seven child views are found by resource id and placed at indices 1 to 7. Index 0 is
        // the ConstraintLayout root.
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.img_select_hint_error_hint, 1);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.layout_content, 2);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_edit_layout_title, 3);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.et_edit_layout, 4);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_underline_animation, 5);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_edit_layout_hint, 6);
        sViewIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_edit_layout_error_message, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchEditLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private SearchEditLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable field slots, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no fields to track, the single bit 0x1 only marks that the first bind has
                // not yet run.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings is false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
}
