/*
 * Data-binding class that keeps the receiver bank, account number, account name and alias views of
 * the manual-add-local-account layout in step with a TransferViewModel7. Six LiveData fields of
 * the view model are observed as local fields 0 to 5, and each change sets its own bit in
 * mDirtyFlags. Bit 0x40 marks a new view model and bit 0x80 a full invalidation. executeBindings
 * snapshots and clears the flags, re-reads only the LiveData whose bit or one of the two shared
 * bits is set, and pushes the values to the views. The three InverseBindingListener fields are
 * attached to the edit fields only on a full invalidation, so user edits can flow back.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Bind Account name, receiver bank, receiver account number and alias.
 */
public class ReceiverAccountBinding3 extends ManualAddLocalAccountBinding{

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 7 to 14, which hold views that have ids but no binding
     * expressions; slots 0 to 6 are the tagged views that receive bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_receiver_bank_title, 7);
        sViewsWithIds.put(R.id.divider_receiver_bank, 8);
        sViewsWithIds.put(R.id.tv_receiver_account_title, 9);
        sViewsWithIds.put(R.id.divider_receiver_account, 10);
        sViewsWithIds.put(R.id.image_receiver_account_error, 11);
        sViewsWithIds.put(R.id.divider_receiver_account_name, 12);
        sViewsWithIds.put(R.id.tv_receiver_account_alias_title, 13);
        sViewsWithIds.put(R.id.divider_receiver_account_alias, 14);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only to clear its binding tag.
     */
    private final ConstraintLayout mRootLayout;

    private InverseBindingListener aliasChangedListener = new TransferInputListener(this);
    private InverseBindingListener nameChangedListener = new FieldChangeListener(this);
    private InverseBindingListener accountChangedListener = new ViewModelChangeListener(this);
    /**
     * Starts with every bit set so that any check before the constructor's invalidateAll sees
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public ReceiverAccountBinding3(DataBindingComponent bindingComponent,
                                   View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReceiverAccountBinding3(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (View) bindings[10]
                , (View) bindings[14]
                , (View) bindings[12]
                , (View) bindings[8]
                , (EditLayout) bindings[2]
                , (EditLayout) bindings[6]
                , (EditLayout) bindings[4]
                , (Group) bindings[5]
                , (ImageView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (DropdownLayout) bindings[1]
                , (TextView) bindings[7]
        );
        // Clearing the binding tags left by the layout inflater is needed once their views have
        // been captured in the bindings array.
        this.editReceiverAccount.setTag(null);
        this.editReceiverAccountAlias.setTag(null);
        this.editReceiverAccountName.setTag(null);
        this.groupAccountName.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textReceiverAccountError.setTag(null);
        this.tvReceiverBank.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, which also
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since 0x80 is part of every mask in executeBindings, the
            // next pass refreshes every view and reattaches the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one for a single LiveData, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 41 is the same id this binding passes to notifyPropertyChanged in setViewModel; any
        // other id is left unhandled and reported as false.
        if (41 == variableId) {
            setViewModel((TransferViewModel7) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TransferViewModel7 ViewModel) {
        // The reference is stored before the bit is set, so the next executeBindings reads the new
        // model, and null is accepted and clears all bound values.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask in executeBindings, so a new view model re-reads all six
            // LiveData fields and moves every observer onto the new instances.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's own properties learn that the view model changed before
        // the rebind runs.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the index given to updateLiveDataRegistration in
        // executeBindings, and the case picks the dirty bit to set; unknown ids return false and
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiverAccountAlias((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeIsOwnAccount((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeReceiverAccountErrorWording((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeReceiverAccountName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeReceiverBank((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeReceiverAccount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReceiverAccountAlias(MutableLiveData<String> ViewModelReceiverAccountAlias, int fieldId) {
        // Field id 0 is the LiveData value itself; other field ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOwnAccount(LiveData<Boolean> IsUCBBank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiverAccountErrorWording(MutableLiveData<String> ReceiverAccountErrorWording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiverAccountName(MutableLiveData<String> ReceiverAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiverBank(LiveData<String> ReceiverBank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiverAccount(MutableLiveData<String> ReceiverAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change that arrives while views are being updated
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelReceiverAccountAlias = null;
        java.lang.String viewModelReceiverAccountAliasGet = null;
        int groupAccountNameVisibility = 0;
        LiveData<Boolean> viewModelIsOwnAccount = null;
        java.lang.Boolean viewModelIsOwnAccountGet = null;
        boolean viewModelIsOwnAccountBoolean = false;
        MutableLiveData<String> viewModelReceiverAccountErrorWording = null;
        java.lang.String viewModelReceiverAccountErrorWordingGet = null;
        MutableLiveData<String> viewModelReceiverAccountName = null;
        java.lang.String viewModelReceiverAccountNameGet = null;
        boolean viewModelReceiverBankEmpty = false;
        LiveData<String> viewModelReceiverBank = null;
        java.lang.String viewModelReceiverBankGet = null;
        MutableLiveData<String> viewModelReceiverAccount = null;
        java.lang.String viewModelReceiverAccountGet = null;

        TransferViewModel7 viewModel = this.mViewModel;

        // 0xc1 is the alias bit 0x1 plus the view-model and invalidate bits; each later block uses
        // the same pattern with its own field bit.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.receiverAccountAlias;
                    viewModelReceiverAccountAlias = viewModel.resultMessage;
                }
                // Observes the new LiveData as local field 0 and drops any previous registration;
                // a null value unregisters.
                updateLiveDataRegistration(0, viewModelReceiverAccountAlias);


                if (viewModelReceiverAccountAlias != null) {
                    // read viewModel.receiverAccountAlias.getValue()
                    viewModelReceiverAccountAliasGet = viewModelReceiverAccountAlias.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isOwnAccount
                    viewModelIsOwnAccount = viewModel.matchesPresetAccount;
                }
                updateLiveDataRegistration(1, viewModelIsOwnAccount);


                if (viewModelIsOwnAccount != null) {
                    // read viewModel.isOwnAccount.getValue()
                    viewModelIsOwnAccountGet = viewModelIsOwnAccount.getValue();
                }
                // A missing view model, a null LiveData or a null value all unbox to false, so the
                // group stays visible.
                viewModelIsOwnAccountBoolean = ViewDataBinding.safeUnbox(viewModelIsOwnAccountGet);


                // The chosen branch is recorded only in the local snapshot, which is discarded
                // when this method returns.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsOwnAccountBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // read viewModelIsOwnAccountBoolean ? View.GONE : View.VISIBLE
            groupAccountNameVisibility = ((viewModelIsOwnAccountBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.receiverAccountErrorWording
                    viewModelReceiverAccountErrorWording = viewModel.errorMessage;
                }
                updateLiveDataRegistration(2, viewModelReceiverAccountErrorWording);


                if (viewModelReceiverAccountErrorWording != null) {
                    // read viewModel.receiverAccountErrorWording.getValue()
                    viewModelReceiverAccountErrorWordingGet = viewModelReceiverAccountErrorWording.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.receiverAccountName
                    viewModelReceiverAccountName = viewModel.cardNumberError;
                }
                updateLiveDataRegistration(3, viewModelReceiverAccountName);


                if (viewModelReceiverAccountName != null) {
                    // read viewModel.receiverAccountName.getValue()
                    viewModelReceiverAccountNameGet = viewModelReceiverAccountName.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.receiverBank
                    viewModelReceiverBank = viewModel.selectedAccount;
                }
                updateLiveDataRegistration(4, viewModelReceiverBank);


                if (viewModelReceiverBank != null) {
                    // read viewModel.receiverBank.getValue()
                    viewModelReceiverBankGet = viewModelReceiverBank.getValue();
                }
                // A null bank value leaves empty false, so null reaches bindText rather than the
                // placeholder string.
                if (viewModelReceiverBankGet != null) {
                    // read viewModelReceiverBankGet.empty
                    viewModelReceiverBankEmpty = viewModelReceiverBankGet.isEmpty();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelReceiverBankEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read viewModelReceiverBankEmpty ? @string/transfer_select : viewModelReceiverBankGet
            viewModelReceiverBankGet = ((viewModelReceiverBankEmpty) ? (this.tvReceiverBank.getResources().getString(R.string.transfer_select)) : (viewModelReceiverBankGet));
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.receiverAccount
                    viewModelReceiverAccount = viewModel.cardNumber;
                }
                updateLiveDataRegistration(5, viewModelReceiverAccount);


                if (viewModelReceiverAccount != null) {
                    // read viewModel.receiverAccount.getValue()
                    viewModelReceiverAccountGet = viewModelReceiverAccount.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Field bit 0x20 is part of 0xe0, so this runs whenever the account LiveData, the view
            // model or the whole binding changed.
            EditLayout.setBoundText(this.editReceiverAccount, viewModelReceiverAccountGet);
        }
        // Only a full invalidation attaches the listeners; a value change does not, so they are
        // set once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each field gets the listener object paired with it here, and that pairing decides
            // which view-model property an edit writes back to.
            EditLayout.setTextAttrChanged(this.editReceiverAccount, aliasChangedListener);
            EditLayout.setTextAttrChanged(this.editReceiverAccountAlias, nameChangedListener);
            EditLayout.setTextAttrChanged(this.editReceiverAccountName, accountChangedListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            EditLayout.setBoundText(this.editReceiverAccountAlias, viewModelReceiverAccountAliasGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            EditLayout.setBoundText(this.editReceiverAccountName, viewModelReceiverAccountNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // groupAccountNameVisibility was computed only inside its block, and this line runs
            // under the same mask, so it never applies the default 0.
            this.groupAccountName.setVisibility(groupAccountNameVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.textReceiverAccountError, viewModelReceiverAccountErrorWordingGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The value passed here has already been swapped for the placeholder when the bank
            // string is empty.
            DropdownLayout.bindText(this.tvReceiverBank, viewModelReceiverBankGet);
        }
    }
}
