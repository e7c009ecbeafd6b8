/*
 * Data binding for a Bakong QR transfer confirmation layout. It maps 24 views, observes four
 * LiveData fields of a BakongQrViewModel and pushes their values into those views. Each input owns
 * one bit of dirtyFlags: remark 1, submit enabled 2, QR data 4, same currency 8, view model 16,
 * and 32 for invalidateAll. Change callbacks only set bits. executeBindings takes a snapshot of
 * the flags, clears them, and updates only the views whose inputs are marked.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData;

public class TransferConfirmBinding extends FragmentBakongQrcodeTransferBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the array that
     * mapBindings fills; this table supplies slots 10 to 23, and slots 0 to 9 are the root and the
     * bound views whose tags the constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces the value
     * with 32.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public TransferConfirmBinding(DataBindingComponent bindingComponent, View view) {
        // 24 is the number of view slots, which matches the indexes 0 to 23 that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_transfer_header, 10);
        viewsWithIds.put(R.id.tv_transfer_to_title, 11);
        viewsWithIds.put(R.id.layout_transfer_amount, 12);
        viewsWithIds.put(R.id.btn_transfer_from, 13);
        viewsWithIds.put(R.id.layout_description, 14);
        viewsWithIds.put(R.id.tv_total_amount_title, 15);
        viewsWithIds.put(R.id.tv_transfer_amount_sum_title, 16);
        viewsWithIds.put(R.id.tv_transfer_amount_sum, 17);
        viewsWithIds.put(R.id.tv_transfer_fee_sum_title, 18);
        viewsWithIds.put(R.id.tv_transfer_fee_sum, 19);
        viewsWithIds.put(R.id.view_sum_divider, 20);
        viewsWithIds.put(R.id.tv_total_amount_sum_title, 21);
        viewsWithIds.put(R.id.tv_total_amount_sum, 22);
        viewsWithIds.put(R.id.tv_notice, 23);
    }

    private TransferConfirmBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 4 is the number of observed LiveData fields, ids 0 to 3 in onFieldChange. Each slot is
        // cast to the exact view type the superclass expects, so the layout must keep those view
        // kinds at those positions.
        super(dataBindingComponent, view, 4, (Button) objArr[9], (AccountSpinner) objArr[13], (AmountEditor) objArr[2], (EditLayout) objArr[14], (ConstraintLayout) objArr[12], (TextView) objArr[23], (TextView) objArr[22], (TextView) objArr[8], (TextView) objArr[21], (TextView) objArr[15], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[17], (TextView) objArr[6], (TextView) objArr[16], (TextView) objArr[19], (TextView) objArr[7], (TextView) objArr[18], (ImageView) objArr[10], (TextView) objArr[1], (TextView) objArr[11], (View) objArr[20]);
        // Clearing the tags removes the markers the layout used to find these bound views.
        this.btnPayNow.setTag((Object) null);
        this.editorTransferAmount.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.tvTotalAmountSumCurrency.setTag((Object) null);
        this.tvTransferAmountFix.setTag((Object) null);
        this.tvTransferAmountFixExchangeRate.setTag((Object) null);
        this.tvTransferAmountFixTitle.setTag((Object) null);
        this.tvTransferAmountSumCurrency.setTag((Object) null);
        this.tvTransferFeeSumCurrency.setTag((Object) null);
        this.tvTransferTo.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone refreshes everything, because every mask tested in executeBindings (49,
            // 50, 52, 60, 63) includes 32.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // 41 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is rejected by returning false.
        if (41 == i) {
            setViewModel((BakongQrViewModel) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(BakongQrViewModel bakongQrViewModel) {
        this.viewModel = bakongQrViewModel;
        synchronized (this) {
            // Bit 16 makes the next executeBindings read every LiveData again from the new model
            // and register observers on it.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // These field ids match the updateLiveDataRegistration calls in executeBindings: 0 remark,
        // 1 submit enabled, 2 QR data, 3 same currency.
        switch (i) {
            case 0:
                return onRemarkChanged((MutableLiveData) obj, i2);
            case 1:
                return onSubmitEnabledChanged((MutableLiveData) obj, i2);
            case 2:
                return onQrCodeDataChanged((MutableLiveData) obj, i2);
            case 3:
                return onIsSameCurrencyChanged((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onRemarkChanged(MutableLiveData<String> mutableLiveData, int i) {
        // Only property id 0, a change of the whole value, marks the bit; any other id returns
        // false, so no rebind is requested.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onSubmitEnabledChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onQrCodeDataChanged(MutableLiveData<TransferToBakongQRCodeData> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onIsSameCurrencyChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a change that arrives during
            // this pass sets bits for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BakongQrViewModel bakongQrViewModel = this.viewModel;
        String amountCurrency;
        boolean nextEnabled;
        boolean amountNotEmpty;
        int editorVisibility;
        int fixVisibility;
        String merchantName;
        // 63 covers bits 1 through 32; if none is set, no LiveData is read and every output keeps
        // its default.
        if ((flags & 63) != 0) {
            // 49 = remark 1 + view model 16 + all 32; the remark string feeds the three currency
            // labels set near the end.
            if ((flags & 49) != 0) {
                MutableLiveData<String> currencyData = bakongQrViewModel != null ? bakongQrViewModel.getRemark() : null;
                updateLiveDataRegistration(0, currencyData);
                amountCurrency = currencyData != null ? currencyData.getValue() : null;
            } else {
                amountCurrency = null;
            }
            // 50 = submit enabled 2 + 16 + 32; a missing model, LiveData or value unboxes to
            // false, which disables the pay button.
            if ((flags & 50) != 0) {
                MutableLiveData<Boolean> enabledData = bakongQrViewModel != null ? bakongQrViewModel.getSubmitEnabled() : null;
                updateLiveDataRegistration(1, enabledData);
                nextEnabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            } else {
                nextEnabled = false;
            }
            // 60 = QR data 4 + same currency 8 + 16 + 32. A null amount counts as not empty, so a
            // missing amount shows the fixed-amount views just as a filled one does.
            if ((flags & 60) != 0) {
                MutableLiveData<TransferToBakongQRCodeData> qrCodeData = bakongQrViewModel != null ? bakongQrViewModel.getTransferData() : null;
                updateLiveDataRegistration(2, qrCodeData);
                TransferToBakongQRCodeData value = qrCodeData != null ? qrCodeData.getValue() : null;
                String transactionAmount = value != null ? value.getTransactionAmount() : null;
                boolean isEmpty = transactionAmount != null ? transactionAmount.isEmpty() : false;
                if ((flags & 52) != 0) {
                    flags |= isEmpty ? 10240 : 5120;
                }
                amountNotEmpty = !isEmpty;
                if ((flags & 60) != 0) {
                    // Bit 128 marks a non-empty amount and is what allows the same-currency
                    // LiveData to be read below; for example, amount "10" gives isEmpty false, so
                    // flags gains 128.
                    flags |= !isEmpty ? 128 : 64;
                }
                if ((flags & 52) != 0) {
                    // With an empty amount the editable amount is shown (0 is VISIBLE) and the
                    // fixed-amount texts are hidden (8 is GONE); a non-empty or null amount swaps
                    // these.
                    editorVisibility = isEmpty ? 0 : 8;
                    fixVisibility = isEmpty ? 8 : 0;
                    merchantName = value != null ? value.getMerchantName() : null;
                } else {
                    editorVisibility = 0;
                    fixVisibility = 0;
                    merchantName = null;
                }
            } else {
                merchantName = null;
                fixVisibility = 0;
                amountNotEmpty = false;
                editorVisibility = 0;
            }
        } else {
            amountCurrency = null;
            merchantName = null;
            fixVisibility = 0;
            nextEnabled = false;
            amountNotEmpty = false;
            editorVisibility = 0;
        }
        // The same-currency flag is only read when a fixed amount is present
        boolean notSameCurrency;
        // A change of the same-currency field alone sets bit 8, which passes the 60 test above,
        // adds 128 when the amount is non-empty, and so reaches this read. A missing value unboxes
        // to false, which makes notSameCurrency true.
        if ((flags & 128) != 0) {
            MutableLiveData<Boolean> sameCurrencyData = bakongQrViewModel != null ? bakongQrViewModel.getCurrencyMatches() : null;
            updateLiveDataRegistration(3, sameCurrencyData);
            notSameCurrency = !ViewDataBinding.safeUnbox(sameCurrencyData != null ? sameCurrencyData.getValue() : null);
        } else {
            notSameCurrency = false;
        }
        int exchangeRateVisibility;
        if ((flags & 60) != 0) {
            // With an empty amount the exchange rate stays hidden whatever the currencies are. For
            // example, amount "5" with differing currencies gives visibility 0, while amount ""
            // gives 8.
            if (!amountNotEmpty) {
                notSameCurrency = false;
            }
            flags |= notSameCurrency ? 512 : 256;
            exchangeRateVisibility = notSameCurrency ? 0 : 8;
        } else {
            exchangeRateVisibility = 0;
        }
        // Each view update uses the same mask that guarded the computation of its value, so views
        // whose inputs are unchanged are not touched.
        if ((flags & 50) != 0) {
            this.btnPayNow.setEnabled(nextEnabled);
        }
        if ((flags & 52) != 0) {
            this.editorTransferAmount.setVisibility(editorVisibility);
            this.tvTransferAmountFix.setVisibility(fixVisibility);
            this.tvTransferAmountFixTitle.setVisibility(fixVisibility);
            TextViewBindingAdapter.setText(this.tvTransferTo, merchantName);
        }
        if ((flags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalAmountSumCurrency, amountCurrency);
            TextViewBindingAdapter.setText(this.tvTransferAmountSumCurrency, amountCurrency);
            TextViewBindingAdapter.setText(this.tvTransferFeeSumCurrency, amountCurrency);
        }
        if ((flags & 60) != 0) {
            this.tvTransferAmountFixExchangeRate.setVisibility(exchangeRateVisibility);
        }
    }
}
