/*
 * Binds a home-loan repayment view model's LiveData values to a screen's text views, a period
 * field, an error label and a next button, using the Android data binding runtime. Each of eight
 * LiveData sources owns one bit of mDirtyFlags, and its change handler sets that bit.
 * executeBindings snapshots and clears the flags, recomputes only the sections whose masks
 * intersect them, and then writes the results to views. Monetary amounts become display strings
 * through a static one-argument method that executeBindings finds at run time: it builds the
 * class, parameter-type and method names from encoded strings, then invokes the method by
 * reflection. Replacing the model or invalidating everything sets higher bits that every section's
 * mask includes, so all values are recomputed; bindItemView forwards to the model's onNextClick.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData;

public class HomeLoanRepaymentBindingImpl extends HousingLoanOverdueRepayBinding implements app.ui.ViewBinder {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 15 to 34 of the array that
     * mapBindings fills. Slots 0 to 14 hold the fifteen views whose tags the private constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout in slot 0; it has no expression of its own, but its tag is cleared like those of
     * the bound views.
     */
    private final ConstraintLayout mboundView0;
    /**
     * A single listener instance, created once in the constructor and attached to btnNext only on
     * a full rebind.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bits 0x1 to 0x80 mark a change in LiveData with local ids 0 to 7, 0x100 marks a replaced
     * view model and 0x200 a full invalidate. executeBindings clears all of them under the lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_repayment_overdue_title, 15);
        sViewsWithIds.put(R.id.btn_repay_from, 16);
        sViewsWithIds.put(R.id.tv_repay_to_title, 17);
        sViewsWithIds.put(R.id.tv_overdue_record_title, 18);
        sViewsWithIds.put(R.id.tv_see_all, 19);
        sViewsWithIds.put(R.id.tv_no_title, 20);
        sViewsWithIds.put(R.id.tv_late_days_title, 21);
        sViewsWithIds.put(R.id.tv_due_date_title, 22);
        sViewsWithIds.put(R.id.scrollview_overdue, 23);
        sViewsWithIds.put(R.id.table_layout, 24);
        sViewsWithIds.put(R.id.shadowImage, 25);
        sViewsWithIds.put(R.id.radio_btn_repay_period, 26);
        sViewsWithIds.put(R.id.tv_period, 27);
        sViewsWithIds.put(R.id.radio_btn_repay_all, 28);
        sViewsWithIds.put(R.id.tv_repayment_option_title, 29);
        sViewsWithIds.put(R.id.tv_principal_title, 30);
        sViewsWithIds.put(R.id.tv_interest_title, 31);
        sViewsWithIds.put(R.id.tv_penalty_fee_title, 32);
        sViewsWithIds.put(R.id.view_repayment_option_divider, 33);
        sViewsWithIds.put(R.id.tv_total_repayment_title, 34);
    }

    public HomeLoanRepaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 is the size of the bindings array, slots 0 to 34, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private HomeLoanRepaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many LiveData observers to keep: local ids 0 to 7, used
        // by updateLiveDataRegistration and onFieldChange. Each cast takes one slot from the
        // mapped array, so these slot numbers must agree with sViewsWithIds and with the layout's
        // tags.
        super(bindingComponent, root, 8, (Button)bindings[14], (AccountSpinner)bindings[16], (EditText)bindings[4], (RadioButton)bindings[28], (RadioButton)bindings[26], (MaxHeightNestedScrollView)bindings[23], (ImageView)bindings[25], (TableLayout)bindings[24], (TextView)bindings[3], (TextView)bindings[22], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[31], (TextView)bindings[21], (TextView)bindings[20], (TextView)bindings[18], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[32], (TextView)bindings[27], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[30], (TextView)bindings[1], (TextView)bindings[17], (TextView)bindings[29], (TextView)bindings[15], (TextView)bindings[19], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[34], (View)bindings[33]);
        // Starts with every bit set, and invalidateAll below narrows this to 0x200; either way
        // hasPendingBindings is true until the first executeBindings.
        this.mDirtyFlags = -1L;
        // The views with expressions were located through their tags during mapping, and each tag
        // is cleared once the view is held in a field.
        this.btnNext.setTag(null);
        this.etPeriod.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvInterest.setTag(null);
        this.tvInterestCurrency.setTag(null);
        this.tvPenaltyFee.setTag(null);
        this.tvPenaltyFeeCurrency.setTag(null);
        this.tvPeriodError.setTag(null);
        this.tvPrincipal.setTag(null);
        this.tvPrincipalCurrency.setTag(null);
        this.tvPrincipalRemaining.setTag(null);
        this.tvRepayTo.setTag(null);
        this.tvTotalRepayment.setTag(null);
        this.tvTotalRepaymentCurrency.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);

        // Assigned before invalidateAll so the listener already exists when the requested rebind
        // attaches it to btnNext.
        this.mCallback = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed: 0x200 alone is enough, since every section mask and
        // the listener step test that bit.
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }

        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a LiveData change, a new model or a full invalidate, counts as
            // pending work.
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts. Any other id leaves the state unchanged
        // and returns false; under id 41, a non-model object makes the cast throw
        // ClassCastException.
        if (41 == variableId) {
            setViewModel((HomeLoanRepaymentViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(HomeLoanRepaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x100 is part of every recompute mask, so the next pass reloads all eight LiveData
        // sources from the new model and moves each observer to them.
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }

        // Reports the change under the same id 41 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so case n
        // must match the LiveData registered as n. Returning true tells the runtime a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onTotalRepaymentChanged((MutableLiveData<Double>)object, fieldId);
            case 1:
                return onPenaltyAmountChanged((MutableLiveData<Double>)object, fieldId);
            case 2:
                return onPrincipalAmountChanged((MutableLiveData<Double>)object, fieldId);
            case 3:
                return onRepayPeriodChanged((MutableLiveData<Boolean>)object, fieldId);
            case 4:
                return onInterestAmountChanged((MutableLiveData<Double>)object, fieldId);
            case 5:
                return onLoanInfoChanged((MutableLiveData<HomeLoanInfoData>)object, fieldId);
            case 6:
                return onNextEnableChanged((MutableLiveData<Boolean>)object, fieldId);
            case 7:
                return onRepaymentPeriodFormatChanged((MutableLiveData<Boolean>)object, fieldId);
        }
        return false;
    }

    private boolean onTotalRepaymentChanged(MutableLiveData<Double> ViewModelTotalRepayment, int fieldId) {
        // Only fieldId 0, the notice that the whole value changed, marks bit 0x1, which drives
        // tvTotalRepayment; other field ids are ignored. The handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPenaltyAmountChanged(MutableLiveData<Double> ViewModelPenaltyAmount, int fieldId) {
        // Bit 0x2 drives only tvPenaltyFee.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrincipalAmountChanged(MutableLiveData<Double> ViewModelPrincipalAmount, int fieldId) {
        // Bit 0x4 drives only tvPrincipal.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRepayPeriodChanged(MutableLiveData<Boolean> ViewModelRepayPeriod, int fieldId) {
        // Bit 0x8 drives etPeriod's text color.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onInterestAmountChanged(MutableLiveData<Double> ViewModelInterestAmount, int fieldId) {
        // Bit 0x10 drives only tvInterest.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoanInfoChanged(MutableLiveData<HomeLoanInfoData> ViewModelLoanInfo, int fieldId) {
        // Bit 0x20 drives the currency labels, the repay-to account, the amount title and the
        // principal-remaining text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onNextEnableChanged(MutableLiveData<Boolean> ViewModelNextEnable, int fieldId) {
        // Bit 0x40 drives btnNext's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onRepaymentPeriodFormatChanged(MutableLiveData<Boolean> ViewModelRepaymentPeriodFormatData, int fieldId) {
        // Bit 0x80 drives tvPeriodError's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            long dirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            // Read once, so every section uses the same model even if setViewModel runs meanwhile.
            // A null model makes each LiveData null and each value null, false or 0.
            HomeLoanRepaymentViewModel viewModel = this.mViewModel;
            int tvPeriodErrorViewVISIBLEViewDataBindingSafeUnboxViewModelRepaymentPeriodFormatDataGetValueTvPeriodErrorViewGONEMaxIntegerValue;
            String tvPrincipalRemainingAndroidStringTextPrincipalRemainingWithAmountAndCurrencyTvPrincipalRemainingGetResourcesGetStringRTextPrincipalRemainingWithAmountAndCurrencyObjectO2;
            String viewModelPenaltyAmountGetValue;
            String viewModelPrincipalAmountGetValue;
            boolean viewModelNextEnableGetValue;
            String tvAmountTitleAndroidStringTextAmountWithCurrencyTableTvPrincipalCurrencyGetResourcesGetStringTextAmountWithCurrencyTableObjectTableTvPrincipalCurrency;
            String loanCurrency;
            String viewModelLoanInfoGetStringLending;
            String viewModelTotalRepaymentGetValue;
            int etPeriodViewAndroidColorGrayB0B0B0EtPeriodViewAndroidColorBlue111D5CViewDataBindingSafeUnboxViewModelRepayPeriodGetValueViewDataBindingSafeUnboxViewModelRepayPeriodGetValueGetColorFromResourceEtPeriodViewAndroidColorGrayB0B0B0ViewAndroidColorBlue111D5CViewViewDataBindingSafeUnboxViewModel;
            String viewModelInterestAmountGetValue;

            // 0x3ff covers bits 0 to 9. Each section below tests its own bit plus 0x300: after
            // setViewModel the flags are 0x100, and 0x100 & 0x301 is nonzero, so total repayment
            // is recomputed even though its LiveData did not fire.
            if ((dirtyFlags & 0x3ffL) != 0L) {
                if ((dirtyFlags & 0x301L) != 0L) {
                    MutableLiveData<Double> mutableLiveData = (viewModel != null) ? viewModel.totalRepaymentData() : null;
                    // Registering under local id 0 moves the observer to this model's LiveData, or
                    // drops it when that is null, so onTotalRepaymentChanged follows whichever
                    // model is current.
                    updateLiveDataRegistration(0, mutableLiveData);
                    // A missing LiveData or an unset value gives a null amount, which is still
                    // passed as the single argument.
                    Double amount = (mutableLiveData != null) ? mutableLiveData.getValue() : null;

                    // The formatter's class, parameter type and method names are decoded at run time
                    // and the method is invoked reflectively.
                    short classKey = (short) (ClassKeySeed.get() ^ 0xfffff6a7);
                    // Both keys are int XORs cast to short: only the low 16 bits are kept, and the
                    // value is sign-extended again in the int arithmetic below.
                    short classStep = (short) (ClassKeySeed.get() ^ -4258);
                    // Sized by the encoded string's char count, which is at least its number of
                    // code points, so classLength never runs past the array.
                    int[] classCodes = new int["".length()];
                    CodePointIterator classChars = new CodePointIterator("");
                    int classLength = 0;
                    while (classChars.hasNext()) {
                        int codePoint = classChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each value, taken through the CharCodec chosen for that code point, is
                        // reduced by classKey XOR index times classStep. With classKey 5 and
                        // classStep 3, index 2 subtracts 5 ^ 6 = 3, so the shift changes with
                        // position.
                        classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ (classLength * classStep)));
                        classLength++;
                    }
                    // Only the first classLength entries form the name. Class.forName throws
                    // ClassNotFoundException when no class matches, and the outer catch rethrows
                    // it.
                    Class<?> decodedClass = Class.forName(new String(classCodes, 0, classLength));

                    // The target method takes exactly one parameter, whose type is loaded from a
                    // second decoded name.
                    Class<?>[] paramTypes = new Class<?>[1];
                    short paramKey = (short) (ParamKeySeed.get() ^ -26434);
                    short paramOffset = (short) (ParamKeySeed.get() ^ -13963);
                    int[] paramCodes = new int["".length()];
                    CodePointIterator paramChars = new CodePointIterator("");
                    int paramLength = 0;
                    while (paramChars.hasNext()) {
                        int codePoint = paramChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here paramKey plus the index minus paramOffset is added to each value,
                        // so the shift grows by one per position.
                        paramCodes[paramLength] = codec.fromValue(paramKey + paramLength + codec.toValue(codePoint) - paramOffset);
                        paramLength++;
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

                    Object[] args = {amount};
                    short methodKey = (short) (MethodKeySeed.get() ^ -24417);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int codePoint = methodChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // methodKey is added three times, plus the index; with methodKey 2, index
                        // 1 adds 7.
                        methodCodes[methodLength] = codec.fromValue(methodKey + methodKey + methodKey + methodLength + codec.toValue(codePoint));
                        methodLength++;
                    }
                    // getDeclaredMethod matches only methods declared on that class itself, by
                    // name and the one parameter type; NoSuchMethodException reaches the outer
                    // catch.
                    Method decodedMethod = decodedClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object result;
                    try {
                        // setAccessible lets a non-public method be called, and the null receiver
                        // works only for a static method.
                        decodedMethod.setAccessible(true);
                        result = decodedMethod.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception, so the outer catch rethrows
                        // that instead of the reflective wrapper.
                        throw e.getCause();
                    }
                    // The cast expects a String result; any other type throws ClassCastException.
                    viewModelTotalRepaymentGetValue = (String) result;
                } else {
                    viewModelTotalRepaymentGetValue = null;
                }

                // Same steps as total repayment, under local id 1 and bit 0x2; here the class name
                // comes from ShiftDecoder with one seed-derived key.
                if ((dirtyFlags & 0x302L) != 0L) {
                    MutableLiveData<Double> mutableLiveData = (viewModel != null) ? viewModel.penaltyFeeData() : null;
                    updateLiveDataRegistration(1, mutableLiveData);
                    Double amount = (mutableLiveData != null) ? mutableLiveData.getValue() : null;

                    Class<?> decodedClass = Class.forName(ShiftDecoder.decode("", (short) (NameKeySeed.get() ^ 0xffffdd57)));

                    Class<?>[] paramTypes = new Class<?>[1];
                    short paramKey = (short) (TypeKeySeed.get() ^ 0x667);
                    int[] paramCodes = new int["".length()];
                    CodePointIterator paramChars = new CodePointIterator("");
                    int paramLength = 0;
                    while (paramChars.hasNext()) {
                        int codePoint = paramChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts three times paramKey plus the index; with paramKey 4, index 2
                        // subtracts 14.
                        paramCodes[paramLength] = codec.fromValue(codec.toValue(codePoint) - (paramKey + paramKey + paramKey + paramLength));
                        paramLength++;
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

                    Object[] args = {amount};
                    short methodKey = (short) (OffsetKeySeed.get() ^ 0x4499);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int codePoint = methodChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts methodKey plus the index; with methodKey 10, index 3 subtracts
                        // 13.
                        methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodLength));
                        methodLength++;
                    }
                    Method decodedMethod = decodedClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object result;
                    try {
                        decodedMethod.setAccessible(true);
                        result = decodedMethod.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    viewModelPenaltyAmountGetValue = (String) result;
                } else {
                    viewModelPenaltyAmountGetValue = null;
                }

                // Principal amount under local id 2 and bit 0x4; the class name comes from
                // OffsetDecoder and the method name from KeyTable.decode.
                if ((dirtyFlags & 0x304L) != 0L) {
                    MutableLiveData<Double> mutableLiveData = (viewModel != null) ? viewModel.principalData() : null;
                    updateLiveDataRegistration(2, mutableLiveData);
                    Double amount = (mutableLiveData != null) ? mutableLiveData.getValue() : null;

                    Class<?> decodedClass = Class.forName(OffsetDecoder.decode("", (short) (MaskKeySeed.get() ^ 0x510b)));

                    Class<?>[] paramTypes = new Class<?>[1];
                    short paramKey = (short) (MaskKeySeed.get() ^ 0x54c8);
                    int[] paramCodes = new int["".length()];
                    CodePointIterator paramChars = new CodePointIterator("");
                    int paramLength = 0;
                    while (paramChars.hasNext()) {
                        int codePoint = paramChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // KEY is indexed modulo its length, so its entries repeat for longer
                        // names: an index equal to the table length reuses entry 0.
                        short tableKey = KeyTable.KEY[paramLength % KeyTable.KEY.length];
                        // Adds (twice paramKey plus the index) XOR the table entry to each value.
                        paramCodes[paramLength] = codec.fromValue(((paramKey + paramKey + paramLength) ^ tableKey) + codec.toValue(codePoint));
                        paramLength++;
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

                    Object[] args = {amount};
                    Method decodedMethod = decodedClass.getDeclaredMethod(KeyTable.decode("", (short) (MethodKeySeed.get() ^ -184)), paramTypes);
                    Object result;
                    try {
                        decodedMethod.setAccessible(true);
                        result = decodedMethod.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    viewModelPrincipalAmountGetValue = (String) result;
                } else {
                    viewModelPrincipalAmountGetValue = null;
                }

                if ((dirtyFlags & 0x308L) != 0L) {
                    MutableLiveData<Boolean> mutableLiveData = (viewModel != null) ? viewModel.repayPeriodData() : null;
                    updateLiveDataRegistration(3, mutableLiveData);
                    // Local id 3. safeUnbox turns a null Boolean into false, so a missing value or
                    // a missing model gives the gray color.
                    boolean viewDataBindingSafeUnboxViewModelRepayPeriodGetValue = ViewDataBinding.safeUnbox((mutableLiveData != null) ? mutableLiveData.getValue() : null);
                    if ((dirtyFlags & 0x308L) != 0L) {
                        if (viewDataBindingSafeUnboxViewModelRepayPeriodGetValue) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // The color is resolved against etPeriod's context: true gives blue_111D5C and
                    // false gives gray_B0B0B0.
                    etPeriodViewAndroidColorGrayB0B0B0EtPeriodViewAndroidColorBlue111D5CViewDataBindingSafeUnboxViewModelRepayPeriodGetValueViewDataBindingSafeUnboxViewModelRepayPeriodGetValueGetColorFromResourceEtPeriodViewAndroidColorGrayB0B0B0ViewAndroidColorBlue111D5CViewViewDataBindingSafeUnboxViewModel = getColorFromResource(etPeriod, viewDataBindingSafeUnboxViewModelRepayPeriodGetValue ? R.color.blue_111D5C : R.color.gray_B0B0B0);
                } else {
                    etPeriodViewAndroidColorGrayB0B0B0EtPeriodViewAndroidColorBlue111D5CViewDataBindingSafeUnboxViewModelRepayPeriodGetValueViewDataBindingSafeUnboxViewModelRepayPeriodGetValueGetColorFromResourceEtPeriodViewAndroidColorGrayB0B0B0ViewAndroidColorBlue111D5CViewViewDataBindingSafeUnboxViewModel = 0;
                }

                // Interest amount under local id 4 and bit 0x10, through its own three name
                // decoders.
                if ((dirtyFlags & 0x310L) != 0L) {
                    MutableLiveData<Double> mutableLiveData = (viewModel != null) ? viewModel.interestData() : null;
                    updateLiveDataRegistration(4, mutableLiveData);
                    Double amount = (mutableLiveData != null) ? mutableLiveData.getValue() : null;

                    short classKey = (short) (MaskKeySeed.get() ^ 0x66f6);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classChars = new CodePointIterator("");
                    int classLength = 0;
                    while (classChars.hasNext()) {
                        int codePoint = classChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Adds twice classKey plus the index to each value.
                        classCodes[classLength] = codec.fromValue(classKey + classKey + classLength + codec.toValue(codePoint));
                        classLength++;
                    }
                    Class<?> decodedClass = Class.forName(new String(classCodes, 0, classLength));

                    Class<?>[] paramTypes = new Class<?>[1];
                    short paramOffset = (short) (ClassKeySeed.get() ^ -12906);
                    short paramStep = (short) (ClassKeySeed.get() ^ 0xffffbfa7);
                    int[] paramCodes = new int["".length()];
                    CodePointIterator paramChars = new CodePointIterator("");
                    int paramLength = 0;
                    while (paramChars.hasNext()) {
                        int codePoint = paramChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts the cycled table entry XOR (index times paramStep plus
                        // paramOffset), so the table and the position both vary the shift.
                        paramCodes[paramLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEY[paramLength % KeyTable.KEY.length] ^ (paramLength * paramStep + paramOffset)));
                        paramLength++;
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

                    Object[] args = {amount};
                    short methodKey = (short) (NameKeySeed.get() ^ 0xffffb164);
                    short methodStep = (short) (NameKeySeed.get() ^ 0xffff8feb);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int codePoint = methodChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        short tableKey = KeyTable.KEY[methodLength % KeyTable.KEY.length];
                        // Adds the table entry XOR (twice methodKey plus index times methodStep)
                        // to each value.
                        methodCodes[methodLength] = codec.fromValue((tableKey ^ (methodKey + methodKey + methodLength * methodStep)) + codec.toValue(codePoint));
                        methodLength++;
                    }
                    Method decodedMethod = decodedClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object result;
                    try {
                        decodedMethod.setAccessible(true);
                        result = decodedMethod.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    viewModelInterestAmountGetValue = (String) result;
                } else {
                    viewModelInterestAmountGetValue = null;
                }

                // Local id 5 and bit 0x20; one loan-info value feeds seven views.
                if ((dirtyFlags & 0x320L) != 0L) {
                    MutableLiveData<HomeLoanInfoData> mutableLiveData = (viewModel != null) ? viewModel.loanInfoData() : null;
                    updateLiveDataRegistration(5, mutableLiveData);
                    HomeLoanInfoData viewModelLoanInfoGetValue = (mutableLiveData != null) ? mutableLiveData.getValue() : null;
                    BigDecimal viewModelLoanInfoGetBigDecimalPrincipalRemained;
                    // A null loan info leaves the account, principal and currency null. The null
                    // principal still goes to the formatter, and the null currency goes into both
                    // String.format calls.
                    if (viewModelLoanInfoGetValue != null) {
                        viewModelLoanInfoGetStringLending = viewModelLoanInfoGetValue.getLendingAccount();
                        viewModelLoanInfoGetBigDecimalPrincipalRemained = viewModelLoanInfoGetValue.getPrincipalRemained();
                        loanCurrency = viewModelLoanInfoGetValue.getLoanCurrency();
                    } else {
                        loanCurrency = null;
                        viewModelLoanInfoGetStringLending = null;
                        viewModelLoanInfoGetBigDecimalPrincipalRemained = null;
                    }

                    short classKey = (short) (NameKeySeed.get() ^ 0xffffd16f);
                    // PairDecoder takes two keys, both derived from the same seed.
                    Class<?> decodedClass = Class.forName(PairDecoder.decode("", classKey, (short) (NameKeySeed.get() ^ -19300)));

                    Class<?>[] paramTypes = new Class<?>[1];
                    short paramKey = (short) (OffsetKeySeed.get() ^ 0x51a1);
                    short paramOffset = (short) (OffsetKeySeed.get() ^ 0x492f);
                    int[] paramCodes = new int["".length()];
                    CodePointIterator paramChars = new CodePointIterator("");
                    int paramLength = 0;
                    while (paramChars.hasNext()) {
                        int codePoint = paramChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Net shift is paramOffset minus paramKey minus the index; with paramKey 3
                        // and paramOffset 10, index 1 adds 6.
                        paramCodes[paramLength] = codec.fromValue(codec.toValue(codePoint) - (paramKey + paramLength) + paramOffset);
                        paramLength++;
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

                    Object[] args = {viewModelLoanInfoGetBigDecimalPrincipalRemained};
                    short methodKey = (short) (MethodKeySeed.get() ^ -7009);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int codePoint = methodChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Adds methodKey XOR the index; with methodKey 8, index 1 adds 9 and index
                        // 8 adds 0.
                        methodCodes[methodLength] = codec.fromValue((methodKey ^ methodLength) + codec.toValue(codePoint));
                        methodLength++;
                    }
                    // Arguments for the principal-remaining template: the formatted amount in slot
                    // 0, the currency in slot 1.
                    Object[] principalRemainingArgs = new Object[2];
                    Method decodedMethod = decodedClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object result;
                    try {
                        decodedMethod.setAccessible(true);
                        result = decodedMethod.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    principalRemainingArgs[0] = (String) result;
                    // The amount-title template is formatted with the currency as its only
                    // argument.
                    String amountWithCurrency = tvAmountTitle.getResources().getString(R.string.text_amount_with_currency_table);
                    Object[] currencyArgs = {loanCurrency};
                    principalRemainingArgs[1] = loanCurrency;
                    tvAmountTitleAndroidStringTextAmountWithCurrencyTableTvPrincipalCurrencyGetResourcesGetStringTextAmountWithCurrencyTableObjectTableTvPrincipalCurrency = String.format(amountWithCurrency, currencyArgs);
                    // The template receives the amount, then the currency, so its format
                    // specifiers must expect them in that order.
                    tvPrincipalRemainingAndroidStringTextPrincipalRemainingWithAmountAndCurrencyTvPrincipalRemainingGetResourcesGetStringRTextPrincipalRemainingWithAmountAndCurrencyObjectO2 = String.format(tvPrincipalRemaining.getResources().getString(R.string.text_principal_remaining_with_amount_and_currency), principalRemainingArgs);
                } else {
                    tvPrincipalRemainingAndroidStringTextPrincipalRemainingWithAmountAndCurrencyTvPrincipalRemainingGetResourcesGetStringRTextPrincipalRemainingWithAmountAndCurrencyObjectO2 = null;
                    loanCurrency = null;
                    viewModelLoanInfoGetStringLending = null;
                    tvAmountTitleAndroidStringTextAmountWithCurrencyTableTvPrincipalCurrencyGetResourcesGetStringTextAmountWithCurrencyTableObjectTableTvPrincipalCurrency = null;
                }

                if ((dirtyFlags & 0x340L) != 0L) {
                    MutableLiveData<Boolean> mutableLiveData = (viewModel != null) ? viewModel.nextEnableData() : null;
                    updateLiveDataRegistration(6, mutableLiveData);
                    // Local id 6; a missing value unboxes to false, which disables btnNext.
                    viewModelNextEnableGetValue = ViewDataBinding.safeUnbox((mutableLiveData != null) ? mutableLiveData.getValue() : null);
                } else {
                    viewModelNextEnableGetValue = false;
                }

                if ((dirtyFlags & 0x380L) != 0L) {
                    MutableLiveData<Boolean> mutableLiveData = (viewModel != null) ? viewModel.repaymentPeriodFormatData() : null;
                    updateLiveDataRegistration(7, mutableLiveData);
                    // Local id 7. True hides tvPeriodError with GONE, and false or a missing value
                    // shows it with VISIBLE.
                    boolean viewDataBindingSafeUnboxViewModelRepaymentPeriodFormatDataGetValue = ViewDataBinding.safeUnbox((mutableLiveData != null) ? mutableLiveData.getValue() : null);
                    if ((dirtyFlags & 0x380L) != 0L) {
                        if (viewDataBindingSafeUnboxViewModelRepaymentPeriodFormatDataGetValue) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    tvPeriodErrorViewVISIBLEViewDataBindingSafeUnboxViewModelRepaymentPeriodFormatDataGetValueTvPeriodErrorViewGONEMaxIntegerValue = viewDataBindingSafeUnboxViewModelRepaymentPeriodFormatDataGetValue ? View.GONE : View.VISIBLE;
                } else {
                    tvPeriodErrorViewVISIBLEViewDataBindingSafeUnboxViewModelRepaymentPeriodFormatDataGetValueTvPeriodErrorViewGONEMaxIntegerValue = 0;
                }
            } else {
                // Nothing to recompute. These defaults never reach a view, because each write
                // below tests the same mask as the section that would set its value.
                tvPeriodErrorViewVISIBLEViewDataBindingSafeUnboxViewModelRepaymentPeriodFormatDataGetValueTvPeriodErrorViewGONEMaxIntegerValue = 0;
                tvPrincipalRemainingAndroidStringTextPrincipalRemainingWithAmountAndCurrencyTvPrincipalRemainingGetResourcesGetStringRTextPrincipalRemainingWithAmountAndCurrencyObjectO2 = null;
                viewModelPenaltyAmountGetValue = null;
                viewModelPrincipalAmountGetValue = null;
                viewModelNextEnableGetValue = false;
                tvAmountTitleAndroidStringTextAmountWithCurrencyTableTvPrincipalCurrencyGetResourcesGetStringTextAmountWithCurrencyTableObjectTableTvPrincipalCurrency = null;
                loanCurrency = null;
                viewModelLoanInfoGetStringLending = null;
                viewModelTotalRepaymentGetValue = null;
                etPeriodViewAndroidColorGrayB0B0B0EtPeriodViewAndroidColorBlue111D5CViewDataBindingSafeUnboxViewModelRepayPeriodGetValueViewDataBindingSafeUnboxViewModelRepayPeriodGetValueGetColorFromResourceEtPeriodViewAndroidColorGrayB0B0B0ViewAndroidColorBlue111D5CViewViewDataBindingSafeUnboxViewModel = 0;
                viewModelInterestAmountGetValue = null;
            }

            // Views are written only after every value is computed, each write guarded by the mask
            // of the section that produced its value.
            if ((dirtyFlags & 0x340L) != 0L)
            {
                this.btnNext.setEnabled(viewModelNextEnableGetValue);
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                // Attached only on a full invalidate (0x200), not on setViewModel alone, and
                // always the same mCallback object.
                this.btnNext.setOnClickListener(this.mCallback);
            }
            if ((dirtyFlags & 0x308L) != 0L)
            {
                this.etPeriod.setTextColor(etPeriodViewAndroidColorGrayB0B0B0EtPeriodViewAndroidColorBlue111D5CViewDataBindingSafeUnboxViewModelRepayPeriodGetValueViewDataBindingSafeUnboxViewModelRepayPeriodGetValueGetColorFromResourceEtPeriodViewAndroidColorGrayB0B0B0ViewAndroidColorBlue111D5CViewViewDataBindingSafeUnboxViewModel);
            }
            if ((dirtyFlags & 0x320L) != 0L)
            {
                TextViewBindingAdapter.setText(this.tvAmountTitle, tvAmountTitleAndroidStringTextAmountWithCurrencyTableTvPrincipalCurrencyGetResourcesGetStringTextAmountWithCurrencyTableObjectTableTvPrincipalCurrency);
                // The one loanCurrency value goes to all four currency labels, so within one pass
                // they show the same text.
                TextViewBindingAdapter.setText(this.tvInterestCurrency, loanCurrency);
                TextViewBindingAdapter.setText(this.tvPenaltyFeeCurrency, loanCurrency);
                TextViewBindingAdapter.setText(this.tvPrincipalCurrency, loanCurrency);
                TextViewBindingAdapter.setText(this.tvPrincipalRemaining, tvPrincipalRemainingAndroidStringTextPrincipalRemainingWithAmountAndCurrencyTvPrincipalRemainingGetResourcesGetStringRTextPrincipalRemainingWithAmountAndCurrencyObjectO2);
                TextViewBindingAdapter.setText(this.tvRepayTo, viewModelLoanInfoGetStringLending);
                TextViewBindingAdapter.setText(this.tvTotalRepaymentCurrency, loanCurrency);
            }
            if ((dirtyFlags & 0x310L) != 0L)
            {
                TextViewBindingAdapter.setText(this.tvInterest, viewModelInterestAmountGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0L)
            {
                TextViewBindingAdapter.setText(this.tvPenaltyFee, viewModelPenaltyAmountGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0L)
            {
                this.tvPeriodError.setVisibility(tvPeriodErrorViewVISIBLEViewDataBindingSafeUnboxViewModelRepaymentPeriodFormatDataGetValueTvPeriodErrorViewGONEMaxIntegerValue);
            }
            if ((dirtyFlags & 0x304L) != 0L)
            {
                TextViewBindingAdapter.setText(this.tvPrincipal, viewModelPrincipalAmountGetValue);
            }
            if ((dirtyFlags & 0x301L) != 0L)
            {
                TextViewBindingAdapter.setText(this.tvTotalRepayment, viewModelTotalRepaymentGetValue);
            }
        } catch (Throwable thrown) {
            // Reflection failures and unwrapped exceptions are checked throwables that
            // executeBindings cannot declare. sneakyThrow rethrows each one unchanged, and the
            // throw keyword here only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void bindItemView(int paramLoop, final View view) {
        // Reads the model at call time, so the model notified is the current one, even if it was
        // set after the listener was attached; with no model the call does nothing.
        HomeLoanRepaymentViewModel homeLoanRepaymentViewModel = this.mViewModel;
        if (homeLoanRepaymentViewModel != null) homeLoanRepaymentViewModel.onNextClick();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable
        // propagates as it is; at the call site, T is inferred as an unchecked exception type.
        throw (T) thrown;
    }
}
