/*
 * Keeps a form's views in step with ten LiveData fields of an InternationalTransferViewModel,
 * using one dirty-flag word so each pass does only the work that changed. LiveData changes arrive
 * through onFieldChange, which sets one low bit per field; setViewModel sets 0x400 and
 * invalidateAll sets 0x800, and requestRebind then leads to executeBindings. That method snapshots
 * and clears the flags, re-reads and re-registers only the flagged fields, and writes texts,
 * visibility and enabled state. Clicks on the next button and the favorite text come back through
 * bindItemView, which calls into the view model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class InternationalTransferBinding extends FragmentInternationalTransferBinding implements ViewBinder {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; slots 12 to 24 come from this
     * table and the private constructor casts each slot by position, so a renumbering here must be
     * matched there.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.tv_transfer_header, 12);
        viewIdsMap.put(R.id.textView_title_transfer_from, 13);
        viewIdsMap.put(R.id.edit_transfer_out_account, 14);
        viewIdsMap.put(R.id.btn_account_currency, 15);
        viewIdsMap.put(R.id.view_divider_favorite, 16);
        viewIdsMap.put(R.id.tv_transfer_to, 17);
        viewIdsMap.put(R.id.tv_receiver_country, 18);
        viewIdsMap.put(R.id.tv_receiver_swift_code, 19);
        viewIdsMap.put(R.id.view_divider_amount, 20);
        viewIdsMap.put(R.id.editor_transfer_amount, 21);
        viewIdsMap.put(R.id.tv_fee_payment, 22);
        viewIdsMap.put(R.id.tv_transfer_description, 23);
        viewIdsMap.put(R.id.edit_intermediary_swift_code, 24);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows whether transferInBank holds an empty string.
     */
    private final Group mboundView7;
    // click callbacks
    private final View.OnClickListener mCallback28;
    /**
     * mCallback29 goes on buttonTransferNext and mCallback28 on tvFavorite, both only in a pass
     * where bit 0x800 is set.
     */
    private final View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private InverseBindingListener editDescriptionInputandroidTextAttrChanged = new TextBindingListener6(this);
    /**
     * Each of these five listeners is attached to its EditLayout through
     * EditLayout.setTextAttrChanged, only in a pass with bit 0x800.
     */
    private InverseBindingListener editPhoneNumberandroidTextAttrChanged = new TextBindingListener(this);
    private InverseBindingListener editReceiverAccountandroidTextAttrChanged = new TextInverseBindingListener2(this);
    private InverseBindingListener editReceiverAccountNameandroidTextAttrChanged = new ViewModelTextListener(this);
    private InverseBindingListener editReceiverAddressandroidTextAttrChanged = new AmountBindingListener(this);
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x800. Bits
     * 0x1 to 0x200 track the ten LiveData fields in local-id order, 0x400 the view model variable
     * and 0x800 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public InternationalTransferBinding(DataBindingComponent bindingComponent, View root) {
        // Builds a 25-slot view array before delegating, so the private constructor can cast fixed
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdsMap));
    }

    private InternationalTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed local fields, matching ids 0 to 9 in onFieldChange and
        // updateLiveDataRegistration; the slot indexes below must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 10
                , (AccountSpinner) bindings[15]
                , (Button) bindings[11]
                , (EditLayout) bindings[10]
                , (EditLayout) bindings[24]
                , (EditLayout) bindings[1]
                , (EditLayout) bindings[8]
                , (EditLayout) bindings[3]
                , (EditLayout) bindings[4]
                , (AccountSpinner) bindings[14]
                , (AmountInputField) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (AccountSpinner) bindings[22]
                , (AccountSpinner) bindings[18]
                , (AccountSpinner) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (AccountSpinner) bindings[23]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (View) bindings[20]
                , (View) bindings[16]
        );
        // Clears the tags on the views located through them while mapping; setRootTag then
        // attaches this binding to the root.
        this.buttonTransferNext.setTag(null);
        this.editDescriptionInput.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.editReceiverAccount.setTag(null);
        this.editReceiverAccountName.setTag(null);
        this.editReceiverAddress.setTag(null);
        // Slots 0 and 7 are held only by this class, not by the parent.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAmountIsSufficient.setTag(null);
        this.tvFavorite.setTag(null);
        this.tvTransferBank.setTag(null);
        this.tvTransferBankCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickListenerImpl(this, 2);
        mCallback28 = new ClickListenerImpl(this, 1);
        // Schedules the first pass with 0x800 so executeBindings reads every field and installs
        // the click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 alone is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any field change, view model swap or full invalidation is waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts; any other id leaves the state unchanged
        // and returns false.
        if (27 == variableId) {
            setViewModel((InternationalTransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InternationalTransferViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x400 is part of every per-field mask in executeBindings, so swapping the view model
            // re-reads and re-registers all ten LiveData fields, and a null model drops every
            // registration.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so case n sets bit 1 <<
        // n; for example a change from transferInBank at id 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOtherDescription((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanClickNextButton((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiverAccount((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiverAccountName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelReceiverBankCity((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiverBank((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAccountSufficient((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneNumber((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelOtherDescriptionContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsOtherDescription(MutableLiveData<Boolean> ViewModelIsOtherDescription, int fieldId) {
        // Only fieldId 0, the whole-value notification a LiveData sends, marks the field dirty;
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanClickNextButton(MutableLiveData<Boolean> ViewModelCanClickNextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceiverAccount(MutableLiveData<String> ViewModelReceiverAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceiverAccountName(MutableLiveData<String> ViewModelReceiverAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceiverBankCity(MutableLiveData<String> ViewModelReceiverBankCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceiverBank(MutableLiveData<String> ViewModelReceiverBank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAccountSufficient(MutableLiveData<Boolean> ViewModelIsAccountSufficient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOtherDescriptionContent(MutableLiveData<String> ViewModelOtherDescriptionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelIsOtherDescription = null;
        // viewModel.isOtherDescription.getValue()
        boolean viewModelIsOtherDescriptionGet = false;
        MutableLiveData<Boolean> viewModelCanClickNextButton = null;
        // viewModel.canClickNextButton.getValue()
        boolean viewModelCanClickNextButtonGet = false;
        MutableLiveData<String> viewModelReceiverAccount = null;
        // viewModel.receiverAccount.getValue()
        String viewModelReceiverAccountGet = null;
        MutableLiveData<String> viewModelReceiverAccountName = null;
        // viewModel.receiverAccountName.getValue()
        String viewModelReceiverAccountNameGet = null;
        MutableLiveData<String> viewModelAddress = null;
        // viewModel.address.getValue()
        String viewModelAddressGet = null;
        MutableLiveData<String> viewModelReceiverBankCity = null;
        // viewModel.receiverBankCity.getValue()
        String viewModelReceiverBankCityGet = null;
        MutableLiveData<String> viewModelReceiverBank = null;
        // viewModel.receiverBank.getValue()
        String viewModelReceiverBankGet = null;
        // viewModel.receiverBank.getValue().isEmpty()
        boolean viewModelReceiverBankEmpty = false;
        MutableLiveData<Boolean> viewModelIsAccountSufficient = null;
        // viewModel.isAccountSufficient.getValue()
        boolean viewModelIsAccountSufficientGet = false;
        MutableLiveData<String> viewModelPhoneNumber = null;
        // viewModel.phoneNumber.getValue()
        String viewModelPhoneNumberGet = null;
        // viewModel.receiverBank.getValue().isEmpty() ? View.GONE : View.VISIBLE
        int viewModelReceiverBankEmptyViewGONEViewVISIBLE = 0;
        // viewModel.isAccountSufficient.getValue() ? View.GONE : View.VISIBLE
        int viewModelIsAccountSufficientViewGONEViewVISIBLE = 0;
        // viewModel.isOtherDescription.getValue() ? View.VISIBLE : View.GONE
        int viewModelIsOtherDescriptionViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelOtherDescriptionContent = null;
        // viewModel.otherDescriptionContent.getValue()
        String viewModelOtherDescriptionContentGet = null;
        // Local copy so a concurrent setViewModel cannot swap the model partway through the pass.
        InternationalTransferViewModel viewModel = this.viewModel;

        // 0xfff covers the ten field bits plus 0x400 and 0x800; each inner mask is 0xc00 plus one
        // field bit, e.g. 0xc01 = 0x800 | 0x400 | 0x1.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.isOtherDescription
                    viewModelIsOtherDescription = null;
                    if (viewModel != null) {
                        // The value named isOtherDescription is actually read from submitEnabled.
                        viewModelIsOtherDescription = viewModel.submitEnabled;
                    }
                    // Observes this LiveData under local id 0, replacing any earlier one; with a
                    // null model it passes null and the registration is dropped.
                    updateLiveDataRegistration(0, viewModelIsOtherDescription);


                    // safeUnbox turns a null value into false, so an unset value hides
                    // editDescriptionInput.
                    viewModelIsOtherDescriptionGet = ViewDataBinding.safeUnbox(viewModelIsOtherDescription != null ? viewModelIsOtherDescription.getValue() : null);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsOtherDescriptionGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    viewModelIsOtherDescriptionViewVISIBLEViewGONE = ((viewModelIsOtherDescriptionGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.canClickNextButton
                    viewModelCanClickNextButton = null;
                    if (viewModel != null) {
                        viewModelCanClickNextButton = viewModel.confirmEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelCanClickNextButton);


                    // confirmEnabled drives whether buttonTransferNext is enabled; a null value
                    // counts as false and disables it.
                    viewModelCanClickNextButtonGet = ViewDataBinding.safeUnbox(viewModelCanClickNextButton != null ? viewModelCanClickNextButton.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.receiverAccount
                    viewModelReceiverAccount = null;
                    if (viewModel != null) {
                        viewModelReceiverAccount = viewModel.accountNumberInput;
                    }
                    updateLiveDataRegistration(2, viewModelReceiverAccount);


                    // A null LiveData or value yields null text, which setBoundText receives as
                    // is.
                    viewModelReceiverAccountGet = viewModelReceiverAccount != null ? viewModelReceiverAccount.getValue() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.receiverAccountName
                    viewModelReceiverAccountName = null;
                    if (viewModel != null) {
                        viewModelReceiverAccountName = viewModel.detailText;
                    }
                    updateLiveDataRegistration(3, viewModelReceiverAccountName);


                    viewModelReceiverAccountNameGet = viewModelReceiverAccountName != null ? viewModelReceiverAccountName.getValue() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.address
                    viewModelAddress = null;
                    if (viewModel != null) {
                        viewModelAddress = viewModel.transferInAddress;
                    }
                    updateLiveDataRegistration(4, viewModelAddress);


                    viewModelAddressGet = viewModelAddress != null ? viewModelAddress.getValue() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.receiverBankCity
                    viewModelReceiverBankCity = null;
                    if (viewModel != null) {
                        viewModelReceiverBankCity = viewModel.bankBranch;
                    }
                    updateLiveDataRegistration(5, viewModelReceiverBankCity);


                    viewModelReceiverBankCityGet = viewModelReceiverBankCity != null ? viewModelReceiverBankCity.getValue() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.receiverBank
                    viewModelReceiverBank = null;
                    if (viewModel != null) {
                        viewModelReceiverBank = viewModel.transferInBank;
                    }
                    updateLiveDataRegistration(6, viewModelReceiverBank);


                    viewModelReceiverBankGet = viewModelReceiverBank != null ? viewModelReceiverBank.getValue() : null;


                    // Only an empty string hides the group: null counts as not empty and leaves
                    // mboundView7 visible, while "" gives View.GONE.
                    viewModelReceiverBankEmpty = (viewModelReceiverBankGet) != null ? viewModelReceiverBankGet.isEmpty() : false;
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelReceiverBankEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    viewModelReceiverBankEmptyViewGONEViewVISIBLE = ((viewModelReceiverBankEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.isAccountSufficient
                    viewModelIsAccountSufficient = null;
                    if (viewModel != null) {
                        viewModelIsAccountSufficient = viewModel.balanceSufficient;
                    }
                    updateLiveDataRegistration(7, viewModelIsAccountSufficient);


                    viewModelIsAccountSufficientGet = ViewDataBinding.safeUnbox(viewModelIsAccountSufficient != null ? viewModelIsAccountSufficient.getValue() : null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsAccountSufficientGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // Visibility is inverted here: a true balanceSufficient hides
                // tvAmountIsSufficient, while false or null shows it.
                viewModelIsAccountSufficientViewGONEViewVISIBLE = ((viewModelIsAccountSufficientGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the phoneNumber bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = null;
                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateLiveDataRegistration(8, viewModelPhoneNumber);


                    viewModelPhoneNumberGet = viewModelPhoneNumber != null ? viewModelPhoneNumber.getValue() : null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.otherDescriptionContent
                    viewModelOtherDescriptionContent = null;
                    if (viewModel != null) {
                        viewModelOtherDescriptionContent = viewModel.remarkInput;
                    }
                    updateLiveDataRegistration(9, viewModelOtherDescriptionContent);


                    if (viewModelOtherDescriptionContent != null) {
                        viewModelOtherDescriptionContentGet = viewModelOtherDescriptionContent.getValue();
                    }
            }
        }
        // The write-out phase repeats each read mask, so a view is touched only when its source
        // was re-read in this pass.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.buttonTransferNext.setEnabled(viewModelCanClickNextButtonGet);
        }
        // Listeners are installed only on a full invalidation, not on a view model swap; the click
        // callbacks read this.viewModel when fired, so they need no reinstalling.
        if ((dirtyFlags & 0x800L) != 0) {
                this.buttonTransferNext.setOnClickListener(mCallback29);
                EditLayout.setTextAttrChanged(this.editDescriptionInput, editDescriptionInputandroidTextAttrChanged);
                EditLayout.setTextAttrChanged(this.editPhoneNumber, editPhoneNumberandroidTextAttrChanged);
                EditLayout.setTextAttrChanged(this.editReceiverAccount, editReceiverAccountandroidTextAttrChanged);
                EditLayout.setTextAttrChanged(this.editReceiverAccountName, editReceiverAccountNameandroidTextAttrChanged);
                EditLayout.setTextAttrChanged(this.editReceiverAddress, editReceiverAddressandroidTextAttrChanged);
            this.tvFavorite.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            EditLayout.setBoundText(this.editDescriptionInput, viewModelOtherDescriptionContentGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.editDescriptionInput.setVisibility(viewModelIsOtherDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            EditLayout.setBoundText(this.editPhoneNumber, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            EditLayout.setBoundText(this.editReceiverAccount, viewModelReceiverAccountGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            EditLayout.setBoundText(this.editReceiverAccountName, viewModelReceiverAccountNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            EditLayout.setBoundText(this.editReceiverAddress, viewModelAddressGet);
        }
        // The bank text and the group's visibility both come from the same transferInBank read.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.mboundView7.setVisibility(viewModelReceiverBankEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTransferBank, viewModelReceiverBankGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.tvAmountIsSufficient.setVisibility(viewModelIsAccountSufficientViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransferBankCity, viewModelReceiverBankCityGet);
        }
    }

    // dispatches the click callbacks created in the constructor by their source id
    @Override
    public final void bindItemView(int sourceId , View callbackArg_0) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        switch(sourceId) {
            // Case 1 is the tvFavorite callback; the model is copied to a local and checked, so
            // with a null model the click does nothing.
            case 1: {
                // localize variables for thread safety
                InternationalTransferViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitTransfer();
                }
                break;
            }
            // Case 2 is the buttonTransferNext callback and calls confirmTransfer under the same
            // null check; any other id has no effect.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                InternationalTransferViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmTransfer();
                }
                break;
            }
        }
    }
}
