/*
 * Fills the text views of an overdue loan repayment result screen from five LiveData values held
 * by the bound view model, and shows or hides the exchange-rate line. The view model setter and
 * the LiveData callbacks only set bits in a shared dirty mask under the object lock and then
 * request a rebind. executeBindings later copies that mask, clears it, and recomputes only the
 * groups of views whose source bits are set. Each amount string comes from a static method found
 * by reflection, with its class, parameter type and method name decoded at run time. That text
 * then fills a shared amount-with-currency resource format together with a currency.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

/**
 * Binding for the overdue-repay result layout. The superclass holds the view fields and
 * mViewModel, while this class owns the root view and the dirty mask that drives rebinding.
 */
public class OverdueRepayLoanTransferBinding extends HousingLoanOverdueRepaySuccessBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 9 to 31 hold views that
     * executeBindings never writes, slots 1 to 8 are the bound text views whose tags the
     * constructor clears, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_status, 9);
        sViewsWithIds.put(R.id.tv_transfer_success, 10);
        sViewsWithIds.put(R.id.image_transfer_fail, 11);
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
        sViewsWithIds.put(R.id.tv_interest_title, 26);
        sViewsWithIds.put(R.id.tv_penalty_fee_title, 27);
        sViewsWithIds.put(R.id.view_repayment_amount, 28);
        sViewsWithIds.put(R.id.img_total_pay, 29);
        sViewsWithIds.put(R.id.tv_total_pay_title, 30);
        sViewsWithIds.put(R.id.view_total_pay, 31);
    }

    /**
     * Slot 0 of the bindings array; its layout tag is cleared in the constructor like the tags of
     * the bound text views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // bits 0-4: observed live data, bit 5 (32): view model, bit 6 (64): invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view hierarchy and returns an array of 32 slots (indices 0 to 31,
     * the highest being 31 in sViewsWithIds), which the private constructor then unpacks into
     * fields.
     */
    public OverdueRepayLoanTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private OverdueRepayLoanTransferBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 5 is the count of observable local fields and matches local ids 0 to 4 used in
        // onFieldChange and executeBindings. Each view is cast from a fixed slot, so a slot number
        // here must stay in step with sViewsWithIds and the layout tags, or the cast fails or the
        // wrong view lands in a field.
        super(bindingComponent, root, 5, (ImageView) bindings[11], (ImageView) bindings[17], (ImageView) bindings[20],
                (ImageView) bindings[23], (ImageView) bindings[13], (ImageView) bindings[29], (ConstraintLayout) bindings[9],
                (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[26], (TextView) bindings[6],
                (TextView) bindings[27], (TextView) bindings[4], (TextView) bindings[25], (TextView) bindings[1],
                (TextView) bindings[18], (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[3],
                (TextView) bindings[24], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[12],
                (TextView) bindings[7], (TextView) bindings[30], (TextView) bindings[10], (View) bindings[19],
                (View) bindings[22], (View) bindings[28], (View) bindings[16], (View) bindings[31]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tags that mapBindings read to place the root and the eight bound text
        // views into their slots.
        this.rootLayout.setTag(null);
        this.textExchangeRate.setTag(null);
        this.textInterest.setTag(null);
        this.textPenaltyFee.setTag(null);
        this.textPrincipal.setTag(null);
        this.textRepayFrom.setTag(null);
        this.textRepayTo.setTag(null);
        this.textRepaymentAmount.setTag(null);
        this.textTotalPay.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // Replaces the initial mask of -1 with the full-invalidate bit and schedules the first
        // pass, so every view group is computed once even before a view model is set; with no view
        // model the exchange-rate line ends up visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone matches every mask tested in executeBindings
            // (127, 113, 112, 98, 108, 104), so no per-field bit is needed.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 present before the constructor's invalidateAll, means
            // a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41: id of the viewModel variable
        if (41 == variableId) {
            setViewModel((OverdueRepayViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OverdueRepayViewModel2 viewModel) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 on its own matches every mask in executeBindings, so a new view model
            // recomputes all views and re-registers all five LiveData sources, which moves the
            // observers from the old model's LiveData to the new one.
            mDirtyFlags |= 32L;
        }
        // Tells observers of this binding that property 41 changed, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the LiveData registered under local id N in executeBindings to the
        // handler that sets bit 1 << N. For example, local id 3, the repay response, sets bit 8.
        // Returning false for an unknown id means no rebind is requested.
        switch (localFieldId) {
        case 0:
            return onTotalPayAmountChanged((MutableLiveData<Double>) object, fieldId);
        case 1:
            return onSameCurrencyChanged((MutableLiveData<Boolean>) object, fieldId);
        case 2:
            return onSumRepayAmountChanged((LiveData<Double>) object, fieldId);
        case 3:
            return onTransferResponseChanged((MutableLiveData<OverdueRepayLoanTransferResponse>) object, fieldId);
        case 4:
            return onTransferDataChanged((MutableLiveData<OverdueRepayLoanTransferData>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1, which only the total pay mask (113) includes; returning true lets the framework
     * schedule a rebind.
     */
    private boolean onTotalPayAmountChanged(MutableLiveData<Double> totalPayAmount, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData observers report; any other id sets no
        // bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets bit 2, which only the exchange-rate visibility mask (98) includes.
     */
    private boolean onSameCurrencyChanged(MutableLiveData<Boolean> sameCurrency, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets bit 4, which only the repayment amount mask (108) includes; the interest, principal and
     * fee views are not recomputed for it.
     */
    private boolean onSumRepayAmountChanged(LiveData<Double> sumRepayAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Sets bit 8, part of masks 108 and 104, so the repayment amount, interest, principal,
     * penalty, repay-from and repay-to views are all recomputed.
     */
    private boolean onTransferResponseChanged(MutableLiveData<OverdueRepayLoanTransferResponse> transferResponse, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Sets bit 16, part of masks 113 and 112, so the total pay text and the exchange-rate text are
     * recomputed.
     */
    private boolean onTransferDataChanged(MutableLiveData<OverdueRepayLoanTransferData> transferData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        try {
            long localMirrorFlags;
            synchronized (this) {
                // Copying and zeroing the mask in one locked step means a change that arrives
                // during this pass sets a fresh bit and triggers a later pass instead of being
                // lost.
                localMirrorFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Read once so the whole pass uses one view model even if setViewModel runs at the
            // same time.
            OverdueRepayViewModel2 repayViewModel = this.mViewModel;
            String textPenalFeeValue;
            String repayFrom;
            String textInterestRateKhr;
            String textPrincipalValue;
            int sameCurrencyIsGone;
            String dollarRate;
            String textRepaymentAmountValue;
            String textTotalPayValue;
            String repayTo;

            // 127 covers all seven bits; when none is set every value takes its default, and
            // nothing is written because each write below tests its own mask.
            if ((localMirrorFlags & 127) != 0) {
                // 113 = 64 | 32 | 16 | 1: the total pay text needs the amount LiveData (bit 1) and
                // the repay data (bit 16) for its currency. Example: only the amount changes, so
                // the mask is 1, this block runs, the nested 112 test fails, and the exchange-rate
                // text is computed as null but not written.
                if ((localMirrorFlags & 113) != 0) {
                    MutableLiveData<Double> totalPayAmount;
                    MutableLiveData<OverdueRepayLoanTransferData> repayDataLiveData;
                    if (repayViewModel != null) {
                        totalPayAmount = repayViewModel.getAmount();
                        repayDataLiveData = repayViewModel.getRepayData();
                    } else {
                        totalPayAmount = null;
                        repayDataLiveData = null;
                    }
                    // Registering both sources each time this block runs keeps the observers on
                    // the current view model's LiveData; passing null removes the earlier
                    // registration for that id.
                    updateLiveDataRegistration(0, totalPayAmount);
                    updateLiveDataRegistration(4, repayDataLiveData);
                    // A null view model or an unset LiveData gives a null amount, which is still
                    // passed to the reflected method.
                    Double totalPayAmountValue = totalPayAmount != null ? totalPayAmount.getValue() : null;
                    OverdueRepayLoanTransferData repayData;
                    if (repayDataLiveData != null) {
                        repayData = repayDataLiveData.getValue();
                    } else {
                        repayData = null;
                    }
                    // the amount is formatted by a static helper resolved through reflection
                    int seed = SeededRandom.nextInt();
                    int seed2 = SeededRandom.nextInt();
                    // The helper class name is decoded with two keys, each derived from a fresh
                    // run-time seed mixed with a constant.
                    Class<?> clazz = Class.forName(ZipUtil.decodeString("", (short) (~-20977 & seed | ~seed & ~0x51f0),
                            (short) ((seed2 | 0xffff8132) & (~seed2 | ~-32462))));
                    // getDeclaredMethod needs the exact declared parameter type; a mismatch throws
                    // NoSuchMethodException, which the outer catch rethrows unchanged.
                    Class<?>[] paramTypes = new Class<?>[1];
                    int seed3 = KeyProvider.getKey();
                    int seed4 = KeyProvider.getKey();
                    paramTypes[0] = Class.forName(CharDecoder.decode("",
                            (short) ((seed3 | 0xffffa634) & (~seed3 | ~-22988)), (short) ((seed4 | 0xfffff31d) & (~seed4 | ~-3299))));
                    Object[] args = new Object[] { totalPayAmountValue };
                    Method method = clazz.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) (RandomSource2.nextInt() ^ 0xffff964d)), paramTypes);
                    Object result;
                    try {
                        // setAccessible allows the call when the method is not public, and invoke
                        // with a null receiver requires the method to be static.
                        method.setAccessible(true);
                        result = method.invoke(null, args);
                    } catch (InvocationTargetException ex) {
                        // Unwraps the helper's own exception so the outer handler rethrows the
                        // real cause and not the reflection wrapper.
                        throw ex.getCause();
                    }
                    // A result that is not a String fails here with ClassCastException.
                    String value = (String) result;
                    String repayFromCurrency = repayData != null ? repayData.getRepayFromCurrency() : null;
                    // Fills the shared amount-with-currency format with the helper's text and the
                    // repay-from currency of the repay data.
                    textTotalPayValue = String.format(textTotalPay.getResources().getString(R.string.text_amount_with_currency), value, repayFromCurrency);
                    // 112 = 64 | 32 | 16: the rate depends only on the repay data, not on the
                    // amount, so a change to the amount alone skips it.
                    if ((localMirrorFlags & 112) != 0) {
                        BalanceAndAgreementResponse.ExchangeRateBean exchangeRateBean;
                        if (repayData != null) {
                            exchangeRateBean = repayData.getExchangeRateBean();
                        } else {
                            exchangeRateBean = null;
                        }
                        // With no repay data or no rate bean, the sell rate falls back to 0.0.
                        Double sellRate = exchangeRateBean != null ? exchangeRateBean.getSellRate() : 0.0;
                        int seed5 = BitMixer.getSeedInt();
                        short seedDecay = (short) ((seed5 | 0xffffeee3) & (~seed5 | ~-4381));
                        short seedShift = (short) (BitMixer.getSeedInt() ^ 0xffffbbc8);
                        // One int per character of the source literal; pos counts the decoded
                        // characters and bounds the String built from them.
                        int[] textRateChars = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int pos = 0;
                        while (stringCursor.hasNext()) {
                            int current = stringCursor.nextChar();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(current);
                            // Java binds * before ^, so each code is reduced by (pos * seedShift)
                            // XOR seedDecay before transform maps it back.
                            textRateChars[pos] = codeStrategy.transform(codeStrategy.computeShift(current) - (pos * seedShift ^ seedDecay));
                            // (a & b) + (a | b) equals a + b, so this is pos + 1; for example, pos
                            // 2 gives 0 + 3 = 3.
                            pos = (pos & 1) + (pos | 1);
                        }
                        Object[] rateArgs = new Object[1];
                        Class<?> rateClass = Class.forName(new String(textRateChars, 0, pos));
                        Class<?>[] rateParamTypes = new Class<?>[1];
                        int seed6 = SeededRandom.nextInt();
                        rateParamTypes[0] = Class.forName(SystemUtils.decodeWithOffset("",
                                (short) ((seed6 | 0xffff9b6b) & (~seed6 | ~-25749)), (short) (SeededRandom.nextInt() ^ 0xfffffc35)));
                        Object[] sellRateArgs = new Object[] { sellRate };
                        Method rateMethod = rateClass.getDeclaredMethod(StorageLocator.decodeMethodName("", (short) (SecureRandomSource.nextInt2() ^ 0x7b1f)), rateParamTypes);
                        Object rateResult;
                        try {
                            rateMethod.setAccessible(true);
                            rateResult = rateMethod.invoke(null, sellRateArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        rateArgs[0] = (String) rateResult;
                        // rateArgs is passed as the varargs array, so the one-USD format gets the
                        // helper's rate text as its only argument.
                        dollarRate = String.format(textExchangeRate.getResources().getString(R.string.one_usd_equal_khr), rateArgs);
                    } else {
                        dollarRate = null;
                    }
                } else {
                    textTotalPayValue = null;
                    dollarRate = null;
                }
                // 98 = 64 | 32 | 2: the visibility of the exchange-rate line depends only on the
                // same-currency flag.
                if ((localMirrorFlags & 98) != 0) {
                    MutableLiveData<Boolean> sameCurrencyData;
                    if (repayViewModel != null) {
                        sameCurrencyData = repayViewModel.getSameCurrency();
                    } else {
                        sameCurrencyData = null;
                    }
                    updateLiveDataRegistration(1, sameCurrencyData);
                    // safeUnbox turns a null Boolean into false, so an unknown flag leaves the
                    // exchange-rate line visible.
                    boolean isSameCurrency = ViewDataBinding.safeUnbox(sameCurrencyData != null ? sameCurrencyData.getValue() : null);
                    if ((localMirrorFlags & 98) != 0) {
                        if (isSameCurrency) {
                            localMirrorFlags |= 256;
                        } else {
                            localMirrorFlags |= 128;
                        }
                    }
                    // Equal currencies hide the line with GONE, which also frees its layout space;
                    // different currencies show it.
                    if (isSameCurrency) {
                        sameCurrencyIsGone = View.GONE;
                    } else {
                        sameCurrencyIsGone = View.VISIBLE;
                    }
                } else {
                    // Default when this pass has no reason to touch visibility; it is never
                    // applied, because the visibility write tests the same mask 98.
                    sameCurrencyIsGone = View.VISIBLE;
                }
                // 108 = 64 | 32 | 8 | 4: the repayment amount text needs the summed amount (bit 4)
                // and the currency from the response (bit 8).
                if ((localMirrorFlags & 108) != 0) {
                    MutableLiveData<OverdueRepayLoanTransferResponse> repayResponseData;
                    LiveData<Double> totalSumRepayAmount;
                    if (repayViewModel != null) {
                        totalSumRepayAmount = repayViewModel.getTotalAmount();
                        repayResponseData = repayViewModel.getRepayResponse();
                    } else {
                        repayResponseData = null;
                        totalSumRepayAmount = null;
                    }
                    // Local ids 2 and 3 must match cases 2 and 3 in onFieldChange, or changes
                    // would set the wrong bits.
                    updateLiveDataRegistration(2, totalSumRepayAmount);
                    updateLiveDataRegistration(3, repayResponseData);
                    Double totalValue = totalSumRepayAmount != null ? totalSumRepayAmount.getValue() : null;
                    OverdueRepayLoanTransferResponse repayResponse;
                    if (repayResponseData != null) {
                        repayResponse = repayResponseData.getValue();
                    } else {
                        repayResponse = null;
                    }
                    int seed = RandomSource.nextInt();
                    short amountKey = (short) (~24006 & seed | ~seed & 0x5dc6);
                    int[] amountClassChars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int pos = 0;
                    while (stringCursor.hasNext()) {
                        int current = stringCursor.nextChar();
                        CodeStrategy codeStrategy = CodeStrategy.forCode(current);
                        amountClassChars[pos] = codeStrategy.transform(codeStrategy.computeShift(current)
                                - (StringDecoder.KEY_TABLE[pos % StringDecoder.KEY_TABLE.length] ^ amountKey + pos));
                        pos = (pos & 1) + (pos | 1);
                    }
                    Class<?> clazz = Class.forName(new String(amountClassChars, 0, pos));
                    Class<?>[] paramTypes = new Class<?>[1];
                    short paramKey = (short) (SeedHolder.getSeedInt() ^ 0x1386);
                    int[] paramChars = new int["".length()];
                    StringCursor paramCursor = new StringCursor("");
                    int paramPos = 0;
                    while (paramCursor.hasNext()) {
                        int current = paramCursor.nextChar();
                        CodeStrategy codeStrategy = CodeStrategy.forCode(current);
                        paramChars[paramPos] = codeStrategy.transform(codeStrategy.computeShift(current)
                                - ((paramKey & paramKey) + (paramKey | paramKey) + paramKey + paramPos));
                        paramPos = (paramPos & 1) + (paramPos | 1);
                    }
                    paramTypes[0] = Class.forName(new String(paramChars, 0, paramPos));
                    Object[] args = new Object[] { totalValue };
                    Method method = clazz.getDeclaredMethod(StringDecoder.decodeWithSeed("", (short) (SeedGenerator.getSeedInt() ^ 0x5c4c)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(null, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    String totalAmountValue = (String) result;
                    String currency;
                    if (repayResponse != null) {
                        currency = repayResponse.getCurrency();
                    } else {
                        currency = null;
                    }
                    // Uses the response currency, whereas the total pay line uses the repay-from
                    // currency of the repay data.
                    textRepaymentAmountValue = String.format(textRepaymentAmount.getResources().getString(R.string.text_amount_with_currency), totalAmountValue, currency);
                    // 104 = 64 | 32 | 8: these five views depend only on the repay response, so a
                    // change to the summed amount alone (bit 4) skips them.
                    if ((localMirrorFlags & 104) != 0) {
                        BigDecimal lateFee;
                        BigDecimal loanRepaymentAmount;
                        BigDecimal interestAmount;
                        // A null response leaves all five values null; each is still passed to its
                        // helper or written to its view.
                        if (repayResponse != null) {
                            interestAmount = repayResponse.getInterestAmount();
                            loanRepaymentAmount = repayResponse.getRepayAmount();
                            lateFee = repayResponse.getLateFee();
                            repayFrom = repayResponse.getRepayFrom();
                            repayTo = repayResponse.getLendingAccount();
                        } else {
                            lateFee = null;
                            repayTo = null;
                            loanRepaymentAmount = null;
                            interestAmount = null;
                            repayFrom = null;
                        }
                        // interest amount
                        int seed2 = SeededRandom.nextInt();
                        // The class that formats the interest amount is found by a name decoded
                        // with one seed-derived key.
                        Class<?> interestClass = Class.forName(StorageLocator.decodeText("", (short) (~-20737 & seed2 | ~seed2 & ~0x5100)));
                        Class<?>[] interestParamTypes = new Class<?>[1];
                        int seed3 = RandomSource2.nextInt();
                        short interestKey = (short) ((seed3 | 0xffffa45b) & (~seed3 | ~-23461));
                        int[] interestParamChars = new int["".length()];
                        StringCursor interestCursor = new StringCursor("");
                        int interestPos = 0;
                        while (interestCursor.hasNext()) {
                            int current = interestCursor.nextChar();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(current);
                            int shifted = codeStrategy.computeShift(current);
                            short tableKey = StringDecoder.KEY_TABLE[interestPos % StringDecoder.KEY_TABLE.length];
                            // (k & k) + (k | k) is 2k, so offset is 2 * interestKey + interestPos.
                            int offset = (interestKey & interestKey) + (interestKey | interestKey) + interestPos;
                            // ~a & b | ~b & a is a XOR b, so mixed is the table key XOR offset;
                            // the next line adds it to the shifted code through (x & y) + (x | y)
                            // = x + y.
                            int mixed = ~offset & tableKey | ~tableKey & offset;
                            interestParamChars[interestPos] = codeStrategy.transform((mixed & shifted) + (mixed | shifted));
                            int carry = 1;
                            // Adds 1 to interestPos by carry propagation: from 3, the steps give 2
                            // with carry 2, then 0 with carry 4, then 4 with carry 0.
                            while (carry != 0) {
                                int sum = interestPos ^ carry;
                                carry = (interestPos & carry) << 1;
                                interestPos = sum;
                            }
                        }
                        interestParamTypes[0] = Class.forName(new String(interestParamChars, 0, interestPos));
                        Object[] interestArgs = new Object[] { interestAmount };
                        Method interestMethod = interestClass.getDeclaredMethod(StringDecoder.decryptThird("", (short) (SeededRandom.nextInt() ^ 0xfffffdfe)), interestParamTypes);
                        Object interestResult;
                        try {
                            interestMethod.setAccessible(true);
                            interestResult = interestMethod.invoke(null, interestArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        String textInterestValue = (String) interestResult;
                        // principal (repay amount)
                        Class<?> principalClass = Class.forName(StorageLocator.decodeClassName("", (short) (SecureRandomSource.nextInt2() ^ 0x217e)));
                        Class<?>[] principalParamTypes = new Class<?>[1];
                        int seed4 = SeedGenerator.getSeedInt();
                        int seed5 = SeedGenerator.getSeedInt();
                        principalParamTypes[0] = Class.forName(BinaryUtils.decryptString("",
                                (short) ((seed4 | 0x172a) & (~seed4 | ~5930)), (short) ((seed5 | 0x329b) & (~seed5 | ~12955))));
                        Object[] principalArgs = new Object[] { loanRepaymentAmount };
                        int seed6 = SeedHolder.getSeedInt();
                        short seedDelta = (short) ((seed6 | 0x58d4) & (~seed6 | ~22740));
                        short seedIncrement = (short) (SeedHolder.getSeedInt() ^ 0x1404);
                        int[] repayPrinChars = new int["".length()];
                        StringCursor principalCursor = new StringCursor("");
                        int principalPos = 0;
                        while (principalCursor.hasNext()) {
                            int current = principalCursor.nextChar();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(current);
                            int shifted = codeStrategy.computeShift(current);
                            short tableKey = StringDecoder.KEY_TABLE[principalPos % StringDecoder.KEY_TABLE.length];
                            int base = seedDelta;
                            int addend = seedDelta;
                            // Carry-propagating addition of seedDelta to itself leaves base equal
                            // to 2 * seedDelta.
                            while (addend != 0) {
                                int sum = base ^ addend;
                                addend = (base & addend) << 1;
                                base = sum;
                            }
                            int step = principalPos * seedIncrement;
                            // By the sum identity, offset is base + step, that is 2 * seedDelta +
                            // principalPos * seedIncrement.
                            int offset = (base & step) + (base | step);
                            // (a | b) & (~a | ~b) is a XOR b, so mixed is the table key XOR
                            // offset.
                            int mixed = (tableKey | offset) & (~tableKey | ~offset);
                            // Adds shifted into mixed by carry propagation, so the code passed to
                            // transform is mixed + shifted; the loop ends once no carry remains.
                            while (shifted != 0) {
                                int sum = mixed ^ shifted;
                                shifted = (mixed & shifted) << 1;
                                mixed = sum;
                            }
                            repayPrinChars[principalPos] = codeStrategy.transform(mixed);
                            principalPos = (principalPos & 1) + (principalPos | 1);
                        }
                        // The method name is built here from repayPrinChars, while the parameter
                        // type comes from a separately decoded name; both must match the helper's
                        // declaration exactly.
                        Method principalMethod = principalClass.getDeclaredMethod(new String(repayPrinChars, 0, principalPos), principalParamTypes);
                        Object principalResult;
                        try {
                            principalMethod.setAccessible(true);
                            principalResult = principalMethod.invoke(null, principalArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        String repayPrin = (String) principalResult;
                        // late fee
                        int seed7 = SeededRandom.nextInt();
                        short lateFeeKey = (short) (~-28896 & seed7 | ~seed7 & ~0x70df);
                        int seed8 = SeededRandom.nextInt();
                        short lateFeeOffset = (short) ((seed8 | 0xffffaac3) & (~seed8 | ~-21821));
                        int[] lateFeeClassChars = new int["".length()];
                        StringCursor lateFeeCursor = new StringCursor("");
                        int lateFeePos = 0;
                        while (lateFeeCursor.hasNext()) {
                            int current = lateFeeCursor.nextChar();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(current);
                            // Uses a plain increment; each code is reduced by lateFeeKey +
                            // lateFeePos and then by lateFeeOffset.
                            lateFeeClassChars[lateFeePos] = codeStrategy.transform(codeStrategy.computeShift(current) - (lateFeeKey + lateFeePos) - lateFeeOffset);
                            lateFeePos++;
                        }
                        Class<?> lateFeeClass = Class.forName(new String(lateFeeClassChars, 0, lateFeePos));
                        Class<?>[] lateFeeParamTypes = new Class<?>[1];
                        int seed9 = RandomSource.nextInt();
                        short paramShift = (short) ((seed9 | 0x41c9) & (~seed9 | ~16841));
                        int seed10 = RandomSource.nextInt();
                        short paramOffset = (short) (~25094 & seed10 | ~seed10 & 0x6206);
                        int[] lateFeeParamChars = new int["".length()];
                        StringCursor lateFeeParamCursor = new StringCursor("");
                        int lateFeeParamPos = 0;
                        while (lateFeeParamCursor.hasNext()) {
                            int current = lateFeeParamCursor.nextChar();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(current);
                            // Subtracts paramShift + position by the sum identity; the next line
                            // adds paramOffset the same way.
                            int shifted = codeStrategy.computeShift(current) - ((paramShift & lateFeeParamPos) + (paramShift | lateFeeParamPos));
                            lateFeeParamChars[lateFeeParamPos] = codeStrategy.transform((shifted & paramOffset) + (shifted | paramOffset));
                            lateFeeParamPos = (lateFeeParamPos & 1) + (lateFeeParamPos | 1);
                        }
                        lateFeeParamTypes[0] = Class.forName(new String(lateFeeParamChars, 0, lateFeeParamPos));
                        Object[] lateFeeArgs = new Object[] { lateFee };
                        int seed11 = SeededRandom.nextInt();
                        short seedShift4 = (short) ((seed11 | 0xffff972a) & (~seed11 | ~-26838));
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodPos = 0;
                        while (methodCursor.hasNext()) {
                            int current = methodCursor.nextChar();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(current);
                            // The added term is the position XOR seedShift4, written as an and/or
                            // identity.
                            methodChars[methodPos] = codeStrategy.transform((~methodPos & seedShift4 | ~seedShift4 & methodPos) + codeStrategy.computeShift(current));
                            methodPos = (methodPos & 1) + (methodPos | 1);
                        }
                        // Slot 0 gets the formatted late fee after the call and slot 1 the
                        // currency, so the array can go straight into String.format.
                        Object[] penaltyArgs = new Object[2];
                        Method lateFeeMethod = lateFeeClass.getDeclaredMethod(new String(methodChars, 0, methodPos), lateFeeParamTypes);
                        Object lateFeeResult;
                        try {
                            lateFeeMethod.setAccessible(true);
                            lateFeeResult = lateFeeMethod.invoke(null, lateFeeArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        penaltyArgs[0] = (String) lateFeeResult;
                        // Interest, principal and penalty all reuse the amount-with-currency
                        // format with the response currency.
                        textInterestRateKhr = String.format(textInterest.getResources().getString(R.string.text_amount_with_currency), textInterestValue,
                                currency);
                        String principalStr = textPrincipal.getResources().getString(R.string.text_amount_with_currency);
                        Object[] principalObj = new Object[] { repayPrin, currency };
                        penaltyArgs[1] = currency;
                        textPrincipalValue = String.format(principalStr, principalObj);
                        // penaltyArgs goes in as the varargs array, so its two slots fill the
                        // format's two arguments.
                        textPenalFeeValue = String.format(textPenaltyFee.getResources().getString(R.string.text_amount_with_currency), penaltyArgs);
                    } else {
                        // Reached when only the summed amount changed; these nulls are never
                        // written because the writes below test mask 104.
                        textPenalFeeValue = null;
                        repayFrom = null;
                        textInterestRateKhr = null;
                        textPrincipalValue = null;
                        repayTo = null;
                    }
                } else {
                    // No repayment-related bit is set; these defaults are not written, since every
                    // later write tests its own mask.
                    textPenalFeeValue = null;
                    repayFrom = null;
                    textInterestRateKhr = null;
                    textPrincipalValue = null;
                    textRepaymentAmountValue = null;
                    repayTo = null;
                }
            } else {
                // Nothing is dirty; all outputs take defaults and every write below is skipped.
                textPenalFeeValue = null;
                repayFrom = null;
                textInterestRateKhr = null;
                textPrincipalValue = null;
                sameCurrencyIsGone = View.VISIBLE;
                dollarRate = null;
                textRepaymentAmountValue = null;
                textTotalPayValue = null;
                repayTo = null;
            }
            // Each view is written only when one of its source bits is in the snapshot, using the
            // same masks that computed its value.
            if ((localMirrorFlags & 112) != 0) {
                TextViewBindingAdapter.setText(this.textExchangeRate, dollarRate);
            }
            if ((localMirrorFlags & 98) != 0) {
                // The exchange-rate view takes its text under mask 112 and its visibility under
                // mask 98, from different sources.
                this.textExchangeRate.setVisibility(sameCurrencyIsGone);
            }
            if ((localMirrorFlags & 104) != 0) {
                TextViewBindingAdapter.setText(this.textInterest, textInterestRateKhr);
                TextViewBindingAdapter.setText(this.textPenaltyFee, textPenalFeeValue);
                TextViewBindingAdapter.setText(this.textPrincipal, textPrincipalValue);
                TextViewBindingAdapter.setText(this.textRepayFrom, repayFrom);
                TextViewBindingAdapter.setText(this.textRepayTo, repayTo);
            }
            if ((localMirrorFlags & 108) != 0) {
                TextViewBindingAdapter.setText(this.textRepaymentAmount, textRepaymentAmountValue);
            }
            if ((localMirrorFlags & 113) != 0) {
                TextViewBindingAdapter.setText(this.textTotalPay, textTotalPayValue);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from Class.forName, getDeclaredMethod or invoke, and any rethrown
            // helper cause, leave executeBindings (which declares none) with their type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
