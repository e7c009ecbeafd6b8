/*
 * Data binding for a header layout that caches a root ConstraintLayout and a LinearLayout and
 * keeps pending work in a bit mask. invalidateAll or setViewModel set bits and request a rebind.
 * executeBindings reads and clears the mask under the lock, attaching the click listener when bit
 * 0x2 is set. bindItemView forwards a click to the view model's navigateToNext.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class MoreInformationBindingImpl extends CreditCardFeatureHeaderBinding implements ViewBinder {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slot 2 holds the title and slot 3 the image.
     * Slots 0 and 1 are the root and the LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.moreInformationImageView, 3);
    }

    // views
    private final LinearLayout linearLayout;
    private final ConstraintLayout constraintLayout;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation. Starting at -1 sets every
     * bit, so bindings count as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MoreInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoreInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        // Sets the mask to 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit; executeBindings never acts on that bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the same id setViewModel reports; any other id returns false and changes nothing.
        if (41 == variableId) {
            setViewModel((CreditCardFeatureHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreditCardFeatureHeader viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during binding set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        CreditCardFeatureHeader viewModel = this.viewModel;
        // A view model change alone (0x1) attaches nothing; only a full invalidation wires the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.linearLayout.setOnClickListener(clickListener);
        }
    }

    // callback impls
    @Override
    public final void bindItemView(int sourceId, View callbackArg_1) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException {
        // localize variables for thread safety
        CreditCardFeatureHeader viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToNext();
        }
    }
}
