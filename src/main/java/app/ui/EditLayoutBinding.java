/*
 * Data-binding class for an amount editor layout with KHR and USD currency labels. The static
 * table maps view ids to slots in the bindings array, and the constructor casts those slots into
 * the superclass fields. A single dirty flag tracks whether a rebind is pending. No variables or
 * observable fields are bound, so executing bindings only clears the flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class EditLayoutBinding extends ViewAmountEditorDualBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Each id maps to an index in the array built by mapBindings; index 0 belongs to the root
        // layout, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_select_hint_error_hint, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_edit_layout_title, 3);
        sViewsWithIds.put(R.id.et_edit_layout, 4);
        sViewsWithIds.put(R.id.view_currency_background, 5);
        sViewsWithIds.put(R.id.tv_currency_khr, 6);
        sViewsWithIds.put(R.id.tv_currency_usd, 7);
        sViewsWithIds.put(R.id.view_underline_animation, 8);
        sViewsWithIds.put(R.id.tv_edit_layout_hint, 9);
        sViewsWithIds.put(R.id.tv_edit_layout_error_message, 10);
    }

    public EditLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the root layout plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EditLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[3], (View) bindings[5], (View) bindings[8]);
        // The binding starts fully dirty; invalidateAll then sets the flag to 1 and requests a
        // rebind, so executeBindings runs for the first frame.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
