/*
 * Binds the apply-result layout's views into the generated base binding. The layout declares no
 * variables or observed fields, so rebinding only clears a dirty flag. The static table maps view
 * ids to slots in the array that mapBindings fills, and the private constructor passes those slots
 * to the superclass. Pending state is one long flag, read and written under the instance lock.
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

public class ApplyResultBinding extends KhqrApplyResultBranchBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Uses slot indexes 1 to 9; slot 0 is the root layout, which has no entry here and is read
     * from objBind[0].
     */
    private static final SparseIntArray viewIdToIndex;

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as pending. invalidateAll in the constructor sets it to 1,
     * and executeBindings later sets it to 0.
     */
    private long pendingFlags = -1L;

    static {
        includes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.layout_status, 1);
        viewIdToIndex.put(R.id.tv_apply_success, 2);
        viewIdToIndex.put(R.id.image_apply_fail, 3);
        viewIdToIndex.put(R.id.textReferenceNoTitle, 4);
        viewIdToIndex.put(R.id.textReferenceNo, 5);
        viewIdToIndex.put(R.id.tv_application_success_hint, 6);
        viewIdToIndex.put(R.id.tv_receive_from_title, 7);
        viewIdToIndex.put(R.id.tv_receive_from, 8);
        viewIdToIndex.put(R.id.img_location, 9);
    }

    public ApplyResultBinding(DataBindingComponent bindingComponent, View objRoot) {
        // 10 is the slot count: the root plus the nine mapped views.
        this(bindingComponent, objRoot, mapBindings(bindingComponent, objRoot, 10, includes, viewIdToIndex));
    }

    private ApplyResultBinding(DataBindingComponent bindingComponent, View objRoot, Object[] objBind) {
        super(bindingComponent, objRoot, 0,
                (ImageView) objBind[3],
                (ImageView) objBind[9],
                (ConstraintLayout) objBind[1],
                (TextView) objBind[5],
                (TextView) objBind[4],
                (TextView) objBind[6],
                (TextView) objBind[2],
                (TextView) objBind[8],
                (TextView) objBind[7]
        );
        this.rootLayout = (ConstraintLayout) objBind[0];
        // Clears the root's own tag; setRootTag then records this binding on objRoot.
        this.rootLayout.setTag(null);
        setRootTag(objRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; requestRebind then schedules executeBindings.
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is all that makes hasPendingBindings
            // return false.
            pendingFlags = 0;
        }
    }
}
