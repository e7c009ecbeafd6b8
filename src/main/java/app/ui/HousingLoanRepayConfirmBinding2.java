/*
 * Binds the overdue housing-loan repayment confirmation screen to an OverdueRepayViewModel. It
 * fills text views with the source account, the lending account, the repayment option, the
 * principal, interest and late fee, two totals and an exchange-rate line. setViewModel and the
 * three observed LiveData set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and rebuilds only the groups whose bits are set.
 * Amount texts come from static formatter methods that are found and called by reflection, with
 * class, parameter type and method names built at runtime from encoded text and numeric keys.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

/**
 * The view fields and mViewModel are inherited from HousingLoanRepayConfirmBindingBase; this class
 * adds the dirty-bit bookkeeping and the rules that turn model values into view text.
 */
public class HousingLoanRepayConfirmBinding2 extends HousingLoanRepayConfirmBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have ids but no bound expression get binding-array slots 16 to 32, after
        // slots 0 to 15 used by the root and the bound views; the constructor passes them to the
        // base class as plain view references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 16);
        sViewsWithIds.put(R.id.guide_end, 17);
        sViewsWithIds.put(R.id.tv_repay_from_title, 18);
        sViewsWithIds.put(R.id.view_repay_from, 19);
        sViewsWithIds.put(R.id.tv_repay_to_title, 20);
        sViewsWithIds.put(R.id.view_repay_to, 21);
        sViewsWithIds.put(R.id.tv_repay_option_title, 22);
        sViewsWithIds.put(R.id.view_repay_option, 23);
        sViewsWithIds.put(R.id.layout_repayment_option, 24);
        sViewsWithIds.put(R.id.tv_principal_title, 25);
        sViewsWithIds.put(R.id.tv_interest_title, 26);
        sViewsWithIds.put(R.id.tv_penalty_fee_title, 27);
        sViewsWithIds.put(R.id.view_divider_total, 28);
        sViewsWithIds.put(R.id.tv_total_pay_title, 29);
        sViewsWithIds.put(R.id.tv_total_you_pay_title, 30);
        sViewsWithIds.put(R.id.view_total_you_pay, 31);
        sViewsWithIds.put(R.id.btn_confirm, 32);
    }
    
    /**
     * Bit layout: 0x1 is the getCanSubmit LiveData, 0x2 the getRepayAmount LiveData, 0x4 the
     * transfer-data LiveData, 0x8 a replaced view model and 0x10 a full invalidation; 0x20/0x40
     * and 0x80/0x100 are set only on the local copy in executeBindings. The all-ones start is
     * narrowed to 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Root ScrollView from slot 0, kept here so its binding tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree into a 33-entry array indexed by layout slot, so the
     * size must cover the highest slot, 32.
     */
    public HousingLoanRepayConfirmBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private HousingLoanRepayConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves LiveData registration slots 0 to 2, matching the slots used by
        // updateLiveDataRegistration and onFieldChange; each view is cast from its slot in the
        // order the base constructor expects.
        super(bindingComponent, root, 3
            , (Button) bindings[32]
            , (Guideline) bindings[17]
            , (Guideline) bindings[16]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[29]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[30]
            , (View) bindings[28]
            , (View) bindings[19]
            , (View) bindings[23]
            , (View) bindings[21]
            , (View) bindings[31]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the binding tags on the root and on every view whose value executeBindings
        // writes marks them as handled by this binding.
        this.mboundView0.setTag(null);
        this.tvExchangeRate.setTag(null);
        this.tvExchangeRateTitle.setTag(null);
        this.tvInterest.setTag(null);
        this.tvInterestCurrency.setTag(null);
        this.tvPenaltyFee.setTag(null);
        this.tvPenaltyFeeCurrency.setTag(null);
        this.tvPrincipal.setTag(null);
        this.tvPrincipalCurrency.setTag(null);
        this.tvRepayFrom.setTag(null);
        this.tvRepayOption.setTag(null);
        this.tvRepayTo.setTag(null);
        this.tvTotalPay.setTag(null);
        this.tvTotalPayCurrency.setTag(null);
        this.tvTotalYouPay.setTag(null);
        this.tvTotalYouPayCurrency.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be shown until the view model or
        // a LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone is enough because every group mask
                // tested in executeBindings (0x19, 0x1a, 0x1c and 0x1f) contains it, so all groups
                // rebuild.
                mDirtyFlags = 0x10L;
        }
        // Only posts the work; the views are written later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones starting value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id changes nothing and returns false, so the caller learns the variable does not belong
        // to this layout.
        if (41 == variableId) {
            setViewModel((OverdueRepayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OverdueRepayViewModel viewModel) {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so the next bind reads all three LiveData again
        // from the new model; with a null model each lookup yields null and
        // updateLiveDataRegistration receives null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property are told it changed before the rebind is
        // requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateLiveDataRegistration: 0 for
        // getCanSubmit, 1 for getRepayAmount, 2 for getTransferData; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onSameCurrencyChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onTotalAmountChanged((LiveData<Double>) object, fieldId);
            case 2 :
                return onTransferDataChanged((MutableLiveData<OverdueRepayLoanTransferData>) object, fieldId);
        }
        return false;
    }
    private boolean onSameCurrencyChanged(LiveData<Boolean> viewModelSameCurrency, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so a rebind follows; other ids return false
        // and leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalAmountChanged(LiveData<Double> viewModelTotalAccountPayAmount, int fieldId) {
        // Same rule as onSameCurrencyChanged, for bit 0x2 and the repay-amount LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransferDataChanged(MutableLiveData<OverdueRepayLoanTransferData> viewModelTransferData, int fieldId) {
        // Same rule again, for bit 0x4 and the transfer-data LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Checked exceptions from the reflective lookups and calls cannot be declared by this
        // override, so all throwables are caught at the end and rethrown unchanged through
        // rethrow.
        try {
            long dirtyFlags;
            synchronized(this) {
                // The flags are copied and reset together under the lock, so a change that arrives
                // during this pass sets fresh bits and causes another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
            OverdueRepayViewModel viewModel = mViewModel;
            // Starts at 0, which is View.VISIBLE, so the exchange-rate views show unless the
            // boolean LiveData holds true.
            int exchangeRateVisibility = 0;
            String repayOptionText = null;
            OverdueRepayLoanTransferData transferDataGetValue;
            String repayFrom;
            String interestText;
            String exchangeRateText;
            String currency;
            String principalText;
            String lendingAccount;
            String lateFeeText;
            String totalYouPayText;
            String repayFromCurrency;
            String totalPayText;
            boolean repayAllRepayment;

            // 0x1f is the union of the five input bits; if none is set, the outer else nulls every
            // value and no view setter below runs.
            if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is the view model bit 0x8, the invalidate bit 0x10 and the getCanSubmit bit
                // 0x1.
                long sameCurrencyDirty = dirtyFlags & 0x19L;
                if (sameCurrencyDirty != 0) {
                    LiveData<Boolean> viewModelSameCurrency;
                    if (viewModel != null) {
                        viewModelSameCurrency = viewModel.getCanSubmit();
                    } else {
                        viewModelSameCurrency = null;
                    }
                    // Registers slot 0 on the current LiveData so later changes reach
                    // onSameCurrencyChanged; a null LiveData leaves the slot with nothing to
                    // observe.
                    updateLiveDataRegistration(0, viewModelSameCurrency);
                    // safeUnbox turns a null LiveData or a null value into false, which keeps the
                    // views visible.
                    boolean sameCurrency = ViewDataBinding.safeUnbox(
                            viewModelSameCurrency != null ? viewModelSameCurrency.getValue() : null);
                    if (sameCurrencyDirty != 0) {
                        if (sameCurrency) {
                                // Records the branch taken, 0x40 for true and 0x20 for false; no
                                // later test in this method reads these bits.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // For example, true gives View.GONE for both the rate and its title, while
                    // false or null leaves 0.
                    if (sameCurrency) {
                        exchangeRateVisibility = View.GONE;
                    }
                }
                // 0x1a is 0x8, 0x10 and the repay-amount bit 0x2.
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<Double> viewModelTotalAccountPayAmount;
                    if (viewModel != null) {
                        viewModelTotalAccountPayAmount = viewModel.getRepayAmount();
                    } else {
                        viewModelTotalAccountPayAmount = null;
                    }
                    updateLiveDataRegistration(1, viewModelTotalAccountPayAmount);
                    // A null LiveData or value is passed on unchanged as the formatter's single
                    // argument.
                    Double totalAccountPayAmount = viewModelTotalAccountPayAmount != null
                            ? viewModelTotalAccountPayAmount.getValue() : null;

                    // the formatter class, its parameter type and its method name are decoded at runtime
                    int seedFirst = SeedSource.get();
                    int seedSecond = SeedSource.get();
                    // The formatter class name comes from Descrambler.descramble with two short
                    // keys; each key is a SeedSource value XORed with a fixed constant, written
                    // out with and, or and not.
                    Class<?> totalFormatterClass = Class.forName(Descrambler.descramble("",
                            (short) ((seedFirst | 0x5556) & (~seedFirst | ~21846)),
                            (short) (~31721 & seedSecond | ~seedSecond & 0x7be9)));
                    Class<?>[] totalParamTypes = new Class<?>[1];
                    int saltFirst = SaltSource.get();
                    // typeKey and typeStep mix SaltSource values with fixed constants and are then
                    // truncated to short.
                    short typeKey = (short) (~-13228 & saltFirst | ~saltFirst & ~0x33ab);
                    int saltSecond = SaltSource.get();
                    short typeStep = (short) ((saltSecond | 0xffff98f1) & (~saltSecond | ~-26383));
                    // The buffer is sized to the encoded text's length in chars, while typeLength
                    // counts code points, so only the first typeLength entries form the name.
                    int[] typeCodes = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point becomes a code through its CharCodec, is shifted by
                        // index times typeStep XOR typeKey, and is turned back; with typeStep 3
                        // and typeKey 1, index 2 shifts by (2 * 3) ^ 1 = 7.
                        typeCodes[typeLength] = codec.charOf((typeLength * typeStep ^ typeKey) + codec.codeOf(codePoint));
                        typeLength++;
                    }
                    // An unknown name makes Class.forName throw ClassNotFoundException, which
                    // leaves through rethrow.
                    totalParamTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    Object[] totalArgs = {totalAccountPayAmount};
                    int maskValue = MaskSource.get();
                    short nameKey = (short) ((maskValue | 0xffffd51d) & (~maskValue | ~-10979));
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.codeOf(codePoint);
                        // The method-name shift is nameKey plus the index: with nameKey 10, index
                        // 3 adds 13 to the code.
                        nameCodes[nameLength] = codec.charOf(nameKey + nameLength + code);
                        nameLength++;
                    }
                    // getDeclaredMethod matches the built name and the single parameter type and
                    // can return a non-public method, which the setAccessible call below makes
                    // callable.
                    Method totalFormatter = totalFormatterClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), totalParamTypes);
                    Object totalResult;
                    try {
                        totalFormatter.setAccessible(true);
                        // A null receiver means the formatter must be static.
                        totalResult = totalFormatter.invoke(null, totalArgs);
                    } catch (InvocationTargetException e) {
                        // Rethrows the exception the formatter itself threw instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    // A non-String result would fail here with ClassCastException.
                    totalYouPayText = (String) totalResult;
                } else {
                    totalYouPayText = null;
                }
                // 0x1c is 0x8, 0x10 and the transfer-data bit 0x4.
                long transferDataDirty = dirtyFlags & 0x1cL;
                if (transferDataDirty != 0) {
                    MutableLiveData<OverdueRepayLoanTransferData> transferData;
                    if (viewModel != null) {
                        transferData = viewModel.getTransferData();
                    } else {
                        transferData = null;
                    }
                    // Slot 2 routes later transfer-data changes to onTransferDataChanged.
                    updateLiveDataRegistration(2, transferData);
                    if (transferData != null) {
                        transferDataGetValue = transferData.getValue();
                    } else {
                        transferDataGetValue = null;
                    }
                    BalanceAndAgreementResponse.ExchangeRateBean exchangeRateBean;
                    BigDecimal lateFee;
                    BigDecimal repayAmount;
                    BigDecimal interestAmount;
                    // A null transfer value leaves every field null and repayAllRepayment false,
                    // so the repay option falls back to the period text.
                    if (transferDataGetValue != null) {
                        currency = transferDataGetValue.getCurrency();
                        exchangeRateBean = transferDataGetValue.getExchangeRateBean();
                        lendingAccount = transferDataGetValue.getLendingAccount();
                        lateFee = transferDataGetValue.getLateFee();
                        repayFromCurrency = transferDataGetValue.getRepayFromCurrency();
                        repayFrom = transferDataGetValue.getRepayFrom();
                        repayAmount = transferDataGetValue.getRepayAmount();
                        repayAllRepayment = transferDataGetValue.getRepayAllRepayment();
                        interestAmount = transferDataGetValue.getInterestAmount();
                    } else {
                        currency = null;
                        exchangeRateBean = null;
                        lendingAccount = null;
                        lateFee = null;
                        repayFromCurrency = null;
                        repayFrom = null;
                        repayAmount = null;
                        interestAmount = null;
                        repayAllRepayment = false;
                    }
                    if (transferDataDirty != 0) {
                        // 0x100 marks repay-all and 0x80 the period case; 0x80 is read after this
                        // block to decide whether to build the period string.
                        if (repayAllRepayment) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Without an exchange-rate bean the rate is 0.0, which is still formatted and
                    // shown.
                    double sellRate = exchangeRateBean != null ? exchangeRateBean.getSellRate() : 0.0;

                    // late fee formatter
                    int shiftFirst = ShiftSource.get();
                    // The late-fee formatter class name comes from Unshifter.unshift with two
                    // short keys built from ShiftSource values.
                    Class<?> lateFeeFormatterClass = Class.forName(Unshifter.unshift("",
                            (short) (~11216 & shiftFirst | ~shiftFirst & 0x2bd0),
                            (short) (ShiftSource.get() ^ 0x3a90)));
                    Class<?>[] lateFeeParamTypes = new Class<?>[1];
                    int offsetValue = OffsetSource.get();
                    short lateFeeTypeKey = (short) (~6356 & offsetValue | ~offsetValue & 0x18d4);
                    short lateFeeTypeShift = (short) (OffsetSource.get() ^ 0x6684);
                    int[] lateFeeTypeCodes = new int["".length()];
                    CodePointIterator lateFeeTypeIterator = new CodePointIterator("");
                    int lateFeeTypeLength = 0;
                    while (lateFeeTypeIterator.hasNext()) {
                        int codePoint = lateFeeTypeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.codeOf(codePoint);
                        int key = lateFeeTypeKey + lateFeeTypeLength;
                        // Each code becomes code plus lateFeeTypeKey plus the index, minus
                        // lateFeeTypeShift: with key 5 and shift 2, index 1 adds 4.
                        lateFeeTypeCodes[lateFeeTypeLength] = codec.charOf(key + code - lateFeeTypeShift);
                        lateFeeTypeLength++;
                    }
                    lateFeeParamTypes[0] = Class.forName(new String(lateFeeTypeCodes, 0, lateFeeTypeLength));
                    Object[] lateFeeArgs = {lateFee};
                    short lateFeeNameKey = (short) (NonceSource.get() ^ 0xffffafe2);
                    int[] lateFeeNameCodes = new int["".length()];
                    CodePointIterator lateFeeNameIterator = new CodePointIterator("");
                    int lateFeeNameLength = 0;
                    while (lateFeeNameIterator.hasNext()) {
                        int codePoint = lateFeeNameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.codeOf(codePoint);
                        // key is three times lateFeeNameKey plus the index: with key 2, index 1
                        // adds 7 to the code.
                        int key = lateFeeNameKey + lateFeeNameKey + lateFeeNameKey + lateFeeNameLength;
                        lateFeeNameCodes[lateFeeNameLength] = codec.charOf(key + code);
                        lateFeeNameLength++;
                    }
                    Method lateFeeFormatter = lateFeeFormatterClass.getDeclaredMethod(new String(lateFeeNameCodes, 0, lateFeeNameLength), lateFeeParamTypes);
                    Object lateFeeResult;
                    try {
                        lateFeeFormatter.setAccessible(true);
                        lateFeeResult = lateFeeFormatter.invoke(null, lateFeeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Text for the penalty-fee view.
                    lateFeeText = (String) lateFeeResult;

                    // principal formatter
                    int padValue = PadSource.get();
                    short principalClassKey = (short) ((padValue | 0xffffcd26) & (~padValue | ~-13018));
                    int[] principalClassCodes = new int["".length()];
                    CodePointIterator principalClassIterator = new CodePointIterator("");
                    int principalClassLength = 0;
                    while (principalClassIterator.hasNext()) {
                        int codePoint = principalClassIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.codeOf(codePoint);
                        // tableKey cycles through KeyTable.keys by index modulo the table length,
                        // so longer names reuse the table from its first entry.
                        short tableKey = KeyTable.keys[principalClassLength % KeyTable.keys.length];
                        int key = principalClassKey + principalClassLength;
                        // Subtracts (principalClassKey + index) XOR tableKey: with key 4, index 1
                        // and tableKey 2 this is 5 ^ 2 = 7.
                        principalClassCodes[principalClassLength] = codec.charOf(code - (key ^ tableKey));
                        principalClassLength++;
                    }
                    Class<?> principalFormatterClass = Class.forName(new String(principalClassCodes, 0, principalClassLength));
                    // The parameter type name comes from KeyTable.decode with one key built from a
                    // TokenSource value.
                    Class<?>[] principalParamTypes = {Class.forName(KeyTable.decode("",
                            (short) (TokenSource.get() ^ 0x4414)))};
                    Object[] principalArgs = {repayAmount};
                    int tokenFirst = TokenSource.get();
                    short principalNameKey = (short) ((tokenFirst | 0x2074) & (~tokenFirst | ~8308));
                    int[] principalNameCodes = new int["".length()];
                    CodePointIterator principalNameIterator = new CodePointIterator("");
                    int principalNameLength = 0;
                    while (principalNameIterator.hasNext()) {
                        int codePoint = principalNameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts principalNameKey plus the index: with key 10, index 2 takes 12
                        // off the code.
                        principalNameCodes[principalNameLength] = codec.charOf(codec.codeOf(codePoint) - (principalNameKey + principalNameLength));
                        principalNameLength++;
                    }
                    Method principalFormatter = principalFormatterClass.getDeclaredMethod(new String(principalNameCodes, 0, principalNameLength), principalParamTypes);
                    Object principalResult;
                    try {
                        principalFormatter.setAccessible(true);
                        principalResult = principalFormatter.invoke(null, principalArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Text for the principal view, formatted from repayAmount.
                    principalText = (String) principalResult;

                    // interest formatter
                    int nonceFirst = NonceSource.get();
                    // The interest formatter class name comes from Unmasker.unmask with one key
                    // built from a NonceSource value.
                    Class<?> interestFormatterClass = Class.forName(Unmasker.unmask("",
                            (short) (~-17142 & nonceFirst | ~nonceFirst & ~0x42f5)));
                    Class<?>[] interestParamTypes = new Class<?>[1];
                    int shiftSecond = ShiftSource.get();
                    // Its parameter type name comes from Decipher.decipher, keyed by a ShiftSource
                    // value.
                    interestParamTypes[0] = Class.forName(Decipher.decipher("",
                            (short) (~18048 & shiftSecond | ~shiftSecond & 0x4680)));
                    Object[] interestArgs = {interestAmount};
                    short interestNameKey = (short) (ShiftSource.get() ^ 0x7f74);
                    int[] interestNameCodes = new int["".length()];
                    CodePointIterator interestNameIterator = new CodePointIterator("");
                    int interestNameLength = 0;
                    while (interestNameIterator.hasNext()) {
                        int codePoint = interestNameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.codeOf(codePoint);
                        int key = interestNameKey + interestNameKey;
                        // Subtracts twice interestNameKey plus the index: with key 3, index 1
                        // removes 7.
                        interestNameCodes[interestNameLength] = codec.charOf(code - (key + interestNameLength));
                        interestNameLength++;
                    }
                    Method interestFormatter = interestFormatterClass.getDeclaredMethod(new String(interestNameCodes, 0, interestNameLength), interestParamTypes);
                    Object interestResult;
                    try {
                        interestFormatter.setAccessible(true);
                        interestResult = interestFormatter.invoke(null, interestArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    interestText = (String) interestResult;

                    BigDecimal principalWithInterest;
                    // Principal plus interest, built only when repayAmount is non-null; for
                    // example 100.00 + 5.50 = 105.50.
                    if (repayAmount != null) {
                        principalWithInterest = repayAmount.add(interestAmount);
                    } else {
                        principalWithInterest = null;
                    }

                    // sell rate formatter
                    Double boxedSellRate = sellRate;
                    int shiftThird = ShiftSource.get();
                    // The sell-rate formatter class name comes from Unmasker.reveal, and its
                    // parameter type name from Decrypter.decrypt with two TokenSource keys.
                    Class<?> sellRateFormatterClass = Class.forName(Unmasker.reveal("",
                            (short) ((shiftThird | 0x2940) & (~shiftThird | ~10560))));
                    Class<?>[] sellRateParamTypes = new Class<?>[1];
                    int tokenSecond = TokenSource.get();
                    sellRateParamTypes[0] = Class.forName(Decrypter.decrypt("",
                            (short) (~13110 & tokenSecond | ~tokenSecond & 0x3336),
                            (short) (TokenSource.get() ^ 0x798e)));
                    Object[] sellRateArgs = {boxedSellRate};
                    int saltThird = SaltSource.get();
                    short sellRateNameKey = (short) ((saltThird | 0xffffad73) & (~saltThird | ~-21133));
                    int saltFourth = SaltSource.get();
                    short sellRateNameStep = (short) ((saltFourth | 0xffff9de8) & (~saltFourth | ~-25112));
                    int[] sellRateNameCodes = new int["".length()];
                    CodePointIterator sellRateNameIterator = new CodePointIterator("");
                    int sellRateNameLength = 0;
                    while (sellRateNameIterator.hasNext()) {
                        int codePoint = sellRateNameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.codeOf(codePoint);
                        short tableKey = KeyTable.keys[sellRateNameLength % KeyTable.keys.length];
                        int key = sellRateNameKey + sellRateNameKey + sellRateNameLength * sellRateNameStep;
                        // Adds tableKey XOR (twice sellRateNameKey plus index times step) to the
                        // code: with key 1, step 2, index 3 and tableKey 4 this is 4 ^ 8 = 12.
                        sellRateNameCodes[sellRateNameLength] = codec.charOf((tableKey ^ key) + code);
                        sellRateNameLength++;
                    }
                    Method sellRateFormatter = sellRateFormatterClass.getDeclaredMethod(new String(sellRateNameCodes, 0, sellRateNameLength), sellRateParamTypes);
                    Object sellRateResult;
                    try {
                        sellRateFormatter.setAccessible(true);
                        sellRateResult = sellRateFormatter.invoke(null, sellRateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String sellRateText = (String) sellRateResult;
                    // Adds the late fee to principal plus interest, so 105.50 + 2.00 = 107.50; it
                    // stays null when repayAmount was null.
                    BigDecimal totalPayAmount = principalWithInterest != null ? principalWithInterest.add(lateFee) : null;
                    // The formatted sell rate is placed into the one_usd_equal_khr string taken
                    // from the exchange-rate view's resources.
                    exchangeRateText = String.format(this.tvExchangeRate.getResources().getString(R.string.one_usd_equal_khr), sellRateText);

                    // total pay formatter
                    int nonceSecond = NonceSource.get();
                    short totalClassKey = (short) (~-19573 & nonceSecond | ~nonceSecond & ~0x4c74);
                    int nonceThird = NonceSource.get();
                    short totalClassShift = (short) ((nonceThird | 0xffff9cb7) & (~nonceThird | ~-25417));
                    int[] totalClassCodes = new int["".length()];
                    CodePointIterator totalClassIterator = new CodePointIterator("");
                    int totalClassLength = 0;
                    while (totalClassIterator.hasNext()) {
                        int codePoint = totalClassIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts totalClassKey plus the index and then totalClassShift: with
                        // key 6 and shift 1, index 2 takes 9 off the code.
                        totalClassCodes[totalClassLength] = codec.charOf(codec.codeOf(codePoint) - (totalClassKey + totalClassLength) - totalClassShift);
                        totalClassLength++;
                    }
                    Class<?> totalPayFormatterClass = Class.forName(new String(totalClassCodes, 0, totalClassLength));
                    Class<?>[] totalPayParamTypes = new Class<?>[1];
                    int nonceFourth = NonceSource.get();
                    short totalTypeKey = (short) (~-11279 & nonceFourth | ~nonceFourth & ~0x2c0e);
                    short totalTypeShift = (short) (NonceSource.get() ^ 0xffffd138);
                    int[] totalTypeCodes = new int["".length()];
                    CodePointIterator totalTypeIterator = new CodePointIterator("");
                    int totalTypeLength = 0;
                    while (totalTypeIterator.hasNext()) {
                        int codePoint = totalTypeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts totalTypeKey plus the index and adds totalTypeShift: with key
                        // 6 and shift 1, index 2 gives code minus 7.
                        totalTypeCodes[totalTypeLength] = codec.charOf(codec.codeOf(codePoint) - (totalTypeKey + totalTypeLength) + totalTypeShift);
                        totalTypeLength++;
                    }
                    totalPayParamTypes[0] = Class.forName(new String(totalTypeCodes, 0, totalTypeLength));
                    Object[] totalPayArgs = {totalPayAmount};
                    int seedThird = SeedSource.get();
                    short totalNameKey = (short) (~647 & seedThird | ~seedThird & 0x287);
                    int[] totalNameCodes = new int["".length()];
                    CodePointIterator totalNameIterator = new CodePointIterator("");
                    int totalNameLength = 0;
                    while (totalNameIterator.hasNext()) {
                        int codePoint = totalNameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.codeOf(codePoint);
                        // key is totalNameKey XOR the index, added to the code: with key 8, index
                        // 3 adds 11.
                        int key = totalNameKey ^ totalNameLength;
                        totalNameCodes[totalNameLength] = codec.charOf(key + code);
                        totalNameLength++;
                    }
                    Method totalPayFormatter = totalPayFormatterClass.getDeclaredMethod(new String(totalNameCodes, 0, totalNameLength), totalPayParamTypes);
                    Object totalPayResult;
                    try {
                        totalPayFormatter.setAccessible(true);
                        totalPayResult = totalPayFormatter.invoke(null, totalPayArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Text for the total-pay view, from principal plus interest plus late fee.
                    totalPayText = (String) totalPayResult;
                } else {
                    // Transfer data did not change: these nulls are never written, because the
                    // view setters below are gated by the same 0x1c mask.
                    transferDataGetValue = null;
                    repayFrom = null;
                    interestText = null;
                    exchangeRateText = null;
                    currency = null;
                    principalText = null;
                    lendingAccount = null;
                    lateFeeText = null;
                    repayFromCurrency = null;
                    totalPayText = null;
                    repayAllRepayment = false;
                }
            } else {
                // No input bit is set: every value is null or default, and every setter below is
                // skipped.
                transferDataGetValue = null;
                repayFrom = null;
                interestText = null;
                exchangeRateText = null;
                currency = null;
                principalText = null;
                lendingAccount = null;
                lateFeeText = null;
                totalYouPayText = null;
                repayFromCurrency = null;
                totalPayText = null;
                repayAllRepayment = false;
                exchangeRateVisibility = 0;
            }

            String repayPeriodText;
            // 0x80 is set in this pass only when transfer data was processed and repayAllRepayment
            // is false, so the period string is built only when it will be shown.
            if ((dirtyFlags & 0x80L) != 0) {
                String period = transferDataGetValue != null ? transferDataGetValue.getPeriod() : null;
                // The period from the transfer data is inserted into
                // text_repay_period_with_number.
                repayPeriodText = String.format(this.tvRepayOption.getResources().getString(R.string.text_repay_period_with_number), period);
            } else {
                repayPeriodText = null;
            }
            long transferDataDirty = dirtyFlags & 0x1cL;
            if (transferDataDirty != 0) {
                // Repay-all shows text_repay_all; otherwise the period text built above is shown.
                repayOptionText = repayAllRepayment
                        ? this.tvRepayOption.getResources().getString(R.string.text_repay_all)
                        : repayPeriodText;
            }
            if (transferDataDirty != 0) {
                // All transfer-derived texts are written together; the principal, interest,
                // penalty and total-pay currency views share currency, and the total-you-pay
                // currency uses repayFromCurrency.
                TextViewBindingAdapter.setText(this.tvExchangeRate, exchangeRateText);
                TextViewBindingAdapter.setText(this.tvInterest, interestText);
                TextViewBindingAdapter.setText(this.tvInterestCurrency, currency);
                TextViewBindingAdapter.setText(this.tvPenaltyFee, lateFeeText);
                TextViewBindingAdapter.setText(this.tvPenaltyFeeCurrency, currency);
                TextViewBindingAdapter.setText(this.tvPrincipal, principalText);
                TextViewBindingAdapter.setText(this.tvPrincipalCurrency, currency);
                TextViewBindingAdapter.setText(this.tvRepayFrom, repayFrom);
                TextViewBindingAdapter.setText(this.tvRepayOption, repayOptionText);
                TextViewBindingAdapter.setText(this.tvRepayTo, lendingAccount);
                TextViewBindingAdapter.setText(this.tvTotalPay, totalPayText);
                TextViewBindingAdapter.setText(this.tvTotalPayCurrency, currency);
                TextViewBindingAdapter.setText(this.tvTotalYouPayCurrency, repayFromCurrency);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // The rate value and its title are shown or hidden together.
                this.tvExchangeRate.setVisibility(exchangeRateVisibility);
                this.tvExchangeRateTitle.setVisibility(exchangeRateVisibility);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // tvTotalYouPay depends only on the repay-amount group, so transfer-data changes
                // leave it untouched.
                TextViewBindingAdapter.setText(this.tvTotalYouPay, totalYouPayText);
            }
        } catch (Throwable undeclared) {
            // Throwing the result of rethrow ends this path; rethrow itself throws the original
            // throwable.
            throw rethrow(undeclared);
        }
    }

    // rethrows checked exceptions from the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, checked or not;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
