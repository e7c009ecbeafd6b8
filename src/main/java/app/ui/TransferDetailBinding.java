/*
 * Binds a transfer result view model to a layout of 41 views: the constructor maps the views,
 * clears their tags and marks everything dirty, and executeBindings later pushes values onto eight
 * text views. Each of nine LiveData values from the view model is observed in its own slot 0 to 8,
 * and a change in slot n sets bit 1 << n of mDirtyFlags. Bit 512 marks a new view model and bit
 * 1024 a full invalidation, and both are part of every mask in executeBindings, so either one
 * refreshes every view. All flag reads and writes happen under the object lock.
 */
package app.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse;

public class TransferDetailBinding extends FragmentBakongQrcodeTransferSuccessBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its index in the bindings array, indexes 9 to 40; indexes 0 to 8
     * are the root and the views located by tag instead of id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transfer_detail_top, 9);
        sViewsWithIds.put(R.id.tv_transfer_success, 10);
        sViewsWithIds.put(R.id.image_transfer_fail, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
        sViewsWithIds.put(R.id.tv_reference_no_title, 13);
        sViewsWithIds.put(R.id.img_transfer_hash, 14);
        sViewsWithIds.put(R.id.tv_transfer_hash_title, 15);
        sViewsWithIds.put(R.id.divider_transfer_hash, 16);
        sViewsWithIds.put(R.id.img_transfer_to, 17);
        sViewsWithIds.put(R.id.tv_transfer_to_title, 18);
        sViewsWithIds.put(R.id.tv_transfer_to, 19);
        sViewsWithIds.put(R.id.divider_transfer_to, 20);
        sViewsWithIds.put(R.id.img_transfer_date, 21);
        sViewsWithIds.put(R.id.tv_transfer_date_title, 22);
        sViewsWithIds.put(R.id.divider_transfer_date, 23);
        sViewsWithIds.put(R.id.img_transfer_from, 24);
        sViewsWithIds.put(R.id.tv_transfer_from_title, 25);
        sViewsWithIds.put(R.id.divider_transfer_from, 26);
        sViewsWithIds.put(R.id.img_total_amount, 27);
        sViewsWithIds.put(R.id.tv_total_amount_title, 28);
        sViewsWithIds.put(R.id.tv_total_amount, 29);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 30);
        sViewsWithIds.put(R.id.tv_transfer_amount, 31);
        sViewsWithIds.put(R.id.tv_fee_title, 32);
        sViewsWithIds.put(R.id.tv_fee, 33);
        sViewsWithIds.put(R.id.divider_total_amount, 34);
        sViewsWithIds.put(R.id.img_total_pay, 35);
        sViewsWithIds.put(R.id.tv_total_pay_title, 36);
        sViewsWithIds.put(R.id.tv_total_pay, 37);
        sViewsWithIds.put(R.id.divider_total_pay, 38);
        sViewsWithIds.put(R.id.img_description, 39);
        sViewsWithIds.put(R.id.tv_description_title, 40);
    }

    /**
     * Root of the layout, taken from bindings index 0.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 1024.
     */
    private long mDirtyFlags = -1L;

    public TransferDetailBinding(
            DataBindingComponent component,
            View root
    ) {
        // 41 is the size of the bindings array, one slot per mapped view.
        this(component, root, mapBindings(component, root, 41, sIncludes, sViewsWithIds));
    }

    private TransferDetailBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // 9 is the count of observed local fields, matching the slots 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the superclass
        // parameter order.
        super(component, root, 9,
                (android.view.View) bindings[34],
                (android.view.View) bindings[38],
                (android.view.View) bindings[23],
                (android.view.View) bindings[26],
                (android.view.View) bindings[16],
                (android.view.View) bindings[20],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[39],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[35],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[17],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[40],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[37],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[36],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[18]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the eight bound text views are cleared once the views are mapped,
        // so they no longer carry layout markers.
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvReferenceNo.setTag(null);
        this.tvTotalPayExchangeRate.setTag(null);
        this.tvTransferDate.setTag(null);
        this.tvTransferFrom.setTag(null);
        this.tvTransferHash.setTag(null);
        this.tvTransferToBankName.setTag(null);
        this.tvTransferToInfo.setTag(null);

        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; since 1024 is in every executeBindings mask, the next pass
            // refreshes all views whatever bits were set before.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean processed = true;
        // 41 is the variable id for the view model, the same id passed to notifyPropertyChanged;
        // any other id is reported as not handled.
        if (41 == variableId) {
            setViewModel((BakongTransferViewModel8) variable);
        } else {
            processed = false;
        }
        return processed;
    }

    @Override
    public void setViewModel(BakongTransferViewModel8 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is in every mask, so the next pass re-reads and re-registers all nine
            // LiveData from the new model.
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(41);
        // Schedules a rebind, which runs executeBindings with the 512 bit set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these case numbers must
        // stay in step with executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onReferenceNumberChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onResponseChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse>) object, fieldId);
            case 2:
                return onBakongHashChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onDescriptionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onDataChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData>) object, fieldId);
            case 5:
                return onPayeeInfoChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onFromAccountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7:
                return onTransactionDateChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8:
                return onBankNameVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onReferenceNumberChanged(androidx.lifecycle.LiveData<java.lang.String> referenceNumber, int fieldId) {
        // fieldId 0 means the observed LiveData value itself changed; only then is bit 1 set and
        // true returned so the binding is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onResponseChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse> response, int fieldId) {
        // Same rule as the other handlers, setting bit 2 for the response LiveData in slot 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBakongHashChanged(androidx.lifecycle.LiveData<java.lang.String> bakongHash, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(androidx.lifecycle.LiveData<java.lang.String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onPayeeInfoChanged(androidx.lifecycle.LiveData<java.lang.String> payeeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onFromAccountChanged(androidx.lifecycle.LiveData<java.lang.String> fromAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onTransactionDateChanged(androidx.lifecycle.LiveData<java.lang.String> transactionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onBankNameVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> bankNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 8 maps to bit 256, the highest per-field bit; bits 512 and 1024 stay
                // reserved for the view model and for invalidation.
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String referenceNumber = null;
        BakongTransferResponse response = null;
        String payeeBankName = null;
        String bakongHash = null;
        String description = null;
        int exchangeRateVisibility = 0;
        String payeeInfo = null;
        String fromAccount = null;
        String transactionDate = null;
        int bankNameVisibility = 0;

        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // meanwhile.
        BakongTransferViewModel8 model = this.viewModel;
        LiveData<String> referenceNumberLiveData = null;
        MutableLiveData<BakongTransferResponse> responseLiveData = null;
        LiveData<String> bakongHashLiveData = null;
        LiveData<String> descriptionLiveData = null;
        MutableLiveData<BakongTransferData> dataLiveData = null;
        LiveData<String> payeeInfoLiveData = null;
        LiveData<String> fromAccountLiveData = null;
        LiveData<String> transactionDateLiveData = null;
        LiveData<Boolean> bankNameVisibleLiveData = null;

        // 2047 covers bits 0 through 10: every field bit plus the view model and invalidation
        // bits.
        if ((dirtyFlags & 2047L) != 0) {
            // 1537 is 1024 + 512 + 1, so a full invalidation, a new model or a change in slot 0
            // each refresh the reference text.
            if ((dirtyFlags & 1537L) != 0) {
                if (model != null) {
                    referenceNumberLiveData = model.getSuccessText();
                }
                // Called even with null, so losing the model drops the observer on the old
                // LiveData; a null LiveData leaves the text null.
                updateLiveDataRegistration(0, referenceNumberLiveData);
                if (referenceNumberLiveData != null) {
                    referenceNumber = referenceNumberLiveData.getValue();
                }
            }

            if ((dirtyFlags & 1538L) != 0) {
                if (model != null) {
                    responseLiveData = model.getTransferResponse();
                }
                updateLiveDataRegistration(1, responseLiveData);
                if (responseLiveData != null) {
                    response = responseLiveData.getValue();
                }
                // A null response leaves the bank name null, which clears that text view.
                if (response != null) {
                    payeeBankName = response.getBankName();
                }
            }

            if ((dirtyFlags & 1540L) != 0) {
                if (model != null) {
                    bakongHashLiveData = model.getErrorText();
                }
                updateLiveDataRegistration(2, bakongHashLiveData);
                if (bakongHashLiveData != null) {
                    bakongHash = bakongHashLiveData.getValue();
                }
            }

            if ((dirtyFlags & 1544L) != 0) {
                if (model != null) {
                    descriptionLiveData = model.getDateText();
                }
                updateLiveDataRegistration(3, descriptionLiveData);
                if (descriptionLiveData != null) {
                    description = descriptionLiveData.getValue();
                }
            }

            if ((dirtyFlags & 1552L) != 0) {
                if (model != null) {
                    dataLiveData = model.getTransferData();
                }
                updateLiveDataRegistration(4, dataLiveData);

                // A null LiveData or a null value leaves both currencies null.
                BakongTransferData transferData = dataLiveData != null ? dataLiveData.getValue() : null;
                String transferOutCurrency = null;
                String transferInCurrency = null;

                if (transferData != null) {
                    transferOutCurrency = transferData.getTransferOutCurrency();
                    transferInCurrency = transferData.getTransferInCurrency();
                }

                // Needs a non-null transferInCurrency equal to transferOutCurrency; a null
                // in-currency counts as different, so the exchange rate stays visible.
                boolean sameCurrency = transferInCurrency != null && transferInCurrency.equals(transferOutCurrency);
                // 8 and 0 are View.GONE and View.VISIBLE: with "USD" as both currencies the
                // exchange rate view is hidden, with "USD" and "EUR" it is shown.
                exchangeRateVisibility = sameCurrency ? 8 : 0;
                if ((dirtyFlags & 1552L) != 0) {
                    dirtyFlags |= sameCurrency ? 4096L : 2048L;
                }
            }

            // 1568 is 1024 + 512 + 32 for slot 5; the masks for slots 6, 7 and 8 follow the same
            // pattern with 64, 128 and 256.
            if ((dirtyFlags & 1568L) != 0) {
                if (model != null) {
                    payeeInfoLiveData = model.getAmountText();
                }
                updateLiveDataRegistration(5, payeeInfoLiveData);
                if (payeeInfoLiveData != null) {
                    payeeInfo = payeeInfoLiveData.getValue();
                }
            }

            if ((dirtyFlags & 1600L) != 0) {
                if (model != null) {
                    fromAccountLiveData = model.getFeeText();
                }
                updateLiveDataRegistration(6, fromAccountLiveData);
                if (fromAccountLiveData != null) {
                    fromAccount = fromAccountLiveData.getValue();
                }
            }

            if ((dirtyFlags & 1664L) != 0) {
                if (model != null) {
                    transactionDateLiveData = model.getCurrencyText();
                }
                updateLiveDataRegistration(7, transactionDateLiveData);
                if (transactionDateLiveData != null) {
                    transactionDate = transactionDateLiveData.getValue();
                }
            }

            if ((dirtyFlags & 1792L) != 0) {
                if (model != null) {
                    bankNameVisibleLiveData = model.isSuccess();
                }
                updateLiveDataRegistration(8, bankNameVisibleLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so the bank name
                // stays hidden until a true value arrives.
                boolean bankNameVisible = ViewDataBinding.safeUnbox(bankNameVisibleLiveData != null ? bankNameVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 1792L) != 0) {
                    dirtyFlags |= bankNameVisible ? 16384L : 8192L;
                }
                bankNameVisibility = bankNameVisible ? 0 : 8;
            }
        }

        // Each view is written only when its own mask matches, so a change in one LiveData touches
        // only its view; the order of these writes does not matter because each sets a different
        // view or property.
        if ((dirtyFlags & 1544L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 1537L) != 0) {
            TextViewBindingAdapter.setText(this.tvReferenceNo, referenceNumber);
        }
        if ((dirtyFlags & 1552L) != 0) {
            // Only visibility is set here; the exchange rate text is not bound in this class.
            this.tvTotalPayExchangeRate.setVisibility(exchangeRateVisibility);
        }
        if ((dirtyFlags & 1664L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransferDate, transactionDate);
        }
        if ((dirtyFlags & 1600L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransferFrom, fromAccount);
        }
        if ((dirtyFlags & 1540L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransferHash, bakongHash);
        }
        if ((dirtyFlags & 1538L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransferToBankName, payeeBankName);
        }
        // The bank name view takes its text from slot 1 and its visibility from slot 8, so each
        // can change without the other.
        if ((dirtyFlags & 1792L) != 0) {
            this.tvTransferToBankName.setVisibility(bankNameVisibility);
        }
        if ((dirtyFlags & 1568L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransferToInfo, payeeInfo);
        }
    }
}
