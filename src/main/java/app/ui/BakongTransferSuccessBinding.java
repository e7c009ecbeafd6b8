/*
 * Fills a transfer-result screen from a view model through data binding. The constructor collects
 * the inflated views and calls invalidateAll. After that, setViewModel and the LiveData change
 * callbacks set bits in mDirtyFlags while holding the object lock. executeBindings takes a
 * snapshot of those bits and clears them, renews the observer for each dirty LiveData source, and
 * writes new values only into the views whose bits were set. bindItemView asks the current view
 * model to start loading.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse;

public class BakongTransferSuccessBinding extends AbstractBakongTransferSuccessBinding implements ViewBinder {
    private final ConstraintLayout rootLayout;
    private final TextView transferOutAccountText;
    private final TextView favoriteLabel;
    private final View.OnClickListener clickListener;
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps the ids of layout views that have no binding expression to their slots in the bindings
     * array. These fill slots 10 to 36 of the 37 slots that mapBindings receives.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits 1 to 64 each belong to one LiveData source, in the same order as the onFieldChange
     * cases. 128 means the view model was replaced and 256 means a full rebind. The field starts
     * as -1 (every bit set) until the constructor's invalidateAll call sets it to 256.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.transfer_detail_top, 10);
        VIEW_IDS.put(R.id.tv_transfer_success, 11);
        VIEW_IDS.put(R.id.image_transfer_fail, 12);
        VIEW_IDS.put(R.id.contentLayout, 13);
        VIEW_IDS.put(R.id.layout1, 14);
        VIEW_IDS.put(R.id.amountLayout, 15);
        VIEW_IDS.put(R.id.tv_transfer_amount_1, 16);
        VIEW_IDS.put(R.id.layout2, 17);
        VIEW_IDS.put(R.id.referenceLayout, 18);
        VIEW_IDS.put(R.id.referenceTitle, 19);
        VIEW_IDS.put(R.id.content1, 20);
        VIEW_IDS.put(R.id.bakongHashTitle, 21);
        VIEW_IDS.put(R.id.content2, 22);
        VIEW_IDS.put(R.id.fromAccountTitle, 23);
        VIEW_IDS.put(R.id.fromAccountName, 24);
        VIEW_IDS.put(R.id.content3, 25);
        VIEW_IDS.put(R.id.transferToTitle, 26);
        VIEW_IDS.put(R.id.content4, 27);
        VIEW_IDS.put(R.id.transferAmountTitle, 28);
        VIEW_IDS.put(R.id.tv_transfer_amount, 29);
        VIEW_IDS.put(R.id.content5, 30);
        VIEW_IDS.put(R.id.feeTitle, 31);
        VIEW_IDS.put(R.id.tv_transfer_fee, 32);
        VIEW_IDS.put(R.id.controlLayout, 33);
        VIEW_IDS.put(R.id.shareLayout, 34);
        VIEW_IDS.put(R.id.button_share, 35);
        VIEW_IDS.put(R.id.button_next_transaction, 36);
    }

    public BakongTransferSuccessBinding(DataBindingComponent viewBinding, View root) {
        // 37 is the total number of slots; mapBindings fills the first ten from tagged views and
        // the rest from VIEW_IDS.
        this(viewBinding, root, mapBindings(viewBinding, root, 37, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private BakongTransferSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, and it matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 7, (ImageButton) bindings[8], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[15], (TextView) bindings[4], (TextView) bindings[21], (Button) bindings[36], (ImageButton) bindings[35], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[33], (TextView) bindings[2], (TextView) bindings[31], (TextView) bindings[24], (TextView) bindings[23], (ImageView) bindings[12], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[18], (TextView) bindings[3], (TextView) bindings[19], (ConstraintLayout) bindings[34], (TextView) bindings[28], (ConstraintLayout) bindings[10], (TextView) bindings[26], (TextView) bindings[29], (TextView) bindings[16], (TextView) bindings[32], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.favoriteLayout.setTag(null);
        this.bakongHashText.setTag(null);
        this.transactionDateText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transferOutAccountText = (TextView) bindings[5];
        this.transferOutAccountText.setTag(null);
        this.favoriteLabel = (TextView) bindings[9];
        this.favoriteLabel.setTag(null);
        this.referenceNumberText.setTag(null);
        this.payeeInfoText.setTag(null);
        this.payeeText.setTag(null);
        setRootTag(root);
        // The listener is created once here; executeBindings attaches it only on a full-rebind
        // pass.
        this.clickListener = new ClickListenerImpl(this, 1);
        // Makes the first executeBindings pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value instead of OR-ing it, so 256 replaces any pending bits. 256
            // is part of every mask tested in executeBindings, so every view still refreshes.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 41 is the variable id of the view model. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (41 == variableId) {
            setViewModel((BakongTransferViewModel5) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BakongTransferViewModel5 viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of all seven per-source masks, so a new view model causes every
            // source to be read again and registered again.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets that
        // slot's bit, 1 shifted left by the id. True is returned only when a bit was set, and that
        // schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeReferenceNumber((LiveData) object, fieldId);
            case 1:
                return onChangeResponse((MutableLiveData) object, fieldId);
            case 2:
                return onChangeBakongHash((LiveData) object, fieldId);
            case 3:
                return onChangeHideFavoriteButton((LiveData) object, fieldId);
            case 4:
                return onChangePayeeInfo((LiveData) object, fieldId);
            case 5:
                return onChangePayee((LiveData) object, fieldId);
            case 6:
                return onChangeTransactionDate((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReferenceNumber(LiveData<String> source, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value changed, marks the slot dirty; every
        // other field id is ignored. Each handler below follows the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeResponse(MutableLiveData<BakongTransferResponse> source, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBakongHash(LiveData<String> UIData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHideFavoriteButton(LiveData<Boolean> source, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangePayeeInfo(LiveData<String> source, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangePayee(LiveData<String> UIData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeTransactionDate(LiveData<String> source, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int favoriteVisibility = 0;
        String referenceNumber = null;
        boolean hideFavorite = false;
        String bakongHash = null;
        String payeeInfo = null;
        String responseTransferOutAccount = null;
        String payee = null;
        String transactionDate = null;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives during binding
            // therefore sets a new bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BakongTransferViewModel5 vm = this.mViewModel;
        // 511 covers bits 1 through 256; if none of them is set, there is nothing to read.
        if ((511 & dirtyFlags) != 0) {
            // 385 is 256, 128 and 1 added together: a full rebind, a new view model, or a change
            // in slot 0. Every mask below is 384 plus its slot bit; for example 448 adds 64 for
            // slot 6.
            if ((385 & dirtyFlags) != 0) {
                LiveData<String> referenceNumberData = null;
                if (vm != null) {
                    // Slot 0 observes getResultDetail, and its value is written to
                    // referenceNumberText.
                    referenceNumberData = vm.getResultDetail();
                }
                // Registration also runs when vm is null; registering null drops the observer that
                // slot 0 had before.
                updateLiveDataRegistration(0, referenceNumberData);
                if (referenceNumberData != null) {
                    referenceNumber = referenceNumberData.getValue();
                }
            }

            if ((386 & dirtyFlags) != 0) {
                MutableLiveData<BakongTransferResponse> transferResponse = null;
                if (vm != null) {
                    transferResponse = vm.getTransferResponse();
                }
                updateLiveDataRegistration(1, transferResponse);
                BakongTransferResponse response = null;
                if (transferResponse != null) {
                    response = transferResponse.getValue();
                }

                // If the response has no value yet, transferOutAccountText is set to null.
                if (response != null) {
                    responseTransferOutAccount = response.getTransferOutAccount();
                }
            }

            if ((388 & dirtyFlags) != 0) {
                LiveData<String> bakongHashData = null;
                if (vm != null) {
                    bakongHashData = vm.getAmount();
                }
                updateLiveDataRegistration(2, bakongHashData);
                if (bakongHashData != null) {
                    bakongHash = bakongHashData.getValue();
                }
            }

            if ((392 & dirtyFlags) != 0) {
                LiveData<Boolean> hideFavoriteData = null;
                if (vm != null) {
                    hideFavoriteData = vm.getEnabled();
                }
                updateLiveDataRegistration(3, hideFavoriteData);
                // safeUnbox turns a missing Boolean into false, so an unset value leaves the
                // favorite views visible.
                hideFavorite = ViewDataBinding.safeUnbox(hideFavoriteData != null ? hideFavoriteData.getValue() : null);
                if ((392 & dirtyFlags) != 0) {
                    if (hideFavorite) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (hideFavorite) {
                    // 8 is View.GONE and 0 is View.VISIBLE. When the value is true, both
                    // favoriteLayout and favoriteLabel are hidden.
                    favoriteVisibility = 8;
                } else {
                    favoriteVisibility = 0;
                }
            }

            if ((400 & dirtyFlags) != 0) {
                LiveData<String> payeeInfoData = null;
                if (vm != null) {
                    payeeInfoData = vm.getFromAccount();
                }
                updateLiveDataRegistration(4, payeeInfoData);
                if (payeeInfoData != null) {
                    payeeInfo = payeeInfoData.getValue();
                }
            }

            if ((416 & dirtyFlags) != 0) {
                LiveData<String> payeeData = null;
                if (vm != null) {
                    payeeData = vm.getReferenceNumber();
                }
                updateLiveDataRegistration(5, payeeData);
                if (payeeData != null) {
                    payee = payeeData.getValue();
                }
            }

            if ((448 & dirtyFlags) != 0) {
                LiveData<String> transactionDateData = null;
                if (vm != null) {
                    transactionDateData = vm.getToAccount();
                }
                updateLiveDataRegistration(6, transactionDateData);
                if (transactionDateData != null) {
                    transactionDate = transactionDateData.getValue();
                }
            }
        }

        // The click listener is attached only during a full rebind.
        if ((256 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

        // Each view is written under the same mask as the read that fed it. Locals that were not
        // read, and still hold null or 0, therefore never reach a view.
        if ((392 & dirtyFlags) != 0) {
            this.favoriteLayout.setVisibility(favoriteVisibility);
            this.favoriteLabel.setVisibility(favoriteVisibility);
        }

        if ((388 & dirtyFlags) != 0) {
            // bakongHashText shows the value of getAmount, and the other sources map the same way:
            // getFromAccount goes to payeeInfoText, getReferenceNumber to payeeText, and
            // getToAccount to transactionDateText.
            TextViewBindingAdapter.setText(this.bakongHashText, bakongHash);
        }

        if ((448 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.transactionDateText, transactionDate);
        }

        if ((386 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.transferOutAccountText, responseTransferOutAccount);
        }

        if ((385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.referenceNumberText, referenceNumber);
        }

        if ((400 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.payeeInfoText, payeeInfo);
        }

        if ((416 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.payeeText, payee);
        }
    }

    @Override
    public final void bindItemView(int action, View view) {
        // The action and view arguments are ignored, and nothing happens if no view model is set.
        if (this.mViewModel != null) {
            this.mViewModel.startLoading();
        }
    }
}
