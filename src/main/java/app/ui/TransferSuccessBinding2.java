/*
 * Binds a funds-transfer result screen to a TransferViewModel9: it maps the inflated views,
 * watches four LiveData fields, and writes text, visibility and click handlers. Each change sets a
 * bit in dirtyFlags (0x1 result, 0x2 favourite flag, 0x4 transfer type, 0x8 detail toggle, 0x10
 * new view model, 0x20 full refresh) and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views each bit governs. Clicks reach bindItemView as a numeric
 * source id and are forwarded to the view model when one is set.
 */
package app.ui;

import android.text.SpannableString;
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
import kh.com.ucb.ebank.mobilebanking.data.TransferData;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

public class TransferSuccessBinding2 extends FundsTransferSuccessBinding implements ViewBinder {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to slots 25 to 59 of the 60-slot array that mapBindings fills; the
     * constructor reads views back by these same indices, so moving a slot here means changing the
     * matching cast.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.transfer_detail_top, 25);
        viewIdToIndex.put(R.id.image_transfer_fail, 26);
        viewIdToIndex.put(R.id.text_upload_file, 27);
        viewIdToIndex.put(R.id.btn_upload_now, 28);
        viewIdToIndex.put(R.id.contentLayout, 29);
        viewIdToIndex.put(R.id.layout1, 30);
        viewIdToIndex.put(R.id.amountLayout, 31);
        viewIdToIndex.put(R.id.layout2, 32);
        viewIdToIndex.put(R.id.referenceLayout, 33);
        viewIdToIndex.put(R.id.referenceTitle, 34);
        viewIdToIndex.put(R.id.content1, 35);
        viewIdToIndex.put(R.id.bakongHashTitle, 36);
        viewIdToIndex.put(R.id.content2, 37);
        viewIdToIndex.put(R.id.fromAccountTitle, 38);
        viewIdToIndex.put(R.id.content3, 39);
        viewIdToIndex.put(R.id.transferToTitle, 40);
        viewIdToIndex.put(R.id.content_detail_1, 41);
        viewIdToIndex.put(R.id.receiverAddressTitle, 42);
        viewIdToIndex.put(R.id.content_detail_2, 43);
        viewIdToIndex.put(R.id.receiverCountryTitle, 44);
        viewIdToIndex.put(R.id.content_detail_3, 45);
        viewIdToIndex.put(R.id.swiftCodeTitle, 46);
        viewIdToIndex.put(R.id.content_detail_4, 47);
        viewIdToIndex.put(R.id.transferPurposeTitle, 48);
        viewIdToIndex.put(R.id.content4, 49);
        viewIdToIndex.put(R.id.transferAmountTitle, 50);
        viewIdToIndex.put(R.id.content5, 51);
        viewIdToIndex.put(R.id.feeTitle, 52);
        viewIdToIndex.put(R.id.feePaymentTitle, 53);
        viewIdToIndex.put(R.id.controlLayout, 54);
        viewIdToIndex.put(R.id.saveLayout, 55);
        viewIdToIndex.put(R.id.shareLayout, 56);
        viewIdToIndex.put(R.id.controlTextLayout, 57);
        viewIdToIndex.put(R.id.saveTextLayout, 58);
        viewIdToIndex.put(R.id.shareTextLayout, 59);
    }

    private final ConstraintLayout mboundView0;
    private final TextView receiverAddressText;
    private final TextView receiverCountryText;
    private final TextView swiftCodeText;
    private final TextView descriptionText;
    private final TextView transferAmountText;
    private final TextView feeText;
    private final TextView feePaymentText;
    private final TextView favoriteLabel;
    private final android.view.View.OnClickListener doneClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener uploadClickListener;
    /**
     * Bit set of pending updates; outside the constructor it is read and written only inside
     * synchronized (this), so observer callbacks and the binding pass see one consistent value.
     */
    private long dirtyFlags;

    public TransferSuccessBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The array size 60 must exceed the highest index read, which is 59.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, includedLayouts,
                viewIdToIndex));
    }

    private TransferSuccessBinding2(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        // The 4 passed up is the number of observed field slots, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4, (ImageButton) bindings[19], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[31], (TextView) bindings[3],
                (TextView) bindings[36], (TextView) bindings[28], (ConstraintLayout) bindings[35],
                (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[49],
                (ConstraintLayout) bindings[51], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[41], (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[45],
                (ConstraintLayout) bindings[47], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[54],
                (ConstraintLayout) bindings[57], (TextView) bindings[4], (TextView) bindings[53],
                (TextView) bindings[52], (TextView) bindings[6], (TextView) bindings[38], (ImageView) bindings[26],
                (ImageView) bindings[8], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[32],
                (TextView) bindings[2], (Button) bindings[24], (TextView) bindings[42], (TextView) bindings[44],
                (ConstraintLayout) bindings[33], (TextView) bindings[5], (TextView) bindings[34],
                (ImageButton) bindings[20], (ConstraintLayout) bindings[55], (ConstraintLayout) bindings[58],
                (ImageButton) bindings[21], (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[59],
                (TextView) bindings[46], (TextView) bindings[27], (TextView) bindings[50],
                (ConstraintLayout) bindings[25], (TextView) bindings[48], (TextView) bindings[7],
                (TextView) bindings[40], (TextView) bindings[1]);
        dirtyFlags = -1L;
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        addFavoriteButton.setTag(null);
        addFavoriteLayout.setTag(null);
        addFavoriteTextLayout.setTag(null);
        amountTextView.setTag(null);
        content6.setTag(null);
        contentDetail.setTag(null);
        dateTextView.setTag(null);
        fromAccountName.setTag(null);
        imgShowDetail.setTag(null);
        // Slots 0 to 24 are read by index here and in the super call; none of them appears in
        // viewIdToIndex.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        receiverAddressText = (TextView) bindings[10];
        receiverAddressText.setTag(null);
        receiverCountryText = (TextView) bindings[11];
        receiverCountryText.setTag(null);
        swiftCodeText = (TextView) bindings[12];
        swiftCodeText.setTag(null);
        descriptionText = (TextView) bindings[13];
        descriptionText.setTag(null);
        transferAmountText = (TextView) bindings[14];
        transferAmountText.setTag(null);
        feeText = (TextView) bindings[15];
        feeText.setTag(null);
        feePaymentText = (TextView) bindings[17];
        feePaymentText.setTag(null);
        favoriteLabel = (TextView) bindings[23];
        favoriteLabel.setTag(null);
        nameTextView.setTag(null);
        nextTransactionButton.setTag(null);
        referenceTextView.setTag(null);
        saveButton.setTag(null);
        shareButton.setTag(null);
        transferToName.setTag(null);
        tvTransferSuccess.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Listener ids 1 to 5 are the numbers bindItemView switches on; the id a view receives in
        // executeBindings decides which view-model method its click calls.
        backClickListener = new ClickListenerImpl(this, 2);
        doneClickListener = new ClickListenerImpl(this, 5);
        saveClickListener = new ClickListenerImpl(this, 3);
        shareClickListener = new ClickListenerImpl(this, 1);
        uploadClickListener = new ClickListenerImpl(this, 4);
        // Replaces the -1 set above with 0x20, so the first pass runs every section: 0x20 lies
        // inside each of the masks 0x31, 0x32, 0x34 and 0x38, and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x20 alone already selects every section of
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts; any other id changes nothing and
        // returns false. A value that is not a TransferViewModel9 throws ClassCastException at
        // this cast.
        if (39 == variableId) {
            setViewData((TransferViewModel9) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewData(TransferViewModel9 ViewData) {
        // The model is stored before 0x10 is set, so the rebind reads the new instance;
        // notifyPropertyChanged(39) tells listeners of this binding that variable 39 changed.
        this.viewData = ViewData;
        synchronized (this) {
            // Bit 0x10 is part of all four section masks, so a new view model re-reads every
            // LiveData and re-registers each observer.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 transfer result, 1
        // favourite flag, 2 transfer type, 3 detail toggle; each handler sets dirty bit 1 << slot.
        switch (localFieldId) {
            case 0:
                return onTransferResultChanged((MutableLiveData<TransferResult>) object, fieldId);
            case 1:
                return onHideFavoriteChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onTransferTypeChanged((LiveData<TransferType>) object, fieldId);
            case 3:
                return onInternationalDetailChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onTransferResultChanged(MutableLiveData<TransferResult> transferResult, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and sets nothing. The
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHideFavoriteChanged(LiveData<Boolean> hideFavoriteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTransferTypeChanged(LiveData<TransferType> TransferType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onInternationalDetailChanged(MutableLiveData<Boolean> showInternationalTransferDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped at the end.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every section uses the same view model even if setViewData
        // runs meanwhile.
        TransferViewModel9 viewData = this.viewData;
        String transferFeeWithCurrency;
        String dealDate;
        String transferInCountry;
        String dealID;
        String transferInAddress;
        String transferSwiftCode;
        String transferOutAmountWithCurrency;
        SpannableString formattedAmount;
        String transferFeePayment;
        String description;
        String transferInAccountName;
        String fromAccountText;
        String successTitle;
        int content6Visibility;
        String transferToText;
        int favoriteVisibility;
        int imgShowDetailVisibility;
        int contentDetailVisibility;
        // 0x3f covers all six bits; when none is set, every value takes a default below and no
        // view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs for a changed result, a new view model or a full refresh; a null view model or
            // an empty LiveData leaves every text null.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<TransferResult> transferResultLiveData =
                        viewData != null ? viewData.transferResult : null;
                // Observes the result LiveData under slot 0, so its later changes come back
                // through onFieldChange and set bit 0x1.
                updateLiveDataRegistration(0, transferResultLiveData);
                TransferResult transferResultData =
                        transferResultLiveData != null ? transferResultLiveData.getValue() : null;
                String transferOutAccountName;
                TransferData transferData;
                TransferType transferType;
                String transferOutAccountWithID;
                // Every result field is read once here; with no result, the else branch nulls them
                // all, so each bound text view is cleared.
                if (transferResultData != null) {
                    transferFeeWithCurrency = transferResultData.getTransferFeeWithCurrency();
                    transferOutAccountName = transferResultData.getTransferOutAccountName();
                    dealDate = transferResultData.getDealDate();
                    transferInCountry = transferResultData.getTransferInCountry();
                    transferData = transferResultData.getTransferData();
                    dealID = transferResultData.getDealID();
                    transferType = transferResultData.getTransferTypeEnum();
                    transferInAddress = transferResultData.getTransferInAddress();
                    transferSwiftCode = transferResultData.getTransferSwiftCode();
                    transferOutAmountWithCurrency = transferResultData.getTransferOutAmountWithCurrency();
                    formattedAmount = transferResultData.formatTransferOutAmountWithCurrencyAndSize();
                    transferOutAccountWithID = transferResultData.getTransferOutAccountWithID();
                    transferFeePayment = transferResultData.getTransferFeePayment();
                } else {
                    transferType = null;
                    transferInAddress = null;
                    transferOutAccountWithID = null;
                    transferFeePayment = null;
                    transferOutAccountName = null;
                    transferFeeWithCurrency = null;
                    dealDate = null;
                    transferInCountry = null;
                    transferData = null;
                    dealID = null;
                    transferSwiftCode = null;
                    transferOutAmountWithCurrency = null;
                    formattedAmount = null;
                }
                // A null result gives a null type, so isInternational is false: the title becomes
                // transfer_successful and content6 is hidden.
                boolean isInternational = transferType == TransferType.INTERNATIONAL;
                dirtyFlags |= isInternational ? 0x2080L : 0x1040L;
                String transferInAccount;
                String transferInBank;
                // Description and recipient account name come from the nested TransferData, not
                // from the result itself.
                if (transferData != null) {
                    transferInAccount = transferData.getTransferInAccount();
                    transferInBank = transferData.getTransferInBank();
                    description = transferData.getDescription();
                    transferInAccountName = transferData.getTransferInAccountName();
                } else {
                    transferInAccount = null;
                    transferInBank = null;
                    transferInAccountName = null;
                    description = null;
                }
                // Example: name "Savings" and id "001" give "Savings 001"; a non-null result with
                // a null part shows the word null, since Java string concatenation renders null
                // that way.
                fromAccountText = transferResultData != null
                        ? transferOutAccountName + " " + transferOutAccountWithID : null;
                // The title string is loaded from the text view's own resources.
                successTitle = tvTransferSuccess.getResources().getString(isInternational
                        ? R.string.text_transfer_submission_completed : R.string.transfer_successful);
                content6Visibility = isInternational ? android.view.View.VISIBLE : android.view.View.GONE;
                // Bank, then account number, joined by one space; null when the result carries no
                // TransferData.
                transferToText = transferData != null ? transferInBank + " " + transferInAccount : null;
            } else {
                // These defaults are never written to views, because the setText calls below run
                // only under the same 0x31 mask.
                fromAccountText = null;
                successTitle = null;
                transferToText = null;
                transferInAddress = null;
                transferFeePayment = null;
                transferFeeWithCurrency = null;
                dealDate = null;
                transferInCountry = null;
                transferInAccountName = null;
                dealID = null;
                transferSwiftCode = null;
                transferOutAmountWithCurrency = null;
                formattedAmount = null;
                description = null;
                content6Visibility = 0;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> hideFavoriteLiveData = viewData != null ? viewData.isFavoriteAccount : null;
                updateLiveDataRegistration(1, hideFavoriteLiveData);
                // safeUnbox turns a null value into false, so the favourite controls stay visible
                // until isFavoriteAccount holds true.
                boolean hideFavorite = ViewDataBinding.safeUnbox(
                        hideFavoriteLiveData != null ? hideFavoriteLiveData.getValue() : null);
                dirtyFlags |= hideFavorite ? 0x200L : 0x100L;
                favoriteVisibility = hideFavorite ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                favoriteVisibility = 0;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                // Watched apart from the result's own type: the result's type drives the title and
                // content6, while this LiveData drives only imgShowDetail.
                LiveData<TransferType> transferTypeLiveData = viewData != null ? viewData.transferType : null;
                updateLiveDataRegistration(2, transferTypeLiveData);
                TransferType transferTypeValue =
                        transferTypeLiveData != null ? transferTypeLiveData.getValue() : null;
                // The null check before equals means an unset type hides imgShowDetail instead of
                // throwing.
                boolean isInternationalType = transferTypeValue != null
                        && transferTypeValue.equals(TransferType.INTERNATIONAL);
                dirtyFlags |= isInternationalType ? 0x800L : 0x400L;
                imgShowDetailVisibility = isInternationalType ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                imgShowDetailVisibility = 0;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> showDetailLiveData =
                        viewData != null ? viewData.isDetailsVisible : null;
                // Observer in slot 3: a change to this LiveData sets 0x8 and re-runs only the
                // contentDetail section.
                updateLiveDataRegistration(3, showDetailLiveData);
                // A null toggle unboxes to false, so contentDetail starts hidden.
                boolean showDetail = ViewDataBinding.safeUnbox(
                        showDetailLiveData != null ? showDetailLiveData.getValue() : null);
                dirtyFlags |= showDetail ? 0x8000L : 0x4000L;
                contentDetailVisibility = showDetail ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                contentDetailVisibility = 0;
            }
        } else {
            formattedAmount = null;
            dealDate = null;
            fromAccountText = null;
            transferInAddress = null;
            transferInCountry = null;
            transferSwiftCode = null;
            description = null;
            transferOutAmountWithCurrency = null;
            transferFeeWithCurrency = null;
            transferFeePayment = null;
            transferInAccountName = null;
            dealID = null;
            transferToText = null;
            successTitle = null;
            contentDetailVisibility = 0;
            content6Visibility = 0;
            imgShowDetailVisibility = 0;
            favoriteVisibility = 0;
        }

        // Listeners are attached only when 0x20 is set, as after invalidateAll. Wiring by source
        // id: addFavoriteButton 2 calls markVerified, imgShowDetail 1 calls toggleDetails,
        // nextTransactionButton 5 calls markSubmitted, saveButton 3 calls markCompleted,
        // shareButton 4 calls markReviewed.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addFavoriteButton.setOnClickListener(backClickListener);
            this.imgShowDetail.setOnClickListener(shareClickListener);
            this.nextTransactionButton.setOnClickListener(doneClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.shareButton.setOnClickListener(uploadClickListener);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // One visibility value drives the favourite layout, its text layout and the label
            // together.
            this.addFavoriteLayout.setVisibility(favoriteVisibility);
            this.addFavoriteTextLayout.setVisibility(favoriteVisibility);
            this.favoriteLabel.setVisibility(favoriteVisibility);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // amountTextView gets the formatted SpannableString, while transferAmountText gets the
            // plain string with currency.
            TextViewBindingAdapter.setText(this.amountTextView, formattedAmount);
            this.content6.setVisibility(content6Visibility);
            TextViewBindingAdapter.setText(this.dateTextView, dealDate);
            // fromAccountName, transferToName and tvTransferSuccess get the values composed above;
            // the other texts are copied straight from the result.
            TextViewBindingAdapter.setText(this.fromAccountName, fromAccountText);
            TextViewBindingAdapter.setText(this.receiverAddressText, transferInAddress);
            TextViewBindingAdapter.setText(this.receiverCountryText, transferInCountry);
            TextViewBindingAdapter.setText(this.swiftCodeText, transferSwiftCode);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.transferAmountText, transferOutAmountWithCurrency);
            TextViewBindingAdapter.setText(this.feeText, transferFeeWithCurrency);
            TextViewBindingAdapter.setText(this.feePaymentText, transferFeePayment);
            TextViewBindingAdapter.setText(this.nameTextView, transferInAccountName);
            TextViewBindingAdapter.setText(this.referenceTextView, dealID);
            TextViewBindingAdapter.setText(this.transferToName, transferToText);
            TextViewBindingAdapter.setText(this.tvTransferSuccess, successTitle);
        }

        // The detail panel and its toggle icon update independently: 0x38 follows
        // isDetailsVisible, and 0x34 follows transferType.
        if ((dirtyFlags & 0x38L) != 0) {
            this.contentDetail.setVisibility(contentDetailVisibility);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.imgShowDetail.setVisibility(imgShowDetailVisibility);
        }
    }

    // Click callbacks, dispatched by source id
    @Override
    public final void bindItemView(int sourceId, View callbackArg0) {
        // Each case copies viewData to a local and calls the view model only if it is non-null, so
        // clicks before setViewData do nothing; an id outside 1 to 5 matches no case and is
        // ignored.
        switch (sourceId) {
            case 1: {
                boolean callback1viewDataJavaLangObjectNu = false;
                TransferViewModel9 callback1viewData = viewData;
                callback1viewDataJavaLangObjectNu = (callback1viewData) != (null);
                if (callback1viewDataJavaLangObjectNu) {
                    callback1viewData.toggleDetails();
                }
                break;
            }
            case 2: {
                boolean callback2viewDataJavaLangObjectNu = false;
                TransferViewModel9 callback2viewData = viewData;
                callback2viewDataJavaLangObjectNu = (callback2viewData) != (null);
                if (callback2viewDataJavaLangObjectNu) {
                    callback2viewData.markVerified();
                }
                break;
            }
            case 3: {
                boolean callback3viewDataJavaLangObjectNu = false;
                TransferViewModel9 callback3viewData = viewData;
                callback3viewDataJavaLangObjectNu = (callback3viewData) != (null);
                if (callback3viewDataJavaLangObjectNu) {
                    callback3viewData.markCompleted();
                }
                break;
            }
            case 4: {
                boolean callback4viewDataJavaLangObjectNu = false;
                TransferViewModel9 callback4viewData = viewData;
                callback4viewDataJavaLangObjectNu = (callback4viewData) != (null);
                if (callback4viewDataJavaLangObjectNu) {
                    callback4viewData.markReviewed();
                }
                break;
            }
            case 5: {
                boolean callback5viewDataJavaLangObjectNu = false;
                TransferViewModel9 callback5viewData = viewData;
                callback5viewDataJavaLangObjectNu = (callback5viewData) != (null);
                if (callback5viewDataJavaLangObjectNu) {
                    callback5viewData.markSubmitted();
                }
                break;

            }
        }
    }
}
