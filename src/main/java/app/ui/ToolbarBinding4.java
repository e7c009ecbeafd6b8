/*
 * Data-binding class for a layout with a title text, a close image and a frame inside a
 * ConstraintLayout root. It has no variables or observed fields, so it only wires views into the
 * superclass. The static table numbers the three child ids, and the constructor casts the array
 * that mapBindings fills into the superclass fields. The dirty-flag methods let the framework run
 * an empty rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class ToolbarBinding4 extends ActivityCommonHtmlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Child slots start at 1; slot 0 holds the root, which is passed to the superclass as its
        // root content view.
        sViewsWithIds.put(R.id.toolbar_text, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.layout_frame, 3);
    }

    public ToolbarBinding4(DataBindingComponent bindingComponent, View root) {
        // Four is the array size: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not kept in a field of this class; it is handed to the superclass as the
        // third view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.rootContent.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Accepts any variable id and value without storing either, and still returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
