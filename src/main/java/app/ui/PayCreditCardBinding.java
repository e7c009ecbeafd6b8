/*
 * Connects the credit-card payment layout to a PayCreditCardViewModel through data binding. Eleven
 * observable fields of the view model are watched under local ids 0 to 10, and each change sets
 * one bit in dirtyFlags; setting the view model sets 0x800 and full invalidation sets 0x1000.
 * executeBindings takes and clears those bits, then reads only the fields whose own bit or a
 * global bit is set. It re-registers their observers and pushes the values into the views' text,
 * visibility, enabled state and colors. The payment amount edit text also feeds edits back through
 * an inverse binding listener.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kh.com.ucb.ebank.mobilebanking.R;

public class PayCreditCardBinding
extends FragmentPayCreditCardBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views without binding expressions to slots 11 to 28 of the array mapBindings
     * fills; slots 0 to 10 hold the root and the views that have expressions.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Installed on editPaymentAmount as its text watcher, so user edits flow back toward the view
     * model.
     */
    private InverseBindingListener paymentAmountWatcher;
    private final ConstraintLayout rootLayout;
    /**
     * Bits 0x1 to 0x400 mark single observable fields, 0x800 a new view model and 0x1000 a full
     * rebind; zero means nothing is pending.
     */
    private long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.total_amount_due_frame, 11);
        viewIdToIndex.put(R.id.current_bill_frame, 12);
        viewIdToIndex.put(R.id.txv_total_amount_due, 13);
        viewIdToIndex.put(R.id.horizontal_guideLine, 14);
        viewIdToIndex.put(R.id.payment_content_frame, 15);
        viewIdToIndex.put(R.id.vertical_guideLine, 16);
        viewIdToIndex.put(R.id.txv_minimum_payment_due, 17);
        viewIdToIndex.put(R.id.txv_payment_due_date, 18);
        viewIdToIndex.put(R.id.payment_account_frame, 19);
        viewIdToIndex.put(R.id.text_payment_account_title, 20);
        viewIdToIndex.put(R.id.payment_account_seprate_line, 21);
        viewIdToIndex.put(R.id.constraint_payment_account_list, 22);
        viewIdToIndex.put(R.id.image_drop_down_payment_account, 23);
        viewIdToIndex.put(R.id.payment_amount_frame, 24);
        viewIdToIndex.put(R.id.text_payment_amount_title, 25);
        viewIdToIndex.put(R.id.payment_amount_underline, 26);
        viewIdToIndex.put(R.id.full_amount_button, 27);
        viewIdToIndex.put(R.id.minimum_amount_button, 28);
    }

    public PayCreditCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 29 is the total number of view slots the layout needs, indexes 0 to 28.
        this(dataBindingComponent, view, PayCreditCardBinding.mapBindings(dataBindingComponent, view, 29, includedLayouts, viewIdToIndex));
    }

    private PayCreditCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // 11 is the number of observable field slots, matching localFieldId 0 to 10 in
        // onFieldChange.
        super(dataBindingComponent, view, 11, (TextView)objectArray[6], (TextView)objectArray[7], (TextView)objectArray[5], (Button)objectArray[10], (ConstraintLayout)objectArray[22], (ConstraintLayout)objectArray[12], (EditText)objectArray[8], (LinearLayout)objectArray[27], (View)objectArray[14], (ImageView)objectArray[23], (LinearLayout)objectArray[28], (ConstraintLayout)objectArray[19], (View)objectArray[21], (ConstraintLayout)objectArray[24], (View)objectArray[26], (ConstraintLayout)objectArray[15], (TextView)objectArray[20], (TextView)objectArray[25], (TextView)objectArray[9], (TextView)objectArray[4], (ConstraintLayout)objectArray[11], (AppCompatTextView)objectArray[17], (TextView)objectArray[2], (TextView)objectArray[18], (TextView)objectArray[3], (TextView)objectArray[1], (TextView)objectArray[13], (View)objectArray[16]);
        this.paymentAmountWatcher = new TextInverseBindingListener3(this);
        this.dirtyFlags = -1L;
        // Clears the tags the layout used to mark bound views, so later lookups do not treat them
        // as binding markers.
        this.accountAvailableBalance.setTag(null);
        this.accountAvailableCurrency.setTag(null);
        this.accountAvailableTitle.setTag(null);
        this.buttonCreditCardPaymentNext.setTag(null);
        this.editPaymentAmount.setTag(null);
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        this.textViewCurrency.setTag(null);
        this.textViewPaymentAccount.setTag(null);
        this.txvMinimumPaymentDueAmount.setTag(null);
        this.txvPaymentDueDateContent.setTag(null);
        this.txvTotalAmount.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        this.setRootTag(view);
        // Replaces the -1 set above with the full-rebind bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x1000 is needed, since every mask in executeBindings includes it; all views
            // refresh and the text watcher is installed.
            this.dirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single field change, means a rebind is still pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        // 33 is the variable id for the view model; any other id is left unhandled and reported
        // with false.
        if (33 == variableId) {
            this.setViewModel((PayCreditCardViewModel)object);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setViewModel(PayCreditCardViewModel payCreditCardViewModel) {
        this.viewModel = payCreditCardViewModel;
        synchronized (this) {
            // 0x800 is in every mask that executeBindings checks, so a new view model refreshes
            // every bound view.
            this.dirtyFlags |= 0x800;
        }
        // Tells observers of this binding that variable 33 changed before the rebind is requested.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example
        // slot 7 is paymentAmount. Unknown slots return false, so no rebind is triggered.
        switch (localFieldId) {
            case 0: {
                return this.onNeedShowAvailableChanged((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onAvailableBalanceChanged((ObservableField)object, fieldId);
            }
            case 2: {
                return this.onPaymentAccountSelectedChanged((ObservableField)object, fieldId);
            }
            case 3: {
                return this.onCreditCardConditionPassChanged((ObservableField)object, fieldId);
            }
            case 4: {
                return this.onPaymentAccountContentChanged((ObservableField)object, fieldId);
            }
            case 5: {
                return this.onMinimumPaymentDueAmountChanged((ObservableField)object, fieldId);
            }
            case 6: {
                return this.onAvailableBalanceCurrencyChanged((ObservableField)object, fieldId);
            }
            case 7: {
                return this.onPaymentAmountChanged((ObservableField)object, fieldId);
            }
            case 8: {
                return this.onPaymentDueDateContentChanged((ObservableField)object, fieldId);
            }
            case 9: {
                return this.onTotalAmountChanged((ObservableField)object, fieldId);
            }
            case 10: {
                return this.onPaymentAmountCurrencyFocusChanged((ObservableField)object, fieldId);
            }
        }
        return false;
    }

    private boolean onNeedShowAvailableChanged(ObservableField<Boolean> observableField, int fieldId) {
        // fieldId 0 is the data binding id for a change of the whole field, which is what
        // ObservableField.set reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true after marking the bit asks the framework to schedule
                // executeBindings.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every handler follows the same pattern: slot k sets bit 1 << k, so slot 1 sets 0x2 and slot
     * 10 sets 0x400.
     */
    private boolean onAvailableBalanceChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPaymentAccountSelectedChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCreditCardConditionPassChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPaymentAccountContentChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onMinimumPaymentDueAmountChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvailableBalanceCurrencyChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onPaymentAmountChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onPaymentDueDateContentChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onTotalAmountChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onPaymentAmountCurrencyFocusChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // Takes the pending bits and clears them under the lock. A field that changes while
            // views are being updated then sets a fresh bit and causes another pass instead of
            // being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayCreditCardViewModel payCreditCardViewModel = this.viewModel;
        // 0 is View.VISIBLE, used unless needShowAvaliable reads false.
        int availableVisibility = 0;
        String availableBalance;
        int paymentAccountColor;
        boolean conditionPass;
        String paymentAccountContent;
        String minimumPaymentDue;
        String availableBalanceCurrency;
        String paymentAmount;
        String paymentDueDate;
        String totalAmountText;
        int currencyColor;
        // 0x1FFF covers all thirteen bits. If none is set, every value keeps its default below and
        // no view is touched, since each later check also fails.
        if ((0x1FFFL & l) != 0L) {
            // Each block runs when its own field bit or one of the global bits 0x800 and 0x1000 is
            // set; 0x1801 is the mask for needShowAvaliable.
            if ((l & 0x1801L) != 0L) {
                ObservableField<Boolean> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.needShowAvaliable : null;
                // Registering under slot 0 moves the observer to the current view model's field;
                // with a null view model the field is null and the slot is cleared.
                this.updateRegistration(0, observableField);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // hides the available-balance views.
                boolean needShow = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                l |= needShow ? 0x4000L : 0x2000L;
                if (!needShow) {
                    // 8 is View.GONE, which hides the three available-balance views and also frees
                    // their space.
                    availableVisibility = 8;
                }
            }
            if ((l & 0x1802L) != 0L) {
                ObservableField<String> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.avaliableBalance : null;
                this.updateRegistration(1, observableField);
                availableBalance = observableField != null ? observableField.get() : null;
            } else {
                availableBalance = null;
            }
            if ((l & 0x1804L) != 0L) {
                ObservableField<Boolean> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.paymentAccountIsSelected : null;
                this.updateRegistration(2, observableField);
                boolean selected = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                l |= selected ? 0x10000L : 0x8000L;
                // A selected payment account shows in blue; otherwise the text is gray.
                paymentAccountColor = selected
                        ? this.getColorFromResource(this.textViewPaymentAccount, R.color.blue_111D5C)
                        : this.getColorFromResource(this.textViewPaymentAccount, R.color.gray_CACACA);
            } else {
                paymentAccountColor = 0;
            }
            if ((l & 0x1808L) != 0L) {
                ObservableField<Boolean> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.isCreditCardPaymentConditionPass : null;
                this.updateRegistration(3, observableField);
                // Stays false when the view model or the value is null, which leaves the next
                // button disabled.
                conditionPass = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            } else {
                conditionPass = false;
            }
            if ((l & 0x1810L) != 0L) {
                ObservableField<String> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.paymentAccountContent : null;
                this.updateRegistration(4, observableField);
                paymentAccountContent = observableField != null ? observableField.get() : null;
            } else {
                paymentAccountContent = null;
            }
            if ((l & 0x1820L) != 0L) {
                ObservableField<String> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.minimumPaymentDueAmount : null;
                this.updateRegistration(5, observableField);
                minimumPaymentDue = observableField != null ? observableField.get() : null;
            } else {
                minimumPaymentDue = null;
            }
            if ((l & 0x1840L) != 0L) {
                ObservableField<String> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.avaliableBalanceCurrency : null;
                this.updateRegistration(6, observableField);
                availableBalanceCurrency = observableField != null ? observableField.get() : null;
            } else {
                availableBalanceCurrency = null;
            }
            if ((l & 0x1880L) != 0L) {
                ObservableField<String> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.paymentAmount : null;
                this.updateRegistration(7, observableField);
                paymentAmount = observableField != null ? observableField.get() : null;
            } else {
                paymentAmount = null;
            }
            if ((l & 0x1900L) != 0L) {
                ObservableField<String> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.paymentDueDateContent : null;
                this.updateRegistration(8, observableField);
                paymentDueDate = observableField != null ? observableField.get() : null;
            } else {
                paymentDueDate = null;
            }
            if ((l & 0x1A00L) != 0L) {
                ObservableField<String> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.totalAmount : null;
                this.updateRegistration(9, observableField);
                totalAmountText = observableField != null ? observableField.get() : null;
            } else {
                totalAmountText = null;
            }
            if ((l & 0x1C00L) != 0L) {
                ObservableField<Boolean> observableField = payCreditCardViewModel != null ? payCreditCardViewModel.isPaymentAmountCurrencyFocus : null;
                this.updateRegistration(10, observableField);
                boolean focused = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                l |= focused ? 0x40000L : 0x20000L;
                // Focus on the payment currency picks blue; otherwise gray_797979 is used.
                currencyColor = this.getColorFromResource(this.textViewCurrency, focused ? R.color.blue_111D5C : R.color.gray_797979);
            } else {
                currencyColor = 0;
            }
        } else {
            // Defaults for when no bit is set. None of them reaches a view, because each setter
            // below is guarded by a mask that also fails.
            currencyColor = 0;
            totalAmountText = null;
            paymentDueDate = null;
            availableBalance = null;
            paymentAccountColor = 0;
            conditionPass = false;
            paymentAccountContent = null;
            availableVisibility = 0;
            minimumPaymentDue = null;
            availableBalanceCurrency = null;
            paymentAmount = null;
        }
        // Each setter runs under the same mask as the block that computed its value, so a value
        // left null by a skipped block is never written. For example, with l = 0x2 only the
        // accountAvailableBalance text is set.
        if ((0x1802L & l) != 0L) {
            TextViewBindingAdapter.setText(this.accountAvailableBalance, availableBalance);
        }
        if ((0x1801L & l) != 0L) {
            // One visibility value drives the balance, its currency and its title together.
            this.accountAvailableBalance.setVisibility(availableVisibility);
            this.accountAvailableCurrency.setVisibility(availableVisibility);
            this.accountAvailableTitle.setVisibility(availableVisibility);
        }
        if ((0x1840L & l) != 0L) {
            TextViewBindingAdapter.setText(this.accountAvailableCurrency, availableBalanceCurrency);
        }
        if ((0x1808L & l) != 0L) {
            this.buttonCreditCardPaymentNext.setEnabled(conditionPass);
        }
        if ((0x1880L & l) != 0L) {
            TextViewBindingAdapter.setText(this.editPaymentAmount, paymentAmount);
        }
        if ((0x1000L & l) != 0L) {
            // Only a full rebind installs the watcher, so it is attached once rather than on every
            // field change.
            TextViewBindingAdapter.setTextWatcher(this.editPaymentAmount, null, null, null, this.paymentAmountWatcher);
        }
        if ((0x1C00L & l) != 0L) {
            this.textViewCurrency.setTextColor(currencyColor);
        }
        if ((0x1810L & l) != 0L) {
            TextViewBindingAdapter.setText(this.textViewPaymentAccount, paymentAccountContent);
        }
        // 6148 is 0x1804, the same mask as the paymentAccountIsSelected block that computed the
        // color.
        if ((l & 6148L) != 0L) {
            this.textViewPaymentAccount.setTextColor(paymentAccountColor);
        }
        if ((0x1820L & l) != 0L) {
            TextViewBindingAdapter.setText(this.txvMinimumPaymentDueAmount, minimumPaymentDue);
        }
        if ((0x1900L & l) != 0L) {
            TextViewBindingAdapter.setText(this.txvPaymentDueDateContent, paymentDueDate);
        }
        if ((l & 0x1A00L) != 0L) {
            TextViewBindingAdapter.setText(this.txvTotalAmount, totalAmountText);
        }
    }
}
