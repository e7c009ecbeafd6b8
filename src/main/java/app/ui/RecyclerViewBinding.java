/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding one RecyclerView.
 * mapBindings resolves two slots: index 0 is the root, and index 1 is the RecyclerView tied to
 * R.id.recycler_view through sViewsWithIds. There are no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class RecyclerViewBinding extends HousingLoanInfoListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no expressions to their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        }

        private final ConstraintLayout mRootLayout;
        /**
         * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
         * invalidateAll.
         */
        private long mDirtyFlags = -1L;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 0 passed to the superclass is the number of observed local fields, consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                        ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
            this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks one pending rebind; requestRebind schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, but the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind, because no view has an
            // expression to apply.
            mDirtyFlags = 0;
        }
    }
}
