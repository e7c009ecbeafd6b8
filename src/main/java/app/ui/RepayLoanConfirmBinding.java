/*
 * Binds a loan-repayment result layout to a RepayLoanViewModel through the data-binding framework.
 * The constructor maps 31 view slots, passes them to the superclass and calls invalidateAll. After
 * that, setViewModel and the four LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and re-reads only the sources whose bits are
 * set. It formats amounts through one-argument static methods looked up by reflection, then writes
 * text and visibility to the views guarded by the same bit masks. Any failure on that path escapes
 * unchecked through rethrow$.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData;
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

public class RepayLoanConfirmBinding extends FragmentHousingLoanRepaySuccessBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots 9 to 30 in the bindings array.
     * Slots 0 to 8 hold the views that the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_status, 9);
        sViewsWithIds.put(R.id.tv_transfer_success, 10);
        sViewsWithIds.put(R.id.image_transfer_success, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
        sViewsWithIds.put(R.id.img_repayment_date, 13);
        sViewsWithIds.put(R.id.tv_repayment_date_title, 14);
        sViewsWithIds.put(R.id.tv_repayment_date, 15);
        sViewsWithIds.put(R.id.view_repayment_date, 16);
        sViewsWithIds.put(R.id.img_repay_from, 17);
        sViewsWithIds.put(R.id.tv_repay_from_title, 18);
        sViewsWithIds.put(R.id.view_repay_from, 19);
        sViewsWithIds.put(R.id.img_repay_to, 20);
        sViewsWithIds.put(R.id.tv_repay_to_title, 21);
        sViewsWithIds.put(R.id.view_repay_to, 22);
        sViewsWithIds.put(R.id.img_repayment_amount, 23);
        sViewsWithIds.put(R.id.tv_repayment_amount_title, 24);
        sViewsWithIds.put(R.id.tv_principal_title, 25);
        sViewsWithIds.put(R.id.tv_penalty_fee_title, 26);
        sViewsWithIds.put(R.id.view_repayment_amount, 27);
        sViewsWithIds.put(R.id.img_total_pay, 28);
        sViewsWithIds.put(R.id.tv_total_pay_title, 29);
        sViewsWithIds.put(R.id.view_total_pay, 30);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    public RepayLoanConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 31-slot array, one entry per slot 0 to 30, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RepayLoanConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData sources watched, matching local ids 0 to 3 in
        // onFieldChange. The casts follow the superclass constructor's parameter order, so
        // changing a slot number here hands the wrong view to that field.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[30]
        );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then ties the
        // root view to this binding.
        this.amountDetailGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.exchangeRateText.setTag(null);
        this.penaltyFeeText.setTag(null);
        this.principalText.setTag(null);
        this.repayFromText.setTag(null);
        this.repayToText.setTag(null);
        this.repaymentAmountText.setTag(null);
        this.totalPayText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Flag 0x20 is in every mask executeBindings
                // tests, so it alone forces every value to be recomputed and every view written.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, that is, until executeBindings has taken
            // the flags.
            return false
                || mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 41 is accepted, the same id setViewModel reports through
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            if (41 == variableId) {
                setViewModel((RepayLoanViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(RepayLoanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is part of every apply mask, so a new view model refreshes all views,
            // while a LiveData change refreshes only its own group.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gives to updateLiveDataRegistration.
        // Returning true lets the framework request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTotalPayAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onSameCurrencyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTransferResponseChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse>) object, fieldId);
            case 3 :
                return onTransferDataChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData>) object, fieldId);
        }
        return false;
    }
    private boolean onTotalPayAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> TotalPayAmount, int fieldId) {
        // Only fieldId 0 marks the source dirty. Any other id leaves the flags alone and returns
        // false. Bit 0x1 reaches only mask 0x39, the total-pay text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSameCurrencyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SameCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x32, which re-reads sameCurrency and sets the
                    // exchange-rate visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransferResponseChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse> TransferResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches mask 0x34, which rebuilds the principal, penalty,
                    // repayment-amount and account texts and the detail group's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransferDataChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData> TransferData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in both 0x39 and 0x38, so a transfer-data change redoes both the
                    // total-pay text and the exchange-rate text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            long dirtyFlags;
            synchronized(this) {
                // Flags are copied and cleared under the lock. A change that arrives while the
                // views are being written sets fresh bits and gets its own pass instead of being
                // lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            RepayLoanViewModel viewModel = this.viewModel;
            java.lang.String repayResponseRepayFrom = null;
            java.lang.Object repayTotalAmount = null;
            java.lang.String stringFormatPrincipalTextResourcesGetS;
            java.lang.String stringFormatPenaltyFeeTextResourcesGet;
            java.lang.String repayResponseLendingAccount;
            java.lang.String stringFormatRepaymentAmountTextReso;
            java.lang.String stringFormatTotalPayTextResourcesGetStrin;
            java.lang.String exchangeRateTextResourcesGetStringOneUs;
            int androidxDatabindingViewDataBindingSafeUnboxSameCurrencyD_1;
            int amountDetailGroupVisibility;

            // 0x3f covers the six source bits. If none is set, every computed value defaults to
            // null or 0 and no apply block below runs.
            if ((dirtyFlags & 0x3fL) != 0) {
                // Runs when total amount (0x1), transfer data (0x8), view model (0x10) or full
                // invalidation (0x20) changed.
                if ((dirtyFlags & 0x39L) != 0) {
                    MutableLiveData<java.lang.Double> totalPayAmount;
                    MutableLiveData<RepayLoanTransferData> viewModelTransferData;
                    // Without a view model both sources become null, and registering null below
                    // drops any previous observers for ids 0 and 3.
                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        totalPayAmount = viewModel.getTotalAmount();
                        // read viewModel.repayTransferData
                        viewModelTransferData = viewModel.getRepayTransferData();
                    } else {
                        totalPayAmount = null;
                        viewModelTransferData = null;
                    }
                    // Registration makes later changes to these LiveData objects call
                    // onFieldChange with ids 0 and 3. Registering a different or null object
                    // replaces the old observer.
                    updateLiveDataRegistration(0, totalPayAmount);
                    updateLiveDataRegistration(3, viewModelTransferData);
                    // read viewModel.totalAmount.getValue()
                    java.lang.Double totalPayAmountValue = totalPayAmount != null ? totalPayAmount.getValue() : null;
                    RepayLoanTransferData viewModelTransferDataValue;
                    if (viewModelTransferData != null) {
                        // read viewModel.repayTransferData.getValue()
                        viewModelTransferDataValue = viewModelTransferData.getValue();
                    } else {
                        viewModelTransferDataValue = null;
                    }
                    // the amounts are formatted by helper methods resolved through reflection
                    int firstClassSeed = KeyMask.value();
                    int secondClassSeed = KeyMask.value();
                    Class<?> formatterClass = Class.forName(StringDecoder.decode("",
                            (short) (~-6663 & firstClassSeed | ~firstClassSeed & ~0x1a06), (short) ((secondClassSeed | 0xffff9642) & (~secondClassSeed | ~-27070))));
                    Class[] parameterTypes = new Class[1];
                    int baseSeed = KeySalt.value();
                    short base = (short) ((baseSeed | 0x40d9) & (~baseSeed | ~16601));
                    int stepSeed = KeySalt.value();
                    short step = (short) ((stepSeed | 0x5b3e) & (~stepSeed | ~23358));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int offset = codec.toOffset(codePoint);
                        int mask = index * step;
                        // Each offset is raised by (index * step) XOR base, the same XOR form as
                        // (m | b) & (~m | ~b).
                        codes[index] = codec.fromOffset(((mask | base) & (~mask | ~base)) + offset);
                        // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b). For i
                        // = 2 it gives 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(codes, 0, index));
                    // The total is passed as read, so an unset LiveData value reaches the
                    // formatter as null.
                    Object[] arguments = {totalPayAmountValue};
                    Method formatMethod = formatterClass.getDeclaredMethod(StringUnmasker.decode("", (short) (KeyNoise.value() ^ 0x6408)), parameterTypes);
                    Object result;
                    try {
                        formatMethod.setAccessible(true);
                        // The formatter is static, so the receiver is null. setAccessible lets a
                        // non-public method be called.
                        result = formatMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    java.lang.String viewModelTransferDataAndDouble = (String) result;
                    // read viewModel.repayTransferData.getValue().repayFromCurrency
                    java.lang.String viewModelTransferDataRepayFromCurrency = viewModelTransferDataValue != null ? viewModelTransferDataValue.getRepayFromCurrency() : null;
                    // The pattern receives the formatted total and the repay-from currency. The
                    // currency is null when no transfer data value is present.
                    stringFormatTotalPayTextResourcesGetStrin = java.lang.String.format(totalPayText.getResources().getString(R.string.text_amount_with_currency), viewModelTransferDataAndDouble, viewModelTransferDataRepayFromCurrency);
                    // Inside the 0x39 block, only transfer data, view model or invalidation (0x38)
                    // rebuild the exchange-rate text. A total-amount change alone skips that work.
                    if ((dirtyFlags & 0x38L) != 0) {
                        BalanceAndAgreementResponse.ExchangeRateBean viewModelExchangeRateBean;
                        if (viewModelTransferDataValue != null) {
                            // read viewModel.repayTransferData.getValue().exchangeRateBean
                            viewModelExchangeRateBean = viewModelTransferDataValue.getExchangeRateBean();
                        } else {
                            viewModelExchangeRateBean = null;
                        }
                        // A missing rate bean falls back to 0.0 instead of null before formatting.
                        java.lang.Double viewModelExchangeRateBeanGetSellRat = viewModelExchangeRateBean != null ? viewModelExchangeRateBean.getSellRate() : 0.0;
                        int rateClassSeed = KeyShift.value();
                        Class<?> rateFormatterClass = Class.forName(StringUnscrambler.decode("",
                                (short) ((rateClassSeed | 0xfffff98a) & (~rateClassSeed | ~-1654)), (short) (KeyShift.value() ^ 0xfffff2be)));
                        Class[] rateParameterTypes = new Class[1];
                        short rateTypeKey = (short) (KeyOffset.value() ^ 0xd2b);
                        int rateTypeSeed = KeyOffset.value();
                        rateParameterTypes[0] = Class.forName(StringUnmasker.decodeForward("", rateTypeKey,
                                (short) ((rateTypeSeed | 0x7a32) & (~rateTypeSeed | ~31282))));
                        Object[] rateArguments = {viewModelExchangeRateBeanGetSellRat};
                        int rateNameSeed = KeyShift.value();
                        short rateNameKey = (short) (~-15170 & rateNameSeed | ~rateNameSeed & ~0x3b41);
                        int[] rateNameCodes = new int["".length()];
                        CodePointIterator rateNameIterator = new CodePointIterator("");
                        int rateNameIndex = 0;
                        while (rateNameIterator.hasNext()) {
                            int codePoint = rateNameIterator.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int offset = codec.toOffset(codePoint);
                            // The three carry loops add the key twice to itself and then add the
                            // position, giving 3 * key + index. With key 2 at index 1 that adds 7
                            // to the offset.
                            int sum = rateNameKey;
                            int carry = rateNameKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int secondCarry = rateNameKey;
                            while (secondCarry != 0) {
                                int partial = sum ^ secondCarry;
                                secondCarry = (sum & secondCarry) << 1;
                                sum = partial;
                            }
                            int indexCarry = rateNameIndex;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            rateNameCodes[rateNameIndex] = codec.fromOffset(sum + offset);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = rateNameIndex ^ increment;
                                increment = (rateNameIndex & increment) << 1;
                                rateNameIndex = partial;
                            }
                        }
                        // Single-element array, so String.format takes the formatted rate as its
                        // one vararg.
                        Object[] formatArguments = new Object[1];
                        Method rateFormatMethod = rateFormatterClass.getDeclaredMethod(new String(rateNameCodes, 0, rateNameIndex), rateParameterTypes);
                        Object rateResult;
                        try {
                            rateFormatMethod.setAccessible(true);
                            rateResult = rateFormatMethod.invoke(null, rateArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        formatArguments[0] = (String) rateResult;
                        exchangeRateTextResourcesGetStringOneUs = java.lang.String.format(exchangeRateText.getResources().getString(R.string.one_usd_equal_khr), formatArguments);
                    } else {
                        exchangeRateTextResourcesGetStringOneUs = null;
                    }
                } else {
                    stringFormatTotalPayTextResourcesGetStrin = null;
                    exchangeRateTextResourcesGetStringOneUs = null;
                }
                // Mask 0x32: sameCurrency (0x2), view model or invalidation.
                long sameCurrencyDirtyFlags = dirtyFlags & 0x32L;
                if (sameCurrencyDirtyFlags != 0) {
                    MutableLiveData<java.lang.Boolean> sameCurrency;
                    if (viewModel != null) {
                        // read viewModel.sameCurrency
                        sameCurrency = viewModel.getSameCurrency();
                    } else {
                        sameCurrency = null;
                    }
                    updateLiveDataRegistration(1, sameCurrency);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sameCurrency.getValue())
                    boolean sameCurrencyValue = ViewDataBinding.safeUnbox(sameCurrency != null ? sameCurrency.getValue() : null);
                    if (sameCurrencyDirtyFlags != 0) {
                        if (sameCurrencyValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // 0x8 and 0x0 are View.GONE and View.VISIBLE. Matching currencies hide the
                    // exchange-rate line.
                    androidxDatabindingViewDataBindingSafeUnboxSameCurrencyD_1 = (sameCurrencyValue) ? (0x8) : (0x0);
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxSameCurrencyD_1 = 0;
                }
                // Mask 0x34: repay response (0x4), view model or invalidation.
                long repayResponseDirtyFlags = dirtyFlags & 0x34L;
                if (repayResponseDirtyFlags != 0) {
                    MutableLiveData<RepayLoanTransferResponse> viewModelRepayResponse;
                    if (viewModel != null) {
                        // read viewModel.repayResponse
                        viewModelRepayResponse = viewModel.getRepayResponse();
                    } else {
                        viewModelRepayResponse = null;
                    }
                    updateLiveDataRegistration(2, viewModelRepayResponse);
                    RepayLoanTransferResponse repayResponse;
                    if (viewModelRepayResponse != null) {
                        // read viewModel.repayResponse.getValue()
                        repayResponse = viewModelRepayResponse.getValue();
                    } else {
                        repayResponse = null;
                    }
                    java.lang.String repayResponseCurrency;
                    BigDecimal repayResponseRepayAmount;
                    BigDecimal repayResponseAdditionalFee;
                    // With no response, all five fields stay null. The repay-from and lending
                    // accounts go to their text views without formatting.
                    if (repayResponse != null) {
                        repayResponseCurrency = repayResponse.getCurrency();
                        repayResponseRepayAmount = repayResponse.getRepayAmount();
                        repayResponseRepayFrom = repayResponse.getRepayFrom();
                        repayResponseAdditionalFee = repayResponse.getAdditionalFee();
                        repayResponseLendingAccount = repayResponse.getLendingAccount();
                    } else {
                        repayResponseLendingAccount = null;
                        repayResponseCurrency = null;
                        repayResponseRepayAmount = null;
                        repayResponseRepayFrom = null;
                        repayResponseAdditionalFee = null;
                    }
                    int amountClassSeed = KeyMask.value();
                    // The next two blocks each resolve a one-argument static formatter by
                    // reflection, one for the repayment amount and one for the additional fee, and
                    // cast the result to String.
                    Class<?> amountFormatterClass = Class.forName(StringRestorer.decode("", (short) (~-25162 & amountClassSeed | ~amountClassSeed & ~0x6249)));
                    Class[] amountParameterTypes = new Class[1];
                    int amountTypeSeed = KeyShift.value();
                    amountParameterTypes[0] = Class.forName(StringKeys.decode("",
                            (short) (~-5455 & amountTypeSeed | ~amountTypeSeed & ~0x154e)));
                    Object[] amountArguments = {repayResponseRepayAmount};
                    int amountNameSeed = KeyBase.value();
                    Method amountFormatMethod = amountFormatterClass.getDeclaredMethod(StringKeys.decodeKeyed("",
                            (short) ((amountNameSeed | 0xffffb400) & (~amountNameSeed | ~-19456))), amountParameterTypes);
                    Object amountResult;
                    try {
                        amountFormatMethod.setAccessible(true);
                        amountResult = amountFormatMethod.invoke(null, amountArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    java.lang.String formattedRepayAmount = (String) amountResult;
                    int feeClassSeed = KeySalt.value();
                    Class<?> feeFormatterClass = Class.forName(StringShifter.decode("", (short) (~24180 & feeClassSeed | ~feeClassSeed & 0x5e74)));
                    Class[] feeParameterTypes = new Class[1];
                    int feeTypeSeed = KeyMix.value();
                    short feeTypeKey = (short) (~6285 & feeTypeSeed | ~feeTypeSeed & 0x188d);
                    int[] feeTypeCodes = new int["".length()];
                    CodePointIterator feeTypeIterator = new CodePointIterator("");
                    int feeTypeIndex = 0;
                    while (feeTypeIterator.hasNext()) {
                        int codePoint = feeTypeIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short tableKey = StringKeys.KEYS[feeTypeIndex % StringKeys.KEYS.length];
                        // (k & k) + (k | k) equals k + k, so sum starts at twice the key before
                        // the carry loop adds the index.
                        int sum = (feeTypeKey & feeTypeKey) + (feeTypeKey | feeTypeKey);
                        int carry = feeTypeIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // XOR of the cyclic table key with 2 * key + index. The loop below then
                        // adds the offset, counting offset down to zero as its carry.
                        int mixed = (tableKey | sum) & (~tableKey | ~sum);
                        while (offset != 0) {
                            int partial = mixed ^ offset;
                            offset = (mixed & offset) << 1;
                            mixed = partial;
                        }
                        feeTypeCodes[feeTypeIndex] = codec.fromOffset(mixed);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = feeTypeIndex ^ increment;
                            increment = (feeTypeIndex & increment) << 1;
                            feeTypeIndex = partial;
                        }
                    }
                    feeParameterTypes[0] = Class.forName(new String(feeTypeCodes, 0, feeTypeIndex));
                    Object[] feeArguments = {repayResponseAdditionalFee};
                    short feeNameKey = (short) (KeySalt.value() ^ 0x3965);
                    int[] feeNameCodes = new int["".length()];
                    CodePointIterator feeNameIterator = new CodePointIterator("");
                    int feeNameIndex = 0;
                    while (feeNameIterator.hasNext()) {
                        int codePoint = feeNameIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // The carry loop doubles the key, so each offset loses 2 * key + index.
                        // For example, key 4 at index 3 subtracts 11.
                        int sum = feeNameKey;
                        int carry = feeNameKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        feeNameCodes[feeNameIndex] = codec.fromOffset(offset - (sum + feeNameIndex));
                        feeNameIndex++;
                    }
                    Method feeFormatMethod = feeFormatterClass.getDeclaredMethod(new String(feeNameCodes, 0, feeNameIndex), feeParameterTypes);
                    Object feeResult;
                    try {
                        feeFormatMethod.setAccessible(true);
                        feeResult = feeFormatMethod.invoke(null, feeArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    java.lang.String formattedAdditionalFee = (String) feeResult;
                    // read viewModel.repayResponse.getValue().repayAmount + viewModel.repayResponse.getValue().additionalFee
                    if (repayResponseRepayAmount != null) {
                        repayTotalAmount = repayResponseRepayAmount.add(repayResponseAdditionalFee);
                    }
                    // A null fee counts as 0.0, which hides the amount detail group below.
                    double repayResponseAdditionalFeeValue = repayResponseAdditionalFee != null ? repayResponseAdditionalFee.doubleValue() : 0.0;
                    // Principal and penalty texts share one pattern and both use the response
                    // currency.
                    stringFormatPrincipalTextResourcesGetS = java.lang.String.format(principalText.getResources().getString(R.string.text_amount_with_currency), formattedRepayAmount, repayResponseCurrency);
                    stringFormatPenaltyFeeTextResourcesGet = java.lang.String.format(penaltyFeeText.getResources().getString(R.string.text_amount_with_currency), formattedAdditionalFee, repayResponseCurrency);
                    // The total formatter receives the BigDecimal sum, and its output fills the
                    // repayment-amount text.
                    Class<?> totalFormatterClass = Class.forName(StringShifter.decodeShifted("", (short) (KeyShift.value() ^ 0xffff98e1)));
                    Class[] totalParameterTypes = new Class[1];
                    int totalTypeSeed = KeyMix.value();
                    totalParameterTypes[0] = Class.forName(StringMixer.decode("",
                            (short) (~29250 & totalTypeSeed | ~totalTypeSeed & 0x7242), (short) (KeyMix.value() ^ 0x5468)));
                    Object[] totalArguments = {repayTotalAmount};
                    Method totalFormatMethod = totalFormatterClass.getDeclaredMethod(StringUnmasker.decodeBackward("", (short) (KeyMix.value() ^ 0x6179),
                            (short) (KeyMix.value() ^ 0x6d94)), totalParameterTypes);
                    Object totalResult;
                    try {
                        totalFormatMethod.setAccessible(true);
                        totalResult = totalFormatMethod.invoke(null, totalArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    java.lang.String formattedTotalAmount = (String) totalResult;
                    // read viewModel.repayResponse.getValue().additionalFee == 0
                    int additionalFeeZero;
                    // Compares the double value exactly. A fee of 0.00 gives 0.0 and hides the
                    // breakdown, while 0.01 keeps it visible.
                    if (repayResponseAdditionalFeeValue == 0.0) {
                        additionalFeeZero = 1;
                    } else {
                        additionalFeeZero = 0;
                    }
                    if (repayResponseDirtyFlags != 0) {
                        if (additionalFeeZero != 0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    stringFormatRepaymentAmountTextReso = java.lang.String.format(repaymentAmountText.getResources().getString(R.string.text_amount_with_currency), formattedTotalAmount, repayResponseCurrency);
                    // 0x8 is View.GONE and 0x0 is View.VISIBLE, so the principal and penalty
                    // breakdown shows only for a non-zero fee.
                    amountDetailGroupVisibility = additionalFeeZero != 0 ? (0x8) : (0x0);
                    repayTotalAmount = repayResponseRepayFrom;
                } else {
                    stringFormatPrincipalTextResourcesGetS = null;
                    stringFormatPenaltyFeeTextResourcesGet = null;
                    repayResponseLendingAccount = null;
                    stringFormatRepaymentAmountTextReso = null;
                    amountDetailGroupVisibility = 0;
                }
            } else {
                stringFormatPrincipalTextResourcesGetS = null;
                stringFormatPenaltyFeeTextResourcesGet = null;
                repayResponseLendingAccount = null;
                stringFormatRepaymentAmountTextReso = null;
                stringFormatTotalPayTextResourcesGetStrin = null;
                exchangeRateTextResourcesGetStringOneUs = null;
                androidxDatabindingViewDataBindingSafeUnboxSameCurrencyD_1 = 0;
                amountDetailGroupVisibility = 0;
            }
            // Each apply block uses the same mask as the block that computed its values, so a view
            // is written only when its inputs may have changed.
            if ((dirtyFlags & 0x34L) != 0) {
                this.amountDetailGroup.setVisibility(amountDetailGroupVisibility);
                TextViewBindingAdapter.setText(this.penaltyFeeText, stringFormatPenaltyFeeTextResourcesGet);
                TextViewBindingAdapter.setText(this.principalText, stringFormatPrincipalTextResourcesGetS);
                TextViewBindingAdapter.setText(this.repayFromText, repayResponseRepayFrom);
                TextViewBindingAdapter.setText(this.repayToText, repayResponseLendingAccount);
                TextViewBindingAdapter.setText(this.repaymentAmountText, stringFormatRepaymentAmountTextReso);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                TextViewBindingAdapter.setText(this.exchangeRateText, exchangeRateTextResourcesGetStringOneUs);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // Visibility uses 0x32 while the text uses 0x38, so a sameCurrency change toggles
                // the line without reformatting the rate.
                this.exchangeRateText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSameCurrencyD_1);
            }
            if ((dirtyFlags & 0x39L) != 0) {
                TextViewBindingAdapter.setText(this.totalPayText, stringFormatTotalPayTextResourcesGetStrin);
            }
        } catch (Throwable undeclared$) {
            // Reflection lookups and formatter failures, checked or not, leave executeBindings
            // unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same unchecked rethrow as in the click listener: the erased cast lets a checked Throwable
     * pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any bind. Only bits 0x1 to 0x20 are ever stored here. Bits 0x40 to 0x200 are set only
     * on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalAmount
        flag 1 (0x2L): viewModel.sameCurrency
        flag 2 (0x4L): viewModel.repayResponse
        flag 3 (0x8L): viewModel.repayTransferData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.repayResponse.getValue().additionalFee == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.repayResponse.getValue().additionalFee == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.sameCurrency.getValue() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.sameCurrency.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
