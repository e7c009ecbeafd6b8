/*
 * Data binding for a layout with three labels and three views, located by id. Construction maps
 * seven slots from the view tree, with the root at index 0, and passes six of them to the
 * superclass. It then tags the root and schedules a first rebind. A HomeLoanViewModel4 can be set,
 * but executeBindings writes nothing to any view; it only clears the dirty flags.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class HousingLoanBinding extends HomeLoanListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so mapBindings is
        // asked for 7 slots.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tv_housing_loan_management, 1);
        viewIdToIndex.put(R.id.view_home_loan_management, 2);
        viewIdToIndex.put(R.id.tv_housing_loan_repay, 3);
        viewIdToIndex.put(R.id.view_home_loan_repay, 4);
        viewIdToIndex.put(R.id.tv_housing_loan_apply, 5);
        viewIdToIndex.put(R.id.view_home_loan_apply, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 0x2.
     */
    private long dirtyFlags = -1L;

    public HousingLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    private HousingLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is label apply, management, repay (slots 5, 1, 3), then view apply,
        // management, repay (slots 6, 2, 4).
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards dirtyFlags in hasPendingBindings and executeBindings.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted; any other id leaves state untouched and returns false.
        if (41 == variableId) {
            setViewModel((HomeLoanViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeLoanViewModel4 ViewModel) {
        // Stores the model without changing dirtyFlags or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }
}
