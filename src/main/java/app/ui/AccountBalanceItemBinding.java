/*
 * Binds one account-balance row layout to a BalanceAccountViewModel. The constructor resolves the
 * views through mapBindings. Five ObservableFields of the model are watched as field ids 0 to 4:
 * accountNumber, icon, loading, currencyText and accountName. A field change, a new view model or
 * a full invalidation sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected fields and writes
 * them into the texts, image and visibilities of the views. Bits 1, 2, 4, 8 and 16 stand for the
 * five fields, 32 for the view model and 64 for invalidateAll.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public class AccountBalanceItemBinding extends BalanceAccountViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Gives each listed view ID its slot in the 18-entry bindings array (slots 7 to 17). The lower
     * slots, with the root at 0, are not listed here.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewIdMap.put(R.id.headerLayout, 7);
        sViewIdMap.put(R.id.header_background, 8);
        sViewIdMap.put(R.id.itemLayout, 9);
        sViewIdMap.put(R.id.layoutContent, 10);
        sViewIdMap.put(R.id.openStatementLayout, 11);
        sViewIdMap.put(R.id.text_balance_recent_money, 12);
        sViewIdMap.put(R.id.viewMultiCurrency, 13);
        sViewIdMap.put(R.id.layoutMultiCurrencyList, 14);
        sViewIdMap.put(R.id.recyclerMultiCurrencyList, 15);
        sViewIdMap.put(R.id.viewMCYStack, 16);
        sViewIdMap.put(R.id.image_inactive_header, 17);
    }

    public AccountBalanceItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 18-slot array of views, which the private constructor then unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewIdMap));
    }

    private AccountBalanceItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, matching field ids 0
        // to 4 in onFieldChange. The casts fix which slot feeds each view of the parent, so slot
        // indices and sViewIdMap must change together.
        super(
                bindingComponent,
                root,
                5,
                (LinearLayout) bindings[6],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[17],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[14],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[11],
                (RecyclerView) bindings[15],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[12],
                (View) bindings[16],
                (ConstraintLayout) bindings[13]);

        // All bits set means hasPendingBindings is true from construction on; invalidateAll below
        // replaces this with the single full-refresh bit.
        mDirtyFlags = -1L;

        // Clears the tags on the bound views once they have been captured into fields.
        balanceItemMask.setTag(null);
        inactiveHeader.setTag(null);
        mainAccount.setTag(null);
        mainAccountAlias.setTag(null);
        mainAccountCurrency.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textAccountBalance.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so assigning it alone still covers
            // any field bits it overwrites and makes the next pass rewrite every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 41, the view model, is accepted; any other id returns false. A value of
        // the wrong type under id 41 fails the cast with a ClassCastException.
        boolean handled = true;

        if (41 == variableId) {
            setViewModel((BalanceAccountViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(BalanceAccountViewModel viewModel) {
        // Bit 32 makes executeBindings re-register all five fields against the new model.
        // notifyPropertyChanged(41) tells observers of this binding that the variable changed.
        this.mViewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int observableFieldId) {
        // fieldId is the slot passed to updateRegistration in executeBindings; observableFieldId
        // is the property that changed inside that field.
        switch (fieldId) {
            case 0:
                return onMainAccountChanged((ObservableField<String>) object, observableFieldId);
            case 1:
                return onCurrencyIconChanged((ObservableField<Drawable>) object, observableFieldId);
            case 2:
                return onInactiveChanged((ObservableField<Boolean>) object, observableFieldId);
            case 3:
                return onAccountBalanceChanged((ObservableField<String>) object, observableFieldId);
            case 4:
                return onMainAccountAliasChanged((ObservableField<String>) object, observableFieldId);
            default:
                return false;
        }
    }

    private boolean onMainAccountChanged(
            ObservableField<String> accountNumberField,
            int dirtyFlag) {
        // Only a whole-value change (property id 0) marks bit 1; any other property id returns
        // false, meaning nothing was invalidated. The four handlers below follow the same rule for
        // bits 2, 4, 8 and 16.
        if (dirtyFlag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onCurrencyIconChanged(
            ObservableField<Drawable> iconField,
            int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onInactiveChanged(
            ObservableField<Boolean> loadingField,
            int dirtyFlag) {
        // The loading field's bit 4 drives two visibility values, so one change here redraws three
        // views.
        if (dirtyFlag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onAccountBalanceChanged(
            ObservableField<String> currencyCodeField,
            int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onMainAccountAliasChanged(
            ObservableField<String> accountTypeField,
            int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long currentFlags;
        Drawable iconDrawable = null;
        String accountNumber = null;
        String accountName = null;
        String currencyCode = null;
        String balanceText = null;

        int progressVisibility = 0;
        int valueVisibility = 0;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and schedules another rebind.
            currentFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BalanceAccountViewModel model = this.mViewModel;

        // 127 covers all seven bits. Each inner mask is one field's own bit plus 32 and 64; for
        // example 97 = 1 + 32 + 64, so the account number is re-read on its own change, on a new
        // model or on a full refresh.
        if ((currentFlags & 127L) != 0L) {
            if ((currentFlags & 97L) != 0L) {
                ObservableField<String> field = model != null ? model.accountNumber : null;
                // updateRegistration moves the listener for slot 0 to the current model's field.
                // With a null model it is passed null, and the value stays null.
                updateRegistration(0, field);
                accountNumber = field != null ? field.get() : null;
            }

            if ((currentFlags & 98L) != 0L) {
                ObservableField<Drawable> field = model != null ? model.icon : null;
                updateRegistration(1, field);
                iconDrawable = field != null ? field.get() : null;
            }

            if ((currentFlags & 100L) != 0L) {
                ObservableField<Boolean> field = model != null ? model.loading : null;
                updateRegistration(2, field);

                // safeUnbox turns null into false, so a missing model or unset value gives
                // progressVisibility GONE and valueVisibility VISIBLE. With loading true,
                // balanceItemMask and inactiveHeader become VISIBLE and mainAccountCurrency
                // becomes GONE.
                boolean loading = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if ((currentFlags & 100L) != 0L) {
                    currentFlags |= loading ? 1024L : 512L;
                }

                progressVisibility = loading ? View.VISIBLE : View.GONE;

                if ((currentFlags & 100L) != 0L) {
                    currentFlags |= loading ? 128L : 256L;
                }

                valueVisibility = loading ? View.GONE : View.VISIBLE;
            }

            if ((currentFlags & 104L) != 0L) {
                ObservableField<String> field = model != null ? model.currencyText : null;
                updateRegistration(3, field);
                currencyCode = field != null ? field.get() : null;

                // The string resource is used as a format pattern with currencyCode as its only
                // argument, and it is re-read on every pass that hits mask 104.
                String format = textAccountBalance.getResources().getString(
                        R.string.text_account_balance_with_money);
                balanceText = String.format(format, currencyCode);
            }

            if ((currentFlags & 112L) != 0L) {
                ObservableField<String> field = model != null ? model.accountName : null;
                updateRegistration(4, field);
                accountName = field != null ? field.get() : null;
            }
        }

        // Views are written only for the bits taken. A change to accountName alone (bit 16)
        // therefore reaches just mainAccountAlias.
        if ((currentFlags & 100L) != 0L) {
            balanceItemMask.setVisibility(progressVisibility);
            inactiveHeader.setVisibility(progressVisibility);
            mainAccountCurrency.setVisibility(valueVisibility);
        }

        if ((currentFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(mainAccount, accountNumber);
        }

        if ((currentFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText(mainAccountAlias, accountName);
        }

        if ((currentFlags & 98L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mainAccountCurrency, iconDrawable);
        }

        if ((currentFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(textAccountBalance, balanceText);
        }
    }
}
