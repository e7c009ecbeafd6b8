/*
 * Data-binding class for a dropdown-style edit layout with no binding variables. The public
 * constructor has mapBindings collect ten view slots using the id table, and the private one hands
 * them to DropdownLayoutBinding. The dirty-flag methods only track whether a rebind is pending,
 * and executeBindings writes nothing to the views; it just clears the flag that invalidateAll set.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class EditLayoutBinding2 extends DropdownLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is absent because it
        // holds the root, which is read below.
        sViewsWithIds.put(R.id.tv_prefix, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.imgDropDown, 6);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.img_select_hint_error_hint, 1);
        sViewsWithIds.put(R.id.view_underline_animation, 7);
        sViewsWithIds.put(R.id.tv_edit_layout_hint, 8);
        sViewsWithIds.put(R.id.tv_edit_layout_error_message, 9);
        sViewsWithIds.put(R.id.tv_edit_layout_title, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true even before invalidateAll runs; every read and
     * write of it holds the instance lock.
     */
    private long dirtyFlags = -1L;

    public EditLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the array size: slot 0 plus the nine mapped ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding watches. The views follow in the order
        // the parent constructor's parameters expect, not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (View) bindings[7]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that it has been mapped; setRootTag then links the
        // root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
