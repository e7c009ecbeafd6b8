/*
 * Binds a transfer-result layout to a view model and writes text into six text views. The
 * constructor collects the layout's views into a slot array, hands them to the superclass, and
 * then requests a full refresh. The view model's five LiveData values each own one dirty bit.
 * Their change callbacks and setViewModel set bits under a lock and request a rebind.
 * executeBindings takes the bits, re-reads and re-registers only the LiveData those bits cover,
 * and rewrites only the views that depend on them. Until a view model is set, the reads are
 * skipped and the plain-value views get null text.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class BakongTransferDetailBinding extends BakongTransferResultBinding2 {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each listed view id to its slot in the bindings array, filling slots 7 to 37. Slots 0
     * to 6 are not listed here, and slot 0 is the root layout.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.transfer_detail_top, 7);
        VIEW_IDS.put(R.id.tv_transfer_success, 8);
        VIEW_IDS.put(R.id.image_transfer_fail, 9);
        VIEW_IDS.put(R.id.contentLayout, 10);
        VIEW_IDS.put(R.id.layout1, 11);
        VIEW_IDS.put(R.id.amountLayout, 12);
        VIEW_IDS.put(R.id.tv_transfer_amount_1, 13);
        VIEW_IDS.put(R.id.layout2, 14);
        VIEW_IDS.put(R.id.referenceLayout, 15);
        VIEW_IDS.put(R.id.referenceTitle, 16);
        VIEW_IDS.put(R.id.content1, 17);
        VIEW_IDS.put(R.id.bakongHashTitle, 18);
        VIEW_IDS.put(R.id.content2, 19);
        VIEW_IDS.put(R.id.fromAccountTitle, 20);
        VIEW_IDS.put(R.id.content3, 21);
        VIEW_IDS.put(R.id.transferToTitle, 22);
        VIEW_IDS.put(R.id.content4, 23);
        VIEW_IDS.put(R.id.transferAmountTitle, 24);
        VIEW_IDS.put(R.id.tv_transfer_amount, 25);
        VIEW_IDS.put(R.id.content5, 26);
        VIEW_IDS.put(R.id.feeTitle, 27);
        VIEW_IDS.put(R.id.tv_fee, 28);
        VIEW_IDS.put(R.id.controlLayout, 29);
        VIEW_IDS.put(R.id.saveLayout, 30);
        VIEW_IDS.put(R.id.button_save, 31);
        VIEW_IDS.put(R.id.shareLayout, 32);
        VIEW_IDS.put(R.id.button_share, 33);
        VIEW_IDS.put(R.id.controlTextLayout, 34);
        VIEW_IDS.put(R.id.saveTextLayout, 35);
        VIEW_IDS.put(R.id.shareTextLayout, 36);
        VIEW_IDS.put(R.id.button_next_transaction, 37);
    }
    /**
     * The root ConstraintLayout taken from slot 0 of the bindings array.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Bit set of pending binding updates
    private long dirtyFlags = -1;

    public BakongTransferDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 38 is the size of the slot array, covering indexes 0 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, INCLUDES, VIEW_IDS));
    }

    private BakongTransferDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed LiveData slots and matches local field ids 0 to 4 in
        // onFieldChange. The order of the casts must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 5
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[18]
              , (android.widget.Button) bindings[37]
              , (android.widget.ImageButton) bindings[31]
              , (android.widget.ImageButton) bindings[33]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[27]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[20]
              , (android.widget.ImageView) bindings[9]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[16]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
              , (android.widget.TextView) bindings[24]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
              , (android.widget.TextView) bindings[22]
              , (android.widget.TextView) bindings[28]
              , (android.widget.TextView) bindings[25]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[1]
            );
        this.tvBakongHash.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvFromAccount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReferenceNumber.setTag(null);
        this.tvTransferTo.setTag(null);
        this.tvPayee.setTag(null);
        setRootTag(root);
        // Requests a full refresh, so the first executeBindings fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit, including the starting -1, with the full-refresh bit 0x40. Every
            // mask in executeBindings includes 0x40, so all six views are rewritten.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor
            // finishes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 41, the view model, is accepted. Any other id leaves the binding
        // untouched and returns false.
        if (41 == variableId) {
            setViewModel((BakongTransferViewModel8) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BakongTransferViewModel8 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings, so a new view model causes all five
            // LiveData to be re-read and their observers re-registered.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the reference text,
        // 1 the response, 2 the hash text, 3 the data and 4 the date text. Each handler sets its
        // own bit: 0x1, 0x2, 0x4, 0x8 or 0x10.
        switch (localFieldId) {
            case 0 :
                return onReferenceNumberChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onResponseChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse>) object, fieldId);
            case 2 :
                return onBakongHashChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData>) object, fieldId);
            case 4 :
                return onTransactionDateChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onReferenceNumberChanged(androidx.lifecycle.LiveData<java.lang.String> ReferenceNumber, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onResponseChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse> Response, int fieldId) {
        // A response change sets 0x2, which feeds the transfer-to, payee and from-account views.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBakongHashChanged(androidx.lifecycle.LiveData<java.lang.String> BakongHash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData> Data, int fieldId) {
        // A data change sets 0x8, which only the from-account text uses.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransactionDateChanged(androidx.lifecycle.LiveData<java.lang.String> TransactionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives mid-binding then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataTransferInAccount = null;
        androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData> Data = null;
        java.lang.String dataTransferOutAccount = null;
        androidx.lifecycle.LiveData<java.lang.String> TransactionDate = null;
        java.lang.String BakongHashGetValue = null;
        kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse dataResponse = null;
        java.lang.String dataBankName = null;
        androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse> Response = null;
        java.lang.String dataTransferOutAccountName = null;
        kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData data = null;
        java.lang.String dataPayee = null;
        androidx.lifecycle.LiveData<java.lang.String> ReferenceNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> BakongHash = null;
        java.lang.String dataBankNameDataTransferIn = null;
        java.lang.String ReferenceNumberGetValue = null;
        BakongTransferViewModel8 ViewModel = mViewModel;
        java.lang.String TransactionDateGetValue = null;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a full refresh, a new view model or a reference text change. The
            // reference-number view shows the value of the view model's getSuccessText.
            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.ReferenceNumber
                    ReferenceNumber = ViewModel.getSuccessText();
                }
                // Registering under slot 0 routes changes of this LiveData to
                // onReferenceNumberChanged. Registration runs even when the LiveData is null.
                updateLiveDataRegistration(0, ReferenceNumber);


                if (ReferenceNumber != null) {
                    // read ViewModel.ReferenceNumber.getValue()
                    ReferenceNumberGetValue = ReferenceNumber.getValue();
                }
            }
            // 0x6a means a full refresh, a new view model, a response change or a data change.
            // Response and data are read together because the from-account text needs both.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.Response
                    Response = ViewModel.getTransferResponse();
                    // read ViewModel.Data
                    Data = ViewModel.getTransferData();
                }
                // Slots 1 and 3 route these two LiveData to onResponseChanged and onDataChanged.
                updateLiveDataRegistration(1, Response);
                updateLiveDataRegistration(3, Data);


                if (Response != null) {
                    // read ViewModel.Response.getValue()
                    dataResponse = Response.getValue();
                }
                if (Data != null) {
                    // read ViewModel.Data.getValue()
                    data = Data.getValue();
                }


                // 0x62 drops the data bit, so a data-only change (0x8) leaves the transfer-to and
                // payee text alone.
                if ((dirtyFlags & 0x62L) != 0) {

                        // With no response value, bank name and in-account stay null, and Java
                        // string concatenation makes the transfer-to text "null null".
                        if (dataResponse != null) {
                            // read ViewModel.Response.getValue().getBankName()
                            dataBankName = dataResponse.getBankName();
                            // read ViewModel.Response.getValue().getPayee()
                            dataPayee = dataResponse.getPayee();
                            // read ViewModel.Response.getValue().getTransferInAccount()
                            dataTransferInAccount = dataResponse.getTransferInAccount();
                        }


                        // read ViewModel.Response.getValue().getBankName() + " " + ViewModel.Response.getValue().getTransferInAccount()
                        dataBankNameDataTransferIn = dataBankName + " " + dataTransferInAccount;
                }


                // The response's out-account is joined after the data's out-account name with a
                // space; for example, name "A" and account "123" give "A 123". The joined text
                // reuses the dataTransferOutAccount variable.
                if (dataResponse != null) {
                    // read ViewModel.Response.getValue().getTransferOutAccount()
                    dataTransferOutAccount = dataResponse.getTransferOutAccount();
                }

                if (data != null) {
                    // read ViewModel.Data.getValue().getTransferOutAccountName()
                    dataTransferOutAccountName = data.getTransferOutAccountName();
                }


                // read ViewModel.Data.getValue().getTransferOutAccountName() + " " + ViewModel.Response.getValue().getTransferOutAccount()
                dataTransferOutAccount = dataTransferOutAccountName + " " + dataTransferOutAccount;
            }
            // 0x64 means a full refresh, a new view model or a hash text change. The hash view
            // shows the value of getErrorText.
            if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.BakongHash
                    BakongHash = ViewModel.getErrorText();
                }
                updateLiveDataRegistration(2, BakongHash);


                if (BakongHash != null) {
                    // read ViewModel.BakongHash.getValue()
                    BakongHashGetValue = BakongHash.getValue();
                }
            }
            // 0x70 means a full refresh, a new view model or a date text change. The date view
            // shows the value of getCurrencyText.
            if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.TransactionDate
                    TransactionDate = ViewModel.getCurrencyText();
                }
                updateLiveDataRegistration(4, TransactionDate);


                if (TransactionDate != null) {
                    // read ViewModel.TransactionDate.getValue()
                    TransactionDateGetValue = TransactionDate.getValue();
                }
            }
        }
        // Each write repeats the mask of its read block, so a view is rewritten only when its
        // inputs were just re-read. Otherwise its locals would still hold null.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBakongHash, BakongHashGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDate, TransactionDateGetValue);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccount, dataTransferOutAccount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferenceNumber, ReferenceNumberGetValue);
        }
        // tvTransferTo and tvPayee both depend on the response alone, so they share mask 0x62.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferTo, dataBankNameDataTransferIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayee, dataPayee);
        }
    }
}
