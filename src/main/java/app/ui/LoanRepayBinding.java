/*
 * Binds a repayment screen to its view model. A penalty-fee flag controls a group's visibility,
 * loan info fills three text views, and a submit flag enables the next button, whose click calls
 * buildRepayTransfer. Each input sets its own bit in mDirtyFlags (0x1 penalty flag, 0x2 loan info,
 * 0x4 submit flag, 0x8 new view model, 0x10 full refresh) and asks for a rebind. executeBindings
 * then takes and clears those bits, re-reads and re-observes only the LiveData whose group is
 * dirty, and writes the results to the views. A static method found through reflection formats the
 * principal amount.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;

public class LoanRepayBinding extends FragmentHousingLoanRepayBinding implements app.ui.ViewBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in slots 6 to 16 of the
        // bindings array; slot 0 is the root and slots 1 to 5 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_repayment_title, 6);
        sViewsWithIds.put(R.id.layout_penalty_fee, 7);
        sViewsWithIds.put(R.id.img_info, 8);
        sViewsWithIds.put(R.id.tv_penalty_fee_hint, 9);
        sViewsWithIds.put(R.id.btn_repay_from, 10);
        sViewsWithIds.put(R.id.tv_repay_to_title, 11);
        sViewsWithIds.put(R.id.layout_principal, 12);
        sViewsWithIds.put(R.id.tv_min_amount, 13);
        sViewsWithIds.put(R.id.tv_max_amount, 14);
        sViewsWithIds.put(R.id.tv_penalty_fee_title, 15);
        sViewsWithIds.put(R.id.tv_penalty_fee, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public LoanRepayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slot 0 for the root plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoanRepayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0 to 2 in
        // executeBindings; each cast must match the view type held at its slot index.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (AccountSpinner) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (app.ui.EditLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags the layout put on the bound views; setRootTag then ties the root
        // view to this binding.
        this.nextButton.setTag(null);
        this.penaltyFeeGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.principalCurrencyText.setTag(null);
        this.principalRemainingText.setTag(null);
        this.repayToText.setTag(null);
        setRootTag(root);
        // One listener is created here with source id 1 and reused; it is attached only during a
        // full refresh.
        mCallback = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 is part of every group mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10) and so triggers a complete rebind by
                // itself.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id of the view model variable; any other id is reported as unhandled by
        // returning false.
        if (41 == variableId) {
            setViewModel((HomeLoanViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeLoanViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three group masks, so a new view model makes every LiveData be read
            // again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 penalty flag, 1 loan
        // info, 2 submit flag; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPenaltyFeeLoan((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoanInfo((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData>) object, fieldId);
            case 2 :
                return onChangeNextButtonEnableClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPenaltyFeeLoan(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPenaltyFeeLoan, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true tells the framework the binding
        // is dirty and needs a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoanInfo(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData> ViewModelLoanInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButtonEnableClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnableClick, int fieldId) {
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
        try {
            long dirtyFlags = 0;
            synchronized(this) {
                // Reading and resetting under the same lock means a change that lands while views
                // are being updated sets fresh bits for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            boolean isPenaltyFeeLoan = false;
            java.lang.Boolean ViewModelNextButtonEnableClickGetValue = null;
            java.lang.Boolean ViewModelIsPenaltyFeeLoanGetValue = null;
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPenaltyFeeLoan = null;
            int ViewModelIsPenaltyFeeLoanViewVISIBLEViewGONE = 0;
            kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData ViewModelLoanInfoGetValue = null;
            boolean ViewModelNextButtonEnableClickGetValue_safeUnbox = false;
            HomeLoanViewModel3 viewModel = this.viewModel;
            BigDecimal loanInfoGetPrincipalRemained = null;
            androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData> ViewModelLoanInfo = null;
            java.lang.String loanInfoLoanCurrency = null;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnableClick = null;
            java.lang.String loanInfoLendingAccount = null;
            java.lang.String ViewModelPrincipalRemainedLoanInfoToStringViewModelPrincipalRemainedLoanInfoGetLoanCurrency = null;

            // 0x1f covers all five input bits; with none of them set, no value is read.
            if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPenaltyFeeLoan
                            ViewModelIsPenaltyFeeLoan = viewModel.getHasValidLoanInfo();
                        }
                        // Observes the current LiveData in slot 0 and replaces any earlier one; a
                        // null source only drops the observation.
                        updateLiveDataRegistration(0, ViewModelIsPenaltyFeeLoan);


                        // A missing LiveData or a null value unboxes to false, which hides the
                        // penalty group with GONE.
                        if (ViewModelIsPenaltyFeeLoan != null) {
                            // read viewModel.isPenaltyFeeLoan.getValue()
                            ViewModelIsPenaltyFeeLoanGetValue = ViewModelIsPenaltyFeeLoan.getValue();
                        }
                        // read safeUnbox(viewModel.isPenaltyFeeLoan.getValue())
                        isPenaltyFeeLoan = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPenaltyFeeLoanGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(isPenaltyFeeLoan) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read isPenaltyFeeLoan ? View.VISIBLE : View.GONE
                        ViewModelIsPenaltyFeeLoanViewVISIBLEViewGONE = ((isPenaltyFeeLoan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loanInfoData
                            ViewModelLoanInfo = viewModel.getHomeLoanInfo();
                        }
                        updateLiveDataRegistration(1, ViewModelLoanInfo);


                        if (ViewModelLoanInfo != null) {
                            // read viewModel.loanInfoData.getValue()
                            ViewModelLoanInfoGetValue = ViewModelLoanInfo.getValue();
                        }

                        // Without loan info the account, currency and amount stay null; the
                        // formatter below is still called, with a null amount.
                        if (ViewModelLoanInfoGetValue != null) {
                            // read viewModel.loanInfoData.getLendingAccount()
                            loanInfoLendingAccount = ViewModelLoanInfoGetValue.getLendingAccount();
                            // read viewModel.loanInfoData.getLoanCurrency()
                            loanInfoLoanCurrency = ViewModelLoanInfoGetValue.getLoanCurrency();
                            // read viewModel.loanInfoData.getPrincipalRemained()
                            loanInfoGetPrincipalRemained = ViewModelLoanInfoGetValue.getPrincipalRemained();
                        }

                        // the principal amount is formatted by a static method resolved by reflection
                        short classNameOffset = (short) (SeedGenerator.getSeedInt() ^ 8343);
                        // The class name is rebuilt by adding offset, key and index to each code
                        // point; a failed lookup throws ClassNotFoundException, which the outer
                        // catch rethrows.
                        short classNameKey = (short) (SeedGenerator.getSeedInt() ^ 27569);
                        int[] classNameChars = new int["".length()];
                        CodePointReader classNameReader = new CodePointReader("");
                        int classNameLength = 0;
                        while (classNameReader.hasNext()) {
                            int codePoint = classNameReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            classNameChars[classNameLength] = codec.fromValue(classNameOffset + classNameLength + codec.toValue(codePoint) + classNameKey);
                            classNameLength++;
                        }
                        Class<?> formatterClass = Class.forName(new String(classNameChars, 0, classNameLength));
                        Class<?>[] parameterTypes = new Class<?>[1];
                        int parameterSeed = SeededRandom.nextInt();
                        // The formatter's single parameter type is resolved by name; it has to
                        // accept the BigDecimal passed in arguments.
                        parameterTypes[0] = Class.forName(TextDecoder.decode("", (short) (parameterSeed ^ -13086), (short) (SeededRandom.nextInt() ^ 0xfffff108)));
                        Object[] arguments = {loanInfoGetPrincipalRemained};
                        short methodNameOffset = (short) (SeedProvider.getSeedInt() ^ 7848);
                        int[] methodNameChars = new int["".length()];
                        CodePointReader methodNameReader = new CodePointReader("");
                        int methodNameLength = 0;
                        while (methodNameReader.hasNext()) {
                            int codePoint = methodNameReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            methodNameChars[methodNameLength] = codec.fromValue(methodNameOffset + methodNameLength + codec.toValue(codePoint));
                            methodNameLength++;
                        }
                        // getDeclaredMethod also finds non-public methods, but only those declared
                        // on that class itself, not inherited ones.
                        Method formatMethod = formatterClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
                        Object formatted;
                        try {
                            // setAccessible allows calling a non-public method; the null receiver
                            // means the method has to be static.
                            formatMethod.setAccessible(true);
                            formatted = formatMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so the formatter's own exception
                            // propagates; the outer catch then rethrows it unchanged.
                            throw e.getCause();
                        }
                        String formattedAmount = (String) formatted;
                        String principalFormat = this.principalRemainingText.getResources().getString(R.string.text_principal_remaining_with_amount_and_currency);
                        // The amount fills the first format argument and the currency the second;
                        // for example "1,200.00" and "USD" both go into the localized pattern.
                        ViewModelPrincipalRemainedLoanInfoToStringViewModelPrincipalRemainedLoanInfoGetLoanCurrency = String.format(principalFormat, formattedAmount, loanInfoLoanCurrency);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextButtonEnableClick
                            ViewModelNextButtonEnableClick = viewModel.getSubmitEnabled();
                        }
                        updateLiveDataRegistration(2, ViewModelNextButtonEnableClick);


                        // A missing or null submit flag unboxes to false, so the next button stays
                        // disabled.
                        if (ViewModelNextButtonEnableClick != null) {
                            // read viewModel.nextButtonEnableClick.getValue()
                            ViewModelNextButtonEnableClickGetValue = ViewModelNextButtonEnableClick.getValue();
                        }
                        // read safeUnbox(viewModel.nextButtonEnableClick.getValue())
                        ViewModelNextButtonEnableClickGetValue_safeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNextButtonEnableClickGetValue);
                }
            }
            // Views are written only after every read, each guarded by the same mask as its read,
            // so views whose inputs did not change are left alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                this.nextButton.setEnabled(ViewModelNextButtonEnableClickGetValue_safeUnbox);
            }
            if ((dirtyFlags & 0x10L) != 0) {

                this.nextButton.setOnClickListener(mCallback);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                this.penaltyFeeGroup.setVisibility(ViewModelIsPenaltyFeeLoanViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.principalCurrencyText, loanInfoLoanCurrency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.principalRemainingText, ViewModelPrincipalRemainedLoanInfoToStringViewModelPrincipalRemainedLoanInfoGetLoanCurrency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repayToText, loanInfoLendingAccount);
            }
        } catch (Throwable undeclared) {
            // Catches every Throwable, including checked reflection errors such as
            // NoSuchMethodException, and rethrows it as is through the unchecked helper.
            throw rethrow(undeclared);
        }
    }
    @Override
    public final void bindItemView(int sourceId , android.view.View callbackArg_0) {
        HomeLoanViewModel3 viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.buildRepayTransfer();
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before the first pass; every access goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
