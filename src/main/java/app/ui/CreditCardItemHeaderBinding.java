/*
 * Data-binding class for a credit-card expenses list header. It maps the root view, a title and a
 * dollar icon into the base binding's fields, accepts a CreditCardExpensesHeaderItem as its only
 * variable and tracks pending work in mDirtyFlags. executeBindings only clears the flags, so
 * setting view data updates no views here.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class CreditCardItemHeaderBinding extends CreditCardExpensesRecordListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the mapped view array is the title and index 2 the icon; the private
        // constructor reads them back by these positions.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.img_usd_dollar, 2);
    }

    /**
     * Starts all ones so the binding counts as pending until invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public CreditCardItemHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array: the root at 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds
        ));
    }

    private CreditCardItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] view) {
        super(bindingComponent, root, 0, (ImageView) view[2]
                , (ConstraintLayout) view[0]
                , (TextView) view[1]
        );
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.recyclerviewHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag bit used; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable_) {
        boolean variableSet = true;
        // 16 is the only variable id accepted; any other id returns false.
        if (16 == variableId) {
            setViewData((CreditCardExpensesHeaderItem) variable_);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewData(@Nullable CreditCardExpensesHeaderItem ViewData) {
        // Stores the item without marking flags dirty or asking for a rebind.
        this.viewData = ViewData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
