/*
 * Binds a local-transfer form layout to a TransferViewModel. Twenty-one LiveData fields of the
 * view model drive texts, text colours, group visibilities and the submit button's enabled state,
 * and clicks on eight views are routed back to view-model methods through bindItemView. A LiveData
 * change reaches onFieldChange, which sets one bit in mDirtyFlags and returns true so the base
 * class schedules a rebind. executeBindings then takes and clears those bits under the lock,
 * recomputes only the values whose masks match, and writes each value to its view. setViewModel
 * and invalidateAll set the two high bits 0x200000 and 0x400000, which match every mask, so all
 * values are recomputed and the LiveData observers are re-registered.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Extends LocalTransferBinding, whose view fields the private constructor fills from the bindings
 * array, and implements ViewBinder through setViewModel and bindItemView; mViewModel is not
 * declared here, so it lives in a supertype.
 */
public class BindingHolder extends LocalTransferBinding implements ViewBinder {

    /**
     * No included layouts, so mapBindings receives null for that argument and fills slots only
     * from tagged views and the id table below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids of views that carry no binding expressions to a slot in the bindings array, so
     * mapBindings can place them by id; the table fills slots 23 through 43, while slots 0 through
     * 22 are the bound views the constructor reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads, with 21 entries at slots 23 to 43; together with slots
        // 0 to 22 the array needs exactly the 44 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_local_transfer_header, 23);
        sViewsWithIds.put(R.id.guide_local_transfer_start, 24);
        sViewsWithIds.put(R.id.guide_local_transfer_end, 25);
        sViewsWithIds.put(R.id.tv_from_account_title, 26);
        sViewsWithIds.put(R.id.view_from_account_underline, 27);
        sViewsWithIds.put(R.id.tv_transfer_to, 28);
        sViewsWithIds.put(R.id.tv_receiver_bank_title, 29);
        sViewsWithIds.put(R.id.view_receiver_bank_underline, 30);
        sViewsWithIds.put(R.id.tv_receiver_account_title, 31);
        sViewsWithIds.put(R.id.image_receiver_account_input_error, 32);
        sViewsWithIds.put(R.id.view_underline_receiver_account, 33);
        sViewsWithIds.put(R.id.tv_receiver_account_name_title, 34);
        sViewsWithIds.put(R.id.image_receiver_account_name_input_error, 35);
        sViewsWithIds.put(R.id.view_underline_receiver_name, 36);
        sViewsWithIds.put(R.id.tv_transfer_amount, 37);
        sViewsWithIds.put(R.id.view_underline_transfer_amount, 38);
        sViewsWithIds.put(R.id.tv_description_title, 39);
        sViewsWithIds.put(R.id.description_seprate_line, 40);
        sViewsWithIds.put(R.id.image_description_input_error, 41);
        sViewsWithIds.put(R.id.view_transfer_input_underline, 42);
        sViewsWithIds.put(R.id.text_description_input_error, 43);
    }

    /**
     * Root ConstraintLayout from slot 0; it is kept here only so its tag can be cleared in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four Group fields are not exposed by the supertype; executeBindings switches each
     * between GONE and VISIBLE to hide or show the widgets the group references in one call.
     */
    private final androidx.constraintlayout.widget.Group groupReceiverAccountError;
    private final androidx.constraintlayout.widget.Group groupOtherDescription;
    private final androidx.constraintlayout.widget.Group groupNextButton;
    private final androidx.constraintlayout.widget.Group groupReceiverAccount;
    /**
     * Eight click listeners created once in the constructor with source ids 1 to 8; being final
     * they are never replaced, and they are attached to views only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallbackCurrency;
    private final android.view.View.OnClickListener mCallbackFromAccount;
    private final android.view.View.OnClickListener mCallbackBack;
    private final android.view.View.OnClickListener mCallbackReceiverBank;
    private final android.view.View.OnClickListener mCallbackReceiverAccount;
    private final android.view.View.OnClickListener mCallbackNext;
    private final android.view.View.OnClickListener mCallbackSwitchCurrency;
    private final android.view.View.OnClickListener mCallbackSubmit;
    /**
     * Inverse listener passed to TextViewBindingAdapter.setTextWatcher for editTextTransferAmount
     * during a full rebind; like the three below, it is built with a reference to this binding.
     */
    private androidx.databinding.InverseBindingListener amountWatcher = new TextBindingListener3(BindingHolder.this);

    /**
     * Attached to editTextReceiverAccount on a full rebind.
     */
    private androidx.databinding.InverseBindingListener receiverAccountWatcher = new TextInverseBindingListener5(BindingHolder.this);

    /**
     * Attached to editTextReceiverAccountName on a full rebind.
     */
    private androidx.databinding.InverseBindingListener receiverAccountNameWatcher = new TextInputBindingListener2(BindingHolder.this);

    /**
     * Attached to editTextDescription on a full rebind.
     */
    private androidx.databinding.InverseBindingListener descriptionWatcher = new TextChangeListener2(BindingHolder.this);

    /**
     * Public entry point: mapBindings walks the root view and collects the views into a 44-slot
     * array, using sViewsWithIds for untagged views, and the private constructor unpacks that
     * array.
     */
    public BindingHolder(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    /**
     * Every slot index used here must match the layout, since each slot is cast to a fixed view
     * type.
     */
    private BindingHolder(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 matches the local field slots 0 through 20 used by updateLiveDataRegistration and
        // onFieldChange; each cast must agree with the view type at that slot in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 21
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.Button) bindings[22]
                , (android.view.View) bindings[40]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[38]
        );
        // Tags placed on bound views for mapBindings are cleared after the lookup; views found
        // through sViewsWithIds are not touched.
        this.imageBack.setTag(null);
        this.imageReceiverAccount.setTag(null);
        this.imageNext.setTag(null);
        this.buttonSubmit.setTag(null);
        this.editTextTransferAmount.setTag(null);
        this.editTextReceiverAccount.setTag(null);
        this.editTextReceiverAccountName.setTag(null);
        this.editTextDescription.setTag(null);
        // The root and the four groups are held by this class rather than the supertype, so they
        // are cast and assigned here before their tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupReceiverAccountError = (androidx.constraintlayout.widget.Group) bindings[12];
        this.groupReceiverAccountError.setTag(null);
        this.groupOtherDescription = (androidx.constraintlayout.widget.Group) bindings[20];
        this.groupOtherDescription.setTag(null);
        this.groupNextButton = (androidx.constraintlayout.widget.Group) bindings[21];
        this.groupNextButton.setTag(null);
        this.groupReceiverAccount = (androidx.constraintlayout.widget.Group) bindings[9];
        this.groupReceiverAccount.setTag(null);
        this.textReceiverAccount.setTag(null);
        this.textReceiverAccountError.setTag(null);
        this.viewInsufficientBalance.setTag(null);
        this.textSummary.setTag(null);
        this.textAvailableMoney.setTag(null);
        this.viewSwitchCurrency.setTag(null);
        this.textCurrency.setTag(null);
        this.textFromAccount.setTag(null);
        this.textTransferAmountHint.setTag(null);
        this.textReceiverBank.setTag(null);
        // Marks the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        this.mCallbackCurrency = new ClickListenerImpl(this, 1);
        // The integer given to each listener is the source id switched on in bindItemView, so ids
        // and fields must stay in step: 1 textCurrency, 2 imageBack, 3 viewSwitchCurrency, 4
        // textFromAccount, 5 imageReceiverAccount, 6 textReceiverBank, 7 imageNext, 8
        // buttonSubmit, as attached in executeBindings.
        this.mCallbackFromAccount = new ClickListenerImpl(this, 4);
        this.mCallbackBack = new ClickListenerImpl(this, 2);
        this.mCallbackReceiverBank = new ClickListenerImpl(this, 6);
        this.mCallbackReceiverAccount = new ClickListenerImpl(this, 5);
        this.mCallbackNext = new ClickListenerImpl(this, 7);
        this.mCallbackSwitchCurrency = new ClickListenerImpl(this, 3);
        this.mCallbackSubmit = new ClickListenerImpl(this, 8);
        // Last step, after every view and listener field is assigned; it sets the full-rebind bit,
        // so the first executeBindings pass reads all LiveData and attaches the listeners and
        // watchers.
        invalidateAll();
    }

    /**
     * Forces a full pass; the assignment rather than an OR drops pending field bits, which costs
     * nothing because 0x400000 already matches every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts as all ones; the constructor's call replaces that with the single
            // bit 0x400000.
            mDirtyFlags = 0x400000L;
        }
        // Called outside the lock; the base class schedules the pass that ends in executeBindings.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet consumed the latest
     * changes; it turns false once executeBindings zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter: only variable id 29 is accepted and passed to setViewModel with a cast, so a
     * non-TransferViewModel object for that id throws ClassCastException; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((TransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without registering anything itself; bit 0x200000 makes the next
     * executeBindings read all 21 LiveData fields of the new object and move each observer slot
     * onto them, and a null view model empties the slots and binds null values.
     */
    @Override
    public void setViewModel(TransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        // Reports property 29, the same id setVariable accepts, before asking for the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Dispatch from an observed LiveData: localFieldId is the slot given to
     * updateLiveDataRegistration, and each case sets bit 1 << localFieldId, for example slot 11
     * sets 0x800. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts only fix the static type; the object delivered is whatever executeBindings
        // registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeReceiverAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeFromAccount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeReceiverAccountNameErrorWording((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDescriptionIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeIsOtherDescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeReceiverAccountErrorWording((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeIsTransferAmountCurrencyFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeAvailableMoneyWording((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeCanClickNextButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeReceiverBank((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeReceiverAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeKhrSellRateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeOtherDescriptionContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeFromAccountIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15:
                return onChangeTransferCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16:
                return onChangeDescriptionContentError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChangeTransferAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18:
                return onChangeReceiverBankIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19:
                return onChangeIsAccountSufficient((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onChangeKhrSellRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1, viewModel.detailText, shown in editTextReceiverAccount. fieldId 0 is a
     * change of the whole LiveData value; any other fieldId returns false and sets no bit, and
     * each handler below follows the same pattern with its own bit.
     */
    private boolean onChangeReceiverAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> receiverAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, viewModel.selectedAccountNumber, the text of textCurrency.
     */
    private boolean onChangeFromAccount(androidx.lifecycle.LiveData<java.lang.String> fromAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, viewModel.description, which drives both groupReceiverAccountError and the
     * text of textReceiverAccountError.
     */
    private boolean onChangeReceiverAccountNameErrorWording(androidx.lifecycle.MutableLiveData<java.lang.String> receiverAccountNameErrorWording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, viewModel.accountPosition, which picks the colour of textReceiverBank.
     */
    private boolean onChangeDescriptionIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> descriptionIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, viewModel.submitEnabled, which shows or hides groupOtherDescription.
     */
    private boolean onChangeIsOtherDescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isOtherDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(androidx.lifecycle.LiveData<java.lang.String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40, viewModel.secondaryText, which drives groupReceiverAccount and
     * textReceiverAccount.
     */
    private boolean onChangeReceiverAccountErrorWording(androidx.lifecycle.MutableLiveData<java.lang.String> receiverAccountErrorWording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsTransferAmountCurrencyFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isTransferAmountCurrencyFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvailableMoneyWording(androidx.lifecycle.MutableLiveData<java.lang.String> availableMoneyWording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanClickNextButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> canClickNextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceiverBank(androidx.lifecycle.LiveData<java.lang.String> receiverBank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800, viewModel.accountNumberInput, which is written into
     * editTextTransferAmount.
     */
    private boolean onChangeReceiverAccount(androidx.lifecycle.MutableLiveData<java.lang.String> receiverAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000, viewModel.amountText, formatted into the text of
     * textTransferAmountHint.
     */
    private boolean onChangeKhrSellRateString(androidx.lifecycle.LiveData<java.lang.String> khrSellRateString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtherDescriptionContent(androidx.lifecycle.MutableLiveData<java.lang.String> otherDescriptionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFromAccountIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> fromAccountIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransferCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> transferCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionContentError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> descriptionContentError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000, viewModel.amountInput, which is written into
     * editTextReceiverAccountName.
     */
    private boolean onChangeTransferAmount(androidx.lifecycle.MutableLiveData<java.lang.String> transferAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceiverBankIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> receiverBankIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, bit 0x80000, viewModel.balanceSufficient, which shows or hides
     * viewInsufficientBalance.
     */
    private boolean onChangeIsAccountSufficient(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isAccountSufficient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, bit 0x100000, viewModel.amountUnit, which sets the visibility of
     * textTransferAmountHint.
     */
    private boolean onChangeKhrSellRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> khrSellRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass applying pending changes: it snapshots and clears the dirty bits, recomputes each
     * value whose mask matches, swaps placeholder text in for empty selections, attaches listeners
     * on a full rebind, and finally writes each value to its view under the same mask that
     * computed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside the lock means a LiveData change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot switch objects partway
        // through the pass.
        TransferViewModel viewModel = mViewModel;
        String receiverAccountValue;
        int groupOtherDescriptionVisibility;
        String receiverAccountErrorWordingValue;
        int groupReceiverAccountVisibility;
        String transferAmountValue;
        String otherDescriptionContentValue;
        int insufficientBalanceVisibility;
        String receiverAccountNameValue;
        String receiverAccountNameErrorWordingValue;
        int groupNextButtonVisibility;
        boolean canClickNextButtonValue;
        int groupReceiverAccountErrorVisibility;
        boolean descriptionEmpty;
        String receiverBankValue;
        String descriptionValue;
        String khrSellRateHint;
        boolean fromAccountEmpty;
        String transferCurrencyValue;
        String fromAccountValue;
        String availableMoneyWordingValue;
        boolean receiverBankEmpty;
        int transferCurrencyColor;
        int fromAccountColor;
        int receiverBankColor;
        int khrSellRateVisibility;
        int descriptionColor;

        // Bits 0-20 mark changed LiveData fields, 0x200000 a new view model, 0x400000 a full rebind
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each mask is 0x600000 plus one slot bit; 0x600001 is nonzero for a new view model
            // (0x200000), a full rebind (0x400000) or a change in slot 0 (0x1), and the value is
            // recomputed in exactly those cases.
            if ((dirtyFlags & 0x600001L) != 0) {
                MutableLiveData<String> receiverAccountName = null;
                if (viewModel != null) {
                    receiverAccountName = viewModel.detailText;
                }
                // Registering in a slot replaces any earlier LiveData in that slot, so after a
                // view-model switch the old object's changes stop arriving; passing null just
                // empties the slot.
                updateLiveDataRegistration(0, receiverAccountName);
                receiverAccountNameValue = receiverAccountName != null ? receiverAccountName.getValue() : null;
            } else {
                receiverAccountNameValue = null;
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData<String> fromAccount = null;
                if (viewModel != null) {
                    fromAccount = viewModel.selectedAccountNumber;
                }
                updateLiveDataRegistration(1, fromAccount);
                fromAccountValue = fromAccount != null ? fromAccount.getValue() : null;
                // A null value counts as not empty, so only an empty string is later swapped for
                // the placeholder; null stays null and clears the text.
                fromAccountEmpty = fromAccountValue != null ? fromAccountValue.isEmpty() : false;
                if ((dirtyFlags & 0x600002L) != 0) {
                    dirtyFlags |= fromAccountEmpty ? 0x40000000000L : 0x20000000000L;
                }
            } else {
                fromAccountValue = null;
                fromAccountEmpty = false;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                MutableLiveData<String> receiverAccountNameErrorWording = null;
                if (viewModel != null) {
                    receiverAccountNameErrorWording = viewModel.description;
                }
                updateLiveDataRegistration(2, receiverAccountNameErrorWording);
                receiverAccountNameErrorWordingValue = receiverAccountNameErrorWording != null ? receiverAccountNameErrorWording.getValue() : null;
                // Same null rule: a null wording is not empty, so the group below stays VISIBLE
                // with no text.
                boolean receiverAccountNameErrorEmpty = receiverAccountNameErrorWordingValue != null ? receiverAccountNameErrorWordingValue.isEmpty() : false;
                if ((dirtyFlags & 0x600004L) != 0) {
                    dirtyFlags |= receiverAccountNameErrorEmpty ? 0x400000000L : 0x200000000L;
                }
                // An empty wording hides the error group; any other string shows it alongside the
                // same text in textReceiverAccountError.
                groupReceiverAccountErrorVisibility = receiverAccountNameErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                receiverAccountNameErrorWordingValue = null;
                // This 0 is never applied, because the visibility setter uses the same mask that
                // skipped this branch.
                groupReceiverAccountErrorVisibility = 0;
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                MutableLiveData<Integer> descriptionIndex = null;
                if (viewModel != null) {
                    descriptionIndex = viewModel.accountPosition;
                }
                updateLiveDataRegistration(3, descriptionIndex);
                // safeUnbox turns null into 0, so a missing accountPosition counts as selected:
                // null gives 0 != -1, which is true, and the blue colour; only -1 gives grey.
                boolean descriptionSelected = ViewDataBinding.safeUnbox(descriptionIndex != null ? descriptionIndex.getValue() : null) != -1;
                if ((dirtyFlags & 0x600008L) != 0) {
                    dirtyFlags |= descriptionSelected ? 0x4000000L : 0x2000000L;
                }
                // The colour is resolved through textReceiverBank's resources and applied to
                // textReceiverBank near the end of the pass.
                descriptionColor = descriptionSelected ? getColorFromResource(this.textReceiverBank, R.color.blue_111D5C)
                        : getColorFromResource(this.textReceiverBank, R.color.gray_CACACA);
            } else {
                descriptionColor = 0;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                MutableLiveData<Boolean> isOtherDescription = null;
                if (viewModel != null) {
                    isOtherDescription = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(4, isOtherDescription);
                // A null submitEnabled unboxes to false and so hides groupOtherDescription; only
                // true shows it.
                boolean isOtherDescriptionValue = ViewDataBinding.safeUnbox(isOtherDescription != null ? isOtherDescription.getValue() : null);
                if ((dirtyFlags & 0x600010L) != 0) {
                    dirtyFlags |= isOtherDescriptionValue ? 0x100000000000L : 0x80000000000L;
                }
                groupOtherDescriptionVisibility = !isOtherDescriptionValue ? View.GONE : View.VISIBLE;
            } else {
                groupOtherDescriptionVisibility = 0;
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<String> description = null;
                if (viewModel != null) {
                    description = viewModel.accountNumber;
                }
                updateLiveDataRegistration(5, description);
                descriptionValue = description != null ? description.getValue() : null;
                // An empty accountNumber later becomes the transfer_select placeholder in
                // textReceiverBank; null stays null.
                descriptionEmpty = descriptionValue != null ? descriptionValue.isEmpty() : false;
                if ((dirtyFlags & 0x600020L) != 0) {
                    dirtyFlags |= descriptionEmpty ? 0x400000000000L : 0x200000000000L;
                }
            } else {
                descriptionValue = null;
                descriptionEmpty = false;
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                MutableLiveData<String> receiverAccountErrorWording = null;
                if (viewModel != null) {
                    receiverAccountErrorWording = viewModel.secondaryText;
                }
                updateLiveDataRegistration(6, receiverAccountErrorWording);
                receiverAccountErrorWordingValue = receiverAccountErrorWording != null ? receiverAccountErrorWording.getValue() : null;
                boolean receiverAccountErrorEmpty = receiverAccountErrorWordingValue != null ? receiverAccountErrorWordingValue.isEmpty() : false;
                if ((dirtyFlags & 0x600040L) != 0) {
                    dirtyFlags |= receiverAccountErrorEmpty ? 0x100000000L : 0x80000000L;
                }
                // An empty secondaryText hides groupReceiverAccount; any other value, including
                // null, shows it while the text goes into textReceiverAccount.
                groupReceiverAccountVisibility = receiverAccountErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                receiverAccountErrorWordingValue = null;
                groupReceiverAccountVisibility = 0;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                MutableLiveData<Boolean> isTransferAmountCurrencyFocus = null;
                if (viewModel != null) {
                    isTransferAmountCurrencyFocus = viewModel.amountFocused;
                }
                updateLiveDataRegistration(7, isTransferAmountCurrencyFocus);
                boolean currencyFocused = ViewDataBinding.safeUnbox(isTransferAmountCurrencyFocus != null ? isTransferAmountCurrencyFocus.getValue() : null);
                if ((dirtyFlags & 0x600080L) != 0) {
                    dirtyFlags |= currencyFocused ? 0x1000000000L : 0x800000000L;
                }
                // amountFocused true gives blue for textAvailableMoney; false or null gives grey.
                transferCurrencyColor = getColorFromResource(this.textAvailableMoney,
                        currencyFocused ? R.color.blue_111D5C : R.color.gray_CACACA);
            } else {
                transferCurrencyColor = 0;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                MutableLiveData<String> availableMoneyWording = null;
                if (viewModel != null) {
                    availableMoneyWording = viewModel.summary;
                }
                updateLiveDataRegistration(8, availableMoneyWording);
                availableMoneyWordingValue = availableMoneyWording != null ? availableMoneyWording.getValue() : null;
            } else {
                availableMoneyWordingValue = null;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                MutableLiveData<Boolean> canClickNextButton = null;
                if (viewModel != null) {
                    canClickNextButton = viewModel.isSubmitEnabled;
                }
                updateLiveDataRegistration(9, canClickNextButton);
                // A null isSubmitEnabled unboxes to false, which disables buttonSubmit.
                canClickNextButtonValue = ViewDataBinding.safeUnbox(canClickNextButton != null ? canClickNextButton.getValue() : null);
            } else {
                canClickNextButtonValue = false;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<String> receiverBank = null;
                if (viewModel != null) {
                    receiverBank = viewModel.bankName;
                }
                updateLiveDataRegistration(10, receiverBank);
                receiverBankValue = receiverBank != null ? receiverBank.getValue() : null;
                // An empty bankName later becomes the transfer_select placeholder in
                // textFromAccount.
                receiverBankEmpty = receiverBankValue != null ? receiverBankValue.isEmpty() : false;
                if ((dirtyFlags & 0x600400L) != 0) {
                    dirtyFlags |= receiverBankEmpty ? 0x1000000L : 0x800000L;
                }
            } else {
                receiverBankValue = null;
                receiverBankEmpty = false;
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                MutableLiveData<String> receiverAccount = null;
                if (viewModel != null) {
                    receiverAccount = viewModel.accountNumberInput;
                }
                updateLiveDataRegistration(11, receiverAccount);
                receiverAccountValue = receiverAccount != null ? receiverAccount.getValue() : null;
            } else {
                receiverAccountValue = null;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData<String> khrSellRateString = null;
                if (viewModel != null) {
                    khrSellRateString = viewModel.amountText;
                }
                updateLiveDataRegistration(12, khrSellRateString);
                String khrSellRateStringValue = khrSellRateString != null ? khrSellRateString.getValue() : null;
                // The hint is the text_local_transfer_amount_hint resource formatted with
                // amountText's current value as its argument, so the resource's format specifiers
                // must accept a String; it is rebuilt each time slot 12 changes.
                khrSellRateHint = String.format(this.textTransferAmountHint.getResources().getString(R.string.text_local_transfer_amount_hint), khrSellRateStringValue);
            } else {
                khrSellRateHint = null;
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                MutableLiveData<String> otherDescriptionContent = null;
                if (viewModel != null) {
                    otherDescriptionContent = viewModel.remarkInput;
                }
                updateLiveDataRegistration(13, otherDescriptionContent);
                otherDescriptionContentValue = otherDescriptionContent != null ? otherDescriptionContent.getValue() : null;
            } else {
                otherDescriptionContentValue = null;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                MutableLiveData<Integer> fromAccountIndex = null;
                if (viewModel != null) {
                    fromAccountIndex = viewModel.selectedAccountIndex;
                }
                updateLiveDataRegistration(14, fromAccountIndex);
                // selectedAccountIndex picks textCurrency's colour: -1 gives grey, while any other
                // value, or null unboxed to 0, gives blue.
                boolean fromAccountSelected = ViewDataBinding.safeUnbox(fromAccountIndex != null ? fromAccountIndex.getValue() : null) != -1;
                if ((dirtyFlags & 0x604000L) != 0) {
                    dirtyFlags |= fromAccountSelected ? 0x1000000000000L : 0x800000000000L;
                }
                fromAccountColor = getColorFromResource(this.textCurrency,
                        fromAccountSelected ? R.color.blue_111D5C : R.color.gray_CACACA);
            } else {
                fromAccountColor = 0;
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                MutableLiveData<String> transferCurrency = null;
                if (viewModel != null) {
                    transferCurrency = viewModel.currencyLabel;
                }
                updateLiveDataRegistration(15, transferCurrency);
                transferCurrencyValue = transferCurrency != null ? transferCurrency.getValue() : null;
            } else {
                transferCurrencyValue = null;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                MutableLiveData<Boolean> descriptionContentError = null;
                if (viewModel != null) {
                    descriptionContentError = viewModel.remarkValid;
                }
                updateLiveDataRegistration(16, descriptionContentError);
                boolean descriptionContentErrorValue = ViewDataBinding.safeUnbox(descriptionContentError != null ? descriptionContentError.getValue() : null);
                if ((dirtyFlags & 0x610000L) != 0) {
                    dirtyFlags |= descriptionContentErrorValue ? 0x4000000000L : 0x2000000000L;
                }
                // remarkValid true shows groupNextButton; false or null hides it.
                groupNextButtonVisibility = !descriptionContentErrorValue ? View.GONE : View.VISIBLE;
            } else {
                groupNextButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                MutableLiveData<String> transferAmount = null;
                if (viewModel != null) {
                    transferAmount = viewModel.amountInput;
                }
                updateLiveDataRegistration(17, transferAmount);
                transferAmountValue = transferAmount != null ? transferAmount.getValue() : null;
            } else {
                transferAmountValue = null;
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                MutableLiveData<Integer> receiverBankIndex = null;
                if (viewModel != null) {
                    receiverBankIndex = viewModel.selectedBankIndex;
                }
                updateLiveDataRegistration(18, receiverBankIndex);
                // selectedBankIndex picks textFromAccount's colour, with -1 as the only grey case.
                boolean receiverBankSelected = ViewDataBinding.safeUnbox(receiverBankIndex != null ? receiverBankIndex.getValue() : null) != -1;
                if ((dirtyFlags & 0x640000L) != 0) {
                    dirtyFlags |= receiverBankSelected ? 0x40000000L : 0x20000000L;
                }
                receiverBankColor = getColorFromResource(this.textFromAccount,
                        receiverBankSelected ? R.color.blue_111D5C : R.color.gray_CACACA);
            } else {
                receiverBankColor = 0;
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                MutableLiveData<Boolean> isAccountSufficient = null;
                if (viewModel != null) {
                    isAccountSufficient = viewModel.balanceSufficient;
                }
                updateLiveDataRegistration(19, isAccountSufficient);
                boolean isAccountSufficientValue = ViewDataBinding.safeUnbox(isAccountSufficient != null ? isAccountSufficient.getValue() : null);
                if ((dirtyFlags & 0x680000L) != 0) {
                    dirtyFlags |= isAccountSufficientValue ? 0x10000000L : 0x8000000L;
                }
                // balanceSufficient true hides viewInsufficientBalance; false or null, unboxed to
                // false, shows it.
                insufficientBalanceVisibility = isAccountSufficientValue ? View.GONE : View.VISIBLE;
            } else {
                insufficientBalanceVisibility = 0;
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                MutableLiveData<Integer> khrSellRate = null;
                if (viewModel != null) {
                    khrSellRate = viewModel.amountUnit;
                }
                updateLiveDataRegistration(20, khrSellRate);
                // amountUnit above 0 shows the hint; 0, a negative value or null unboxed to 0
                // gives INVISIBLE, which keeps the hint's layout space, unlike GONE.
                boolean hasKhrSellRate = ViewDataBinding.safeUnbox(khrSellRate != null ? khrSellRate.getValue() : null) > 0;
                if ((dirtyFlags & 0x700000L) != 0) {
                    dirtyFlags |= hasKhrSellRate ? 0x10000000000L : 0x8000000000L;
                }
                khrSellRateVisibility = hasKhrSellRate ? View.VISIBLE : View.INVISIBLE;
            } else {
                khrSellRateVisibility = 0;
            }
        } else {
            // Reached only when no bit in 0x7fffff is set; then every setter below is skipped as
            // well, so these defaults never reach a view.
            receiverAccountValue = null;
            groupOtherDescriptionVisibility = 0;
            receiverAccountErrorWordingValue = null;
            groupReceiverAccountVisibility = 0;
            transferAmountValue = null;
            otherDescriptionContentValue = null;
            insufficientBalanceVisibility = 0;
            receiverAccountNameValue = null;
            receiverAccountNameErrorWordingValue = null;
            groupNextButtonVisibility = 0;
            canClickNextButtonValue = false;
            groupReceiverAccountErrorVisibility = 0;
            descriptionEmpty = false;
            receiverBankValue = null;
            descriptionValue = null;
            khrSellRateHint = null;
            fromAccountEmpty = false;
            transferCurrencyValue = null;
            fromAccountValue = null;
            availableMoneyWordingValue = null;
            receiverBankEmpty = false;
            transferCurrencyColor = 0;
            fromAccountColor = 0;
            receiverBankColor = 0;
            khrSellRateVisibility = 0;
            descriptionColor = 0;
        }

        // Empty selections show the "select" placeholder instead
        if ((dirtyFlags & 0x600400L) != 0) {
            // Replaces an empty bankName with the transfer_select string, read through
            // textFromAccount's resources, where it is then shown.
            if (receiverBankEmpty) {
                receiverBankValue = this.textFromAccount.getResources().getString(R.string.transfer_select);
            }
        } else {
            // When the mask misses, the value is reset to null, though its setter is skipped by
            // the same mask.
            receiverBankValue = null;
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            if (fromAccountEmpty) {
                // Same swap for an empty selectedAccountNumber, shown in textCurrency.
                fromAccountValue = this.textCurrency.getResources().getString(R.string.transfer_select);
            }
        } else {
            fromAccountValue = null;
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            if (descriptionEmpty) {
                // Same swap for an empty accountNumber, shown in textReceiverBank.
                descriptionValue = this.textReceiverBank.getResources().getString(R.string.transfer_select);
            }
        } else {
            descriptionValue = null;
        }
            // Only a full rebind (0x400000) attaches listeners and watchers, so they are set once
            // per invalidateAll and not on a field change or view-model switch.
            if ((dirtyFlags & 0x400000L) != 0) {
                this.imageBack.setOnClickListener(mCallbackBack);
                this.imageReceiverAccount.setOnClickListener(mCallbackReceiverAccount);
                this.imageNext.setOnClickListener(mCallbackNext);
                this.buttonSubmit.setOnClickListener(mCallbackSubmit);
                // The before, on-change and after callbacks are null, so edits are reported only
                // through the inverse listener passed last.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTransferAmount, null, null, null, amountWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextReceiverAccount, null, null, null, receiverAccountWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextReceiverAccountName, null, null, null, receiverAccountNameWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDescription, null, null, null, descriptionWatcher);
                this.viewSwitchCurrency.setOnClickListener(mCallbackSwitchCurrency);
                this.textCurrency.setOnClickListener(mCallbackCurrency);
                this.textFromAccount.setOnClickListener(mCallbackFromAccount);
                this.textReceiverBank.setOnClickListener(mCallbackReceiverBank);
            }

        // buttonSubmit follows isSubmitEnabled from slot 9.
        if ((dirtyFlags & 0x600200L) != 0) {
            this.buttonSubmit.setEnabled(canClickNextButtonValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // editTextTransferAmount shows accountNumberInput from slot 11;
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // a user's edit back does not reset the view.
            TextViewBindingAdapter.setText(this.editTextTransferAmount, receiverAccountValue);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // editTextReceiverAccount shows detailText from slot 0.
            TextViewBindingAdapter.setText(this.editTextReceiverAccount, receiverAccountNameValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // editTextReceiverAccountName shows amountInput from slot 17.
            TextViewBindingAdapter.setText(this.editTextReceiverAccountName, transferAmountValue);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // editTextDescription shows remarkInput from slot 13.
            TextViewBindingAdapter.setText(this.editTextDescription, otherDescriptionContentValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // Group visibility and error text both come from slot 2, so they are written under one
            // mask.
            this.groupReceiverAccountError.setVisibility(groupReceiverAccountErrorVisibility);
            TextViewBindingAdapter.setText(this.textReceiverAccountError, receiverAccountNameErrorWordingValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // groupOtherDescription follows submitEnabled from slot 4.
            this.groupOtherDescription.setVisibility(groupOtherDescriptionVisibility);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // groupNextButton follows remarkValid from slot 16.
            this.groupNextButton.setVisibility(groupNextButtonVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // groupReceiverAccount and textReceiverAccount both come from slot 6.
            this.groupReceiverAccount.setVisibility(groupReceiverAccountVisibility);
            TextViewBindingAdapter.setText(this.textReceiverAccount, receiverAccountErrorWordingValue);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // viewInsufficientBalance follows balanceSufficient from slot 19.
            this.viewInsufficientBalance.setVisibility(insufficientBalanceVisibility);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // textSummary shows summary from slot 8.
            TextViewBindingAdapter.setText(this.textSummary, availableMoneyWordingValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // textAvailableMoney takes its text from currencyLabel in slot 15 and its colour from
            // amountFocused in slot 7, under separate masks so each updates on its own.
            TextViewBindingAdapter.setText(this.textAvailableMoney, transferCurrencyValue);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.textAvailableMoney.setTextColor(transferCurrencyColor);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // textCurrency shows selectedAccountNumber or the placeholder; its colour comes from
            // selectedAccountIndex in slot 14.
            TextViewBindingAdapter.setText(this.textCurrency, fromAccountValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            this.textCurrency.setTextColor(fromAccountColor);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // textFromAccount shows bankName or the placeholder; its colour comes from
            // selectedBankIndex in slot 18.
            TextViewBindingAdapter.setText(this.textFromAccount, receiverBankValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.textFromAccount.setTextColor(receiverBankColor);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // Hint text from slot 12; its visibility is written separately from slot 20.
            TextViewBindingAdapter.setText(this.textTransferAmountHint, khrSellRateHint);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            this.textTransferAmountHint.setVisibility(khrSellRateVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // textReceiverBank shows accountNumber from slot 5 or the placeholder; its colour
            // comes from accountPosition in slot 3.
            TextViewBindingAdapter.setText(this.textReceiverBank, descriptionValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            this.textReceiverBank.setTextColor(descriptionColor);
        }
    }

    /**
     * Receives a click by source id and forwards it to the view model. Each case reads mViewModel
     * once into a local and does nothing when it is null, so clicks before setViewModel, or after
     * it is set to null, are dropped; ids without a case are ignored. No case throws the declared
     * checked exceptions.
     */
    @Override
    public final void bindItemView(int sourceId , android.view.View callbackArg_0) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // Source ids: 1 currency and 2 back call requestAccountLoad. 3 switch currency calls
        // requestOptionLoad. 4 from-account and 5 receiver-account call requestBankList. 6
        // receiver-bank and 7 next call requestBankLoad. 8 submit calls confirmTransfer.
        switch(sourceId) {
            // Source 1 is textCurrency's listener.
            case 1: {
                // localize variables for thread safety
                // viewModel
                TransferViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading the field once and testing the local keeps the null check and the call
                // on the same object even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestAccountLoad();
                }
                break;
            }
            // Source 4 is textFromAccount's listener.
            case 4: {
                // localize variables for thread safety
                // viewModel
                TransferViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestBankList();
                }
                break;
            }
            // Source 2 is imageBack's listener.
            case 2: {
                // localize variables for thread safety
                // viewModel
                TransferViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestAccountLoad();
                }
                break;
            }
            // Source 6 is textReceiverBank's listener.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TransferViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestBankLoad();
                }
                break;
            }
            // Source 5 is imageReceiverAccount's listener.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TransferViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestBankList();
                }
                break;
            }
            // Source 7 is imageNext's listener.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TransferViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestBankLoad();
                }
                break;
            }
            // Source 3 is viewSwitchCurrency's listener.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TransferViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestOptionLoad();
                }
                break;
            }
            // Source 8 is buttonSubmit's listener; its enabled state comes from isSubmitEnabled,
            // so a disabled button does not deliver this click.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TransferViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmTransfer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
