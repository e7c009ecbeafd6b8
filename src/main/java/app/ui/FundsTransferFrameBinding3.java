/*
 * Data binding for a funds-transfer form that keeps four views in step with two bound models. A
 * beneficiary model drives the description input's visibility. A transfer model drives the next
 * button's enabled state and the visibility of two warning texts. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and updates just the views whose masks they hit. Bit 64 marks everything dirty and is part
 * of every mask.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class FundsTransferFrameBinding3 extends FragmentUcbTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 is the root, and
     * slots 1 to 4 are the other views the constructor casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView_title_beneficiary_title_frame, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.textView_title_beneficiary_party, 7);
        sViewsWithIds.put(R.id.button_favorite, 8);
        sViewsWithIds.put(R.id.edit_receiver_account, 9);
        sViewsWithIds.put(R.id.view_divider_amount, 10);
        sViewsWithIds.put(R.id.editor_transfer_amount, 11);
        sViewsWithIds.put(R.id.edit_description, 12);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 1 over-limit field, 2 insufficient-balance field, 4 transfer-allowed field, 8
     * choose-other field, 16 beneficiary model, 32 transfer model, 64 everything. Read and written
     * under the instance lock.
     */
    private long mDirtyFlags;

    public FundsTransferFrameBinding3(DataBindingComponent bindingComponent, View root) {
        // Asks for 13 slots, which covers the highest index, 12, used by the private constructor's
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FundsTransferFrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of local observable-field slots, matching ids 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (TextView) bindings[8], (Button) bindings[4], (AccountSpinner) bindings[12], (EditLayout) bindings[3], (EditLayout) bindings[9], (AmountInputField) bindings[11], (Guideline) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (ConstraintLayout) bindings[5], (View) bindings[10]);
        this.mDirtyFlags = -1;
        this.nextButton.setTag(null);
        this.descriptionInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceWarningText.setTag(null);
        this.minimalWarningText.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with bit 64 so the first executeBindings pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 64 alone already satisfies every mask tested in
            // executeBindings.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 26 takes the beneficiary model and id 40 the transfer model. Any other id
        // returns false, which tells the caller this binding has no such variable.
        if (26 == variableId) {
            setBeneficiaryModel((BalanceChecker) variable);
        } else if (40 != variableId) {
            return false;
        } else {
            setTransferModel((TransferViewModel5) variable);
        }
        return true;
    }

    @Override
    public void setBeneficiaryModel(BalanceChecker beneficiaryModel) {
        this.beneficiaryModel = beneficiaryModel;
        synchronized (this) {
            // Bit 16 is part of mask 88 only, so a new beneficiary model refreshes just the
            // description visibility.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTransferModel(TransferViewModel5 transferModel) {
        this.transferModel = transferModel;
        synchronized (this) {
            // Bit 32 is in masks 97, 98 and 100, so a new transfer model re-reads all three of its
            // fields and updates the button and both warnings.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 over-limit, 1
        // insufficient balance, 2 transfer allowed, 3 choose other.
        switch (localFieldId) {
            case 0:
                return onOverLimitChanged((ObservableField) object, fieldId);
            case 1:
                return onInsufficientBalanceChanged((ObservableField) object, fieldId);
            case 2:
                return onTransferAllowedChanged((ObservableField) object, fieldId);
            case 3:
                return onChooseOtherChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onOverLimitChanged(ObservableField<Boolean> observableField, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the bit. Returning false for other ids
        // requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onInsufficientBalanceChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTransferAllowedChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChooseOtherChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        long dirtyFlags3;
        int minimalWarningVisibility = 0;
        int balanceWarningVisibility = 0;
        boolean isTransferAllowed = false;
        // Takes the bits and clears them under one lock. A change that arrives during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BalanceChecker beneficiaryModel = this.beneficiaryModel;
        TransferViewModel5 transferModel2 = this.transferModel;
        int descriptionVisibility = 0;
        // Mask 88 is bits 8, 16 and 64, so it runs when the choose-other value, the beneficiary
        // model or everything is dirty.
        if ((88 & dirtyFlags) != 0) {
            ObservableField<Boolean> isChooseOtherField = beneficiaryModel != null ? beneficiaryModel.isChooseOther : null;
            // Re-registering every pass moves the change listener to the current model's field
            // when the model is swapped, or drops it when the model or field is null.
            updateRegistration(3, isChooseOtherField);
            // A null model, null field or null value unboxes to false, which hides the
            // description.
            boolean isChooseOther = ViewDataBinding.safeUnbox(isChooseOtherField != null ? isChooseOtherField.get() : null);
            if ((dirtyFlags & 88) != 0) {
                if (isChooseOther) {
                    dirtyFlags3 = dirtyFlags | 1024;
                } else {
                    dirtyFlags3 = dirtyFlags | 512;
                }
                dirtyFlags = dirtyFlags3;
            }
            if (isChooseOther) {
                // 0 and 8 are View.VISIBLE and View.GONE. The description shows only while
                // choose-other is true.
                descriptionVisibility = 0;
            } else {
                descriptionVisibility = 8;
            }
        }
        // Mask 103 is the union of the three transfer-field masks below: 97 for over-limit, 98 for
        // insufficient balance and 100 for transfer allowed. Each shares bits 32 and 64 and adds
        // its own field bit.
        if ((103 & dirtyFlags) != 0) {
            boolean isInsufficientBalance = false;
            boolean isOverLimit = false;
            if ((97 & dirtyFlags) != 0) {
                ObservableField<Boolean> isOverLimitField = transferModel2 != null ? transferModel2.isOverLimit : null;
                updateRegistration(0, isOverLimitField);
                isOverLimit = ViewDataBinding.safeUnbox(isOverLimitField != null ? isOverLimitField.get() : null);
                if ((dirtyFlags & 97) != 0) {
                    if (isOverLimit) {
                        dirtyFlags2 = dirtyFlags | 4096;
                    } else {
                        dirtyFlags2 = dirtyFlags | 2048;
                    }
                    dirtyFlags = dirtyFlags2;
                }
                // The minimal-warning text is visible only while the over-limit field is true, and
                // is gone when the field or model is null.
                if (isOverLimit) {
                    minimalWarningVisibility = 0;
                } else {
                    minimalWarningVisibility = 8;
                }
            }
            if ((98 & dirtyFlags) != 0) {
                ObservableField<Boolean> isInsufficientBalanceField = transferModel2 != null ? transferModel2.isInsufficientBalance : null;
                updateRegistration(1, isInsufficientBalanceField);
                isInsufficientBalance = ViewDataBinding.safeUnbox(isInsufficientBalanceField != null ? isInsufficientBalanceField.get() : null);
                if ((dirtyFlags & 98) != 0) {
                    if (isInsufficientBalance) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // The balance-warning text mirrors the insufficient-balance field in the same way.
                if (isInsufficientBalance) {
                    balanceWarningVisibility = 0;
                } else {
                    balanceWarningVisibility = 8;
                }
            }
            if ((100 & dirtyFlags) != 0) {
                ObservableField<Boolean> isTransferAllowedField = transferModel2 != null ? transferModel2.isTransferAllowed : null;
                updateRegistration(2, isTransferAllowedField);
                // With a null model or field this stays false, so the next button ends up
                // disabled.
                isTransferAllowed = ViewDataBinding.safeUnbox(isTransferAllowedField != null ? isTransferAllowedField.get() : null);
            }
        }
        // Views are written only for masks that were dirty. For example, flags of just 2 touch
        // only the balance-warning text, because 2 matches 98 but not 97, 100 or 88.
        if ((100 & dirtyFlags) != 0) {
            this.nextButton.setEnabled(isTransferAllowed);
        }
        if ((88 & dirtyFlags) != 0) {
            this.descriptionInput.setVisibility(descriptionVisibility);
        }
        if ((98 & dirtyFlags) != 0) {
            this.balanceWarningText.setVisibility(balanceWarningVisibility);
        }
        if ((97 & dirtyFlags) != 0) {
            this.minimalWarningText.setVisibility(minimalWarningVisibility);
        }
    }
}
