/*
 * Data-binding class for a layout with a tab layout, two tab items, a view and an inner constraint
 * layout. It maps those views to fixed slots and has no bound expressions to run. A dirty-flag
 * long tracks pending work: construction and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. Only the view-model variable is accepted, and
 * storing it marks nothing dirty.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class CardTabsBinding extends CreditCardFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the array that mapBindings fills. Slot 0 holds the root
     * layout, read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the object counts as pending until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.tabCreditCard, 2);
        sViewsWithIds.put(R.id.tabBill, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.layout, 5);
    }

    public CardTabsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters. Each index is the
        // slot assigned in the static block, e.g. slot 1 is the tab layout.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[5], (TabItem)bindings[3], (TabItem)bindings[2], (TabLayout)bindings[1], (View)bindings[4]);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the single invalidate-all bit; no variable has a bit of its own here.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // 19 is the only variable id handled. Any other id returns false so callers can tell it
        // was not consumed, and a value of the wrong type throws ClassCastException.
        if (19 == variableId) {
            setViewModel((NavigatingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(NavigatingViewModel CreditCardViewModel) {
        // Only stores the model. No dirty bit or rebind is requested, so a change here does not by
        // itself schedule executeBindings.
        this.mViewModel = CreditCardViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flags is all that marks the pending work done.
            mDirtyFlags = 0L;
        }
    }
}
