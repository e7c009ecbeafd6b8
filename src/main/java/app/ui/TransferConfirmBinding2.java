/*
 * Binds a transfer confirmation screen, with one included detail layout, to a TransferViewModel3.
 * Setting the view model, a change in an observed LiveData, or invalidateAll each OR a bit into
 * dirtyFlags and request a rebind. executeBindings then takes and clears that bit set under the
 * lock. It reads and registers only the LiveData whose bits are set, and writes only the views
 * those bits affect. The feeCovered value decides whether the amounts show their text or an
 * unavailable string, which color they use, and whether buttonTransferConfirm is enabled. Clicks
 * reach the view model through bindItemView.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.BR;
import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;

/**
 * Data binding implementation for the transfer confirmation layout, including the
 * included international transfer detail layout.
 */
public class TransferConfirmBinding2 extends TransferOtherBankConfirmBinding
        implements ViewBinder {


    /**
     * Places the detail layout include inside the view at binding index 1, stores its binding at
     * index 15 and inflates it from view_international_transfer_detail. The include's tag name is
     * produced at runtime by ResourceUtils.decodeString.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to binding indices 16 to 27, so
     * mapBindings can find them among the 28 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(28);
        int seed = SeedGenerator.getSeedInt();
        sIncludes.setIncludes(1,
                new String[]{ResourceUtils.decodeString("", (short) (~15546 & seed | ~seed & 15546))},
                new int[]{15},
                new int[]{R.layout.view_international_transfer_detail});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_local_transfer_start, 16);
        sViewsWithIds.put(R.id.guide_local_transfer_end, 17);
        sViewsWithIds.put(R.id.tv_from_account_title, 18);
        sViewsWithIds.put(R.id.view_from_account_underline, 19);
        sViewsWithIds.put(R.id.tv_transfer_to, 20);
        sViewsWithIds.put(R.id.view_transfer_to_underline, 21);
        sViewsWithIds.put(R.id.layout_amount, 22);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 23);
        sViewsWithIds.put(R.id.tv_transfer_fee_title, 24);
        sViewsWithIds.put(R.id.view_divider_amount, 25);
        sViewsWithIds.put(R.id.tv_transfer_total_title, 26);
        sViewsWithIds.put(R.id.tv_condition, 27);
    }

    // views
    private final ConstraintLayout constraintRoot;
    private final ScrollView scrollView;
    // listeners
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener confirmClickListener;
    /**
     * Starts as all ones, but the constructor's invalidateAll call overwrites it. Bits 0x1 to
     * 0x200 match local field ids 0 to 9, 0x400 marks a new view model and 0x800 marks a full
     * rebind.
     */
    private long dirtyFlags = -1;

    public TransferConfirmBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 28-slot array, indexed as in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private TransferConfirmBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching cases 0 to 9 in onFieldChange.
        // Each array slot is cast to the view type that the base constructor expects in that
        // position.
        super(bindingComponent, root, 10, (android.widget.Button) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (app.ui.InternationalTransferDetailBinding) bindings[15]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[21]
        );

        // Clearing the tags that mapBindings used to find bound views leaves them free for other
        // use.
        this.buttonTransferConfirm.setTag(null);
        this.imgShowDetail.setTag(null);
        // Registers the included binding so that its changes arrive in onFieldChange as local
        // field 1.
        setContainedBinding(this.layoutInternationalDetail);

        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.tvFeeAmount.setTag(null);
        this.tvFeeCurrency.setTag(null);
        this.tvFromAccount.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalCurrency.setTag(null);
        this.tvTransferAmount.setTag(null);
        this.tvTransferCurrency.setTag(null);
        this.tvTransferFeePaymentTitle.setTag(null);
        this.tvTransferToAccount.setTag(null);
        this.tvTransferToAccountName.setTag(null);
        this.tvTransferToBank.setTag(null);
        setRootTag(root);
        // The integer ids passed here are the source ids that bindItemView switches on.
        this.cancelClickListener = new ClickListenerImpl(this, 2);
        this.confirmClickListener = new ClickListenerImpl(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x800 bit alone makes every mask in
            // executeBindings match, since each mask includes 0x800.
            dirtyFlags = 0x800L;
        }
        // Invalidates the included layout too, so its own bindings rerun along with this one.
        layoutInternationalDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included layout counts, because
            // executeBindings also runs the included layout.
            if (dirtyFlags != 0)
                return true;
        }
        if (layoutInternationalDetail.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 38 is handled, the same id setViewModel notifies. Any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (38 == variableId) {
            setViewModel((TransferViewModel3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransferViewModel3 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 makes every per-LiveData block in executeBindings rerun. Those blocks swap
            // the observers over to the new view model's LiveData.
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe its own LiveData with the same
        // lifecycle.
        this.layoutInternationalDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration, or
        // 1 for the included binding. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeShowInternationalTransferDetail((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLayoutInternationalDetail((InternationalTransferDetailBinding) object, fieldId);
            case 2:
                return onChangeTransferType((MutableLiveData<TransferType>) object, fieldId);
            case 3:
                return onChangeTransferCurrency((LiveData<String>) object, fieldId);
            case 4:
                return onChangeTransferFeeString((LiveData<String>) object, fieldId);
            case 5:
                return onChangeTransferTotalPayString((LiveData<String>) object, fieldId);
            case 6:
                return onChangeTransferData((MutableLiveData<TransferData>) object, fieldId);
            case 7:
                return onChangeInternationalTransferData((MutableLiveData<InternationalTransferData>) object, fieldId);
            case 8:
                return onChangeInternationalTransferUnavailable((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeTransferAmountString((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowInternationalTransferDetail(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a whole-object change counts, and returning true tells the base class to schedule
        // executeBindings. Each handler below follows the same pattern with its own bit.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLayoutInternationalDetail(final InternationalTransferDetailBinding viewBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeTransferType(MutableLiveData<TransferType> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeTransferCurrency(LiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeTransferFeeString(LiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeTransferTotalPayString(LiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeTransferData(MutableLiveData<TransferData> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeInternationalTransferData(MutableLiveData<InternationalTransferData> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeInternationalTransferUnavailable(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeTransferAmountString(LiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long internalDirtyFlags;
        synchronized (this) {
            // localize variables for thread safety
            internalDirtyFlags = dirtyFlags;
            // Clearing the flags inside the lock means a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = 0;
        }

        TransferViewModel3 viewModelLocal = viewModel;

        LiveData<String> LDTransferCurrency = null;

        int boolViewModelLDShowInternationalDetailViewVISIBLEViewGONE = 0;
        int transferTypeVisibility = 0;
        String transferCurrencyText = null;
        String feePaymentText = null;
        String transferInCountry = null;
        String transferInAddress = null;
        String bankSwiftCode = null;
        String description = null;
        String viewModelLDTransferFeeStringValue = null;
        String viewModelLDTransferCurrencyValue = null;
        String transferInAccountName = null;
        String transferInAccount = null;
        String transferOutAccount = null;
        String transferInBank = null;
        int tvTotalAmountViewModelLDInternationalTransferUnavailableBooleanV = 0;
        int tvTransferAmountViewModelLDInternationalTransferUnavailableBoole = 0;
        boolean confirmEnabled = false;
        boolean viewModelLDInternationalTransferUnavailableSafeUnbox = false;

        // 0xffd covers every bit except 0x2, so a change inside the included layout alone skips
        // this block and only reaches executeBindingsOn at the end.
        if ((internalDirtyFlags & 0xffdL) != 0) {

            if ((internalDirtyFlags & 0xc01L) != 0) {
                MutableLiveData<Boolean> LDShowInternationalDetail = null;
                if (viewModelLocal != null) {
                    // The detail layout's visibility is driven by the view model's busy LiveData.
                    // It is shown when busy is true and gone when busy is false or null.
                    LDShowInternationalDetail = viewModelLocal.busy;
                }
                updateLiveDataRegistration(0, LDShowInternationalDetail);

                boolean showInternationalDetail = ViewDataBinding.safeUnbox(LDShowInternationalDetail != null ? LDShowInternationalDetail.getValue() : null);
                if ((internalDirtyFlags & 0xc01L) != 0) {
                    internalDirtyFlags |= showInternationalDetail ? 0x80000L : 0x40000L;
                }
                if (!showInternationalDetail) {
                    boolViewModelLDShowInternationalDetailViewVISIBLEViewGONE = View.GONE;
                }
            }

            if ((internalDirtyFlags & 0xc04L) != 0) {
                MutableLiveData<TransferType> LDTransferType = null;
                if (viewModelLocal != null) {
                    LDTransferType = viewModelLocal.transferType;
                }
                // Registering on every pass swaps the observer whenever setViewModel gave a
                // different view model. A null argument removes the observer.
                updateLiveDataRegistration(2, LDTransferType);

                TransferType transferTypeValue = LDTransferType != null ? LDTransferType.getValue() : null;
                boolean transferTypeEquals = transferTypeValue != null ? transferTypeValue.equals(TransferType.INTERNATIONAL) : false;
                if ((internalDirtyFlags & 0xc04L) != 0) {
                    internalDirtyFlags |= transferTypeEquals ? 0x20000L : 0x10000L;
                }
                // The detail toggle and the fee-payment title show only for the INTERNATIONAL
                // type. A null type counts as not international.
                transferTypeVisibility = transferTypeEquals ? View.VISIBLE : View.GONE;
            }

            if ((internalDirtyFlags & 0xc08L) != 0) {
                if (viewModelLocal != null) {
                    LDTransferCurrency = viewModelLocal.transferOutCurrency;
                }
                updateLiveDataRegistration(3, LDTransferCurrency);
                viewModelLDTransferCurrencyValue = LDTransferCurrency != null ? LDTransferCurrency.getValue() : null;
            }

            if ((internalDirtyFlags & 0xc10L) != 0) {
                LiveData<String> LDTransferFeeString = null;
                if (viewModelLocal != null) {
                    LDTransferFeeString = viewModelLocal.feeText;
                }
                updateLiveDataRegistration(4, LDTransferFeeString);
                viewModelLDTransferFeeStringValue = LDTransferFeeString != null ? LDTransferFeeString.getValue() : null;
            }

            if ((internalDirtyFlags & 0xc40L) != 0) {
                MutableLiveData<TransferData> LDTransferData = null;
                if (viewModelLocal != null) {
                    LDTransferData = viewModelLocal.transferData;
                }
                updateLiveDataRegistration(6, LDTransferData);

                TransferData transferDataValue = LDTransferData != null ? LDTransferData.getValue() : null;
                if (transferDataValue != null) {
                    transferInAccountName = transferDataValue.getTransferInAccountName();
                    transferOutAccount = transferDataValue.getTransferOutAccount();
                    transferInBank = transferDataValue.getTransferInBank();
                    transferInAccount = transferDataValue.getTransferInAccount();
                }
            }

            if ((internalDirtyFlags & 0xc80L) != 0) {
                MutableLiveData<InternationalTransferData> LDInternationalTransferData = null;
                if (viewModelLocal != null) {
                    LDInternationalTransferData = viewModelLocal.internationalTransferData;
                }
                updateLiveDataRegistration(7, LDInternationalTransferData);

                InternationalTransferData internationalDataValue = LDInternationalTransferData != null ? LDInternationalTransferData.getValue() : null;
                String transferFeePayment = null;
                if (internationalDataValue != null) {
                    transferInCountry = internationalDataValue.getTransferInCountry();
                    bankSwiftCode = internationalDataValue.getBankSwiftCode();
                    transferInAddress = internationalDataValue.getTransferInAddress();
                    description = internationalDataValue.getDescription();
                    transferFeePayment = internationalDataValue.getTransferFeePayment();
                }
                // The format string comes from the title view's resources. It is formatted even
                // when no international data is present, with a null argument in that case.
                feePaymentText = String.format(this.tvTransferFeePaymentTitle.getResources().getString(R.string.text_fee_payment), transferFeePayment);
            }

            // 0xf28 combines the currency, total, feeCovered and amount bits with 0x400 and 0x800.
            // feeCovered is read whenever any output that depends on it is dirty, even if
            // feeCovered itself did not change.
            if ((internalDirtyFlags & 0xf28L) != 0) {
                MutableLiveData<Boolean> LDInternationalTransferUnavailable = null;
                if (viewModelLocal != null) {
                    LDInternationalTransferUnavailable = viewModelLocal.feeCovered;
                }
                updateLiveDataRegistration(8, LDInternationalTransferUnavailable);

                viewModelLDInternationalTransferUnavailableSafeUnbox = ViewDataBinding.safeUnbox(LDInternationalTransferUnavailable != null ? LDInternationalTransferUnavailable.getValue() : null);
                if ((internalDirtyFlags & 0xd20L) != 0) {
                    // These higher bits record which branch each later step needs. For example,
                    // with feeCovered false and the total dirty, bit 0x1000 is set, so
                    // totalPayText is read further down. With feeCovered true, bit 0x2000 is set
                    // instead and the total shows the unavailable string.
                    internalDirtyFlags |= viewModelLDInternationalTransferUnavailableSafeUnbox ? 0x2000L : 0x1000L;
                }
                if ((internalDirtyFlags & 0xd00L) != 0) {
                    internalDirtyFlags |= viewModelLDInternationalTransferUnavailableSafeUnbox ? 0x208000L : 0x104000L;
                }
                if ((internalDirtyFlags & 0xf00L) != 0) {
                    internalDirtyFlags |= viewModelLDInternationalTransferUnavailableSafeUnbox ? 0x800000L : 0x400000L;
                }
                if ((internalDirtyFlags & 0xd08L) != 0) {
                    internalDirtyFlags |= viewModelLDInternationalTransferUnavailableSafeUnbox ? 0x2000000L : 0x1000000L;
                }
                if ((internalDirtyFlags & 0xd00L) != 0) {
                    // The amount and total colors switch together between the red and blue color
                    // resources according to feeCovered.
                    tvTransferAmountViewModelLDInternationalTransferUnavailableBoole = viewModelLDInternationalTransferUnavailableSafeUnbox ? getColorFromResource(this.tvTransferAmount, R.color.red_C25659)
                            : getColorFromResource(this.tvTransferAmount, R.color.blue_111D5C);
                    tvTotalAmountViewModelLDInternationalTransferUnavailableBooleanV = viewModelLDInternationalTransferUnavailableSafeUnbox ? getColorFromResource(this.tvTotalAmount, R.color.red_C25659)
                            : getColorFromResource(this.tvTotalAmount, R.color.blue_111D5C);
                    // The confirm button is enabled exactly when feeCovered is false. A null
                    // feeCovered unboxes to false, so the button is enabled.
                    confirmEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLDInternationalTransferUnavailableSafeUnbox));
                }
            }
        }

        // Bit 0x1000000 is set when feeCovered is false and the currency output is dirty. The
        // currency is re-read here even if only feeCovered changed, for example when it flips from
        // true to false after the earlier block skipped bit 0x8.
        if ((internalDirtyFlags & 0x1000000L) != 0) {
            if (viewModelLocal != null) {
                LDTransferCurrency = viewModelLocal.transferOutCurrency;
            }
            updateLiveDataRegistration(3, LDTransferCurrency);
            if (LDTransferCurrency != null) {
                viewModelLDTransferCurrencyValue = LDTransferCurrency.getValue();
            }
        }

        String viewModelTvTotalAmountGetValue;
        // totalPayText is read and observed only when feeCovered is false. When feeCovered is true
        // its observer is not refreshed in this pass.
        if ((internalDirtyFlags & 0x1000L) != 0) {
            LiveData<String> LDTransferTotalPayString = null;
            if (viewModelLocal != null) {
                LDTransferTotalPayString = viewModelLocal.totalPayText;
            }
            updateLiveDataRegistration(5, LDTransferTotalPayString);
            viewModelTvTotalAmountGetValue = LDTransferTotalPayString != null ? LDTransferTotalPayString.getValue() : null;
        } else {
            viewModelTvTotalAmountGetValue = null;
        }

        String viewModelLDTransferAmountStringValue;
        // actualAmountText follows the same rule. Bit 0x400000 is set only when feeCovered is
        // false.
        if ((internalDirtyFlags & 0x400000L) != 0) {
            LiveData<String> LDTransferAmountString = null;
            if (viewModelLocal != null) {
                LDTransferAmountString = viewModelLocal.actualAmountText;
            }
            updateLiveDataRegistration(9, LDTransferAmountString);
            viewModelLDTransferAmountStringValue = LDTransferAmountString != null ? LDTransferAmountString.getValue() : null;
        } else {
            viewModelLDTransferAmountStringValue = null;
        }

        long totalAmountDirty = internalDirtyFlags & 0xd20L;
        if (totalAmountDirty != 0) {
            // When feeCovered is true, the unavailable string replaces the total. When feeCovered
            // is false, the value read above stays.
            if (viewModelLDInternationalTransferUnavailableSafeUnbox) {
                viewModelTvTotalAmountGetValue = this.tvTotalAmount.getResources().getString(R.string.text_unavailable);
            }
        } else {
            viewModelTvTotalAmountGetValue = null;
        }

        long transferAmountDirty = internalDirtyFlags & 0xf00L;
        if (transferAmountDirty != 0) {
            if (viewModelLDInternationalTransferUnavailableSafeUnbox) {
                viewModelLDTransferAmountStringValue = this.tvTransferAmount.getResources().getString(R.string.text_unavailable);
            }
        } else {
            viewModelLDTransferAmountStringValue = null;
        }

        long currencyDirty = internalDirtyFlags & 0xd08L;
        if (currencyDirty != 0) {
            // the currency is hidden while the international transfer is unavailable
            transferCurrencyText = viewModelLDInternationalTransferUnavailableSafeUnbox ? "" : viewModelLDTransferCurrencyValue;
        }

        if ((internalDirtyFlags & 0xd00L) != 0) {
            this.buttonTransferConfirm.setEnabled(confirmEnabled);
            this.tvTotalAmount.setTextColor(tvTotalAmountViewModelLDInternationalTransferUnavailableBooleanV);
            this.tvTransferAmount.setTextColor(tvTransferAmountViewModelLDInternationalTransferUnavailableBoole);
        }
        // Listeners are set only on a full rebind. They do not depend on the view model, because
        // they read the current viewModel field at click time.
        if ((internalDirtyFlags & 0x800L) != 0) {
            // buttonTransferConfirm gets the listener with source id 2, which calls submit.
            // imgShowDetail gets source id 1, which toggles busy and so shows or hides the detail
            // layout.
            this.buttonTransferConfirm.setOnClickListener(this.cancelClickListener);
            this.imgShowDetail.setOnClickListener(this.confirmClickListener);
        }
        if ((internalDirtyFlags & 0xc04L) != 0) {
            this.imgShowDetail.setVisibility(transferTypeVisibility);
            this.tvTransferFeePaymentTitle.setVisibility(transferTypeVisibility);
        }
        if ((internalDirtyFlags & 0xc01L) != 0) {
            // The visibility applies to the included layout's root view, not to a view of this
            // layout.
            this.layoutInternationalDetail.getRoot().setVisibility(boolViewModelLDShowInternationalDetailViewVISIBLEViewGONE);
        }
        if ((internalDirtyFlags & 0xc80L) != 0) {
            this.layoutInternationalDetail.setReceiverAddress(transferInAddress);
            this.layoutInternationalDetail.setReceiverCountry(transferInCountry);
            this.layoutInternationalDetail.setPurpose(description);
            this.layoutInternationalDetail.setReceiverSwiftCode(bankSwiftCode);
            TextViewBindingAdapter.setText(this.tvTransferFeePaymentTitle, feePaymentText);
        }
        if ((internalDirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvFeeAmount, viewModelLDTransferFeeStringValue);
        }
        if ((internalDirtyFlags & 0xc08L) != 0) {
            // The fee currency uses the raw currency value. It stays visible even when feeCovered
            // blanks the other two currency views.
            TextViewBindingAdapter.setText(this.tvFeeCurrency, viewModelLDTransferCurrencyValue);
        }
        if ((internalDirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvFromAccount, transferOutAccount);
            TextViewBindingAdapter.setText(this.tvTransferToAccount, transferInAccount);
            TextViewBindingAdapter.setText(this.tvTransferToAccountName, transferInAccountName);
            TextViewBindingAdapter.setText(this.tvTransferToBank, transferInBank);
        }
        if (totalAmountDirty != 0) {
            // Written only when the total's mask matched. Otherwise the view keeps its earlier
            // text rather than being cleared.
            TextViewBindingAdapter.setText(this.tvTotalAmount, viewModelTvTotalAmountGetValue);
        }
        if (currencyDirty != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCurrency, transferCurrencyText);
            TextViewBindingAdapter.setText(this.tvTransferCurrency, transferCurrencyText);
        }
        if (transferAmountDirty != 0) {
            TextViewBindingAdapter.setText(this.tvTransferAmount, viewModelLDTransferAmountStringValue);
        }
        // Runs the included layout's pending bindings after its variables were set above, so they
        // show in this same pass.
        executeBindingsOn(layoutInternationalDetail);
    }

    @Override
    public final void bindItemView(int sourceId, View source) {
        // Source ids match those given to ClickListenerImpl in the constructor. A click with no
        // view model set does nothing.
        switch (sourceId) {
            case 1: {
                TransferViewModel3 viewModel = TransferConfirmBinding2.this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleBusy();
                }
                break;
            }
            case 2: {
                TransferViewModel3 viewModel = TransferConfirmBinding2.this.viewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
}
