/*
 * Data binding for an account opening confirmation layout. It maps the layout's views into the
 * OpenAccountApplicationBinding fields and keeps one button's enabled state in step with the view
 * model's getLoading LiveData. Three dirty bits drive rebinding: 1 means that LiveData changed, 2
 * means a new view model was set, and 4 means invalidate everything. The setters and observers set
 * bits under the object lock and request a rebind. executeBindings then takes and clears the bits,
 * re-registers the LiveData in observer slot 0 and applies its value to buttonOpen.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferConfirmBinding3 extends OpenAccountApplicationBinding {
    /**
     * The value starts with every bit set; the constructor's invalidateAll then replaces it with
     * 4.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are absent because the root and
     * the button are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtDescription, 2);
        sViewsWithIds.put(R.id.btnAccount, 3);
        sViewsWithIds.put(R.id.layoutNewAccountCurrency, 4);
        sViewsWithIds.put(R.id.txtNewAccountCurrencyTitle, 5);
        sViewsWithIds.put(R.id.txtNewAccountCurrency, 6);
        sViewsWithIds.put(R.id.layoutSummary, 7);
        sViewsWithIds.put(R.id.txtSummaryTitle, 8);
        sViewsWithIds.put(R.id.txtFeeTitle, 9);
        sViewsWithIds.put(R.id.txtFee, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.layoutTotal, 12);
        sViewsWithIds.put(R.id.txtTotalTitle, 13);
        sViewsWithIds.put(R.id.txtTotal, 14);
        sViewsWithIds.put(R.id.layoutAgreement, 15);
        sViewsWithIds.put(R.id.checkboxAgreement, 16);
        sViewsWithIds.put(R.id.txtAgreement, 17);
    }

    public TransferConfirmBinding3(DataBindingComponent bindingComponent, View root) {
        // 18 is the number of slots, 0 through 17, that mapBindings fills.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TransferConfirmBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is the single LiveData in slot 0.
        super(bindingComponent, root, 1, (AccountSpinner) bindings[3],
                (Button) bindings[1], (AppCompatCheckBox) bindings[16], (View) bindings[11],
                (ConstraintLayout) bindings[15], (LinearLayout) bindings[4], (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[12], (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[14], (TextView) bindings[13]);
        // Clearing the tags that mapBindings used frees them for app code.
        this.buttonOpen.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 4 alone forces every binding in
            // executeBindings.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 41, the same id notified in setViewModel, is accepted. Any other id returns
        // false so the caller knows nothing was set.
        if (41 == variableId) {
            setViewModel((TransferViewModel10) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TransferViewModel10 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNextEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }


    private boolean onNextEnabledChanged(MutableLiveData<Boolean> viewModelNextButtonEnableClick, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        boolean buttonEnabled = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MutableLiveData<Boolean> loading = null;
        TransferViewModel10 currentViewModel = viewModel;

        // dirtyFlags + 7 - (dirtyFlags | 7) equals dirtyFlags & 7, so any of the three bits
        // triggers. For example, flags 2 give 2 + 7 - 7 = 2, while flags 8 give 8 + 7 - 15 = 0.
        if ((dirtyFlags + 7L - (dirtyFlags | 7L)) != 0) {
            if (currentViewModel != null) {
                loading = currentViewModel.getLoading();
            }
            // Registering in slot 0 makes later value changes arrive through onFieldChange. A null
            // LiveData, when there is no view model, removes the old observer.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a missing value into false, so the button is disabled until
            // getLoading holds true.
            buttonEnabled = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        }
        if ((dirtyFlags + 7L - (dirtyFlags | 7L)) != 0) {
            buttonOpen.setEnabled(buttonEnabled);
        }
    }

}
