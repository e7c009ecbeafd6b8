/*
 * Data-binding class that fills a confirmation screen from a view model's LiveData. Setting the
 * view model through setVariable or setViewModel marks a bit in mDirtyFlags and requests a rebind,
 * and executeBindings later reads and clears those bits under the instance lock. Each pass reads
 * the LiveData value, copies four strings into text views and shows or hides tvTransferToBank by
 * whether the participant name is empty. The LiveData is observed as local field 0, so its updates
 * come back through onFieldChange and mark the data dirty.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BakongConfirmBinding extends FragmentBakongConfirmBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6 to 33 for views that have ids but no bound values; slots 0
     * to 5 are left out and are found through layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.guide_local_transfer_start, 6);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.guide_local_transfer_end, 7);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_from_account_title, 8);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_from_account_underline, 9);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.layout_amount, 10);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.layoutTransferTo, 11);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_transfer_bank_title, 12);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_transfer_to_account_name, 13);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.dividerToAccount, 14);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_transfer_to_account, 15);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_divider_to, 16);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_transfer_amount_title, 17);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_transfer_amount, 18);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_transfer_fee_title, 19);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_free_fee, 20);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_divider_amount, 21);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_transfer_total_title, 22);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_total_amount, 23);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.text_bakong_confirm_exchange_rate_title, 24);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.text_bakong_confirm_exchange_rate, 25);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.layoutOther, 26);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.layoutSettlementOptions, 27);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tvSettlementOptions, 28);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.layoutPurpose, 29);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tvPurpose, 30);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_hint, 31);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_condition, 32);
        sViewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.button_transfer_confirm, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BakongConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the total slot count, one more than the highest index, 33, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BakongConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[33]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and the five views that take bound values were located through layout tags;
        // those tags are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.tvFeeCurrency.setTag(null);
        this.tvFromAccount.setTag(null);
        this.tvTotalCurrency.setTag(null);
        this.tvTransferCurrency.setTag(null);
        this.tvTransferToBank.setTag(null);
        setRootTag(root);
        // Marks every binding stale so the first pass sets all views; this also replaces the
        // all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full invalidation, 0x1 the LiveData value and 0x2 the view
                // model; executeBindings acts when any of the three is set (mask 0x7).
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 41 is the generated id of the viewModel variable, the same id notified in setViewModel;
        // any other id returns false so the caller knows this binding has no such variable.
        if (41 == variableId) {
            setViewModel((app.ui.BakongTransferViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.BakongTransferViewModel2 ViewModel) {
        // Stored before the dirty bit is set, so the rebind pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings; other ids report no
            // change.
            case 0 :
                return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed, the only case marked dirty; returning true
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing the flags inside the lock means a change arriving during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataDebitAmountCurrency = null;
        java.lang.String viewModelDataTransferOutAccount = null;
        app.ui.BakongTransferViewModel2 viewModel = mViewModel;
        kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData viewModelDataValue = null;
        java.lang.String viewModelDataTransferOutCurrency = null;
        java.lang.String viewModelDataTransferInCurrency = null;
        int viewModelSettlementDetailHasViewVISIBLEViewVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData> viewModelData = null;
        java.lang.String viewModelSettlementDetail = null;
        boolean viewModelDataParticipantNameIsNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves every value null: the four texts are set to null and
                // the participant check yields VISIBLE.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getTransferData();
                }
                // Registering on every pass moves the observer to the current LiveData instance,
                // or drops it when the view model or its data is null.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }


                // The variable named for settlement detail holds the participant name.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().getTransferOutCurrency()
                    viewModelDataTransferOutCurrency = viewModelDataValue.getTransferOutCurrency();
                    // read viewModel.data.getValue().getTransferInCurrency()
                    viewModelDataTransferInCurrency = viewModelDataValue.getTransferInCurrency();
                    // read viewModel.data.getValue().getParticipantName()
                    viewModelSettlementDetail = viewModelDataValue.getParticipantName();
                    // read viewModel.data.getValue().getTransferOutAccount()
                    viewModelDataTransferOutAccount = viewModelDataValue.getTransferOutAccount();
                    // read viewModel.data.getValue().getDebitAmountCurrency()
                    viewModelDataDebitAmountCurrency = viewModelDataValue.getDebitAmountCurrency();
                }


                // Only a non-null empty name hides the view: null keeps false and gives VISIBLE,
                // name "" gives GONE, and name "X" gives VISIBLE.
                if (viewModelSettlementDetail != null) {
                    // read viewModel.data.getValue().getParticipantName().isEmpty()
                    viewModelDataParticipantNameIsNull = viewModelSettlementDetail.isEmpty();
                }
            // Bits 0x10 and 0x8 record which branch of the visibility choice applies; they go into
            // the local copy only and are not read again here.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataParticipantNameIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.data.getValue().getParticipantName().isEmpty() ? View.GONE : View.VISIBLE
                viewModelSettlementDetailHasViewVISIBLEViewVISIBLEGONE = ((viewModelDataParticipantNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the update when the text is unchanged; note that tvFeeCurrency
            // shows the transfer-out currency and tvTotalCurrency the debit amount currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeCurrency, viewModelDataTransferOutCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccount, viewModelDataTransferOutAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCurrency, viewModelDataDebitAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferCurrency, viewModelDataTransferInCurrency);
            this.tvTransferToBank.setVisibility(viewModelSettlementDetailHasViewVISIBLEViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
