/*
 * Binds the views of a credit-card bill screen to a CreditCardBillViewModel through Android data
 * binding. The constructor finds 29 views in the layout, clears their tags and marks everything
 * dirty. Each observable field of the view model reports changes through onFieldChange, which sets
 * one bit per field in dirtyFlags. executeBindings then takes and clears those bits under the lock
 * and updates only the views whose bits were set. Bit 0x100 marks a new view model and bit 0x200 a
 * full rebind, and every field's mask includes both, so either one refreshes all views.
 */
package app.ui;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardBillBindingImpl
extends CreditCardBillBindingBase {
    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that carry no binding expression to their slots, 16 to 28, in the
     * array that mapBindings fills; these views are found by id rather than by a binding tag.
     */
    private static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x200
     * before any bind runs.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array, kept here because the base class takes no root parameter.
     */
    private final ConstraintLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        includedLayouts = null;
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.txv_periods_of_bill, 16);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.select_date_frame, 17);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.arrow_img, 18);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.total_amount_due_bg, 19);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.txv_non_current_total_amount_due, 20);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.txv_total_amount_due, 21);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.horizontal_guideLine, 22);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.payment_content_frame, 23);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.vertical_guideLine, 24);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.txv_minimum_payment_due, 25);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.txv_payment_due_date, 26);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.pay_now_frame, 27);
        app.ui.CreditCardBillBindingImpl.viewIndexes.put(R.id.txv_no_record, 28);
    }

    public CreditCardBillBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 29 is the total slot count, so indexes 0 to 28 are valid, which covers the highest entry
        // in viewIndexes.
        this(dataBindingComponent, view, CreditCardBillBindingImpl.mapBindings(dataBindingComponent, view, 29, includedLayouts, viewIndexes));
    }

    private CreditCardBillBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // The 8 is the number of observable fields this binding may register, ids 0 to 7, matching
        // the cases in onFieldChange. The array indexes must line up with the order of the base
        // constructor's parameters; a wrong index gives a ClassCastException or binds the wrong
        // view.
        super(dataBindingComponent, view, 8, (ImageView)objectArray[18], (RecyclerView)objectArray[14], (ConstraintLayout)objectArray[7], (TextView)objectArray[2], (View)objectArray[22], (ImageView)objectArray[13], (ConstraintLayout)objectArray[5], (LinearLayout)objectArray[27], (ConstraintLayout)objectArray[23], (ConstraintLayout)objectArray[17], (ConstraintLayout)objectArray[1], (View)objectArray[3], (ImageView)objectArray[19], (ConstraintLayout)objectArray[4], (TextView)objectArray[15], (AppCompatTextView)objectArray[25], (TextView)objectArray[9], (TextView)objectArray[28], (TextView)objectArray[6], (TextView)objectArray[20], (TextView)objectArray[12], (TextView)objectArray[11], (TextView)objectArray[26], (TextView)objectArray[10], (AppCompatTextView)objectArray[16], (TextView)objectArray[8], (TextView)objectArray[21], (View)objectArray[24]);
        // Clears the binding tags that mapBindings used to locate the bound views; views found
        // only by id are not touched.
        super.billRecyclerView.setTag(null);
        super.currencyBillFrame.setTag(null);
        super.termMessageText.setTag(null);
        super.billIcon.setTag(null);
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        super.nonCurrencyBillFrame.setTag(null);
        super.billSummaryFrame.setTag(null);
        super.summaryDivider.setTag(null);
        super.amountDueFrame.setTag(null);
        super.defaultMessageText.setTag(null);
        super.minimumPaymentDueAmountText.setTag(null);
        super.nonCurrentTotalAmountText.setTag(null);
        super.openingBalanceAmountText.setTag(null);
        super.openingBalanceLabel.setTag(null);
        super.paymentDueDateText.setTag(null);
        super.totalAmountText.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        this.setRootTag(view);
        // Schedules the first full bind; until then no view shows view-model data.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x200 alone lies inside every mask in executeBindings, so
            // it is enough to refresh every view.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting for executeBindings to consume it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // 14 is the id of the viewModel variable, the same id notified in setViewModel; any other
        // id returns false so the caller knows this binding does not own that variable.
        if (14 == n) {
            this.setViewModel((CreditCardBillViewModel)object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CreditCardBillViewModel creditCardBillViewModel) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.viewModel = creditCardBillViewModel;
        synchronized (this) {
            long l = this.dirtyFlags | 0x100L;
            this.dirtyFlags = l;
        }
        // Tells property observers that viewModel changed, then requestRebind schedules
        // executeBindings, where bit 0x100 makes every field re-register against the new model.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // n is the registration id given to updateRegistration in executeBindings. Case 0 has no
        // body of its own, so it leaves the switch and reaches the call to
        // onShowDefaultViewChanged after it; the default case returns first, so only id 0 gets
        // there.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onMinimumPaymentDueChanged((ObservableField)object, n2);
            }
            case 6: {
                return this.onOpeningBalanceChanged((ObservableField)object, n2);
            }
            case 5: {
                return this.onDefaultMessageChanged((ObservableField)object, n2);
            }
            case 4: {
                return this.onTotalAmountChanged((ObservableField)object, n2);
            }
            case 3: {
                return this.onTermMessageChanged((ObservableField)object, n2);
            }
            case 2: {
                return this.onPaymentDueDateChanged((ObservableField)object, n2);
            }
            case 1: {
                return this.onCurrencyBillInfoChanged((ObservableField)object, n2);
            }
            case 0: 
        }
        return this.onShowDefaultViewChanged((ObservableField)object, n2);
    }

    /**
     * Sets bit 0x1, which executeBindings tests with mask 769 to redo the visibility of the
     * default message and content views.
     */
    private boolean onShowDefaultViewChanged(ObservableField<Boolean> observableField, int n) {
        // ObservableField.set reports property id 0, so only a whole-field change marks the
        // binding dirty; any other id returns false and leaves the flags alone.
        if (n == 0) {
            synchronized (this) {
                long l = this.dirtyFlags | 1L;
                this.dirtyFlags = l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, tested with mask 770 to switch between the currency and non-currency bill
     * frames.
     */
    private boolean onCurrencyBillInfoChanged(ObservableField<Boolean> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                long l = this.dirtyFlags | 2L;
                this.dirtyFlags = l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, tested with mask 772 to rewrite paymentDueDateText.
     */
    private boolean onPaymentDueDateChanged(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                long l = this.dirtyFlags | 4L;
                this.dirtyFlags = l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, tested with mask 776 to rewrite termMessageText.
     */
    private boolean onTermMessageChanged(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                long l = this.dirtyFlags | 8L;
                this.dirtyFlags = l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, tested with mask 784 to rewrite both total-amount texts.
     */
    private boolean onTotalAmountChanged(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                long l = this.dirtyFlags | 16L;
                this.dirtyFlags = l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, tested with mask 800 to rewrite defaultMessageText.
     */
    private boolean onDefaultMessageChanged(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                long l = this.dirtyFlags | 32L;
                this.dirtyFlags = l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40, tested with mask 832 to rewrite openingBalanceAmountText.
     */
    private boolean onOpeningBalanceChanged(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                long l = this.dirtyFlags | 64L;
                this.dirtyFlags = l;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80, tested with mask 896 to rewrite minimumPaymentDueAmountText.
     */
    private boolean onMinimumPaymentDueChanged(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                long l = this.dirtyFlags | 0x80L;
                this.dirtyFlags = l;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads view-model values for each dirty group, then applies them. Visibility values are View
     * constants: 0 is VISIBLE and 8 is GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a change that arrives during the bind sets
        // new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreditCardBillViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        int nonCurrencyVisibility;
        int defaultViewVisibility;
        int currencyVisibility;
        String paymentDueDateContent;
        String termMessage;
        String totalAmount;
        String defaultMessage;
        String openingBalanceAmount;
        String minimumPaymentDueAmount;
        // 1023 covers all ten bits. When none is set, the defaults below are used, and no view is
        // touched because every later mask test also fails.
        if ((dirtyFlags & 1023L) != 0L) {
            // 769 is 0x301: the canPay bit, the view-model bit and the full-rebind bit.
            long showDefaultViewDirty = dirtyFlags & 769L;
            // Starts as GONE and becomes VISIBLE only when isSelected is false.
            nonCurrencyVisibility = 8;
            if (showDefaultViewDirty != 0L) {
                // A null view model gives a null field, and safeUnbox turns the missing value into
                // false.
                ObservableField<Boolean> isShowDefaultViewField = viewModel != null ? viewModel.canPay : null;
                // Points registration 0 at the current model's canPay field so that its later
                // changes come back to onFieldChange as id 0.
                this.updateRegistration(0, isShowDefaultViewField);
                boolean showDefaultView = ViewDataBinding.safeUnbox(isShowDefaultViewField != null ? isShowDefaultViewField.get() : null);
                if (showDefaultViewDirty != 0L) {
                    dirtyFlags |= showDefaultView ? 32768L : 16384L;
                }
                // Example: canPay true gives the default message VISIBLE and the content views
                // GONE; false gives the default message GONE and the content views VISIBLE.
                defaultViewVisibility = showDefaultView ? 0 : 8;
                if ((dirtyFlags & 769L) != 0L) {
                    dirtyFlags |= !showDefaultView ? 131072L : 65536L;
                }
                if (showDefaultView) {
                    contentVisibility = 8;
                }
            } else {
                // These values are never applied, because the same mask is tested again before any
                // view is touched.
                defaultViewVisibility = 0;
                contentVisibility = 0;
            }
            // Example: isSelected true shows currencyBillFrame and leaves nonCurrencyBillFrame
            // GONE; false does the reverse.
            long currencyBillInfoDirty = dirtyFlags & 770L;
            if (currencyBillInfoDirty != 0L) {
                ObservableField<Boolean> isCurrencyBillInfoField = viewModel != null ? viewModel.isSelected : null;
                this.updateRegistration(1, isCurrencyBillInfoField);
                boolean currencyBillInfo = ViewDataBinding.safeUnbox(isCurrencyBillInfoField != null ? isCurrencyBillInfoField.get() : null);
                if (currencyBillInfoDirty != 0L) {
                    dirtyFlags |= currencyBillInfo ? 10240L : 5120L;
                }
                currencyVisibility = currencyBillInfo ? 0 : 8;
                if (!currencyBillInfo) {
                    nonCurrencyVisibility = 0;
                }
            } else {
                currencyVisibility = 0;
                nonCurrencyVisibility = 0;
            }
            if ((dirtyFlags & 772L) != 0L) {
                // Each text group follows the same pattern: register the field under its id, then
                // read it. A null model or a null field leaves the text null.
                ObservableField<String> paymentDueDateField = viewModel != null ? viewModel.dueDateText : null;
                this.updateRegistration(2, paymentDueDateField);
                paymentDueDateContent = paymentDueDateField != null ? paymentDueDateField.get() : null;
            } else {
                paymentDueDateContent = null;
            }
            if ((dirtyFlags & 776L) != 0L) {
                // The text for termMessageText comes from dateText.
                ObservableField<String> termMessageField = viewModel != null ? viewModel.dateText : null;
                this.updateRegistration(3, termMessageField);
                termMessage = termMessageField != null ? termMessageField.get() : null;
            } else {
                termMessage = null;
            }
            if ((dirtyFlags & 784L) != 0L) {
                ObservableField<String> totalAmountField = viewModel != null ? viewModel.amountText : null;
                this.updateRegistration(4, totalAmountField);
                totalAmount = totalAmountField != null ? totalAmountField.get() : null;
            } else {
                totalAmount = null;
            }
            if ((dirtyFlags & 800L) != 0L) {
                // The text for defaultMessageText comes from accountNumber.
                ObservableField<String> defaultMessageField = viewModel != null ? viewModel.accountNumber : null;
                this.updateRegistration(5, defaultMessageField);
                defaultMessage = defaultMessageField != null ? defaultMessageField.get() : null;
            } else {
                defaultMessage = null;
            }
            if ((dirtyFlags & 832L) != 0L) {
                ObservableField<String> openingBalanceField = viewModel != null ? viewModel.openingBalanceText : null;
                this.updateRegistration(6, openingBalanceField);
                openingBalanceAmount = openingBalanceField != null ? openingBalanceField.get() : null;
            } else {
                openingBalanceAmount = null;
            }
            if ((dirtyFlags & 896L) != 0L) {
                ObservableField<String> minimumPaymentDueField = viewModel != null ? viewModel.minPaymentText : null;
                this.updateRegistration(7, minimumPaymentDueField);
                minimumPaymentDueAmount = minimumPaymentDueField != null ? minimumPaymentDueField.get() : null;
            } else {
                minimumPaymentDueAmount = null;
            }
        } else {
            currencyVisibility = 0;
            defaultViewVisibility = 0;
            nonCurrencyVisibility = 0;
            minimumPaymentDueAmount = null;
            totalAmount = null;
            defaultMessage = null;
            contentVisibility = 0;
            termMessage = null;
            openingBalanceAmount = null;
            paymentDueDateContent = null;
        }
        // Views are written only for the groups whose bits were set, so an unchanged field never
        // resets its views.
        if ((dirtyFlags & 769L) != 0L) {
            this.billRecyclerView.setVisibility(contentVisibility);
            this.billIcon.setVisibility(contentVisibility);
            this.billSummaryFrame.setVisibility(contentVisibility);
            this.summaryDivider.setVisibility(contentVisibility);
            this.amountDueFrame.setVisibility(contentVisibility);
            this.defaultMessageText.setVisibility(defaultViewVisibility);
            this.openingBalanceAmountText.setVisibility(contentVisibility);
            this.openingBalanceLabel.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 770L) != 0L) {
            this.currencyBillFrame.setVisibility(currencyVisibility);
            this.nonCurrencyBillFrame.setVisibility(nonCurrencyVisibility);
        }
        if ((dirtyFlags & 776L) != 0L) {
            TextViewBindingAdapter.setText(this.termMessageText, termMessage);
        }
        if ((dirtyFlags & 800L) != 0L) {
            TextViewBindingAdapter.setText(this.defaultMessageText, defaultMessage);
        }
        if ((dirtyFlags & 896L) != 0L) {
            TextViewBindingAdapter.setText(this.minimumPaymentDueAmountText, minimumPaymentDueAmount);
        }
        if ((dirtyFlags & 784L) != 0L) {
            // One value, amountText, fills both the non-current and the current total texts.
            TextViewBindingAdapter.setText(this.nonCurrentTotalAmountText, totalAmount);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmount);
        }
        if ((dirtyFlags & 832L) != 0L) {
            TextViewBindingAdapter.setText(this.openingBalanceAmountText, openingBalanceAmount);
        }
        if ((dirtyFlags & 772L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentDueDateText, paymentDueDateContent);
        }
    }
}
