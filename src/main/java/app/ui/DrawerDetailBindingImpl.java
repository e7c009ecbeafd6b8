/*
 * Concrete binding for a fifteen-view layout. It only looks up those views and passes them to
 * KhqrStandApplyConfirmBinding; it has no variables or observed fields. The public constructor has
 * mapBindings fill a 15-slot array, with the root at slot 0 and each view listed in sViewsWithIds
 * at its given slot. The private constructor then hands the views on. Rebinding does nothing
 * beyond clearing one dirty flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class DrawerDetailBindingImpl extends KhqrStandApplyConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to array slots 1 to 14; the private constructor reads the same indices, so the
     * two must stay in step.
     */
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as dirty until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDrawerName, 1);
        sViewsWithIds.put(R.id.txtDrawerNameTitle, 2);
        sViewsWithIds.put(R.id.txtDrawerName, 3);
        sViewsWithIds.put(R.id.layoutStandDisplay, 4);
        sViewsWithIds.put(R.id.txtStandDisplayTitle, 5);
        sViewsWithIds.put(R.id.txtStandDisplay, 6);
        sViewsWithIds.put(R.id.layoutCustomID, 7);
        sViewsWithIds.put(R.id.txtCustomIDDisplayTitle, 8);
        sViewsWithIds.put(R.id.txtCustomIDDisplay, 9);
        sViewsWithIds.put(R.id.layoutStandRequestNumber, 10);
        sViewsWithIds.put(R.id.txtStandRequestNumberDisplayTitle, 11);
        sViewsWithIds.put(R.id.txtStandRequestNumberDisplay, 12);
        sViewsWithIds.put(R.id.txtBottomHint, 13);
        sViewsWithIds.put(R.id.button_next, 14);
    }

    public DrawerDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, includedLayouts, sViewsWithIds));
    }


    private DrawerDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] find) {
        // 0 is the local field count, since nothing is observed; find[14] is button_next and
        // find[7] is layoutCustomID, matching the ids put above.
        super(dataBindingComponent, view, 0, (android.widget.Button) find[14],
                (android.widget.LinearLayout) find[7], (android.widget.LinearLayout) find[1],
                (android.widget.LinearLayout) find[4], (android.widget.LinearLayout) find[10],
                (android.widget.TextView) find[13], (android.widget.TextView) find[9],
                (android.widget.TextView) find[8], (android.widget.TextView) find[3],
                (android.widget.TextView) find[2], (android.widget.TextView) find[6],
                (android.widget.TextView) find[5], (android.widget.TextView) find[12],
                (android.widget.TextView) find[11]);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) find[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
