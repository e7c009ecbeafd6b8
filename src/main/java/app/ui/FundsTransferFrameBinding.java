/*
 * Data-binding class for the funds-transfer frame layout. It hands the layout's views to the base
 * binding class and keeps the header TextView's text in step with the view model's observable
 * description field. Setting the view model, or a change in that field, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * registers the observable again, and writes its current value to tvTransferHeader.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class FundsTransferFrameBinding extends FragmentFundsTransferFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slots 0 and 1 are not
     * listed, and the constructor reads them as the root and the header TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.network_error_bar, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.network_error_close, 5);
        sViewsWithIds.put(R.id.network_error_close_image, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.textView_title_transfer_from, 8);
        sViewsWithIds.put(R.id.edit_transfer_out_account, 9);
        sViewsWithIds.put(R.id.btn_account_currency, 10);
        sViewsWithIds.put(R.id.view_divider_transfer_from, 11);
        sViewsWithIds.put(R.id.transfer_content_frame, 12);
    }

    /**
     * Bits: 0x1 means the observed field changed, 0x2 the view model was set, and 0x4 everything
     * was invalidated; the initial -1 leaves every bit pending.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FundsTransferFrameBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, which covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FundsTransferFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches, matching local field 0, the
        // only one handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AccountSpinner) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (AccountSpinner) bindings[9]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[12]
                , (TextView) bindings[1]
                , (View) bindings[11]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.tvTransferHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, since executeBindings refreshes whenever any bit under
            // the mask 0x7 is set.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the same ID setViewModel notifies; any other ID returns false and leaves the
        // binding unchanged.
        if (26 == variableId) {
            setViewModel((app.ui.BalanceChecker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.ui.BalanceChecker ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeaderTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHeaderTitle(ObservableField<String> ViewModelHeaderTitle, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field IDs return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // the bind sets fresh bits and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.BalanceChecker ViewModel = this.mViewModel;
        java.lang.String viewModelHeaderTitleGet = null;
        ObservableField<java.lang.String> viewModelHeaderTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (ViewModel != null) {
                // read this.mViewModel.headerTitle
                viewModelHeaderTitle = ViewModel.description;
            }
            // Registering under ID 0 even when the value is null drops any earlier observable, so
            // a replaced or null view model stops driving updates.
            updateRegistration(0, viewModelHeaderTitle);

            if (viewModelHeaderTitle != null) {
                // read this.mViewModel.headerTitle.get()
                viewModelHeaderTitleGet = viewModelHeaderTitle.get();
            }
        }
        // With a null view model or field, the text is set to null, which clears the header; for
        // example, dirtyFlags 0x2 from setViewModel passes the 0x7 test and rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransferHeader, viewModelHeaderTitleGet);
        }
    }
}
