/*
 * Binds a cheque-book transfer confirmation screen to ChequeBooksApplyViewModel. Views are located
 * once when the binding is built. Setting the view model or changing its transfer LiveData sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock. It reads the current ChequeBooksApplyTransferData, formats the texts, and writes
 * them to the views. The LiveData is observed through local field 0, which executeBindings
 * re-registers on each pass, so data changes come back through onFieldChange.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData;

/**
 * Layout used for Cheque Book Apply Transfer confirmation.
 */
public class ChequeBookTransferBinding extends app.ui.ChequeBookApplyConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps layout IDs to binding-array slots 9 to 25 for views found by ID rather than by
        // binding tag. The slots must agree with the casts in the private constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.guide_start, 9);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.guide_end, 10);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.layout_cheque, 11);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_drawer_name_title, 12);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_cheque_currency_title, 13);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_current_account_currency_title, 14);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_current_account_currency, 15);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_cheque_number_request_title, 16);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_cheque_number_request, 17);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_fee_title, 18);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_fee, 19);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_charge_account_title, 20);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_charge_account, 21);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_receive_from_title, 22);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.view_receive_from, 23);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.tv_condition, 24);
        viewsWithIds.put(kh.com.ucb.ebank.mobilebanking.R.id.button_transfer_confirm, 25);
    }

    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public ChequeBookTransferBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 26 is the size of the bindings array mapBindings fills. It covers the tagged views in
        // slots 0 to 8 plus the ID-mapped slots up to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }
    private ChequeBookTransferBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root, @androidx.annotation.NonNull Object[] bindings) {
        // The 1 is the count of observable local fields. It matches the single LiveData registered
        // at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used to find the views, so those tags are not seen as
        // ordinary view tags afterwards.
        this.scrollView.setTag(null);
        this.tvChargeAccount.setTag(null);
        this.tvChequeCurrency.setTag(null);
        this.tvChequeLevel.setTag(null);
        this.tvChequeNumberRequest.setTag(null);
        this.tvCurrentAccountCurrency.setTag(null);
        this.tvDrawerName.setTag(null);
        this.tvFee.setTag(null);
        this.tvReceiveFrom.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first full bind, so all text views are filled even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full rebind, because executeBindings acts on any
                // bit in 0x7. The value is assigned rather than OR-ed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means a bind is still owed. This binding holds no included bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id of viewModel. Any other id is left alone and reported back as not
        // set.
        if (41 == variableId) {
            setViewModel((app.ui.ChequeBooksApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.ChequeBooksApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. It is set under the same lock
            // executeBindings uses to take the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        // Only schedules a bind. The views change when executeBindings runs later, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the transfer LiveData registered in executeBindings. No other index is
        // observed, so any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<ChequeBooksApplyTransferData>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<ChequeBooksApplyTransferData> Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value as a whole changed. Bit 0x1 then marks the data
            // for a rebind.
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
        // The flags are copied and cleared in one locked step, so a change arriving during binding
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfNumber = null;
        java.math.BigDecimal transferFee = null;
        androidx.lifecycle.MutableLiveData<ChequeBooksApplyTransferData> viewModelTransferData = null;
        ChequeBooksApplyTransferData getData = null;
        java.lang.String transferCurrAcc = null;
        java.lang.String transferDrawerReceiveBranchName = null;
        java.lang.String transferDrawerDrawerName = null;
        java.lang.String transferFeeCurrency = null;
        java.lang.String transferChequeBookStyle = null;
        java.lang.String transferChequeCurrency = null;
        int getDataNumber = 0;
        boolean chequeBookStyleMatches = false;
        java.lang.String transferChargeAccount = null;
        java.lang.String formatTvTransferFeeResourcesGetStringRTextFeeWithCurrencyViewModelDataValueFeeViewModelDataValueFeeCurrency = null;
        java.lang.String formatTvTransferCurrAccResourcesGetStringRTextAccountWithCurrencyViewModelDataValueCurrentAccountViewModelDataValueChequeCurrency = null;

        app.ui.ChequeBooksApplyViewModel viewModel = this.mViewModel;
        android.graphics.drawable.Drawable drawableTvFeeCurrencyAndroidCurrencyEn = null;

        // The three causes (data, view model, full invalidate) share one path, so every bound view
        // is recomputed whichever of them fired.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, every value stays at its default. Texts are then set to
                // null, and the request count shows "0".
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelTransferData = viewModel.getTransferData();
                }
            // Re-registering at index 0 moves the observation to the current LiveData. A null
            // argument removes any earlier observation.
            updateLiveDataRegistration(0, viewModelTransferData);


                if (viewModelTransferData != null) {
                    // read viewModel.data.value
                    getData = viewModelTransferData.getValue();
                }


                // Without data, getDataNumber stays 0, so Integer.toString yields "0" and the
                // other fields stay null.
                if (getData != null) {
                    getDataNumber = getData.getNumber();
                    transferFee = getData.getFee();
                    transferCurrAcc = getData.getCurrentAccount();
                    transferDrawerReceiveBranchName = getData.getReceiveBranchName();
                    transferDrawerDrawerName = getData.getDrawerName();
                    transferFeeCurrency = getData.getFeeCurrency();
                    transferChequeBookStyle = getData.getChequeBookStyle();
                    transferChequeCurrency = getData.getChequeCurrency();
                    transferChargeAccount = getData.getChargeAccount();
                }


                // read Integer.toString(viewModel.data.value.number)
                stringValueOfNumber = java.lang.Integer.toString(getDataNumber);
                // read String.format(tvFee.getResources().getString(R.string.text_fee_with_currency), viewModel.data.value.fee, viewModel.data.value.feeCurrency)
                formatTvTransferFeeResourcesGetStringRTextFeeWithCurrencyViewModelDataValueFeeViewModelDataValueFeeCurrency = java.lang.String.format(tvFee.getResources().getString(R.string.text_fee_with_currency), transferFee, transferFeeCurrency);
                // read String.format(tvCurrentAccountCurrency.getResources().getString(R.string.text_account_with_currency), viewModel.data.value.currentAccount, viewModel.data.value.chequeCurrency)
                formatTvTransferCurrAccResourcesGetStringRTextAccountWithCurrencyViewModelDataValueCurrentAccountViewModelDataValueChequeCurrency = java.lang.String.format(tvCurrentAccountCurrency.getResources().getString(R.string.text_account_with_currency), transferCurrAcc, transferChequeCurrency);
                // The cheque-book style is compared with a string rebuilt at run time from a
                // literal. Only a match removes the start icon on the level text.
                if ((transferChequeBookStyle) != null) {
                    // compare against a string decoded at runtime
                    int maskSeed = MaskSource.value();
                    // (s | m) & (~s | ~m) is s XOR m, and 12515 equals 0x30E3, so the key is the
                    // seed XOR 0x30E3.
                    short key = (short) ((maskSeed | 0x30e3) & (~maskSeed | ~12515));
                    int[] codePoints = new int["'".length()];
                    CodePointIterator reader = new CodePointIterator("'");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The table key is chosen by position, cycling through KeyTable.KEYS by
                        // index modulo its length.
                        short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                        int sum = key;
                        int addend = length;
                        // This loop adds length to key with XOR and carry, so sum ends as key +
                        // length. For example, key 5 and length 3 give 8.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // The value is lowered by tableKey XOR (key + index) before being turned
                        // back into a code point.
                        codePoints[length] = mapper.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
                        int carry = 1;
                        // Carry-based increment: length grows by exactly 1, and the new value is
                        // both the next write index and the final string length.
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    chequeBookStyleMatches = transferChequeBookStyle.equals(new java.lang.String(codePoints, 0, length));
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(chequeBookStyleMatches) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read chequeBookStyleMatches ? @null : @drawable/android_ic_vip_yellow
                    drawableTvFeeCurrencyAndroidCurrencyEn = chequeBookStyleMatches ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChequeLevel.getContext(), R.drawable.android_ic_vip_yellow);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every view is written on each pass, so null values from missing data clear earlier
            // text instead of leaving it stale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeAccount, transferChargeAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChequeCurrency, transferChequeCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvChequeLevel, drawableTvFeeCurrencyAndroidCurrencyEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChequeNumberRequest, stringValueOfNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentAccountCurrency, formatTvTransferCurrAccResourcesGetStringRTextAccountWithCurrencyViewModelDataValueCurrentAccountViewModelDataValueChequeCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrawerName, transferDrawerDrawerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, formatTvTransferFeeResourcesGetStringRTextFeeWithCurrencyViewModelDataValueFeeViewModelDataValueFeeCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveFrom, transferDrawerReceiveBranchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): chequeBookStyleMatches ? @null : @drawable/android_ic_vip_yellow
        flag 4 (0x10L): chequeBookStyleMatches ? @null : @drawable/android_ic_vip_yellow
    flag mapping end*/
}
