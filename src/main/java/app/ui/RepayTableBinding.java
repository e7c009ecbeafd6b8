/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding a TableLayout and three
 * title TextViews. The public constructor maps the root's views into five slots and hands four of
 * them to the superclass, then marks the binding dirty and asks for a rebind. It binds no
 * variables, so executeBindings only clears the dirty flags and writes no values to the views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * ConstraintLayout
 * TableLayout
 * TextViews x3
 */
public class RepayTableBinding extends HousingLoanRepayHistoryBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root layout.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.tv_repay_date_title, 1);
        idToIndex.put(R.id.tv_repay_amount_title, 2);
        idToIndex.put(R.id.tv_outstanding_title, 3);
        idToIndex.put(R.id.table_layout, 4);
    }
    private final ConstraintLayout rootLayoutA;
    /**
     * Non-zero means a rebind is pending; reads and writes are synchronized on this.
     */
    private long dirtyFlags;

    public RepayTableBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and the four ids from idToIndex at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idToIndex));
    }

    private RepayTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order table, then slot 3, 2 and 1, which is the
        // reverse of the order used in idToIndex.
        super(bindingComponent, root, 0
                , (TableLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        dirtyFlags = -1L;

        this.rootLayoutA = (ConstraintLayout) bindings[0];
        // Clearing the root's tag happens before setRootTag, which ties the root view to this
        // binding.
        this.rootLayoutA.setTag(null);

        this.setRootTag(root);
        // Sets dirtyFlags to 1, which overrides the -1 set above, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll is
            // called again.
            this.dirtyFlags = 0;
        }
    }
}
