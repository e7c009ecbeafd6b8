/*
 * Implements the toolbar binding for a layout with no variables and no observable fields.
 * mapBindings collects the root and the twelve views whose ids are listed in sViewsWithIds into
 * thirteen slots. The private constructor then casts each slot to its view type for the
 * superclass. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class ToolbarBinding2 extends ToolBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 12 are listed, and slot 0 is
     * left for the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_text, 1);
        sparseIntArray.put(R.id.logo_ucb, 2);
        sparseIntArray.put(R.id.ttoolbar, 3);
        sparseIntArray.put(R.id.imgBtn_previous, 4);
        sparseIntArray.put(R.id.imgBtn_camera, 5);
        sparseIntArray.put(R.id.imgBtn_message_shortcut, 6);
        sparseIntArray.put(R.id.imgBtn_panel, 7);
        sparseIntArray.put(R.id.imgBtn_download_statement, 8);
        sparseIntArray.put(R.id.imgBtn_close, 9);
        sparseIntArray.put(R.id.imgBtn_history, 10);
        sparseIntArray.put(R.id.ok_frame, 11);
        sparseIntArray.put(R.id.done_frame, 12);
    }


    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the superclass constructor's parameter order, not the
        // numbering of the ids.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (RelativeLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[6], (ImageView) bindings[7], (ImageButton) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[11], (TextView) bindings[1], (Toolbar) bindings[3]);

        // Sets fakeToolbar's tag to null before setRootTag tags the root with this binding.
        fakeToolbar.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is all a bind does.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
