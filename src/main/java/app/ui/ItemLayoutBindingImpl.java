/*
 * Binds a NewBalanceHeaderViewModel item to a balance row. Five ObservableFields of the item drive
 * four texts (transfer type, time, amount and date) and the visibility of a baseline view. Local
 * fields 0 to 4 each have a dirty bit (1, 2, 4, 8, 16); bit 32 means the item was replaced and bit
 * 64 means everything is invalid. Field callbacks and setItem only set bits and request a rebind.
 * executeBindings later takes and clears the flags under the lock, re-reads and re-registers each
 * field whose bits are set, and writes only the matching views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class ItemLayoutBindingImpl extends BalanceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views with no expressions go in slots 6 to 8 of the nine-slot array; slot 0 is the root and
     * slots 1 to 5 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * -1 counts every bit as dirty until invalidateAll replaces it with 64.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.itemLayout, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
    }

    public ItemLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, sViewsWithIds));
    }

    private ItemLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(dataBindingComponent, view, 5, (android.view.View) bindings[5], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);

        this.balanceDetailBaseline.setTag(null);
        this.dealDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyText.setTag(null);
        this.timeText.setTag(null);
        this.transferTypeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings (97, 98, 100, 104 and 112), so a full
            // invalidation refreshes all five views.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 41 is the binding id of the item variable; any other id is rejected with false.
        if (41 != variableId) return false;

        setItem((NewBalanceHeaderViewModel) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable NewBalanceHeaderViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 32 is also in every field mask, so a new item makes all five fields be re-read
            // and re-registered against it.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so 0 to 4 are transferType,
        // time, showLine, amount and date.
        switch (localFieldId) {
            case 0:
                return onTransferTypeChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onTimeChanged((androidx.databinding.ObservableField<String>) object, fieldId);

            case 2:
                return onShowLineChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);

            case 3:
                return onAmountChanged((androidx.databinding.ObservableField<String>) object, fieldId);

            case 4:
                return onDateChanged((androidx.databinding.ObservableField<String>) object, fieldId);

        }
        return false;
    }

    private boolean onTransferTypeChanged(ObservableField<String> observableField, int fieldID) {
        // Only fieldId 0, the field's own value change, marks the row dirty; false for other ids
        // means no rebind is needed.
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onTimeChanged(ObservableField<String> observableField, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onShowLineChanged(ObservableField<Boolean> observableField, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onAmountChanged(ObservableField<String> observableField, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onDateChanged(ObservableField<String> observableField, int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int lineVisibility;
        String transferType;
        String time;
        String amount;
        String date;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewBalanceHeaderViewModel viewModel = this.item;
        // 127 covers bits 1 to 64. When none is set, every value falls back to null or visible,
        // and no view is written below, because every write mask lies inside 127.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> transferTypeField = null;
                if (viewModel != null) {
                    transferTypeField = viewModel.transferType;
                }
                // Registering index 0 subscribes to the current field and drops any earlier one,
                // so an old item's field stops triggering this row; a null field just unregisters.
                updateRegistration(0, transferTypeField);
                if (transferTypeField != null) {
                    transferType = transferTypeField.get();
                } else {
                    transferType = null;
                }
            } else {
                transferType = null;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> timeField = null;
                if (viewModel != null) {
                    timeField = viewModel.time;
                }
                updateRegistration(1, timeField);
                if (timeField != null) {
                    time = timeField.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<Boolean> showLineField = null;
                if (viewModel != null) {
                    showLineField = viewModel.showLine;
                }
                updateRegistration(2, showLineField);
                // safeUnbox turns a null field or a null value into false, so a missing flag hides
                // the line.
                boolean safeUnbox = ViewDataBinding.safeUnbox(showLineField != null ? showLineField.get() : null);
                if ((dirtyFlags & 100) != 0) {
                    if (safeUnbox) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags = 128L | dirtyFlags;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE; for example, showLine false gives 8 and
                // the baseline leaves the layout.
                if (!safeUnbox) {
                    lineVisibility = 8;
                } else {
                    lineVisibility = 0;
                }
            } else {
                // This value is not applied, because the visibility write below checks the same
                // mask 100.
                lineVisibility = 0;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> amountField = null;
                if (viewModel != null) {
                    amountField = viewModel.amount;
                }
                updateRegistration(3, amountField);
                if (amountField != null) {
                    amount = amountField.get();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> dateField = null;
                if (viewModel != null) {
                    dateField = viewModel.date;
                }
                updateRegistration(4, dateField);
                if (dateField != null) {
                    date = dateField.get();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
        } else {
            transferType = null;
            time = null;
            amount = null;
            date = null;
            lineVisibility = 0;
        }
        // Each view is written only when its mask matches. For example, flags equal to 8 (amount
        // changed) match 104 but not 97, 98, 100 or 112, so only moneyText is set.
        if ((dirtyFlags & 100) != 0) {
            this.balanceDetailBaseline.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.dealDate, date);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, amount);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.transferTypeText, transferType);
        }
    }
}
