package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CreditCardBillBindingBase extends ViewDataBinding {
    public final ImageView arrowImg;
    public final RecyclerView billRecyclerView;
    public final ConstraintLayout currencyBillFrame;
    public final TextView termMessageText;
    public final View horizontalGuideLine;
    public final ImageView billIcon;
    public final ConstraintLayout nonCurrencyBillFrame;
    public final LinearLayout payNowFrame;
    public final ConstraintLayout paymentContentFrame;
    public final ConstraintLayout selectDateFrame;
    public final ConstraintLayout billSummaryFrame;
    public final View summaryDivider;
    public final ImageView totalAmountDueBg;
    public final ConstraintLayout amountDueFrame;
    public final TextView defaultMessageText;
    public final AppCompatTextView txvMinimumPaymentDue;
    public final TextView minimumPaymentDueAmountText;
    public final TextView txvNoRecord;
    public final TextView nonCurrentTotalAmountText;
    public final TextView txvNonCurrentTotalAmountDue;
    public final TextView openingBalanceAmountText;
    public final TextView openingBalanceLabel;
    public final TextView txvPaymentDueDate;
    public final TextView paymentDueDateText;
    public final AppCompatTextView txvPeriodsOfBill;
    public final TextView totalAmountText;
    public final TextView txvTotalAmountDue;
    public final View verticalGuideLine;
    protected CreditCardBillViewModel viewModel;

    protected CreditCardBillBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView arrowImg, RecyclerView billRecyclerView, ConstraintLayout currencyBillFrame, TextView termMessageText, View horizontalGuideLine, ImageView billIcon, ConstraintLayout nonCurrencyBillFrame, LinearLayout payNowFrame, ConstraintLayout paymentContentFrame, ConstraintLayout selectDateFrame, ConstraintLayout billSummaryFrame, View summaryDivider, ImageView totalAmountDueBg, ConstraintLayout amountDueFrame, TextView defaultMessageText, AppCompatTextView txvMinimumPaymentDue, TextView minimumPaymentDueAmountText, TextView txvNoRecord, TextView nonCurrentTotalAmountText, TextView txvNonCurrentTotalAmountDue, TextView openingBalanceAmountText, TextView openingBalanceLabel, TextView txvPaymentDueDate, TextView paymentDueDateText, AppCompatTextView txvPeriodsOfBill, TextView totalAmountText, TextView txvTotalAmountDue, View verticalGuideLine) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImg = arrowImg;
        this.billRecyclerView = billRecyclerView;
        this.currencyBillFrame = currencyBillFrame;
        this.termMessageText = termMessageText;
        this.horizontalGuideLine = horizontalGuideLine;
        this.billIcon = billIcon;
        this.nonCurrencyBillFrame = nonCurrencyBillFrame;
        this.payNowFrame = payNowFrame;
        this.paymentContentFrame = paymentContentFrame;
        this.selectDateFrame = selectDateFrame;
        this.billSummaryFrame = billSummaryFrame;
        this.summaryDivider = summaryDivider;
        this.totalAmountDueBg = totalAmountDueBg;
        this.amountDueFrame = amountDueFrame;
        this.defaultMessageText = defaultMessageText;
        this.txvMinimumPaymentDue = txvMinimumPaymentDue;
        this.minimumPaymentDueAmountText = minimumPaymentDueAmountText;
        this.txvNoRecord = txvNoRecord;
        this.nonCurrentTotalAmountText = nonCurrentTotalAmountText;
        this.txvNonCurrentTotalAmountDue = txvNonCurrentTotalAmountDue;
        this.openingBalanceAmountText = openingBalanceAmountText;
        this.openingBalanceLabel = openingBalanceLabel;
        this.txvPaymentDueDate = txvPaymentDueDate;
        this.paymentDueDateText = paymentDueDateText;
        this.txvPeriodsOfBill = txvPeriodsOfBill;
        this.totalAmountText = totalAmountText;
        this.txvTotalAmountDue = txvTotalAmountDue;
        this.verticalGuideLine = verticalGuideLine;
    }

    public abstract void setViewModel(CreditCardBillViewModel viewModel);
}
