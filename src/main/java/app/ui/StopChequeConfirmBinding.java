/*
 * Data-binding class for a stop-cheque confirmation layout whose root is a ScrollView. It maps 23
 * views from the inflated tree, observes the view model's transaction LiveData and writes six
 * TextViews. Changes are recorded as bits in mDirtyFlags: 0x1 for the LiveData value, 0x2 for the
 * view model and 0x4 for a full invalidation. setViewModel, invalidateAll and onFieldChange only
 * set bits, and executeBindings later reads and clears them under a lock and rebuilds the texts.
 * The fee text comes from a formatter method found by reflection, combined with the charge
 * currency.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData;

public class StopChequeConfirmBinding extends ChequeStopConfirmBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to their slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so any check before the constructor runs sees pending work.
     * invalidateAll then narrows the value to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView rootScroll;

    public StopChequeConfirmBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills 23 slots: index 0 is the root, 1 to 6 are the tagged text views, and 7
        // to 22 are the views listed in sViewsWithIds.
        this(component, view, StopChequeConfirmBinding.mapBindings(component, view, 23, StopChequeConfirmBinding.sIncludes, StopChequeConfirmBinding.sViewsWithIds));
    }

    private StopChequeConfirmBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The base constructor takes the array entries in its own parameter order, not in index
        // order. The 1 is the number of observed local fields, which matches the single LiveData
        // registered at index 0 in executeBindings.
        super(bindingComponent, root, 1, (Button) array[22], (Guideline) array[8], (Guideline) array[7], (TextView) array[5], (TextView) array[17], (TextView) array[3], (TextView) array[13], (TextView) array[21], (TextView) array[2], (TextView) array[11], (TextView) array[1], (TextView) array[9], (TextView) array[6], (TextView) array[19], (TextView) array[4], (TextView) array[15], (View) array[18], (View) array[14], (View) array[12], (View) array[10], (View) array[20], (View) array[16]);
        rootScroll = (ScrollView) array[0];
        // The binding tags written by the layout are cleared once the views are captured, which
        // frees the views' tag for other use.
        rootScroll.setTag(null);
        textChargedAccount.setTag(null);
        textChequeNumber.setTag(null);
        textCurrentAccount.setTag(null);
        textDrawerName.setTag(null);
        textFee.setTag(null);
        textStopChequeReason.setTag(null);
        // Attaches this binding to the root so it can be found from the root view later.
        setRootTag(root);
        // Schedules the first executeBindings, so the texts are filled with null values even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any earlier bits. 4 alone still passes the
            // mask of 7 in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 41 is routed to setViewModel. Any other id returns false to report that
        // this binding does not handle it.
        if (41 == n) {
            setViewModel((StopChequeViewModel3) o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StopChequeViewModel3 object) {
        this.viewModel = object;
        synchronized (this) {
            // Bit 0x2 marks a view model change. notifyPropertyChanged(41) tells observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object o, int n2) {
        // Local field 0 is the transaction LiveData registered in executeBindings, and no other
        // field index is used.
        switch (n) {
            default:
                return false;
            case 0:
                return this.onTransferDataChanged((MutableLiveData) o, n2);
        }
    }

    private boolean onTransferDataChanged(MutableLiveData<StopChequeApplyTransferData> mutableLiveData, int n) {
        // Only change id 0, meaning the whole value changed, sets bit 0x1. Other ids return false,
        // so the base class requests no rebind for them.
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            long mDirtyFlags;
            synchronized (this) {
                // The flags are copied and cleared inside the lock, so a change that arrives
                // during this pass sets new bits and triggers another pass instead of being lost.
                mDirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            final StopChequeViewModel3 viewModel = this.viewModel;
            // This equals mDirtyFlags & 7. For example, with flags 5: -1 - 5 is ~5 and -1 - 7 is
            // ~7, their OR is ~(5 & 7), and -1 minus that gives 5.
            long dirtyBits = -1L - (-1L - mDirtyFlags | -1L - 7L);
            String chargeAccount = null;
            Object fee = null;
            String feeText;
            String chequeNumber;
            String currentAccountText;
            String reasonName;
            String drawerName;
            // Any of the three bits rebuilds every text; no single view is updated on its own.
            if (dirtyBits != 0L) {
                MutableLiveData<StopChequeApplyTransferData> transactionData;
                if (viewModel != null) {
                    transactionData = viewModel.getTransactionData();
                } else {
                    transactionData = null;
                }
                // Registering at index 0 on every pass replaces any LiveData observed before.
                // Swapping the view model moves observation to the new model's LiveData, and null
                // stops observing.
                this.updateLiveDataRegistration(0, transactionData);
                StopChequeApplyTransferData stopChequeApplyTransferData;
                if (transactionData != null) {
                    // getValue returns null until the LiveData receives a value, and that case
                    // takes the all-null branch below.
                    stopChequeApplyTransferData = transactionData.getValue();
                } else {
                    stopChequeApplyTransferData = null;
                }
                String currentCurrency;
                String currentAccount;
                String chargeCurrency;
                if (stopChequeApplyTransferData != null) {
                    chequeNumber = stopChequeApplyTransferData.getChequeNumber();
                    fee = stopChequeApplyTransferData.getFee();
                    currentCurrency = stopChequeApplyTransferData.getCurrentCurrency();
                    currentAccount = stopChequeApplyTransferData.getCurrentAccount();
                    chargeCurrency = stopChequeApplyTransferData.getChargeCurrency();
                    reasonName = stopChequeApplyTransferData.getReasonName();
                    drawerName = stopChequeApplyTransferData.getDrawerName();
                    chargeAccount = stopChequeApplyTransferData.getChargeAccount();
                } else {
                    // With no data, every text is null, and fee also stays null, so the formatter
                    // below receives null.
                    chargeAccount = null;
                    chequeNumber = null;
                    currentCurrency = null;
                    currentAccount = null;
                    chargeCurrency = null;
                    reasonName = null;
                    drawerName = null;
                }
                // the fee is formatted by a static method looked up through obfuscated names
                int classSeed = SeedHolder.getSeedInt();
                short classKey = (short) (~-20533 & classSeed | ~classSeed & ~0x5034);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    short shift = KeyTable.shifts[classLength % KeyTable.shifts.length];
                    // (k & k) + (k | k) equals k + k, so doubledKey is twice classKey.
                    int doubledKey = (classKey & classKey) + (classKey | classKey);
                    // (a & b) + (a | b) equals a + b, so offset is doubledKey plus the current
                    // index.
                    int offset = (doubledKey & classLength) + (doubledKey | classLength);
                    // (s | o) & (~s | ~o) equals s XOR o, so each output value is the input value
                    // plus shift XOR offset.
                    classChars[classLength] = codec.fromValue(((shift | offset) & (~shift | ~offset)) + value);
                    int carry = 1;
                    // The carry loop adds 1 using XOR and AND. For example, 3 becomes 2 with carry
                    // 2, then 0 with carry 4, then 4.
                    while (carry != 0) {
                        int sum = classLength ^ carry;
                        carry = (classLength & carry) << 1;
                        classLength = sum;
                    }
                }
                // Class.forName throws ClassNotFoundException if the rebuilt name does not
                // resolve. The outer catch rethrows it unchanged.
                Class<?> formatterClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parameterTypes = new Class[1];
                int parameterSeed = SeedSource.getSeedInt();
                short parameterKey = (short) (~3724 & parameterSeed | ~parameterSeed & 0xe8c);
                int[] parameterChars = new int["".length()];
                CodePointReader parameterReader = new CodePointReader("");
                int parameterLength = 0;
                while (parameterReader.hasNext()) {
                    int codePoint = parameterReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = (parameterKey & parameterKey) + (parameterKey | parameterKey);
                    int carry = parameterLength;
                    // This carry loop adds parameterLength to twice parameterKey, so each
                    // character is shifted by twice the key plus its index.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    parameterChars[parameterLength] = codec.fromValue(value - offset);
                    int increment = 1;
                    while (increment != 0) {
                        int sum = parameterLength ^ increment;
                        increment = (parameterLength & increment) << 1;
                        parameterLength = sum;
                    }
                }
                // The single parameter type the formatter method must declare for
                // getDeclaredMethod to find it.
                parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                // The two format arguments, in the order text_amount_with_currency uses them: the
                // formatted fee, then the charge currency.
                final Object[] array = new Object[2];
                Object[] feeArgs = {fee};
                int methodSeed = SeedProvider.getSeedInt();
                Method formatMethod = formatterClass.getDeclaredMethod(StringDecoder.decode("", (short) (~-8639 & methodSeed | ~methodSeed & ~0x21be)), parameterTypes);
                Object formattedFee;
                try {
                    // Needed so a non-public method can be invoked.
                    formatMethod.setAccessible(true);
                    // The receiver is null, so the method must be static; an instance method would
                    // fail here.
                    formattedFee = formatMethod.invoke(null, feeArgs);
                } catch (InvocationTargetException e) {
                    // Rethrows the formatter's own exception instead of the reflection wrapper.
                    // The outer catch passes it on through sneakyThrow.
                    throw e.getCause();
                }
                // The cast requires the formatter to return a String.
                array[0] = (String) formattedFee;
                array[1] = chargeCurrency;
                // Fills the account template with the account first and the currency second.
                currentAccountText = String.format(this.textCurrentAccount.getResources().getString(R.string.text_account_with_currency), currentAccount, currentCurrency);
                feeText = String.format(this.textFee.getResources().getString(R.string.text_amount_with_currency), array);
            } else {
                // These nulls are never written, because the same condition guards the setText
                // calls below.
                feeText = null;
                chequeNumber = null;
                currentAccountText = null;
                reasonName = null;
                drawerName = null;
            }
            // Texts are written only when at least one dirty bit was set, so an empty pass leaves
            // the views untouched.
            if (dirtyBits != 0L) {
                TextViewBindingAdapter.setText(this.textChargedAccount, chargeAccount);
                TextViewBindingAdapter.setText(this.textChequeNumber, chequeNumber);
                TextViewBindingAdapter.setText(this.textCurrentAccount, currentAccountText);
                TextViewBindingAdapter.setText(this.textDrawerName, drawerName);
                TextViewBindingAdapter.setText(this.textFee, feeText);
                TextViewBindingAdapter.setText(this.textStopChequeReason, reasonName);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflection steps, such as NoSuchMethodException,
            // leave executeBindings, which cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as it is. The
     * RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        sIncludes = null;
        // Holds the views that carry no binding expression. Each value is that view's slot in the
        // mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start_42, 7);
        sViewsWithIds.put(R.id.guide_end_42, 8);
        sViewsWithIds.put(R.id.tv_drawer_name_title, 9);
        sViewsWithIds.put(R.id.view_drawer_name, 10);
        sViewsWithIds.put(R.id.tv_current_account_title, 11);
        sViewsWithIds.put(R.id.view_current_account, 12);
        sViewsWithIds.put(R.id.tv_cheque_number_title, 13);
        sViewsWithIds.put(R.id.view_cheque_number, 14);
        sViewsWithIds.put(R.id.tv_stop_cheque_reason_title, 15);
        sViewsWithIds.put(R.id.view_stop_cheque_reason, 16);
        sViewsWithIds.put(R.id.tv_charged_account_title, 17);
        sViewsWithIds.put(R.id.view_charged_account, 18);
        sViewsWithIds.put(R.id.tv_fee_title, 19);
        sViewsWithIds.put(R.id.view_fee, 20);
        sViewsWithIds.put(R.id.tv_condition, 21);
        sViewsWithIds.put(R.id.button_transfer_confirm, 22);
    }
}
