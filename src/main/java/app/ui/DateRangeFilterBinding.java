/*
 * Binds a date range selector layout to its views. It maps view ids to slots in a bindings array,
 * passes the text views, the dash view and five checkable options to the
 * DateDurationSelectorBinding superclass, and tracks pending work in one dirty-flag word. The
 * layout has no variables and no observed fields, so setVariable, onFieldChange and
 * executeBindings do no view work, and executeBindings only clears the flag. invalidateAll marks
 * the binding dirty and requests a rebind.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DateRangeFilterBinding extends app.ui.DateDurationSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_start_date, 1);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.start_end_dash_view, 2);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_end_date, 3);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_interval_hint, 4);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.chip_today, 5);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.chip_last_month, 6);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.chip_section_1, 7);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.chip_section_2, 8);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.chip_section_3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public DateRangeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: the root at index 0 plus the nine ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DateRangeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, which matches onFieldChange returning
        // false. The views are passed in the superclass's parameter order, not index order. For
        // example, index 6 (chip_last_month) goes first and index 1 (tv_start_date) goes last.
        super(bindingComponent, root, 0
            , (app.ui.CheckableOption) bindings[6]
            , (app.ui.CheckableOption) bindings[7]
            , (app.ui.CheckableOption) bindings[8]
            , (app.ui.CheckableOption) bindings[9]
            , (app.ui.CheckableOption) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then links the root view to this
        // binding.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // use to read and clear it, so the three stay consistent.
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
