/*
 * Binds a loan repayment confirmation screen to a RepayLoanViewModel2 by reading three LiveData
 * sources and pushing formatted text and visibility into the views. A changed source or a new view
 * model sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits and recomputes only the groups whose masks they touch. The amount texts come from
 * static formatter methods looked up by reflection on each pass, so a failed lookup escapes the
 * binding pass as an exception. The constructor clears view tags and calls invalidateAll, so the
 * first pass recomputes every group.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

/**
 * Passes the views it looks up to the HousingLoanRepayConfirmBinding constructor and supplies the
 * rebind logic for one view-model variable.
 */
public class RepayLoanConfirmBindingImpl extends HousingLoanRepayConfirmBinding  {

    /**
     * With no included layouts, mapBindings has no include tags to expand for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 31 of the bindings array. mapBindings finds these views by
        // id, while the bound views in slots 0 to 15 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 16);
        sViewsWithIds.put(R.id.guide_end, 17);
        sViewsWithIds.put(R.id.tv_repay_from_title, 18);
        sViewsWithIds.put(R.id.view_repay_from, 19);
        sViewsWithIds.put(R.id.tv_repay_to_title, 20);
        sViewsWithIds.put(R.id.view_repay_to, 21);
        sViewsWithIds.put(R.id.tv_detail_principal_title, 22);
        sViewsWithIds.put(R.id.tv_penalty_fee_title, 23);
        sViewsWithIds.put(R.id.view_divider_total, 24);
        sViewsWithIds.put(R.id.tv_total_pay_title, 25);
        sViewsWithIds.put(R.id.tv_principal_title, 26);
        sViewsWithIds.put(R.id.view_principal, 27);
        sViewsWithIds.put(R.id.barrier_repay_amount, 28);
        sViewsWithIds.put(R.id.tv_total_you_pay_title, 29);
        sViewsWithIds.put(R.id.view_total_you_pay, 30);
        sViewsWithIds.put(R.id.btn_confirm, 31);
    }
    /**
     * The root ScrollView from slot 0 is kept here so that its tag can be cleared below.
     */
    private final android.widget.ScrollView mboundView0;

    public RepayLoanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 32-element array, which must cover slot 31,
        // the highest slot used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RepayLoanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData registration slots, matching indexes 0, 1 and 2 used by
        // updateLiveDataRegistration. Each cast takes the view from a fixed slot, so changing a
        // slot index hands a different view to that superclass field.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[30]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.groupNoPenaltyPrincipal.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.repaymentDetail.setTag(null);
        this.tvPrincipal.setTag(null);
        this.tvDetailPrincipalCurrency.setTag(null);
        this.tvExchangeRate.setTag(null);
        this.viewDividerTotal.setTag(null);
        this.tvPenaltyFee.setTag(null);
        this.tvTotalPayCurrency.setTag(null);
        this.tvDetailPrincipal.setTag(null);
        this.tvRepayFrom.setTag(null);
        this.tvRepayTo.setTag(null);
        this.tvTotalPay.setTag(null);
        this.tvPenaltyFeeCurrency.setTag(null);
        this.tvTotalYouPay.setTag(null);
        this.tvTotalYouPayCurrency.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Schedules the first full bind. Without it, no bind runs until a variable or a LiveData
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and every group mask below (0x19, 0x1a, 0x1c)
                // includes it, so the next pass recomputes all groups. The plain assignment drops
                // other pending bits, which this bit already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 41 goes to setViewModel. Any other id returns false, so the caller knows this binding
        // has no such variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((app.ui.RepayLoanViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.ui.RepayLoanViewModel2 ViewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new model. Bit 0x8
        // is in all three group masks, so every group recomputes from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under the same id 41 that setVariable routes here.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelSameCurrencyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelTotalAccountPayAmountChanged((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onViewModelTransferDataChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelSameCurrencyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSameCurrency, int fieldId) {
        // A fieldId of 0 means the LiveData value as a whole changed. Bit 0x1 is tested only by
        // mask 0x19, so such a change recomputes only the exchange-rate and divider visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelTotalAccountPayAmountChanged(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTotalAccountPayAmount, int fieldId) {
        // Bit 0x2 is tested only by mask 0x1a, so an amount change rebinds only tvTotalYouPay.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelTransferDataChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData> ViewModelTransferData, int fieldId) {
        // Bit 0x4 is tested only by mask 0x1c, which covers every transfer text and the penalty
        // versus no-penalty visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            long dirtyFlags = 0;
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets new bits and triggers another rebind instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Reading the field once keeps one model for the whole pass. A null model leaves every
            // LiveData null, so each value falls back to its default below.
            app.ui.RepayLoanViewModel2 viewModel = mViewModel;
            // These start at 0, which is View.VISIBLE, so a view stays visible unless a branch
            // below hides it.
            int visibilityExchangeRate = 0;
            int visibilityNoPenalty = 0;
            int visibilityPenalty = 0;
            java.lang.String viewModelTransferDataCurrency = null;
            java.lang.String viewModelTransferDataLendingAccount = null;
            java.lang.String viewModelTransferDataRepayFrom = null;
            java.lang.String viewModelTransferDataRepayFromCurrency = null;
            java.lang.String totalAccountPayAmountText = null;
            java.lang.String additionalFeeText = null;
            java.lang.String repayAmountText = null;
            java.lang.String amountWithCurrencyText = null;
            java.lang.String totalAmountText = null;
            java.lang.String exchangeRateText = null;

            if ((dirtyFlags & 0x1fL) != 0) {


                // Example: setViewModel sets 0x8, and 0x8 & 0x19 is non-zero, so this group runs.
                // A change in slot 1 alone (0x2) does not enter this group.
                if ((dirtyFlags & 0x19L) != 0) {

                        LiveData<java.lang.Boolean> viewModelSameCurrency = null;
                        if (viewModel != null) {
                            // read viewModel.sameCurrency
                            viewModelSameCurrency = viewModel.getCanSubmit();
                        }
                        // Points registration slot 0 at the current LiveData, so that later
                        // changes reach onViewModelSameCurrencyChanged through case 0.
                        updateLiveDataRegistration(0, viewModelSameCurrency);

                        // read safeUnbox(viewModel.sameCurrency.getValue())
                        boolean viewModelSameCurrencyGetValueUnbox = ViewDataBinding.safeUnbox(viewModelSameCurrency != null ? viewModelSameCurrency.getValue() : null);

                    // Records which branch was taken in the local flag copy, following the mapping
                    // for flags 5 and 6 at the end of the class.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelSameCurrencyGetValueUnbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // the exchange rate is hidden when both accounts share a currency
                    if(viewModelSameCurrencyGetValueUnbox) {
                        visibilityExchangeRate = View.GONE;
                    }
                }
                // This group runs when bit 0x2, 0x8 or 0x10 is set.
                if ((dirtyFlags & 0x1aL) != 0) {

                        LiveData<java.lang.Double> viewModelTotalAccountPayAmount = null;
                        if (viewModel != null) {
                            // read viewModel.totalAccountPayAmount
                            viewModelTotalAccountPayAmount = viewModel.getAmount();
                        }
                        updateLiveDataRegistration(1, viewModelTotalAccountPayAmount);

                        // This value may be null and is passed as it is to the formatter below.
                        java.lang.Double viewModelTotalAccountPayAmountGetValue = viewModelTotalAccountPayAmount != null ? viewModelTotalAccountPayAmount.getValue() : null;

                        // the formatter class and method names are stored encoded and resolved at runtime
                        short classKey = (short) (KeySeed.value() ^ -7324);
                        // Each code point is moved down by classKey XOR (position times
                        // classStep), so the offset changes with position. Both keys are derived
                        // from KeySeed.value(), so changing that value changes every rebuilt
                        // character.
                        short classStep = (short) (KeySeed.value() ^ 0xffffa10f);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classCodes[classLength] = codec.fromInt(codec.toInt(codePoint) - (classKey ^ (classLength * classStep)));
                            classLength++;
                        }
                        // A name that does not resolve makes Class.forName throw
                        // ClassNotFoundException. The outer catch passes it on unchanged.
                        Class<?> formatterClass = Class.forName(new String(classCodes, 0, classLength));
                        // The parameter list holds one type, matching the single argument passed
                        // to invoke below.
                        Class<?>[] parameterTypes = {Class.forName(StringDecoder.decodePair("",
                                (short) (MaskSeed.value() ^ 0xffffb83e), (short) (MaskSeed.value() ^ 0xffff99e6)))};

                        short methodKey = (short) (ShiftSeed.value() ^ -1983);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Here each code point is raised by three times methodKey plus its
                            // position.
                            methodCodes[methodLength] = codec.fromInt(codec.toInt(codePoint) + methodKey + methodKey + methodKey + methodLength);
                            methodLength++;
                        }
                        // getDeclaredMethod finds only methods declared on that class itself,
                        // including non-public ones, and throws NoSuchMethodException otherwise.
                        Method formatMethod = formatterClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        try {
                            // setAccessible allows a non-public method to be called. invoke with a
                            // null receiver works only if the method is static.
                            formatMethod.setAccessible(true);
                            totalAccountPayAmountText = (java.lang.String) formatMethod.invoke(null, new Object[] {viewModelTotalAccountPayAmountGetValue});
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper, so the caller sees the exception the
                            // formatter itself threw.
                            throw e.getCause();
                        }
                }
                // This group runs when bit 0x4, 0x8 or 0x10 is set.
                if ((dirtyFlags & 0x1cL) != 0) {

                        MutableLiveData<RepayLoanTransferData> viewModelTransferData = null;
                        if (viewModel != null) {
                            // read viewModel.transferData
                            viewModelTransferData = viewModel.getTransferData();
                        }
                        // Slot 2 must match case 2 in onFieldChange.
                        updateLiveDataRegistration(2, viewModelTransferData);

                        RepayLoanTransferData viewModelTransferDataGetValue = null;
                        if (viewModelTransferData != null) {
                            // read viewModel.transferData.getValue()
                            viewModelTransferDataGetValue = viewModelTransferData.getValue();
                        }

                        // These stay null when there is no transfer data, so the transfer text
                        // views are then set to null or to formatter results for null input.
                        BigDecimal viewModelTransferDataRepayAmount = null;
                        BigDecimal viewModelTransferDataAdditionalFee = null;
                        BalanceAndAgreementResponse.ExchangeRateBean viewModelTransferDataExchangeRateBean = null;
                        if (viewModelTransferDataGetValue != null) {
                            viewModelTransferDataCurrency = viewModelTransferDataGetValue.getCurrency();
                            viewModelTransferDataExchangeRateBean = viewModelTransferDataGetValue.getExchangeRateBean();
                            viewModelTransferDataLendingAccount = viewModelTransferDataGetValue.getLendingAccount();
                            viewModelTransferDataRepayFromCurrency = viewModelTransferDataGetValue.getRepayFromCurrency();
                            viewModelTransferDataAdditionalFee = viewModelTransferDataGetValue.getAdditionalFee();
                            viewModelTransferDataRepayFrom = viewModelTransferDataGetValue.getRepayFrom();
                            viewModelTransferDataRepayAmount = viewModelTransferDataGetValue.getRepayAmount();
                        }

                        // A missing rate bean gives a sell rate of 0.0, which is still formatted
                        // and shown.
                        double viewModelTransferDataExchangeRateBeanSellRate = viewModelTransferDataExchangeRateBean != null ? viewModelTransferDataExchangeRateBean.getSellRate() : 0.0;
                        // A missing fee counts as 0.0, which makes additionalFeeIsZero true and
                        // selects the no-penalty layout.
                        double viewModelTransferDataAdditionalFeeValue = viewModelTransferDataAdditionalFee != null ? viewModelTransferDataAdditionalFee.doubleValue() : 0.0;

                        // additional fee text
                        short feeClassKey = (short) (MaskSeed.value() ^ 0xfffff299);
                        int[] feeClassCodes = new int["".length()];
                        CodePointReader feeClassReader = new CodePointReader("");
                        int feeClassLength = 0;
                        while (feeClassReader.hasNext()) {
                            int codePoint = feeClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.toInt(codePoint);
                            // For each position, an entry of KeyTable.KEYS is chosen by cycling
                            // with the modulo, and it is XORed with feeClassKey plus the position.
                            short tableKey = KeyTable.KEYS[feeClassLength % KeyTable.KEYS.length];
                            feeClassCodes[feeClassLength] = codec.fromInt(decoded - (tableKey ^ (feeClassKey + feeClassLength)));
                            feeClassLength++;
                        }
                        Class<?> feeFormatterClass = Class.forName(new String(feeClassCodes, 0, feeClassLength));

                        short feeTypeKey = (short) (MaskSeed.value() ^ -20208);
                        int[] feeTypeCodes = new int["".length()];
                        CodePointReader feeTypeReader = new CodePointReader("");
                        int feeTypeLength = 0;
                        while (feeTypeReader.hasNext()) {
                            int codePoint = feeTypeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is lowered by three times feeTypeKey plus its
                            // position.
                            feeTypeCodes[feeTypeLength] = codec.fromInt(codec.toInt(codePoint) - (feeTypeKey + feeTypeKey + feeTypeKey + feeTypeLength));
                            feeTypeLength++;
                        }
                        Class<?>[] feeParameterTypes = {Class.forName(new String(feeTypeCodes, 0, feeTypeLength))};

                        short feeMethodKey = (short) (OffsetSeed.value() ^ 0x2cf1);
                        int[] feeMethodCodes = new int["".length()];
                        CodePointReader feeMethodReader = new CodePointReader("");
                        int feeMethodLength = 0;
                        while (feeMethodReader.hasNext()) {
                            int codePoint = feeMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is lowered by feeMethodKey plus its position.
                            feeMethodCodes[feeMethodLength] = codec.fromInt(codec.toInt(codePoint) - (feeMethodKey + feeMethodLength));
                            feeMethodLength++;
                        }
                        Method feeMethod = feeFormatterClass.getDeclaredMethod(new String(feeMethodCodes, 0, feeMethodLength), feeParameterTypes);
                        try {
                            feeMethod.setAccessible(true);
                            // The fee BigDecimal is passed as it is, and it may be null.
                            additionalFeeText = (java.lang.String) feeMethod.invoke(null, new Object[] {viewModelTransferDataAdditionalFee});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        // repay amount text
                        Class<?> amountFormatterClass = Class.forName(TextDecoder.decode("",
                                (short) (SaltSeed.value() ^ 0x3bf8)));
                        Class<?>[] amountParameterTypes = {Class.forName(StringDecoder.decode("",
                                (short) (KeySeed.value() ^ 0xffffe158)))};
                        Method amountMethod = amountFormatterClass.getDeclaredMethod(KeyTable.decode("", (short) (OffsetSeed.value() ^ 0x654e)), amountParameterTypes);
                        try {
                            amountMethod.setAccessible(true);
                            repayAmountText = (java.lang.String) amountMethod.invoke(null, new Object[] {viewModelTransferDataRepayAmount});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        // BigDecimal.add keeps the larger scale: 1000.00 plus 25.50 gives 1025.50.
                        // A null repay amount gives a null total.
                        BigDecimal totalAmount = viewModelTransferDataRepayAmount != null ? viewModelTransferDataRepayAmount.add(viewModelTransferDataAdditionalFee) : null;

                        // exchange rate text
                        Class<?> rateFormatterClass = Class.forName(TextDecoder.unmask("", (short) (ShiftSeed.value() ^ 0xfffff14c)));
                        Class<?>[] rateParameterTypes = {Class.forName(NameDecoder.decode("",
                                (short) (PadSeed.value() ^ 0xffffd42c),
                                (short) (PadSeed.value() ^ 0xffff9b97)))};
                        short rateMethodKey = (short) (MaskSeed.value() ^ 0xffffadb6);
                        Method rateMethod = rateFormatterClass.getDeclaredMethod(StringDecoder.decodeShifted("", rateMethodKey,
                                (short) (MaskSeed.value() ^ -29807)), rateParameterTypes);
                        java.lang.String sellRateText;
                        try {
                            rateMethod.setAccessible(true);
                            // The primitive sell rate is boxed to Double because invoke takes an
                            // Object array.
                            sellRateText = (java.lang.String) rateMethod.invoke(null, new Object[] {(java.lang.Double) viewModelTransferDataExchangeRateBeanSellRate});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        // read (viewModel.transferData.getValue().additionalFee) == (0.0)
                        boolean additionalFeeIsZero = viewModelTransferDataAdditionalFeeValue == 0.0;
                        // Fills the text_amount_with_currency string resource with the formatted
                        // repay amount and then the currency, in that order. The resources are
                        // read through tvDetailPrincipal.
                        amountWithCurrencyText = String.format(tvDetailPrincipal.getResources().getString(R.string.text_amount_with_currency), repayAmountText, viewModelTransferDataCurrency);

                        // total amount text
                        Class<?> totalFormatterClass = Class.forName(TypeNameDecoder.decode("", (short) (KeySeed.value() ^ -18650),
                                (short) (KeySeed.value() ^ 0xffffbbfb)));
                        short totalTypeKey = (short) (KeySeed.value() ^ -1043);
                        short totalTypeShift = (short) (KeySeed.value() ^ 0xffffc3e0);
                        int[] totalTypeCodes = new int["".length()];
                        CodePointReader totalTypeReader = new CodePointReader("");
                        int totalTypeLength = 0;
                        while (totalTypeReader.hasNext()) {
                            int codePoint = totalTypeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is lowered by totalTypeKey plus its position, and
                            // then totalTypeShift is added.
                            totalTypeCodes[totalTypeLength] = codec.fromInt(codec.toInt(codePoint) - (totalTypeKey + totalTypeLength) + totalTypeShift);
                            totalTypeLength++;
                        }
                        Class<?>[] totalParameterTypes = {Class.forName(new String(totalTypeCodes, 0, totalTypeLength))};

                        short totalMethodKey = (short) (OffsetSeed.value() ^ 0xede);
                        int[] totalMethodCodes = new int["".length()];
                        CodePointReader totalMethodReader = new CodePointReader("");
                        int totalMethodLength = 0;
                        while (totalMethodReader.hasNext()) {
                            int codePoint = totalMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is raised by totalMethodKey XOR its position.
                            totalMethodCodes[totalMethodLength] = codec.fromInt((totalMethodKey ^ totalMethodLength) + codec.toInt(codePoint));
                            totalMethodLength++;
                        }
                        Method totalMethod = totalFormatterClass.getDeclaredMethod(new String(totalMethodCodes, 0, totalMethodLength), totalParameterTypes);
                        try {
                            totalMethod.setAccessible(true);
                            // The total passed here is null when the repay amount is missing.
                            totalAmountText = (java.lang.String) totalMethod.invoke(null, new Object[] {totalAmount});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                    // Records the fee branch in the local flag copy, following flags 7 to 10 in
                    // the mapping at the end of the class.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(additionalFeeIsZero) {
                                dirtyFlags |= 0x500L;
                        }
                        else {
                                dirtyFlags |= 0x280L;
                        }
                    }
                        // Fills the one_usd_equal_khr string resource with sellRateText. This runs
                        // even when the exchange-rate view is hidden.
                        exchangeRateText = String.format(tvExchangeRate.getResources().getString(R.string.one_usd_equal_khr), sellRateText);
                    // Exactly one of the two areas is shown. With a fee of 0,
                    // groupNoPenaltyPrincipal is visible and repaymentDetail is gone; with a fee
                    // of 25.50, the reverse.
                    if(additionalFeeIsZero) {
                        visibilityNoPenalty = View.VISIBLE;
                        visibilityPenalty = View.GONE;
                    }
                    else {
                        visibilityNoPenalty = View.GONE;
                        visibilityPenalty = View.VISIBLE;
                    }
                }
            }
            // Every result of the transfer group is applied under one mask, so the texts and the
            // visibilities come from the same snapshot.
            if ((dirtyFlags & 0x1cL) != 0) {
                this.groupNoPenaltyPrincipal.setVisibility(visibilityNoPenalty);
                this.repaymentDetail.setVisibility(visibilityPenalty);
                TextViewBindingAdapter.setText(this.tvPrincipal, repayAmountText);
                // Three views show the transfer currency, while tvTotalYouPayCurrency at the end
                // of this block shows the repay-from currency.
                TextViewBindingAdapter.setText(this.tvDetailPrincipalCurrency, viewModelTransferDataCurrency);
                TextViewBindingAdapter.setText(this.tvExchangeRate, exchangeRateText);
                TextViewBindingAdapter.setText(this.tvPenaltyFee, additionalFeeText);
                TextViewBindingAdapter.setText(this.tvTotalPayCurrency, viewModelTransferDataCurrency);
                TextViewBindingAdapter.setText(this.tvDetailPrincipal, amountWithCurrencyText);
                TextViewBindingAdapter.setText(this.tvRepayFrom, viewModelTransferDataRepayFrom);
                TextViewBindingAdapter.setText(this.tvRepayTo, viewModelTransferDataLendingAccount);
                TextViewBindingAdapter.setText(this.tvTotalPay, totalAmountText);
                TextViewBindingAdapter.setText(this.tvPenaltyFeeCurrency, viewModelTransferDataCurrency);
                TextViewBindingAdapter.setText(this.tvTotalYouPayCurrency, viewModelTransferDataRepayFromCurrency);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // The exchange-rate text and the total divider always share one visibility value.
                this.tvExchangeRate.setVisibility(visibilityExchangeRate);
                this.viewDividerTotal.setVisibility(visibilityExchangeRate);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // tvTotalYouPay is the only view that depends on the amount LiveData.
                TextViewBindingAdapter.setText(this.tvTotalYouPay, totalAccountPayAmountText);
            }
        } catch (Throwable throwable) {
            // Every Throwable, including the checked reflection exceptions, is rethrown unchanged
            // without a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable
        // propagates. The declared return value is never produced.
        throw (T) thrown;
    }

    /**
     * This all-ones starting value is replaced when the constructor calls invalidateAll, which
     * sets it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sameCurrency
        flag 1 (0x2L): viewModel.totalAccountPayAmount
        flag 2 (0x4L): viewModel.transferData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.sameCurrency.getValue() is false
        flag 6 (0x40L): viewModel.sameCurrency.getValue() is true
        flag 7 (0x80L): additionalFee != 0.0
        flag 8 (0x100L): additionalFee == 0.0
        flag 9 (0x200L): additionalFee != 0.0
        flag 10 (0x400L): additionalFee == 0.0
    flag mapping end*/
}
