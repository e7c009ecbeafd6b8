/*
 * Binds a cheque payment form to its view model: each LiveData on the model writes into a bit of
 * mDirtyFlags, and executeBindings reads those bits to decide which views to refresh. The
 * onXxxChanged handlers, setViewModel and invalidateAll only set bits and ask for a rebind;
 * executeBindings later takes a snapshot of the bits, re-reads the matching LiveData values and
 * re-registers observers on them, then updates only the views whose bits were set. The bits are
 * 0x1 summary, 0x2 total amount, 0x4 other description, 0x8 can-submit, 0x10 selected account,
 * 0x20 balance sufficiency, 0x40 other branch, 0x80 selected fee, 0x100 view model replaced and
 * 0x200 full invalidation. Total pay and fee text come from static formatting methods that are
 * looked up and invoked by reflection.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse;

public class ChequePaymentBindingImpl extends FragmentCashierOrderApplyBinding implements ViewBinder {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots (12 to 23) in the
     * bindings array, so mapBindings still finds them and passes them to the superclass
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start_16, 12);
        sViewsWithIds.put(R.id.guide_end_16, 13);
        sViewsWithIds.put(R.id.tv_applicant_title, 14);
        sViewsWithIds.put(R.id.layout_pay_to, 15);
        sViewsWithIds.put(R.id.view_pay_to, 16);
        sViewsWithIds.put(R.id.btn_pay_from, 17);
        sViewsWithIds.put(R.id.layout_cheque_amount, 18);
        sViewsWithIds.put(R.id.tv_fee_title, 19);
        sViewsWithIds.put(R.id.tv_total_pay_title, 20);
        sViewsWithIds.put(R.id.view_pay_amount, 21);
        sViewsWithIds.put(R.id.btn_purpose_payment, 22);
        sViewsWithIds.put(R.id.btn_receive_from, 23);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks the root view and collects 24 views into an array, indexed by layout tags
     * or by sViewsWithIds; the private constructor then casts each slot to its field type.
     */
    public ChequePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 to the superclass as the number of observable slots, one for each LiveData
     * registered in executeBindings (slots 0 to 7).
     */
    private ChequePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[11]
            , (AccountSpinner) bindings[17]
            , (AccountSpinner) bindings[22]
            , (AccountSpinner) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (app.ui.EditLayout) bindings[18]
            , (app.ui.EditLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the tag free for
        // other code; bound views are kept in fields from here on.
        this.btnNext.setTag(null);
        this.etOtherPurpose.setTag(null);
        this.imgPurposeError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountCurrency.setTag(null);
        this.tvApplicant.setTag(null);
        this.tvFee.setTag(null);
        this.tvFeeCurrency.setTag(null);
        this.tvOtherDescriptionInputError.setTag(null);
        this.tvTotalPay.setTag(null);
        this.tvTotalPayCurrency.setTag(null);
        this.tvTotalPayInsufficientBalance.setTag(null);
        // Tags the root so the binding can later be found from its view.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListenerImpl(this, 1);
        // Must come after mCallback8 is assigned, because the first executeBindings pass attaches
        // that listener to btnNext.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x200 is part of every mask tested in executeBindings,
     * so this one bit makes the next pass refresh every view and attach the click listener. It
     * also overwrites the initial value of -1L.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use, so a bit set on another thread is not
     * missed; any nonzero value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the variable id handled below is accepted; for any other id nothing is stored and false
     * is returned, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id of the viewModel variable
        if (41 == variableId) {
            setViewModel((app.ui.ChequePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is included in every block mask of executeBindings, so replacing the model makes
     * the next pass fetch every LiveData from the new model and move all eight observer
     * registrations to it. A null model is allowed and leads to null text and false flags.
     */
    @Override
    public void setViewModel(@Nullable app.ui.ChequePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
     * slot 0 is the summary, 1 the total amount and so on up to 7 for the selected fee. Returning
     * true tells the base class that a rebind is needed; an unknown slot returns false and nothing
     * is refreshed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onApplicantChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTotalPayChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onOtherPurposeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNextButtonEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPayFromAccountChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Account>) object, fieldId);
            case 5 :
                return onFeeSufficientChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onOtherPurposeWordingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onFeeDataChanged((androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Fee>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its own bit only when fieldId is 0, which is the id used when the
     * whole LiveData value changes; any other id is ignored and returns false.
     */
    private boolean onApplicantChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelApplicant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalPayChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelTotalPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onOtherPurposeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOtherPurpose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayFromAccountChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Account> ViewModelPayFromAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeeSufficientChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFeeSufficient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onOtherPurposeWordingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOtherPurposeWordingNotFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeeDataChanged(androidx.lifecycle.MutableLiveData<kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Fee> ViewModelFeeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            long dirtyFlags = 0;
            // Taking the flags and clearing them in one locked step means a change that comes in
            // while binding runs sets a fresh bit, which the next pass will handle.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // mViewModel is read once so the whole pass uses one model even if setViewModel runs
            // at the same time.
            app.ui.ChequePaymentViewModel viewModel = mViewModel;
            MutableLiveData<Boolean> viewModelIsOtherPurposeWordingNotFormat = null;
            Drawable etOtherPurposeBackground;
            String viewModelTotalPayText;
            String viewModelApplicantGetValue;
            String viewModelFeeText;
            String viewModelPayFromAccountGetValueGetCurrency;
            String viewModelFeeDataGetValueGetFeeCurrency;
            Boolean viewModelIsOtherPurposeWordingNotFormatGetValue;
            int tvTotalPayCurrencyColor;
            int tvTotalPayColor;
            int tvTotalPayInsufficientBalanceVisibility;
            boolean viewModelNextButtonEnableSafeUnbox;
            boolean viewModelIsOtherPurposeSafeUnbox;
            int etOtherPurposeVisibility;
            boolean viewModelIsOtherPurposeWordingNotFormatSafeUnbox;
            // 0x3ff covers all ten source bits; when none is set every value falls back to a
            // default, and no setter below runs because each setter needs one of these bits.
            if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<String> viewModelApplicant;
                    if (viewModel != null) {
                        viewModelApplicant = viewModel.getSummary();
                    } else {
                        viewModelApplicant = null;
                    }
                    // Registering in every pass moves the observer to whatever LiveData the
                    // current model returns, and registering null drops the old observer.
                    updateLiveDataRegistration(0, viewModelApplicant);
                    if (viewModelApplicant != null) {
                        viewModelApplicantGetValue = viewModelApplicant.getValue();
                    } else {
                        viewModelApplicantGetValue = null;
                    }
                } else {
                    viewModelApplicantGetValue = null;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    MutableLiveData<Double> viewModelTotalPay;
                    if (viewModel != null) {
                        viewModelTotalPay = viewModel.getTotalAmount();
                    } else {
                        viewModelTotalPay = null;
                    }
                    updateLiveDataRegistration(1, viewModelTotalPay);
                    // A missing LiveData or an unset value yields null, and that null is passed
                    // unchanged as the formatter's argument.
                    Double viewModelTotalPayGetValue = viewModelTotalPay != null ? viewModelTotalPay.getValue() : null;
                    // converts the total pay to text through a reflectively resolved static method
                    Class<?> formatClass = Class.forName(StringDecoder.decode("", (short) (ShiftKey.key() ^ 0x629b)));
                    Class<?>[] parameterTypes = new Class<?>[1];
                    short typeOffset = (short) (OffsetKey.key() ^ 0x1a39);
                    short typeShift = (short) (OffsetKey.key() ^ 0x306d);
                    int[] typeChars = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each output code point is computed from the CharCodec index of the input
                        // code point, moved by two key-derived values plus its position in the
                        // string.
                        typeChars[typeLength] = codec.fromIndex(typeOffset + typeLength + codec.toIndex(codePoint) + typeShift);
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] arguments = {viewModelTotalPayGetValue};
                    int firstNameKey = MaskKey.key();
                    int secondNameKey = MaskKey.key();
                    Method formatMethod = formatClass.getDeclaredMethod(StringDecoder.decodePair("",
                            (short) (firstNameKey ^ 0x6574), (short) (secondNameKey ^ 0x55ff)), parameterTypes);
                    Object formatted;
                    try {
                        // setAccessible lets the lookup reach a method that is not public; the
                        // static method is invoked with a null receiver.
                        formatMethod.setAccessible(true);
                        formatted = formatMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the InvocationTargetException makes the formatter's own
                        // exception surface; the outer catch then rethrows it unchanged.
                        throw e.getCause();
                    }
                    viewModelTotalPayText = (String) formatted;
                } else {
                    viewModelTotalPayText = null;
                }
                if ((dirtyFlags & 0x344L) != 0) {
                    MutableLiveData<Boolean> viewModelIsOtherPurpose;
                    if (viewModel != null) {
                        viewModelIsOtherPurpose = viewModel.isOtherDescription();
                    } else {
                        viewModelIsOtherPurpose = null;
                    }
                    updateLiveDataRegistration(2, viewModelIsOtherPurpose);
                    // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                    // value counts as false.
                    viewModelIsOtherPurposeSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsOtherPurpose != null ? viewModelIsOtherPurpose.getValue() : null);
                    if ((dirtyFlags & 0x304L) != 0) {
                        dirtyFlags |= viewModelIsOtherPurposeSafeUnbox ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x344L) != 0) {
                        if (viewModelIsOtherPurposeSafeUnbox) {
                            // 0x800000 marks that other description is true, which later makes the
                            // pass fetch the other-branch flag even when bit 0x40 itself is not
                            // dirty.
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    // Visibility 0 is View.VISIBLE, so the other-purpose field is hidden only when
                    // it is being refreshed and other description is false.
                    if ((dirtyFlags & 0x304L) != 0 && !viewModelIsOtherPurposeSafeUnbox) {
                        etOtherPurposeVisibility = View.GONE;
                    } else {
                        etOtherPurposeVisibility = 0;
                    }
                } else {
                    // These defaults are used when neither the other-description flag nor the
                    // model is dirty; the purpose-error code below still needs a value for the
                    // flag.
                    viewModelIsOtherPurposeSafeUnbox = false;
                    etOtherPurposeVisibility = 0;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    MutableLiveData<Boolean> viewModelNextButtonEnable;
                    if (viewModel != null) {
                        viewModelNextButtonEnable = viewModel.getCanSubmit();
                    } else {
                        viewModelNextButtonEnable = null;
                    }
                    updateLiveDataRegistration(3, viewModelNextButtonEnable);
                    // A null or unset can-submit value gives false, which disables btnNext.
                    viewModelNextButtonEnableSafeUnbox = ViewDataBinding.safeUnbox(viewModelNextButtonEnable != null ? viewModelNextButtonEnable.getValue() : null);
                } else {
                    viewModelNextButtonEnableSafeUnbox = false;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    MutableLiveData<PreChequePaymentInfoResponse.Account> viewModelPayFromAccount;
                    if (viewModel != null) {
                        viewModelPayFromAccount = viewModel.getSelectedAccount();
                    } else {
                        viewModelPayFromAccount = null;
                    }
                    updateLiveDataRegistration(4, viewModelPayFromAccount);
                    PreChequePaymentInfoResponse.Account viewModelPayFromAccountGetValue;
                    if (viewModelPayFromAccount != null) {
                        viewModelPayFromAccountGetValue = viewModelPayFromAccount.getValue();
                    } else {
                        viewModelPayFromAccountGetValue = null;
                    }
                    // With no account selected, both currency labels are cleared to null.
                    if (viewModelPayFromAccountGetValue != null) {
                        viewModelPayFromAccountGetValueGetCurrency = viewModelPayFromAccountGetValue.getCurrency();
                    } else {
                        viewModelPayFromAccountGetValueGetCurrency = null;
                    }
                } else {
                    viewModelPayFromAccountGetValueGetCurrency = null;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    MutableLiveData<Boolean> viewModelIsFeeSufficient;
                    if (viewModel != null) {
                        viewModelIsFeeSufficient = viewModel.getBalanceSufficient();
                    } else {
                        viewModelIsFeeSufficient = null;
                    }
                    updateLiveDataRegistration(5, viewModelIsFeeSufficient);
                    boolean viewModelIsFeeSufficientSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsFeeSufficient != null ? viewModelIsFeeSufficient.getValue() : null);
                    if ((dirtyFlags & 0x320L) != 0) {
                        dirtyFlags |= viewModelIsFeeSufficientSafeUnbox ? 0x288000L : 0x144000L;
                    }
                    // A true sufficiency flag colours the total and its currency green and hides
                    // the insufficient-balance message; false, including null, turns both red and
                    // shows the message.
                    tvTotalPayCurrencyColor = viewModelIsFeeSufficientSafeUnbox ? getColorFromResource(this.tvTotalPayCurrency, R.color.green_3DB0A2)
                            : getColorFromResource(this.tvTotalPayCurrency, R.color.red_E37174);
                    tvTotalPayInsufficientBalanceVisibility = viewModelIsFeeSufficientSafeUnbox ? View.GONE : View.VISIBLE;
                    tvTotalPayColor = viewModelIsFeeSufficientSafeUnbox ? getColorFromResource(this.tvTotalPay, R.color.green_3DB0A2)
                            : getColorFromResource(this.tvTotalPay, R.color.red_E37174);
                } else {
                    // Colour and visibility are left at 0 here because their setters run only when
                    // bit 0x20 is set, and in that case this branch is not taken.
                    tvTotalPayCurrencyColor = 0;
                    tvTotalPayColor = 0;
                    tvTotalPayInsufficientBalanceVisibility = 0;
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        viewModelIsOtherPurposeWordingNotFormat = viewModel.isOtherBranch();
                    } else {
                        viewModelIsOtherPurposeWordingNotFormat = null;
                    }
                    updateLiveDataRegistration(6, viewModelIsOtherPurposeWordingNotFormat);
                    if (viewModelIsOtherPurposeWordingNotFormat != null) {
                        viewModelIsOtherPurposeWordingNotFormatGetValue = viewModelIsOtherPurposeWordingNotFormat.getValue();
                    } else {
                        viewModelIsOtherPurposeWordingNotFormatGetValue = null;
                    }
                    viewModelIsOtherPurposeWordingNotFormatSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsOtherPurposeWordingNotFormatGetValue);
                    if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModelIsOtherPurposeWordingNotFormatSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    // The red bottom-line background shows that the other-branch flag is true;
                    // otherwise the white one is used.
                    etOtherPurposeBackground = viewModelIsOtherPurposeWordingNotFormatSafeUnbox
                            ? AppCompatResources.getDrawable(this.etOtherPurpose.getContext(), R.drawable.bg_red_with_bottom_line)
                            : AppCompatResources.getDrawable(this.etOtherPurpose.getContext(), R.drawable.bg_white_with_bottom_line);
                } else {
                    etOtherPurposeBackground = null;
                    viewModelIsOtherPurposeWordingNotFormatGetValue = null;
                    viewModelIsOtherPurposeWordingNotFormat = null;
                    viewModelIsOtherPurposeWordingNotFormatSafeUnbox = false;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    MutableLiveData<PreChequePaymentInfoResponse.Fee> viewModelFeeData;
                    if (viewModel != null) {
                        viewModelFeeData = viewModel.getSelectedFee();
                    } else {
                        viewModelFeeData = null;
                    }
                    updateLiveDataRegistration(7, viewModelFeeData);
                    PreChequePaymentInfoResponse.Fee viewModelFeeDataGetValue;
                    if (viewModelFeeData != null) {
                        viewModelFeeDataGetValue = viewModelFeeData.getValue();
                    } else {
                        viewModelFeeDataGetValue = null;
                    }
                    // With no fee selected, the formatter receives a null argument and the fee
                    // currency label is cleared.
                    Object viewModelFeeDataGetValueGetFee = null;
                    if (viewModelFeeDataGetValue != null) {
                        viewModelFeeDataGetValueGetFeeCurrency = viewModelFeeDataGetValue.getFeeCurrency();
                        viewModelFeeDataGetValueGetFee = viewModelFeeDataGetValue.getFee();
                    } else {
                        viewModelFeeDataGetValueGetFeeCurrency = null;
                    }
                    // converts the fee to text through a reflectively resolved static method
                    short classOffset = (short) (XorKey.key() ^ 0xfffff863);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classChars[classLength] = codec.fromIndex(classOffset + classLength + codec.toIndex(codePoint));
                        classLength++;
                    }
                    Class<?> feeFormatClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] feeParameterTypes = new Class<?>[1];
                    short typeOffset = (short) (ShiftKey.key() ^ 0x5d4f);
                    short typeStep = (short) (ShiftKey.key() ^ 0x21bf);
                    int[] typeChars = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Here each index is moved back by the offset XORed with the position
                        // times a step, so the shift changes with each character.
                        typeChars[typeLength] = codec.fromIndex(codec.toIndex(codePoint) - (typeOffset ^ (typeLength * typeStep)));
                        typeLength++;
                    }
                    feeParameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] feeArguments = {viewModelFeeDataGetValueGetFee};
                    short nameOffset = (short) (StepKey.key() ^ 0xffffa580);
                    short nameShift = (short) (StepKey.key() ^ 0xffff9333);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        nameChars[nameLength] = codec.fromIndex(nameOffset + nameLength + codec.toIndex(codePoint) - nameShift);
                        nameLength++;
                    }
                    Method feeFormatMethod = feeFormatClass.getDeclaredMethod(new String(nameChars, 0, nameLength), feeParameterTypes);
                    Object formatted;
                    try {
                        feeFormatMethod.setAccessible(true);
                        formatted = feeFormatMethod.invoke(null, feeArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    viewModelFeeText = (String) formatted;
                } else {
                    viewModelFeeText = null;
                    viewModelFeeDataGetValueGetFeeCurrency = null;
                }
            } else {
                etOtherPurposeBackground = null;
                viewModelTotalPayText = null;
                viewModelApplicantGetValue = null;
                viewModelFeeText = null;
                viewModelPayFromAccountGetValueGetCurrency = null;
                viewModelFeeDataGetValueGetFeeCurrency = null;
                viewModelIsOtherPurposeWordingNotFormatGetValue = null;
                tvTotalPayCurrencyColor = 0;
                tvTotalPayColor = 0;
                tvTotalPayInsufficientBalanceVisibility = 0;
                viewModelNextButtonEnableSafeUnbox = false;
                viewModelIsOtherPurposeSafeUnbox = false;
                etOtherPurposeVisibility = 0;
                viewModelIsOtherPurposeWordingNotFormatSafeUnbox = false;
            }
            // This runs when other description is true. If bit 0x40 was not dirty, the
            // other-branch LiveData was not fetched above, so it is fetched and registered here to
            // get a current value for the purpose error.
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModel != null) {
                    viewModelIsOtherPurposeWordingNotFormat = viewModel.isOtherBranch();
                }
                updateLiveDataRegistration(6, viewModelIsOtherPurposeWordingNotFormat);
                // If the LiveData is still null, the value read earlier is used, so a missing
                // model gives false.
                viewModelIsOtherPurposeWordingNotFormatSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsOtherPurposeWordingNotFormat != null
                        ? viewModelIsOtherPurposeWordingNotFormat.getValue() : viewModelIsOtherPurposeWordingNotFormatGetValue);
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= viewModelIsOtherPurposeWordingNotFormatSafeUnbox ? 0x20000L : 0x10000L;
                }
            }
            int purposeErrorVisibility;
            if ((dirtyFlags & 0x344L) != 0) {
                // the purpose error only shows for an other purpose
                if (!viewModelIsOtherPurposeSafeUnbox) {
                    viewModelIsOtherPurposeWordingNotFormatSafeUnbox = false;
                }
                if ((dirtyFlags & 0x344L) != 0) {
                    dirtyFlags |= viewModelIsOtherPurposeWordingNotFormatSafeUnbox ? 0x800L : 0x400L;
                }
                if (viewModelIsOtherPurposeWordingNotFormatSafeUnbox) {
                    purposeErrorVisibility = View.VISIBLE;
                } else {
                    purposeErrorVisibility = View.GONE;
                }
            } else {
                purposeErrorVisibility = 0;
            }
            // Each setter below runs only when one of its source bits is dirty, so views whose
            // data did not change keep their current state.
            if ((dirtyFlags & 0x308L) != 0) {
                this.btnNext.setEnabled(viewModelNextButtonEnableSafeUnbox);
            }
            // The listener is attached only on full invalidation, which happens in the
            // constructor, and not when the view model is replaced; the same listener instance
            // stays on the button.
            if ((dirtyFlags & 0x200L) != 0) {
                // api target 1
                this.btnNext.setOnClickListener(mCallback8);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ViewBindingAdapter.setBackground(this.etOtherPurpose, etOtherPurposeBackground);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                this.etOtherPurpose.setVisibility(etOtherPurposeVisibility);
            }
            if ((dirtyFlags & 0x344L) != 0) {
                this.imgPurposeError.setVisibility(purposeErrorVisibility);
                this.tvOtherDescriptionInputError.setVisibility(purposeErrorVisibility);
            }
            // The account label and the total-pay currency label both show the currency of the
            // selected pay-from account.
            if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.tvAccountCurrency, viewModelPayFromAccountGetValueGetCurrency);
                TextViewBindingAdapter.setText(this.tvTotalPayCurrency, viewModelPayFromAccountGetValueGetCurrency);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                TextViewBindingAdapter.setText(this.tvApplicant, viewModelApplicantGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                TextViewBindingAdapter.setText(this.tvFee, viewModelFeeText);
                TextViewBindingAdapter.setText(this.tvFeeCurrency, viewModelFeeDataGetValueGetFeeCurrency);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                TextViewBindingAdapter.setText(this.tvTotalPay, viewModelTotalPayText);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                this.tvTotalPay.setTextColor(tvTotalPayColor);
                this.tvTotalPayCurrency.setTextColor(tvTotalPayCurrencyColor);
                this.tvTotalPayInsufficientBalance.setVisibility(tvTotalPayInsufficientBalanceVisibility);
            }
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from Class.forName, getDeclaredMethod or
            // the invoked formatters, is rethrown as it is, without being wrapped.
            throw rethrow(thrown);
        }
    }
    // callback impls
    @Override
    public final void bindItemView(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelNullViewModel0 = false;
        // viewModel
        app.ui.ChequePaymentViewModel viewModel = mViewModel;



        // With no model bound the click is ignored; sourceId is not checked, so every source
        // publishes the order result.
        ViewModelNullViewModel0 = (viewModel) != (null);
        if (ViewModelNullViewModel0) {




            viewModel.publishOrderResult();
        }
    }

    // rethrows checked exceptions from the reflective calls without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as it is; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler accepts that the method ends there.
        throw (T) thrown;
    }
}
