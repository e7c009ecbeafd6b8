/*
 * View binding for a cheque menu layout. It maps ten id-tagged views (five labels and five views)
 * into the fields of ChequeListBinding and tracks pending work in a dirty-flag word. setVariable
 * stores the view model, but executeBindings only clears the flags and writes nothing into the
 * views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class ChequeQueryBinding extends ChequeListBinding {

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root layout,
     * which has no id here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_cheque_book, 1);
        viewsWithIds.put(R.id.view_cheque_book, 2);
        viewsWithIds.put(R.id.tv_cashier_order, 3);
        viewsWithIds.put(R.id.view_cashier_order, 4);
        viewsWithIds.put(R.id.tv_paid_cheque_query, 5);
        viewsWithIds.put(R.id.view_paid_cheque_query, 6);
        viewsWithIds.put(R.id.tv_deposited_cheque_query, 7);
        viewsWithIds.put(R.id.view_deposited_cheque_query, 8);
        viewsWithIds.put(R.id.tv_stop_cheque, 9);
        viewsWithIds.put(R.id.view_stop_cheque, 10);
    }

    public ChequeQueryBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value marks bindings as pending, so hasPendingBindings returns true until
            // executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this one variable id is accepted; any other id is rejected by returning false.
        if (41 != variableId) {
            return false;
        }
        setViewModel((ChequeViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ChequeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ChequeQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes follow the slot numbers in viewsWithIds; for example, slot 3 is the
        // tv_cashier_order TextView and slot 4 its view_cashier_order View.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[9], (View) bindings[4], (View) bindings[2],
                (View) bindings[8], (View) bindings[6], (View) bindings[10]);
        // The value set here is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
