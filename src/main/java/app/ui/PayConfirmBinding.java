/*
 * Binds a payment confirmation layout to a view model: the account text, an amount line built from
 * two fields and a separator, an amount title resource, and an optional second field whose title,
 * content and separator line are shown or hidden together. Observable fields report changes
 * through onFieldChange, which sets one dirty bit per field; setViewModel and invalidateAll set
 * higher bits. executeBindings takes and clears the bits under the lock, reads only the fields
 * whose bits apply, re-registers their observers, then writes the affected views. The second-field
 * values come from static fields on BaseAndroidViewModel.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class PayConfirmBinding extends PayCreditCardConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists only the views without expressions; slots 0 to 6 hold the root and the bound views,
     * whose tags the constructor clears.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.text_payment_account_title, 7);
        viewIdToIndex.put(R.id.payment_account_seprate_line, 8);
        viewIdToIndex.put(R.id.payment_amount_seprate_line, 9);
        viewIdToIndex.put(R.id.button_pay_confirm, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 second-field title, 0x2 show flag, 0x4 account, 0x8 amount, 0x10 currency, 0x20
     * second-field content, 0x40 view model, 0x80 full invalidate. It starts with all bits set
     * until invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public PayConfirmBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: the root at 0, six bound views at 1 to 6 and four ids listed at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdToIndex));
    }

    private PayConfirmBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 6 is the number of observable local fields, matching slots 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[10]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentSecondFieldSeparatorLine.setTag(null);
        this.textPaymentAccount.setTag(null);
        this.textPaymentAmount.setTag(null);
        this.textPaymentAmountTitle.setTag(null);
        this.textPaymentSecondFieldContent.setTag(null);
        this.textPaymentSecondFieldTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced by 0x80; every
                // mask in executeBindings includes 0x80, e.g. 0x80 & 0xa3 is nonzero, so all views
                // refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of the view model variable
        if (7 == variableId) {
            setViewModel((BaseAndroidViewModel) variable);
        }
        else {
            // Other ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseAndroidViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 refreshes the account, amount and title views on the next pass, but not the
            // second-field views, because their mask 0xa3 lacks it.
            mDirtyFlags |= 0x40L;
        }
        // Lets listeners on this binding see the new view model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the change as
        // needing a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onSecondFieldTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowSecondFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPaymentAccountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPaymentAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPaymentCurrencyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSecondFieldContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSecondFieldTitleChanged(androidx.databinding.ObservableField<java.lang.String> SecondFieldTitle, int fieldId) {
        // Only fieldId 0, the whole-field change that ObservableField.set reports, sets a bit;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowSecondFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowSecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaymentAccountChanged(androidx.databinding.ObservableField<java.lang.String> PaymentAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaymentAmountChanged(androidx.databinding.ObservableField<java.lang.String> PaymentAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaymentCurrencyChanged(androidx.databinding.ObservableField<java.lang.String> PaymentCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldContentChanged(androidx.databinding.ObservableField<java.lang.String> SecondFieldContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Stays 0 unless a view model is present and bit 0x40 or 0x80 is set.
        long dirtyFlags = 0;
        int viewModelLayoutResId = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAndroidViewModel viewModel = this.viewModel;
        java.lang.String viewModelPaymentAccountGet = null;
        java.lang.String viewModelAmountString = null;

        // isShowSecondField is only read here; it is registered for changes in the 0xa3 block
        // below.
        if ((dirtyFlags & 0x80L) != 0) {
            // marks the visibility branch; no later check reads these bits
            if (ViewDataBinding.safeUnbox(BaseAndroidViewModel.isShowSecondField.get())) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // 0xdc is the union of the inner masks 0xc4, 0xd8 and 0xc0, so all view-model reads are
        // skipped when none of them applies.
        if ((dirtyFlags & 0xdcL) != 0) {
            // 0xc4 is the account bit 0x4 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelPaymentAccount = null;
                if (viewModel != null) {
                    // The account text is read from amountField.
                    viewModelPaymentAccount = viewModel.amountField;
                }
                // Registering at slot 2 sends later changes to onPaymentAccountChanged; a null
                // field drops any earlier registration.
                updateRegistration(2, viewModelPaymentAccount);
                if (viewModelPaymentAccount != null) {
                    viewModelPaymentAccountGet = viewModelPaymentAccount.get();
                }
            }
            // 0xd8 covers the amount 0x8 and currency 0x10 bits, which are always rebuilt together
            // because they form one string.
            if ((dirtyFlags & 0xd8L) != 0) {
                ObservableField<String> viewModelPaymentAmount = null;
                ObservableField<String> viewModelPaymentCurrency = null;
                if (viewModel != null) {
                    viewModelPaymentAmount = viewModel.referenceField;
                    viewModelPaymentCurrency = viewModel.remarksField;
                }
                updateRegistration(3, viewModelPaymentAmount);
                updateRegistration(4, viewModelPaymentCurrency);
                // A missing field leaves null, which string concatenation renders as the text
                // null.
                java.lang.String viewModelPaymentAmountGet = viewModelPaymentAmount != null ? viewModelPaymentAmount.get() : null;
                java.lang.String viewModelPaymentCurrencyGet = null;
                if (viewModelPaymentCurrency != null) {
                    viewModelPaymentCurrencyGet = viewModelPaymentCurrency.get();
                }
                // The separator comes from PairKeyDecoder with two seed-derived keys and is
                // rebuilt on every pass; e.g. amount "100" and currency "USD" give "100", then the
                // separator, then "USD".
                java.lang.String amountWithSeparator = viewModelPaymentAmountGet
                        + PairKeyDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0x2595), (short) (SeedSource.nextSeed() ^ 0x5712));
                viewModelAmountString = amountWithSeparator + viewModelPaymentCurrencyGet;
            }
            // Only bits 0x40 or 0x80 trigger this read; a null view model leaves the id at 0.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelLayoutResId = viewModel.getLayoutResId();
            }
        }
        // 0xa3 is title 0x1, show flag 0x2, content 0x20 and invalidate 0x80; the view-model bit
        // is absent because these fields are static.
        if ((dirtyFlags & 0xa3L) != 0) {
            // These observables are static, so the same objects are registered whichever view
            // model is bound.
            updateRegistration(0, BaseAndroidViewModel.paymentSecondFieldTitle);
            updateRegistration(1, BaseAndroidViewModel.isShowSecondField);
            updateRegistration(5, BaseAndroidViewModel.secondFieldContent);
            // The separator line, content and title all follow one flag; safeUnbox turns a null
            // flag into false, which hides them with GONE.
            this.paymentSecondFieldSeparatorLine.setVisibility(ViewDataBinding.safeUnbox(BaseAndroidViewModel.isShowSecondField.get()) ? View.VISIBLE : View.GONE);

            // de-obfuscate the format pattern
            short baseKey = (short) (MaskSource.nextMask() ^ -26575);
            // Character i of the pattern becomes code + ((2*baseKey + i*stepKey) ^ KEYS[i mod
            // length]), with both keys drawn from MaskSource each time this block runs.
            short stepKey = (short) (MaskSource.nextMask() ^ -25739);
            int[] formatCodes = new int["".length()];
            CharCursor formatCursor = new CharCursor("");
            int formatLength = 0;
            while (formatCursor.hasNext()) {
                int ch = formatCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                short key = KeyTable.KEYS[formatLength % KeyTable.KEYS.length];
                int mixed = (baseKey + baseKey + formatLength * stepKey) ^ key;
                formatCodes[formatLength] = mapper.toChar(mixed + code);
                formatLength++;
            }
            java.lang.String secondFieldContentFormat = new java.lang.String(formatCodes, 0, formatLength);

            // The pattern receives two arguments, the phone country code string and the
            // second-field content; String.format throws IllegalFormatException if the pattern
            // does not fit them.
            TextViewBindingAdapter.setText(this.textPaymentSecondFieldContent, String.format(secondFieldContentFormat, this.textPaymentSecondFieldContent.getResources().getString(R.string.phone_country_code), BaseAndroidViewModel.secondFieldContent.get()));
            this.textPaymentSecondFieldContent.setVisibility(ViewDataBinding.safeUnbox(BaseAndroidViewModel.isShowSecondField.get()) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.textPaymentSecondFieldTitle, BaseAndroidViewModel.paymentSecondFieldTitle.get());
            this.textPaymentSecondFieldTitle.setVisibility(ViewDataBinding.safeUnbox(BaseAndroidViewModel.isShowSecondField.get()) ? View.VISIBLE : View.GONE);
        }
        // Views are written only for bits seen in this pass, so an unchanged field keeps its
        // current text.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.textPaymentAccount, viewModelPaymentAccountGet);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            TextViewBindingAdapter.setText(this.textPaymentAmount, viewModelAmountString);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The int overload of setText treats the value as a string resource id.
            this.textPaymentAmountTitle.setText(viewModelLayoutResId);
        }
    }
}
