/*
 * Binds a funds-transfer layout to two view models, a TransferViewModel4 and a BalanceChecker,
 * using Android data binding's dirty-bit scheme. Each observable field read during a bind is
 * registered under a local id from 0 to 11, and a change to it sets bit 1 << id in mDirtyFlags.
 * The two setters set bits 12 and 13, and invalidateAll sets bit 14. requestRebind leads the
 * library to call executeBindings, which takes a snapshot of the flags, clears them under the
 * lock, rereads only the fields whose masks meet the snapshot and writes text, colors, visibility
 * and enabled state to the views. Text watchers are attached only on a full bind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Extends FastPaymentBinding, which declares the view fields and the two view-model fields that
 * this class assigns and reads.
 */
public class FundsTransferFrameBinding2 extends FastPaymentBinding {

    /**
     * There are no included sub-layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 14 to 32 of the bindings array; the static block at the end
     * fills it. Views without an entry are found by their binding tags, which the constructor then
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewIdsByKey = new SparseIntArray();
    /**
     * The layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Change listeners built around this binding and attached to the edit texts only when bit 14
     * is set in executeBindings.
     */
    private InverseBindingListener beneficiaryTextWatcher = new TextInverseListener(this);
    private InverseBindingListener transferAmountTextWatcher = new AccountTextListener(this);
    private InverseBindingListener transferInAccountTextWatcher = new TransferInAccountTextListener(this);
    private InverseBindingListener transferInAccountNameTextWatcher = new TextBindingListener8(this);
    /**
     * Pending work: bits 0 to 11 for observed fields by local id, 12 and 13 for the two setters,
     * 14 for a full bind. executeBindings ORs in higher bits to record which boolean branch it
     * took. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks root and fills a 33-slot array with the views, which the private
     * constructor hands to the superclass.
     */
    public FundsTransferFrameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewIdsByKey));
    }

    private FundsTransferFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many local field ids (0 to 11) this binding passes to
        // updateRegistration.
        super(bindingComponent, root, 12
                , (ConstraintLayout) bindings[14]
                , (Button) bindings[13]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[9]
                , (View) bindings[29]
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[31]
                , (ImageView) bindings[18]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[24]
                , (View) bindings[26]
                , (EditText) bindings[10]
                , (View) bindings[23]
                , (View) bindings[21]
                , (View) bindings[19]
                , (View) bindings[32]
        );
        this.mDirtyFlags = -1L;
        // Clears the binding tags the library used to find these views during mapBindings.
        this.confirmButton.setTag((Object) null);
        this.descriptionFrame.setTag((Object) null);
        this.beneficiaryEditText.setTag((Object) null);
        this.transferAmountEditText.setTag((Object) null);
        this.transferInAccountEditText.setTag((Object) null);
        this.transferAmountErrorView.setTag((Object) null);
        this.transferInAccountNameErrorView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.transferAmountErrorLine.setTag((Object) null);
        this.transferInAccountNameErrorLine.setTag((Object) null);
        this.amountHintText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.accountLabelText.setTag((Object) null);
        this.transferInAccountNameEditText.setTag((Object) null);
        // Links root back to this binding so the binding can later be found from the view.
        this.setRootTag(root);

        // Schedules the first full bind, which gives every view its starting values and attaches
        // the text watchers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 14 marks every binding as dirty
            this.mDirtyFlags = 16384L;
        }

        // This only requests a rebind; executeBindings runs afterwards in a separate pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a full-bind bit that has not been processed
            // yet.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 23 and 26 are handled. Any other id leaves all state unchanged and
        // returns false.
        if (23 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under id 23.
            this.setFastPaymentTransferViewModel((TransferViewModel4) variable);
        } else {
            if (26 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setFundsTransferFrameViewModel((BalanceChecker) variable);
        }
        return variableSet;
    }

    @Override
    public void setFastPaymentTransferViewModel(@Nullable TransferViewModel4 ViewModel) {
        // The field is assigned before the flag is set, so the bind that follows sees the new
        // object.
        this.fastPaymentTransferViewModel = ViewModel;
        synchronized (this) {
            // Bit 12 is in the mask of every TransferViewModel4 field block, so all eight are
            // reread and re-registered against the new object.
            this.mDirtyFlags |= 4096L;
        }

        // Notifies this binding's observers using the same id that setVariable checks, 23.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setFundsTransferFrameViewModel(@Nullable BalanceChecker ViewModel) {
        this.fundsTransferFrameViewModel = ViewModel;
        synchronized (this) {
            // Bit 13 is in every BalanceChecker mask (24584, 24608, 24832, 25600), so all four of
            // its fields are reread.
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each case
        // sets bit 1 << localFieldId. Unknown ids return false and nothing is rebound.
        switch (localFieldId) {
            case 0:
                return this.onTransferInAccountNameChanged((ObservableField) object, fieldId);
            case 1:
                return this.onTransferInAccountNameInputPassChanged((ObservableField) object, fieldId);
            case 2:
                return this.onTransferAmountCurrencyFocusChanged((ObservableField) object, fieldId);
            case 3:
                return this.onSelectedOtherDescriptionItemChanged((ObservableField) object, fieldId);
            case 4:
                return this.onTransferInBankChanged((ObservableField) object, fieldId);
            case 5:
                return this.onDescriptionContentChanged((ObservableField) object, fieldId);
            case 6:
                return this.onTransferInAccountChanged((ObservableField) object, fieldId);
            case 7:
                return this.onTransferAmountChanged((ObservableField) object, fieldId);
            case 8:
                return this.onOtherDescriptionContentChanged((ObservableField) object, fieldId);
            case 9:
                return this.onFastPaymentConditionPassChanged((ObservableField) object, fieldId);
            case 10:
                return this.onOtherDescriptionItemContentPassedChanged((ObservableField) object, fieldId);
            case 11:
                return this.onTransferInBankSelectedChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local id 0 is registered to accountName. Each handler reacts only to fieldId 0, the
     * whole-object notification. Other property ids return false and leave the flags alone;
     * returning true makes the base class request a rebind.
     */
    private boolean onTransferInAccountNameChanged(ObservableField<String> transferInAccountName, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 1, registered to isAccountNameValid; sets bit 2.
     */
    private boolean onTransferInAccountNameInputPassChanged(ObservableField<Boolean> isFastPaymentTransferInAccountNameInputPass, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 2, registered to showAmountHint; sets bit 4.
     */
    private boolean onTransferAmountCurrencyFocusChanged(ObservableField<Boolean> isTransferAmountCurrencyFocus, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 3, registered to the BalanceChecker field isChooseOther; sets bit 8.
     */
    private boolean onSelectedOtherDescriptionItemChanged(ObservableField<Boolean> isSelectedOtherDescriptionItem, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 4, registered to accountLabel; sets bit 16.
     */
    private boolean onTransferInBankChanged(ObservableField<String> transferInBank, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 5, registered to the BalanceChecker field descriptionContent; sets bit 32.
     */
    private boolean onDescriptionContentChanged(ObservableField<String> descriptionContent, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Local id 6, registered to transferInAccount; sets bit 64.
     */
    private boolean onTransferInAccountChanged(ObservableField<String> transferInAccount, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 7, registered to amountText; sets bit 128.
     */
    private boolean onTransferAmountChanged(ObservableField<String> transferAmount, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 8, registered to the BalanceChecker field amount; sets bit 256.
     */
    private boolean onOtherDescriptionContentChanged(ObservableField<String> otherDescriptionContent, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 9, registered to isSubmitEnabled; sets bit 512.
     */
    private boolean onFastPaymentConditionPassChanged(ObservableField<Boolean> isFastPaymentTransferConditionPass, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Local id 10, registered to the BalanceChecker field amountError; sets bit 1024.
     */
    private boolean onOtherDescriptionItemContentPassedChanged(ObservableField<Boolean> isPassedOtherDescriptionItemContent, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Local id 11, registered to hasSelectedAccount; sets bit 2048.
     */
    private boolean onTransferInBankSelectedChanged(ObservableField<Boolean> isTransferInBankSelected, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
        } else {
            changed = false;
        }

        return changed;
    }


    /**
     * Works from a snapshot of the flags. A change that arrives during the pass sets fresh bits
     * and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags before reading the view models means a field that changes
            // mid-pass sets a new bit for the next pass.
            this.mDirtyFlags = 0L;
        }

        // Local copies keep both view models fixed for the whole pass, even if a setter runs
        // meanwhile.
        TransferViewModel4 fastPaymentTransferViewModel = this.fastPaymentTransferViewModel;
        BalanceChecker fundsTransferFrameViewModel = this.fundsTransferFrameViewModel;
        // Defaults apply when a view model or field is null: null text, 0 (View.VISIBLE) for
        // visibilities, 0 for colors and false for enabled.
        String fastPaymentTransferViewModelSelectedOtherDescriptionItemValue = null;
        int fastPaymentTransferViewModelIsAccountNameValidVisibility = 0;
        int fastPaymentTransferViewModelShowAmountHintColor = 0;
        String fastPaymentTransferViewModelAccountLabelText = null;
        String fastPaymentTransferViewModelTransferInAccountValue = null;
        String fastPaymentTransferViewModelAmountTextValue = null;
        boolean fastPaymentTransferViewModelIsSubmitEnabledValue = false;
        int fastPaymentTransferViewModelHasSelectedAccountColor = 0;
        int fundsTransferFrameViewModelIsChooseOtherVisibility = 0;
        String fundsTransferFrameViewModelDescriptionContentValue = null;
        String fundsTransferFrameViewModelAmountValue = null;
        int fundsTransferFrameViewModelIsAmountErrorVisibility = 0;

        // Values read from the fast payment transfer view model
        if ((dirtyFlags & 23255L) != 0L) {
            // Each block's mask is 16384 | 4096 | (1 << id), so the field is reread on a full
            // bind, on a new view model or on its own change. Example: 20481 = 16384 + 4096 + 1
            // for id 0.
            if ((dirtyFlags & 20481L) != 0L) {
                ObservableField<String> fastPaymentTransferViewModelSelectedOtherDescriptionItem = null;
                if (fastPaymentTransferViewModel != null) {
                    fastPaymentTransferViewModelSelectedOtherDescriptionItem = fastPaymentTransferViewModel.accountName;
                }

                // updateRegistration moves the listener to the current field object, or drops it
                // when that object is null, so a replaced ObservableField stops triggering
                // rebinds.
                this.updateRegistration(0, fastPaymentTransferViewModelSelectedOtherDescriptionItem);
                if (fastPaymentTransferViewModelSelectedOtherDescriptionItem != null) {
                    fastPaymentTransferViewModelSelectedOtherDescriptionItemValue = fastPaymentTransferViewModelSelectedOtherDescriptionItem.get();
                }
            }

            // 20482 = 16384 + 4096 + 2, the mask for id 1.
            long accountNameValidDirty = dirtyFlags & 20482L;
            if (accountNameValidDirty != 0L) {
                ObservableField<Boolean> fastPaymentTransferViewModelIsAccountNameValid = null;
                if (fastPaymentTransferViewModel != null) {
                    fastPaymentTransferViewModelIsAccountNameValid = fastPaymentTransferViewModel.isAccountNameValid;
                }

                this.updateRegistration(1, fastPaymentTransferViewModelIsAccountNameValid);
                // safeUnbox turns a null Boolean into false, so a missing field counts as false.
                boolean fastPaymentTransferViewModelIsAccountNameValidValue = ViewDataBinding.safeUnbox(
                        fastPaymentTransferViewModelIsAccountNameValid != null ? fastPaymentTransferViewModelIsAccountNameValid.get() : null);

                if (accountNameValidDirty != 0L) {
                    if (fastPaymentTransferViewModelIsAccountNameValidValue) {
                        // The branch bits only record the outcome; the write below still tests
                        // 20482.
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }

                // The result is inverted: 8 (View.GONE) when the name is valid, 0 (View.VISIBLE)
                // otherwise. It drives the account-name error view and line.
                fastPaymentTransferViewModelIsAccountNameValidVisibility = fastPaymentTransferViewModelIsAccountNameValidValue ? 8 : 0;
            }

            // 20484 = 16384 + 4096 + 4, the mask for id 2.
            long showAmountHintDirty = dirtyFlags & 20484L;
            if (showAmountHintDirty != 0L) {
                ObservableField<Boolean> fastPaymentTransferViewModelIsShowAmountHint = null;
                if (fastPaymentTransferViewModel != null) {
                    fastPaymentTransferViewModelIsShowAmountHint = fastPaymentTransferViewModel.showAmountHint;
                }

                this.updateRegistration(2, fastPaymentTransferViewModelIsShowAmountHint);
                boolean fastPaymentTransferViewModelIsShowAmountHintValue = ViewDataBinding.safeUnbox(
                        fastPaymentTransferViewModelIsShowAmountHint != null ? fastPaymentTransferViewModelIsShowAmountHint.get() : null);

                if (showAmountHintDirty != 0L) {
                    if (fastPaymentTransferViewModelIsShowAmountHintValue) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }

                // The color is resolved through the target view's resources: true gives
                // blue_111D5C, while false or null gives gray_CACACA.
                fastPaymentTransferViewModelShowAmountHintColor = fastPaymentTransferViewModelIsShowAmountHintValue
                        ? getColorFromResource(this.amountHintText, R.color.blue_111D5C)
                        : getColorFromResource(this.amountHintText, R.color.gray_CACACA);
            }

            // 20496 = 16384 + 4096 + 16, the mask for id 4.
            if ((dirtyFlags & 20496L) != 0L) {
                ObservableField<String> fastPaymentTransferViewModelAccountLabel = null;
                if (fastPaymentTransferViewModel != null) {
                    fastPaymentTransferViewModelAccountLabel = fastPaymentTransferViewModel.accountLabel;
                }

                this.updateRegistration(4, fastPaymentTransferViewModelAccountLabel);
                if (fastPaymentTransferViewModelAccountLabel != null) {
                    fastPaymentTransferViewModelAccountLabelText = fastPaymentTransferViewModelAccountLabel.get();
                }
            }

            // 20544 = 16384 + 4096 + 64, the mask for id 6.
            if ((dirtyFlags & 20544L) != 0L) {
                ObservableField<String> fastPaymentTransferViewModelTransferInAccount = null;
                if (fastPaymentTransferViewModel != null) {
                    fastPaymentTransferViewModelTransferInAccount = fastPaymentTransferViewModel.transferInAccount;
                }

                this.updateRegistration(6, fastPaymentTransferViewModelTransferInAccount);
                if (fastPaymentTransferViewModelTransferInAccount != null) {
                    fastPaymentTransferViewModelTransferInAccountValue = fastPaymentTransferViewModelTransferInAccount.get();
                }
            }

            // 20608 = 16384 + 4096 + 128, the mask for id 7.
            if ((dirtyFlags & 20608L) != 0L) {
                ObservableField<String> fastPaymentTransferViewModelAmountText = null;
                if (fastPaymentTransferViewModel != null) {
                    fastPaymentTransferViewModelAmountText = fastPaymentTransferViewModel.amountText;
                }

                this.updateRegistration(7, fastPaymentTransferViewModelAmountText);
                if (fastPaymentTransferViewModelAmountText != null) {
                    fastPaymentTransferViewModelAmountTextValue = fastPaymentTransferViewModelAmountText.get();
                }
            }

            // 20992 = 16384 + 4096 + 512, the mask for id 9.
            if ((dirtyFlags & 20992L) != 0L) {
                ObservableField<Boolean> fastPaymentTransferViewModelIsSubmitEnabled = null;
                if (fastPaymentTransferViewModel != null) {
                    fastPaymentTransferViewModelIsSubmitEnabled = fastPaymentTransferViewModel.isSubmitEnabled;
                }

                this.updateRegistration(9, fastPaymentTransferViewModelIsSubmitEnabled);
                fastPaymentTransferViewModelIsSubmitEnabledValue = ViewDataBinding.safeUnbox(
                        fastPaymentTransferViewModelIsSubmitEnabled != null ? fastPaymentTransferViewModelIsSubmitEnabled.get() : null);
            }

            // 22528 = 16384 + 4096 + 2048, the mask for id 11.
            long hasSelectedAccountDirty = dirtyFlags & 22528L;
            if (hasSelectedAccountDirty != 0L) {
                ObservableField<Boolean> fastPaymentTransferViewModelHasSelectedAccount = null;
                if (fastPaymentTransferViewModel != null) {
                    fastPaymentTransferViewModelHasSelectedAccount = fastPaymentTransferViewModel.hasSelectedAccount;
                }

                this.updateRegistration(11, fastPaymentTransferViewModelHasSelectedAccount);
                boolean fastPaymentTransferViewModelHasSelectedAccountValue = ViewDataBinding.safeUnbox(
                        fastPaymentTransferViewModelHasSelectedAccount != null ? fastPaymentTransferViewModelHasSelectedAccount.get() : null);

                if (hasSelectedAccountDirty != 0L) {
                    if (fastPaymentTransferViewModelHasSelectedAccountValue) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                fastPaymentTransferViewModelHasSelectedAccountColor = fastPaymentTransferViewModelHasSelectedAccountValue
                        ? getColorFromResource(this.accountLabelText, R.color.blue_111D5C)
                        : getColorFromResource(this.accountLabelText, R.color.gray_CACACA);
            }
        }

        // Values read from the funds transfer frame view model
        if (25896L + dirtyFlags - (0x6528L | dirtyFlags) != 0L) {
            // The enclosing test equals dirtyFlags & 25896, because a + d - (a | d) = a & d, with
            // a = 0x6528 = 25896 = bits 14, 13, 10, 8, 5 and 3. Those bits are a full bind, a new
            // BalanceChecker or one of its four fields. Here 24584 = 16384 + 8192 + 8 covers id 3.
            long chooseOtherDirty = dirtyFlags & 24584L;
            if (chooseOtherDirty != 0L) {
                ObservableField<Boolean> fundsTransferFrameViewModelIsChooseOther = null;
                if (fundsTransferFrameViewModel != null) {
                    fundsTransferFrameViewModelIsChooseOther = fundsTransferFrameViewModel.isChooseOther;
                }

                this.updateRegistration(3, fundsTransferFrameViewModelIsChooseOther);
                boolean fundsTransferFrameViewModelIsChooseOtherValue = ViewDataBinding.safeUnbox(
                        fundsTransferFrameViewModelIsChooseOther != null ? fundsTransferFrameViewModelIsChooseOther.get() : null);

                if (chooseOtherDirty != 0L) {
                    if (fundsTransferFrameViewModelIsChooseOtherValue) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }

                // This one is not inverted: 0 (visible) when true, 8 (gone) when false or null. It
                // drives descriptionFrame.
                fundsTransferFrameViewModelIsChooseOtherVisibility = fundsTransferFrameViewModelIsChooseOtherValue ? 0 : 8;
            }

            // 24608 = 16384 + 8192 + 32, the mask for id 5.
            if ((dirtyFlags & 24608L) != 0L) {
                ObservableField<String> fundsTransferFrameViewModelDescriptionContent = null;
                if (fundsTransferFrameViewModel != null) {
                    fundsTransferFrameViewModelDescriptionContent = fundsTransferFrameViewModel.descriptionContent;
                }

                this.updateRegistration(5, fundsTransferFrameViewModelDescriptionContent);
                if (fundsTransferFrameViewModelDescriptionContent != null) {
                    fundsTransferFrameViewModelDescriptionContentValue = fundsTransferFrameViewModelDescriptionContent.get();
                }
            }

            // 24832 = 16384 + 8192 + 256, the mask for id 8.
            if ((dirtyFlags & 24832L) != 0L) {
                ObservableField<String> fundsTransferFrameViewModelAmount = null;
                if (fundsTransferFrameViewModel != null) {
                    fundsTransferFrameViewModelAmount = fundsTransferFrameViewModel.amount;
                }

                this.updateRegistration(8, fundsTransferFrameViewModelAmount);
                if (fundsTransferFrameViewModelAmount != null) {
                    fundsTransferFrameViewModelAmountValue = fundsTransferFrameViewModelAmount.get();
                }
            }

            // 25600 = 16384 + 8192 + 1024, the mask for id 10.
            long amountErrorDirty = dirtyFlags & 25600L;
            if (amountErrorDirty != 0L) {
                ObservableField<Boolean> fundsTransferFrameViewModelAmountError = null;
                if (fundsTransferFrameViewModel != null) {
                    fundsTransferFrameViewModelAmountError = fundsTransferFrameViewModel.amountError;
                }

                this.updateRegistration(10, fundsTransferFrameViewModelAmountError);
                boolean fundsTransferFrameViewModelIsAmountErrorValue = ViewDataBinding.safeUnbox(
                        fundsTransferFrameViewModelAmountError != null ? fundsTransferFrameViewModelAmountError.get() : null);

                if (amountErrorDirty != 0L) {
                    if (fundsTransferFrameViewModelIsAmountErrorValue) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }

                // The amount error view and line are gone when amountError is true, and shown when
                // it is false or null.
                fundsTransferFrameViewModelIsAmountErrorVisibility = fundsTransferFrameViewModelIsAmountErrorValue ? 8 : 0;
            }
        }

        // Each write repeats the mask of its read block, so a view is touched only when its source
        // was reread in this pass.
        if ((dirtyFlags & 20992L) != 0L) {
            this.confirmButton.setEnabled(fastPaymentTransferViewModelIsSubmitEnabledValue);
        }

        if ((dirtyFlags & 24584L) != 0L) {
            this.descriptionFrame.setVisibility(fundsTransferFrameViewModelIsChooseOtherVisibility);
        }

        if ((dirtyFlags & 20608L) != 0L) {
            // beneficiaryEditText is fed from amountText. TextViewBindingAdapter.setText skips the
            // write when the text is unchanged, so the cursor stays put while the user types.
            TextViewBindingAdapter.setText(this.beneficiaryEditText, fastPaymentTransferViewModelAmountTextValue);
        }

        if ((dirtyFlags & 16384L) != 0L) {
            // The watchers rely on no view-model value, so attaching them once per full bind is
            // enough. The last argument is the listener run after each text change.
            TextViewBindingAdapter.setTextWatcher(this.beneficiaryEditText, null, null, null, this.beneficiaryTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.transferAmountEditText, null, null, null, this.transferAmountTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.transferInAccountEditText, null, null, null, this.transferInAccountTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.transferInAccountNameEditText, null, null, null, this.transferInAccountNameTextWatcher);
        }

        if ((dirtyFlags & 20544L) != 0L) {
            // transferAmountEditText is fed from transferInAccount (id 6).
            TextViewBindingAdapter.setText(this.transferAmountEditText, fastPaymentTransferViewModelTransferInAccountValue);
        }

        if ((dirtyFlags & 20481L) != 0L) {
            // transferInAccountEditText is fed from accountName (id 0).
            TextViewBindingAdapter.setText(this.transferInAccountEditText, fastPaymentTransferViewModelSelectedOtherDescriptionItemValue);
        }

        if ((dirtyFlags & 25600L) != 0L) {
            // The error view and its underline share one visibility value, so they appear and
            // disappear together.
            this.transferAmountErrorView.setVisibility(fundsTransferFrameViewModelIsAmountErrorVisibility);
            this.transferAmountErrorLine.setVisibility(fundsTransferFrameViewModelIsAmountErrorVisibility);
        }

        if ((dirtyFlags & 20482L) != 0L) {
            // Driven by isAccountNameValid (id 1) through the inverted visibility computed above.
            this.transferInAccountNameErrorView.setVisibility(fastPaymentTransferViewModelIsAccountNameValidVisibility);
            this.transferInAccountNameErrorLine.setVisibility(fastPaymentTransferViewModelIsAccountNameValidVisibility);
        }

        if ((dirtyFlags & 20484L) != 0L) {
            // Driven by showAmountHint (id 2).
            this.amountHintText.setTextColor(fastPaymentTransferViewModelShowAmountHintColor);
        }

        if ((dirtyFlags & 24608L) != 0L) {
            // descriptionText is fed from the BalanceChecker field descriptionContent (id 5).
            TextViewBindingAdapter.setText(this.descriptionText, fundsTransferFrameViewModelDescriptionContentValue);
        }

        if ((dirtyFlags & 20496L) != 0L) {
            // The label text comes from accountLabel (id 4) and its color from hasSelectedAccount
            // (id 11), so either can change without rereading the other.
            TextViewBindingAdapter.setText(this.accountLabelText, fastPaymentTransferViewModelAccountLabelText);
        }

        if ((dirtyFlags & 22528L) != 0L) {
            this.accountLabelText.setTextColor(fastPaymentTransferViewModelHasSelectedAccountColor);
        }

        if ((dirtyFlags & 24832L) != 0L) {
            // transferInAccountNameEditText is fed from the BalanceChecker field amount (id 8).
            TextViewBindingAdapter.setText(this.transferInAccountNameEditText, fundsTransferFrameViewModelAmountValue);
        }
    }

    static {
        // Slot numbers must match the casts in the private constructor. For example,
        // description_frame goes to 27, which is cast to ConstraintLayout from bindings[27].
        sViewIdsByKey.put(R.id.beneficiary_party_frame, 14);
        sViewIdsByKey.put(R.id.text_beneficiary_party, 15);
        sViewIdsByKey.put(R.id.text_transfer_in_bank_title, 16);
        sViewIdsByKey.put(R.id.list_transfer_in_bank, 17);
        sViewIdsByKey.put(R.id.image_drop_down_transfer_in_bank, 18);
        sViewIdsByKey.put(R.id.transfer_in_bank_underline, 19);
        sViewIdsByKey.put(R.id.text_transfer_in_account, 20);
        sViewIdsByKey.put(R.id.transfer_in_account_underline, 21);
        sViewIdsByKey.put(R.id.text_transfer_in_account_name, 22);
        sViewIdsByKey.put(R.id.transfer_in_account_name_underline, 23);
        sViewIdsByKey.put(R.id.transfer_amount_frame, 24);
        sViewIdsByKey.put(R.id.text_transfer_amount_title, 25);
        sViewIdsByKey.put(R.id.transfer_amount_underline, 26);
        sViewIdsByKey.put(R.id.description_frame, 27);
        sViewIdsByKey.put(R.id.text_description_title, 28);
        sViewIdsByKey.put(R.id.description_seprate_line, 29);
        sViewIdsByKey.put(R.id.constraint_transfer_description_list, 30);
        sViewIdsByKey.put(R.id.image_drop_down_description, 31);
        sViewIdsByKey.put(R.id.transfer_input_seprate_line, 32);
    }
}
