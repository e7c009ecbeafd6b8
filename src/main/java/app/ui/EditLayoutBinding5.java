/*
 * Data-binding class for a layout with an edit field, a title, a hint, an error message, a
 * currency text, a hint-error image and an underline view; it has no variables or observed fields,
 * so it only wires views. The static table gives each view id its slot in the array that
 * mapBindings fills. The private constructor casts those slots into the superclass's view fields.
 * The dirty-flag methods only let the binding framework schedule and finish an empty rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class EditLayoutBinding5 extends AmountEditorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, and is replaced by invalidateAll in the constructor; any
     * nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array; slot 0 is reserved for the root
        // layout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_select_hint_error_hint, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_edit_layout_title, 3);
        sViewsWithIds.put(R.id.et_edit_layout, 4);
        sViewsWithIds.put(R.id.view_underline_animation, 5);
        sViewsWithIds.put(R.id.layoutCurrency, 6);
        sViewsWithIds.put(R.id.tv_edit_layout_hint, 7);
        sViewsWithIds.put(R.id.tv_edit_layout_error_message, 8);
    }

    public EditLayoutBinding5(DataBindingComponent bindingComponent, View root) {
        // Nine is the array size: the root plus the eight ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EditLayoutBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first is the number of observed fields, which matches onFieldChange never
        // handling one.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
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

    /**
     * Accepts any variable id and value without storing either, and still returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flags so hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
