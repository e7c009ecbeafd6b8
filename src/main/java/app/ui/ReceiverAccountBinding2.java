/*
 * Data binding for the manual other-local-account receiver form. It pushes four LiveData strings
 * from ReceiverViewModel into three edit layouts and an error text, and registers inverse
 * listeners so edits flow back. A long bitmask records what changed: bits 0x1 to 0x8 belong to the
 * four observed LiveData fields, 0x10 to the view model and 0x20 to a full invalidation. Setters
 * and field-change callbacks only set bits and request a rebind. executeBindings then reads and
 * clears the mask under the lock and refreshes only the views whose bits are set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public class ReceiverAccountBinding2 extends ManualAddOtherLocalAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of untagged views to their slots in the bindings array; slots 5 to 14 come
     * from here, and slots 0 to 4 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_receiver_bank_title, 5);
        sViewsWithIds.put(R.id.tv_receiver_bank, 6);
        sViewsWithIds.put(R.id.divider_receiver_bank, 7);
        sViewsWithIds.put(R.id.tv_receiver_account_title, 8);
        sViewsWithIds.put(R.id.divider_receiver_account, 9);
        sViewsWithIds.put(R.id.image_receiver_account_error, 10);
        sViewsWithIds.put(R.id.divider_receiver_account_name, 11);
        sViewsWithIds.put(R.id.group_account_name, 12);
        sViewsWithIds.put(R.id.tv_receiver_account_alias_title, 13);
        sViewsWithIds.put(R.id.divider_receiver_account_alias, 14);
    }

    private final ConstraintLayout rootLayout;
    private InverseBindingListener accountAliasListener = new TextInputBindingListener(this);
    private InverseBindingListener accountNameListener = new LiveDataBindingListener2(this);
    private InverseBindingListener accountErrorListener = new TextInverseBindingListener(this);
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x20
     * before the first binding pass.
     */
    private long dirtyFlags = -1L;

    public ReceiverAccountBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each view found in the layout.
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private ReceiverAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields observed, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (View) bindings[9]
                , (View) bindings[14]
                , (View) bindings[11]
                , (View) bindings[7]
                , (EditLayout) bindings[1]
                , (EditLayout) bindings[4]
                , (EditLayout) bindings[3]
                , (Group) bindings[12]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (DropdownLayout) bindings[6]
                , (TextView) bindings[5]);

        // Clearing the data binding tags on these views stops them from being treated as bound
        // layout tags after this lookup.
        editReceiverAccount.setTag((Object) null);
        editReceiverAccountAlias.setTag((Object) null);
        editReceiverAccountName.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        textReceiverAccountError.setTag((Object) null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views get view model values and listeners
        // before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 overlaps every mask in executeBindings, so the next pass rereads all four
            // LiveData values and also reattaches the inverse listeners.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the mask under the same lock the writers use, so a flag set on another thread
            // is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the generated id of the viewModel variable, and any other id is reported as not
        // handled.
        if (41 == variableId) {
            setViewModel((ReceiverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReceiverViewModel receiverViewModel) {
        viewModel = receiverViewModel;
        synchronized (this) {
            // Bit 0x10 forces all four LiveData reads, so their registrations move to the new view
            // model's fields.
            dirtyFlags |= 0x10;
        }
        // Lets observers of property 41 on this binding know the view model was replaced.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to updateLiveDataRegistration, and returning
        // true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onAliasChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onErrorWordingChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onAccountNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onAccountChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onAliasChanged(MutableLiveData<java.lang.String> viewModelReceiverAccountAlias, int fieldId) {
        // fieldId 0 signals a change of the LiveData value itself; any other id is ignored. Local
        // field 0 holds viewModel.resultMessage.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onErrorWordingChanged(MutableLiveData<java.lang.String> viewModelReceiverAccountErrorWording, int fieldId) {
        // Local field 1 holds viewModel.errorMessage, and bit 0x2 refreshes the error text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onAccountNameChanged(MutableLiveData<java.lang.String> viewModelReceiverAccountName, int fieldId) {
        // Local field 2 holds viewModel.cardNumberError, and bit 0x4 refreshes
        // editReceiverAccountName.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onAccountChanged(MutableLiveData<java.lang.String> viewModelReceiverAccount, int fieldId) {
        // Local field 3 holds viewModel.cardNumber, and bit 0x8 refreshes editReceiverAccount.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            // Taking and zeroing the mask together means changes that arrive during this pass set
            // fresh bits and trigger another rebind instead of being lost.
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String viewModelReceiverAccountAliasValue = null;
        java.lang.String viewModelReceiverAccountErrorWordingValue = null;
        java.lang.String viewModelReceiverAccountNameValue = null;
        java.lang.String viewModelReceiverAccountValue = null;
        MutableLiveData<java.lang.String> viewModelReceiverAccountAlias = null;
        MutableLiveData<java.lang.String> viewModelReceiverAccountErrorWording = null;
        MutableLiveData<java.lang.String> viewModelReceiverAccountName = null;
        MutableLiveData<java.lang.String> viewModelReceiverAccount = null;
        ReceiverViewModel viewModel = this.viewModel;
        // -1 - (-1 - x | -1 - m) equals ~(~x | ~m), which is x & m, and x + m - (x | m) is also x
        // & m. So every test here is a plain mask check, and 63 covers all six bits.
        if ((-1L - (-1L - currentDirtyFlags | -1L - 63L)) != 0) {

            // Mask 49 (0x31) means resultMessage changed, the view model changed or everything was
            // invalidated.
            if ((-1L - (-1L - currentDirtyFlags | -1L - 49L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountAlias
                    viewModelReceiverAccountAlias = viewModel.resultMessage;
                }
                // Registration runs even when the LiveData is null, which drops any observer left
                // on the previous view model's field.
                updateLiveDataRegistration(0, viewModelReceiverAccountAlias);

                if (viewModelReceiverAccountAlias != null) {
                    // read viewModel.accountAlias.getValue()
                    viewModelReceiverAccountAliasValue = viewModelReceiverAccountAlias.getValue();
                }
            }
            // Mask 50 (0x32) covers errorMessage, the view model and invalidation.
            if ((currentDirtyFlags + 50L - (currentDirtyFlags | 50L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountErrorWording
                    viewModelReceiverAccountErrorWording = viewModel.errorMessage;
                }
                updateLiveDataRegistration(1, viewModelReceiverAccountErrorWording);

                if (viewModelReceiverAccountErrorWording != null) {
                    // read viewModel.accountErrorWording.getValue()
                    viewModelReceiverAccountErrorWordingValue = viewModelReceiverAccountErrorWording.getValue();
                }
            }

            // Mask 0x34 covers cardNumberError, the view model and invalidation.
            if ((currentDirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelReceiverAccountName = viewModel.cardNumberError;
                }
                updateLiveDataRegistration(2, viewModelReceiverAccountName);

                if (viewModelReceiverAccountName != null) {
                    // read viewModel.accountName.getValue()
                    viewModelReceiverAccountNameValue = viewModelReceiverAccountName.getValue();
                }
            }
            // Mask 56 (0x38) covers cardNumber, the view model and invalidation.
            if ((-1L - (-1L - currentDirtyFlags | -1L - 56L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelReceiverAccount = viewModel.cardNumber;
                }
                updateLiveDataRegistration(3, viewModelReceiverAccount);

                if (viewModelReceiverAccount != null) {
                    // read viewModel.account.getValue()
                    viewModelReceiverAccountValue = viewModelReceiverAccount.getValue();
                }
            }
        }
        // Example: if only cardNumber changed, the mask is 0x8. 0x8 & 63, 0x8 & 56 and 0x8 & 0x38
        // are all nonzero, while the 0x31, 0x34, 0x32 and 0x20 tests give 0, so only this edit
        // layout is refreshed.
        if ((56L + currentDirtyFlags - (0x38L | currentDirtyFlags)) != 0) {
            EditLayout.setBoundText(this.editReceiverAccount, viewModelReceiverAccountValue);
        }
        // The listeners are attached only on full invalidation, so a view-model swap keeps the
        // ones already set.
        if ((32L + currentDirtyFlags - (0x20L | currentDirtyFlags)) != 0) {
            EditLayout.setTextAttrChanged(this.editReceiverAccount, accountAliasListener);
            EditLayout.setTextAttrChanged(this.editReceiverAccountAlias, accountNameListener);
            EditLayout.setTextAttrChanged(this.editReceiverAccountName, accountErrorListener);
        }
        // A null view model or null LiveData leaves the value null, which is pushed to the view as
        // well.
        if ((0x31L & currentDirtyFlags) != 0) {
            EditLayout.setBoundText(this.editReceiverAccountAlias, viewModelReceiverAccountAliasValue);
        }
        if ((-1L - (-1L - currentDirtyFlags | -1L - 52L)) != 0) {
            EditLayout.setBoundText(this.editReceiverAccountName, viewModelReceiverAccountNameValue);
        }
        if ((currentDirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textReceiverAccountError, viewModelReceiverAccountErrorWordingValue);
        }

    }
}
