/*
 * Binds a TransferViewModel6 to a transfer-detail screen: receiving account, bank and account name
 * texts, an editable alias field, an included international-detail layout, a detail toggle image
 * and a confirm button. Each observed LiveData has a local field id from 0 to 9 and a matching bit
 * in mDirtyFlags; bit 10 marks a new view model and bit 11 a full refresh. onFieldChange and
 * setViewModel set bits. executeBindings takes and clears them, reads only the LiveData whose
 * masks match, and writes only the views those same masks guard. Clicks reach bindItemView as
 * source ids 1 and 2.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

public class InternationalTransferDetailBinding2 extends FragmentAddFavoriteBinding implements ViewBinder {

    private InverseBindingListener inverseBindingListener;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private final ConstraintLayout rootContainer;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener confirmClickListener;
    /**
     * Pending-update bits: 1 to 512 track local fields 0 to 9, 1024 a new view model, 2048 a full
     * refresh. Outside the constructor, it is only read or written under synchronized(this).
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change reported during this pass
        // sets a fresh bit and is handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is copied to a local once, and every lookup below accepts it being null.
        TransferViewModel6 viewModel = this.viewModel;
        int showDetailVisibility;
        String transferInAccountName;
        String description;
        String transferInBank;
        String transferInAccountDisplay;
        int detailVisibility;
        String swiftCode;
        String address;
        boolean enableClickConfirmButton;
        String country;
        String accountAlias;
        // 0xfef covers every bit that feeds a value read below, which is all bits except bit 4
        // (the included layout). When only bit 4 is set, every value takes its default, and the
        // only work is running the child binding at the end.
        if ((dirtyFlags & 0xfefL) != 0L) {
            // Each per-field mask joins one field bit with 0xc00, the view-model and refresh bits,
            // so a new view model or invalidateAll re-reads everything.
            long transferTypeFlags = dirtyFlags & 0xc01L;
            if (transferTypeFlags != 0L) {
                LiveData<TransferType> transferTypeData = viewModel != null ? viewModel.transferType : null;
                // Registering under id 0 routes later changes of this LiveData to onFieldChange
                // case 0 and replaces the earlier registration for that id when the view model
                // changes.
                updateLiveDataRegistration(0, transferTypeData);
                TransferType transferType = transferTypeData != null ? transferTypeData.getValue() : null;
                // A null view model, LiveData or value counts as not international, which hides
                // the show-detail image.
                boolean isInternational = transferType != null && transferType.equals(TransferType.INTERNATIONAL);
                if (transferTypeFlags != 0L) {
                    dirtyFlags |= isInternational ? 8192L : 4096L;
                }
                showDetailVisibility = isInternational ? View.VISIBLE : View.GONE;
            } else {
                showDetailVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                MutableLiveData<TransferResult> transferResultData = viewModel != null ? viewModel.transferResult : null;
                updateLiveDataRegistration(1, transferResultData);
                TransferResult transferResult = transferResultData != null ? transferResultData.getValue() : null;
                TransferData transferData;
                // The result and its TransferData may each be null; any missing part leaves its
                // texts null, and those nulls are still written to the views below.
                if (transferResult != null) {
                    transferData = transferResult.getTransferData();
                    transferInAccountName = transferResult.getTransferInAccountName();
                } else {
                    transferInAccountName = null;
                    transferData = null;
                }
                if (transferData != null) {
                    description = transferData.getDescription();
                    transferInBank = transferData.getTransferInBank();
                } else {
                    transferInBank = null;
                    description = null;
                }
            } else {
                transferInAccountName = null;
                transferInBank = null;
                description = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData<String> displayData = viewModel != null ? viewModel.accountId : null;
                updateLiveDataRegistration(2, displayData);
                transferInAccountDisplay = displayData != null ? displayData.getValue() : null;
            } else {
                transferInAccountDisplay = null;
            }
            // Example: if only switchOn changed, dirtyFlags is 8, so only 8 & 0xc08 is non-zero.
            // Only the detail layout's visibility is computed and set, and the other nulls are
            // never applied.
            long showDetailFlags = dirtyFlags & 0xc08L;
            if (showDetailFlags != 0L) {
                MutableLiveData<Boolean> showDetailData = viewModel != null ? viewModel.switchOn : null;
                updateLiveDataRegistration(3, showDetailData);
                // safeUnbox turns a missing Boolean into false, so the detail layout stays GONE
                // until switchOn holds true.
                boolean showDetail = ViewDataBinding.safeUnbox(showDetailData != null ? showDetailData.getValue() : null);
                if (showDetailFlags != 0L) {
                    dirtyFlags |= showDetail ? 32768L : 16384L;
                }
                detailVisibility = showDetail ? View.VISIBLE : View.GONE;
            } else {
                detailVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData<String> swiftCodeData = viewModel != null ? viewModel.swiftCode : null;
                updateLiveDataRegistration(5, swiftCodeData);
                swiftCode = swiftCodeData != null ? swiftCodeData.getValue() : null;
            } else {
                swiftCode = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData<String> addressData = viewModel != null ? viewModel.receiverAddress : null;
                updateLiveDataRegistration(6, addressData);
                address = addressData != null ? addressData.getValue() : null;
            } else {
                address = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData<Boolean> enableData = viewModel != null ? viewModel.canSubmit : null;
                updateLiveDataRegistration(7, enableData);
                // A missing canSubmit value leaves the confirm button disabled.
                enableClickConfirmButton = ViewDataBinding.safeUnbox(enableData != null ? enableData.getValue() : null);
            } else {
                enableClickConfirmButton = false;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData<String> countryData = viewModel != null ? viewModel.receiverCountry : null;
                updateLiveDataRegistration(8, countryData);
                country = countryData != null ? countryData.getValue() : null;
            } else {
                country = null;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                // The text for etAccountAlias comes from the view model's amount LiveData,
                // registered as field 9.
                MutableLiveData<String> accountAliasData = viewModel != null ? viewModel.amount : null;
                updateLiveDataRegistration(9, accountAliasData);
                accountAlias = accountAliasData != null ? accountAliasData.getValue() : null;
            } else {
                accountAlias = null;
            }
        } else {
            description = null;
            showDetailVisibility = View.VISIBLE;
            enableClickConfirmButton = false;
            accountAlias = null;
            transferInAccountName = null;
            detailVisibility = View.VISIBLE;
            transferInBank = null;
            country = null;
            swiftCode = null;
            address = null;
            transferInAccountDisplay = null;
        }
        // Each view update below repeats the mask used to compute its value, so a value left at
        // its default above is never written to a view.
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.btnAddFavoriteConfirm.setEnabled(enableClickConfirmButton);
        }
        // Only bit 11, set by invalidateAll, attaches the listeners, so a new view model alone
        // does not reattach them.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.btnAddFavoriteConfirm.setOnClickListener(this.confirmClickListener);
            // etAccountAlias reports text edits to inverseBindingListener.
            EditLayout.bindTextChangedListener(this.etAccountAlias, this.inverseBindingListener);
            this.imgShowDetail.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            EditLayout.bindText(this.etAccountAlias, accountAlias);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.imgShowDetail.setVisibility(showDetailVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.layoutInternationalDetail.getRoot().setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.layoutInternationalDetail.setReceiverAddress(address);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.layoutInternationalDetail.setReceiverCountry(country);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.layoutInternationalDetail.setPurpose(description);
            TextViewBindingAdapter.setText(this.tvTransferInAccountName, transferInAccountName);
            TextViewBindingAdapter.setText(this.tvTransferInBank, transferInBank);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.layoutInternationalDetail.setReceiverSwiftCode(swiftCode);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTransferInAccount, transferInAccountDisplay);
        }
        // The included detail binding is executed at the end of every pass, after the setters
        // above have given it their values.
        executeBindingsOn(this.layoutInternationalDetail);
    }

    static {
        // The view tree maps into sixteen binding slots. The view at index 1, the root container,
        // carries the included layout in slot 8, and sViewsWithIds places views that
        // executeBindings never updates into slots 9 to 15.
        IncludedLayouts includedLayouts = new IncludedLayouts(16);
        sIncludes = includedLayouts;
        int seed1 = SeedHolder.getSeedInt();
        short key = (short) (seed1 ^ 1554);
        int seed2 = SeedHolder.getSeedInt();
        short step = (short) (seed2 ^ 32293);
        // decoded name of the included layout
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point of the include name is shifted by a KeyTable entry combined with its
            // index, the step and the key.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
            index++;
        }
        includedLayouts.setIncludes(1, new String[]{new String(codePoints, 0, index)}, new int[]{8}, new int[]{R.layout.view_international_transfer_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guide_start, 9);
        sViewsWithIds.put(R.id.guide_end, 10);
        sViewsWithIds.put(R.id.tv_transfer_to_title, 11);
        sViewsWithIds.put(R.id.tv_transfer_in_bank_title, 12);
        sViewsWithIds.put(R.id.tv_transfer_in_account_title, 13);
        sViewsWithIds.put(R.id.tv_transfer_in_account_name_title, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
    }

    private InternationalTransferDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up matches local field ids 0 to 9. The casts fix each slot's view type, so
        // the layout must keep these positions.
        super(bindingComponent, root, 10, (Button) bindings[7], (EditLayout) bindings[6], (Guideline) bindings[10], (Guideline) bindings[9], (ImageView) bindings[5], (InternationalTransferDetailBinding) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[11], (View) bindings[15]);
        this.inverseBindingListener = new TextBindingListener9(this);
        // Every bit starts dirty until invalidateAll below narrows the flags to the refresh bit.
        this.mDirtyFlags = -1L;
        // Tags are cleared once mapBindings has used them to locate the views.
        this.btnAddFavoriteConfirm.setTag(null);
        this.etAccountAlias.setTag(null);
        this.imgShowDetail.setTag(null);
        setContainedBinding(this.layoutInternationalDetail);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootContainer = constraintLayout;
        constraintLayout.setTag(null);
        this.tvTransferInAccount.setTag(null);
        this.tvTransferInAccountName.setTag(null);
        this.tvTransferInBank.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the source ids handled in bindItemView: 1 toggles the switch, and 2
        // submits.
        this.backClickListener = new ClickListenerImpl(this, 1);
        this.confirmClickListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    public InternationalTransferDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array from the view tree, using the include and id tables
        // built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits. This loses nothing, because
            // bit 11 is in every mask that executeBindings tests, so the next pass re-reads every
            // value.
            this.mDirtyFlags = 2048L;
        }
        // The child is invalidated too, because its own flags are separate from these.
        this.layoutInternationalDetail.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included binding also counts as pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutInternationalDetail.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 41, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (41 == variableId) {
            setViewModel((TransferViewModel6) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TransferViewModel6 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 10 is in every per-field mask, so a new view model re-reads and re-registers all
            // nine LiveData.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding observes with the same
        // lifecycle.
        this.layoutInternationalDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the ids given to updateLiveDataRegistration in executeBindings, with
        // 4 for the included binding. Each handler sets bit 1 shifted left by its id.
        switch (localFieldId) {
            case 0:
                return onTransferTypeChanged((LiveData) object, fieldId);
            case 1:
                return onTransferResultChanged((MutableLiveData) object, fieldId);
            case 2:
                return onInAccountDisplayChanged((LiveData) object, fieldId);
            case 3:
                return onShowDetailChanged((MutableLiveData) object, fieldId);
            case 4:
                return onLayoutDetailChanged((InternationalTransferDetailBinding) object, fieldId);
            case 5:
                return onSwiftCodeChanged((LiveData) object, fieldId);
            case 6:
                return onAddressChanged((LiveData) object, fieldId);
            case 7:
                return onEnableConfirmChanged((LiveData) object, fieldId);
            case 8:
                return onCountryChanged((LiveData) object, fieldId);
            case 9:
                return onAccountAliasChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTransferTypeChanged(LiveData<TransferType> liveData, int fieldId) {
        // Any fieldId other than 0 returns false without setting a bit; returning true tells the
        // framework to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTransferResultChanged(MutableLiveData<TransferResult> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onInAccountDisplayChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onShowDetailChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 appears in no mask in executeBindings, and the child binding is executed at the end
     * of every pass anyway.
     */
    private boolean onLayoutDetailChanged(InternationalTransferDetailBinding liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onSwiftCodeChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onAddressChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onEnableConfirmChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onCountryChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onAccountAliasChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public final void bindItemView(int sourceId, View view) {
        // A null view model turns both clicks into no-ops, and source ids other than 1 and 2 are
        // ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TransferViewModel6 transferViewModel6 = this.viewModel;
                if (transferViewModel6 != null) {
                    transferViewModel6.submit();
                    return;
                }
                return;
            }
            return;
        }
        TransferViewModel6 transferViewModel62 = this.viewModel;
        if (transferViewModel62 != null) {
            transferViewModel62.toggleSwitch();
        }
    }
}
