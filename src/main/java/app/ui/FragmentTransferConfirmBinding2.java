/*
 * Generated-style data binding for a transfer confirmation screen. It fills four text views
 * (source account, target account, remark shown as project name, and amount with currency) from a
 * PaymentViewModel. mDirtyFlags is a bitmask: 0x1 to 0x8 mark the four observable fields, 0x10
 * marks a new view model and 0x20 a full invalidation. setMerchantInfo and onFieldChange set bits
 * and request a rebind. executeBindings takes the flags and clears them under the lock,
 * re-registers observers and updates only the views whose bits were set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class FragmentTransferConfirmBinding2 extends FragmentMerchantInfoConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have no bindings to their slots 5 to 14 in the bindings array; slot 0 is the
     * root and slots 1 to 4 are the bound text views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transferOutTitle, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.transferInTitle, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.projectTitle, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.amountTitle, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.remindWords, 13);
        sViewsWithIds.put(R.id.button_estate_confirm, 14);
    }

    private long mDirtyFlags;

    private final ScrollView mRoot;

    {
        // Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
        mDirtyFlags = -1L;
    }

    public FragmentTransferConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentTransferConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching ids 0 to 3 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
                , (TextView) bindings[4], (TextView) bindings[11], (Button) bindings[14]
                , (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[13]
                , (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1]
                , (TextView) bindings[5], (View) bindings[6], (View) bindings[8]
                , (View) bindings[10], (View) bindings[12]
        );
        // Clearing the tags drops the layout markers that mapBindings used to find these views.
        this.amount.setTag(null);
        this.mRoot = (ScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.projectName.setTag(null);
        this.transferInAcc.setTag(null);
        this.transferOutAcc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x20 is in every test mask: 0x31,
            // 0x32, 0x34, 0x38 and 0x3f.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 41, the same id notified in setMerchantInfo, is accepted; any other id
        // leaves the binding unchanged and returns false.
        if (41 == variableId) {
            setMerchantInfo((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMerchantInfo(PaymentViewModel viewModel) {
        this.merchantInfo = viewModel;
        synchronized (this) {
            // Bit 0x10 appears in all four field masks, so a new view model re-registers and
            // refreshes every text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked casts hold because ids 0 to 3 are registered only with
                // ObservableField instances in executeBindings.
                return onTransferInAccChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onProjectAliasChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onTransferOutAccChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTransferInAccChanged(ObservableField<String> TransferInAcc, int fieldId) {
        // An ObservableField reports a change of its whole value with field id 0; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onProjectAliasChanged(ObservableField<String> ProjectAlias, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Works like OR: when the bit is clear it adds 2, when set it adds 0. For example,
                // 0x1 becomes 0x3, and 0x3 stays 0x3.
                mDirtyFlags += 0x2L - (mDirtyFlags & 0x2L);
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(ObservableField<String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTransferOutAccChanged(ObservableField<String> TransferOutAcc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Same OR-equivalent form for bit 0x8: 0x30 becomes 0x38, and 0x38 is unchanged.
                mDirtyFlags += 0x8L - (mDirtyFlags & 0x8L);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive while binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        PaymentViewModel viewModel = this.merchantInfo;
        String transferInAccGet;
        String projectAliasGet;
        String amountText;
        String transferOutAccGet;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelTransferInAcc = viewModel != null ? viewModel.toAccount : null;
                // Switches observation to the current field, or drops it when the view model or
                // field is null.
                updateRegistration(0, viewModelTransferInAcc);
                transferInAccGet = viewModelTransferInAcc != null ? viewModelTransferInAcc.get() : null;
            } else {
                transferInAccGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // The view model's remark field feeds the projectName view, and note, below, feeds
                // the amount view.
                ObservableField<String> viewModelProjectAlias = viewModel != null ? viewModel.remark : null;
                updateRegistration(1, viewModelProjectAlias);
                projectAliasGet = viewModelProjectAlias != null ? viewModelProjectAlias.get() : null;
            } else {
                projectAliasGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelAmount = viewModel != null ? viewModel.note : null;
                updateRegistration(2, viewModelAmount);
                String amountGet = viewModelAmount != null ? viewModelAmount.get() : null;
                // The rebuilt pattern takes two arguments: the note value and the USD string
                // resource.
                amountText = String.format(
                        TextUnscrambler.unscramble("",
                                (short) (RandomSource.nextInt() ^ 0x20da),
                                (short) (RandomSource.nextInt() ^ 0x6ffe)),
                        amountGet,
                        this.amount.getResources().getString(R.string.USD));
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelTransferOutAcc = viewModel != null ? viewModel.fromAccount : null;
                updateRegistration(3, viewModelTransferOutAcc);
                transferOutAccGet = viewModelTransferOutAcc != null ? viewModelTransferOutAcc.get() : null;
            } else {
                transferOutAccGet = null;
            }
        } else {
            transferOutAccGet = null;
            transferInAccGet = null;
            projectAliasGet = null;
            amountText = null;
        }
        // Each setter runs only when its bit was dirty, so untouched views keep their text.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.amount, amountText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.projectName, projectAliasGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.transferInAcc, transferInAccGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.transferOutAcc, transferOutAccGet);
        }
    }
}
