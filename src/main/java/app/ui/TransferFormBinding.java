/*
 * Binds a transfer form layout to its view model. The view model's canSubmit LiveData decides
 * whether the next button is enabled, and a click on that button asks the view model to request
 * the transfer. Changes are recorded as bits in pendingFlags under the binding's lock: 1 for the
 * LiveData value, 2 for a new view model and 4 for a full refresh. executeBindings takes and
 * clears those bits, then applies only the view updates they cover.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferFormBinding extends FragmentTrueMoneyWalletTransferBinding implements ViewBinder {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots in the array mapBindings fills. Slots 0 (root) and 1 (next
     * button) are not listed here, and the constructor clears their tags after mapping.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.tv_transfer_header, 2);
        viewIdToIndex.put(R.id.btn_transfer_from_account, 3);
        viewIdToIndex.put(R.id.view_divider_transfer_from, 4);
        viewIdToIndex.put(R.id.tv_transfer_to_title, 5);
        viewIdToIndex.put(R.id.button_favorite, 6);
        viewIdToIndex.put(R.id.editor_true_money_number, 7);
        viewIdToIndex.put(R.id.view_divider_true_money_number, 8);
        viewIdToIndex.put(R.id.editor_transfer_amount, 9);
        viewIdToIndex.put(R.id.editor_description, 10);
        viewIdToIndex.put(R.id.txt_transfer_from_type, 11);
        viewIdToIndex.put(R.id.txt_transfer_from_balance, 12);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll runs.
     */
    private long pendingFlags = -1L;

    public TransferFormBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indices 0 through 12, which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdToIndex));
    }
    private TransferFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData tracked as
        // field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (AccountSpinner) bindings[3]
            , (ZeroRoundButton) bindings[6]
            , (EditLayout) bindings[10]
            , (AmountEditor) bindings[9]
            , (TrueMoneyInputView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (View) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
        );
        this.btnNext.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        // Sets bit 4 so the first pass both computes the enabled state and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any other bits, but 4 falls inside mask 7, so all views are
            // redone anyway.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 41 is the view model's variable id; any other id returns false to signal that the
        // variable was not accepted here.
        if (41 == variableId) {
            setViewModel((BakongTransferViewModel4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BakongTransferViewModel4 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model as replaced; requestRebind then schedules
            // executeBindings.
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the canSubmit LiveData registered in executeBindings; other
                // field ids are ignored.
                return onNextButtonEnableChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNextButtonEnableChanged(MutableLiveData<Boolean> ViewModelNextButtonEnableClick, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a changed LiveData value, so this sets bit 1 and returns true to
            // ask for a rebind.
            case 0: {
                synchronized(this) {
                    pendingFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        BakongTransferViewModel4 ViewModel = this.mViewModel;
        boolean ViewModelNextButtonEnableGetValueGetValue = false;
        java.lang.Boolean ViewModelNextButtonEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnable = null;

        // Any of bits 1, 2 or 4 means the enabled state may be stale. Example: a new view model
        // sets bit 2, 2 & 7 = 2, so canSubmit is read again.
        if ((dirtyFlags & 7) != 0) {



            if (ViewModel != null) {
                // read ViewModel.getCanSubmit()
                ViewModelNextButtonEnable = ViewModel.getCanSubmit();
            }
            // This runs even with a null LiveData, so only the current view model's LiveData stays
            // observed as field 0.
            updateLiveDataRegistration(0, ViewModelNextButtonEnable);


            if (ViewModelNextButtonEnable != null) {
                // read ViewModel.getCanSubmit().getValue()
                ViewModelNextButtonEnableGetValue = ViewModelNextButtonEnable.getValue();
            }

            // read safeUnbox(ViewModel.getCanSubmit().getValue())
            ViewModelNextButtonEnableGetValueGetValue = ViewDataBinding.safeUnbox(ViewModelNextButtonEnableGetValue);
        }
        if ((dirtyFlags & 7) != 0) {

            this.btnNext.setEnabled(ViewModelNextButtonEnableGetValueGetValue);
        }
        // Only a full refresh attaches the listener; the listener object never changes, so later
        // passes skip this step.
        if ((dirtyFlags & 4) != 0) {

            this.btnNext.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void bindItemView (int mLayoutId,View v){
        // Clicks before a view model is set do nothing.
        if(this.mViewModel != null){
            this.mViewModel.requestTransfer();
        }
    }
}
