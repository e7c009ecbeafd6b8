/*
 * Data-binding class for a coordinator-layout screen with an app bar, toolbar, close button,
 * content area and two text views. It places those views into fixed slots and binds no
 * expressions. A dirty-flag long marks pending work: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. setVariable
 * accepts any id while storing nothing.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class ToolbarAppBarBinding extends ActivityCreditCardMoreInformationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 6 of the array mapBindings fills; slot 0 is the root coordinator
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final CoordinatorLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets the
     * single bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar_text, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.rootContent, 5);
        sViewsWithIds.put(R.id.textView7, 6);
    }

    public ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters; for example, slot 4,
        // the close button, is passed as a LinearLayout.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (LinearLayout)bindings[4], (ConstraintLayout)bindings[5], (TextView)bindings[6], (Toolbar)bindings[3], (TextView)bindings[2]);
        mboundView0 = (CoordinatorLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag bit. The assignment replaces earlier bits rather than OR-ing
            // them.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing anything, so callers cannot tell an
        // unknown variable from a handled one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flags only marks the pending work done.
            mDirtyFlags = 0L;
        }
    }
}
