/*
 * Binds a currency-rate row layout that holds view references only. It declares no variables and
 * observes no fields, so its whole dirty state is one bit that invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class CurrencyRateItemBinding extends BalanceMultiCurrencyItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewIdMap.put(R.id.left_frame, 1);
        sViewIdMap.put(R.id.img_country_icon, 2);
        sViewIdMap.put(R.id.txv_exchange_rate_currency, 3);
        sViewIdMap.put(R.id.txtInactive, 4);
        sViewIdMap.put(R.id.right_frame, 5);
        sViewIdMap.put(R.id.textBalance, 6);
    }

    public CurrencyRateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                7,
                sIncludedLayouts,
                sViewIdMap));
    }

    private CurrencyRateItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Registers no observable fields. Slots 1 to 6 come from sViewIdMap and slot 0 is the root
        // layout.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3]);

        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, so no variable set on this binding is
        // ever reported as rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int observableFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }
}
