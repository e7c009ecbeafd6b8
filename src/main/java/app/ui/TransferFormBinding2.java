/*
 * Data binding for a form layout. The form has name, display, customer-ID and number rows, minus,
 * plus and max buttons, three drop-down text inputs, a bottom hint and a next button. The static
 * table maps thirty view ids to slots 1 to 30. The constructor hands the cast views to
 * LoanFormBinding in that superclass's parameter order. The binding has no variables or observed
 * fields, so its single dirty flag only records whether a rebind is pending after invalidateAll.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferFormBinding2 extends LoanFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root layout, so numbering starts at 1 and the array needs 31
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDrawerName, 1);
        sViewsWithIds.put(R.id.txtDrawerNameTitle, 2);
        sViewsWithIds.put(R.id.txtDrawerName, 3);
        sViewsWithIds.put(R.id.layoutStandDisplay, 4);
        sViewsWithIds.put(R.id.txtStandDisplayTitle, 5);
        sViewsWithIds.put(R.id.txtStandDisplay, 6);
        sViewsWithIds.put(R.id.layoutCustomerID, 7);
        sViewsWithIds.put(R.id.txtCustomerIDTitle, 8);
        sViewsWithIds.put(R.id.txtCustomerID, 9);
        sViewsWithIds.put(R.id.layoutNumber, 10);
        sViewsWithIds.put(R.id.txtNumberHint, 11);
        sViewsWithIds.put(R.id.txtNumber, 12);
        sViewsWithIds.put(R.id.viewErrorLineNumber, 13);
        sViewsWithIds.put(R.id.btnMinus, 14);
        sViewsWithIds.put(R.id.btnPlus, 15);
        sViewsWithIds.put(R.id.btnMax, 16);
        sViewsWithIds.put(R.id.txtMaximumHint, 17);
        sViewsWithIds.put(R.id.viewReceiveFrom, 18);
        sViewsWithIds.put(R.id.image_drop_down_ReceiveFrom, 19);
        sViewsWithIds.put(R.id.layout_ReceiveFrom, 20);
        sViewsWithIds.put(R.id.textView_ReceiveFrom, 21);
        sViewsWithIds.put(R.id.viewApplicationPurpose, 22);
        sViewsWithIds.put(R.id.image_drop_down_ApplicationPurpose, 23);
        sViewsWithIds.put(R.id.layout_ApplicationPurpose, 24);
        sViewsWithIds.put(R.id.textView_ApplicationPurpose, 25);
        sViewsWithIds.put(R.id.viewPurposeDescription, 26);
        sViewsWithIds.put(R.id.layout_PurposeDescription, 27);
        sViewsWithIds.put(R.id.textView_PurposeDescription, 28);
        sViewsWithIds.put(R.id.txtBottomHint, 29);
        // Slot 30 is the highest number used; adding a view means taking slot 31 and raising the
        // count passed to mapBindings.
        sViewsWithIds.put(R.id.button_next, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TransferFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root plus the thirty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TransferFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LoanFormBinding's parameter order, not slot order, so each cast must
        // match its position; for example, slot 16 (btnMax) comes first, then slot 14 (btnMinus)
        // and slot 15 (btnPlus). The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending right after construction, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined flag bit; once it is set, hasPendingBindings returns
                // true until executeBindings clears it.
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
        // There are no variables, so the argument is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never anything to rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
