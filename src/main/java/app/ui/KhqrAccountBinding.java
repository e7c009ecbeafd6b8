/*
 * Data-binding class for a layout made of a root ConstraintLayout and 26 views found by ID. The
 * constructor maps all views into one array, hands them to the KhqrFragmentBinding superclass and
 * marks the binding dirty. setViewData only stores the BakongTransferViewModel, and
 * executeBindings only clears the dirty flags, so no values are written into views and no field
 * changes are observed.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class KhqrAccountBinding extends KhqrFragmentBinding {
    /**
     * With no included layouts, mapBindings finds the child views through sparseIds alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view ID to its slot in the bindings array, slots 1 to 26; slot 0 is not listed and
     * is read as the root layout in the constructor.
     */
    private static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 2;
     * executeBindings resets it to 0.
     */
    private long pendingFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sparseIds.put(R.id.layout_account, 1);
        sparseIds.put(R.id.tv_account, 2);
        sparseIds.put(R.id.tv_account_currency, 3);
        sparseIds.put(R.id.scroll_view_content, 4);
        sparseIds.put(R.id.guide_start, 5);
        sparseIds.put(R.id.guide_end, 6);
        sparseIds.put(R.id.layout_khqr_card, 7);
        sparseIds.put(R.id.img_header_khqr, 8);
        sparseIds.put(R.id.tv_customer_name, 9);
        sparseIds.put(R.id.tv_amount, 10);
        sparseIds.put(R.id.tv_amount_currency, 11);
        sparseIds.put(R.id.view_divider, 12);
        sparseIds.put(R.id.guide_left_10, 13);
        sparseIds.put(R.id.guide_right_10, 14);
        sparseIds.put(R.id.img_khqr, 15);
        sparseIds.put(R.id.img_khqr_currency, 16);
        sparseIds.put(R.id.tv_add_amount, 17);
        sparseIds.put(R.id.tv_reset_amount, 18);
        sparseIds.put(R.id.tv_edit_amount, 19);
        sparseIds.put(R.id.view_save, 20);
        sparseIds.put(R.id.btn_save, 21);
        sparseIds.put(R.id.group_save, 22);
        sparseIds.put(R.id.view_share, 23);
        sparseIds.put(R.id.btn_share, 24);
        sparseIds.put(R.id.group_share, 25);
        sparseIds.put(R.id.tv_empty_account_list, 26);
    }

    public KhqrAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size: slot 0 for the root plus the 26 slots listed in sparseIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, sparseIds));
    }

    private KhqrAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual type in the layout. The arguments follow the
        // superclass constructor's order, not slot order, and 0 tracks no observable fields, which
        // agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0, (TextView) bindings[21], (TextView) bindings[24], (Group) bindings[22], (Group) bindings[25], (Guideline) bindings[6], (Guideline) bindings[13], (Guideline) bindings[14], (Guideline) bindings[5], (ImageView) bindings[8], (ImageView) bindings[15], (ImageView) bindings[16], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (ScrollView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[18], (View) bindings[12], (View) bindings[20], (View) bindings[23]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag attaches this binding to the given
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first rebind pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps pendingFlags consistent between this call and executeBindings or
            // hasPendingBindings on other threads.
            this.pendingFlags = 2;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 41 is handled; any other ID returns false, telling the caller it was
        // not set.
        if (41 != variableId) {
            variableSet = false;
        } else {
            setViewData((BakongTransferViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewData(BakongTransferViewModel ViewData) {
        // The view model is stored without a change notification or rebind request, so no rebind
        // follows this call.
        this.mViewData = ViewData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so this only marks the binding clean and
            // hasPendingBindings then returns false.
            this.pendingFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }
}
