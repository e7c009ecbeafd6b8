/*
 * Exposes the views of the fragment_pay_credit_card layout as typed fields and carries the
 * PayCreditCardViewModel that the layout's expressions read. Callers obtain it through inflate or
 * bind and then supply a model with setViewModel. getViewModel only returns the stored field, so
 * it gives null until a model has been assigned. The bound views include one Button, one EditText,
 * two LinearLayout containers, several ConstraintLayout frames, plain View lines and guides, and
 * TextViews for titles and values.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentPayCreditCardBinding extends ViewDataBinding {
    public final TextView accountAvailableBalance;

    public final TextView accountAvailableCurrency;

    public final TextView accountAvailableTitle;

    /**
     * The only Button among the bound views.
     */
    public final Button buttonCreditCardPaymentNext;

    public final ConstraintLayout constraintPaymentAccountList;

    public final ConstraintLayout currentBillFrame;

    /**
     * The only EditText among the bound views, so it is the one place here where the user can
     * type.
     */
    public final EditText editPaymentAmount;

    /**
     * A LinearLayout container rather than a Button; minimumAmountButton is the same kind of view,
     * so click handling is set on the container itself.
     */
    public final LinearLayout fullAmountButton;

    /**
     * Typed as plain View, so it offers no guideline-specific API; verticalGuideLine is typed the
     * same way.
     */
    public final View horizontalGuideLine;

    public final ImageView imageDropDownPaymentAccount;

    public final LinearLayout minimumAmountButton;

    public final ConstraintLayout paymentAccountFrame;

    public final View paymentAccountSeprateLine;

    public final ConstraintLayout paymentAmountFrame;

    public final View paymentAmountUnderline;

    public final ConstraintLayout paymentContentFrame;

    public final TextView textPaymentAccountTitle;

    public final TextView textPaymentAmountTitle;

    public final TextView textViewCurrency;

    public final TextView textViewPaymentAccount;

    public final ConstraintLayout totalAmountDueFrame;

    /**
     * The only AppCompatTextView here; every other text field is a plain TextView.
     */
    public final AppCompatTextView txvMinimumPaymentDue;

    public final TextView txvMinimumPaymentDueAmount;

    public final TextView txvPaymentDueDate;

    public final TextView txvPaymentDueDateContent;

    public final TextView txvTotalAmount;

    public final TextView txvTotalAmountDue;

    public final View verticalGuideLine;

    @Bindable
    protected PayCreditCardViewModel viewModel;

    /**
     * Receives the views in one fixed parameter order and stores each in the field of the same
     * name; swapping two parameters of the same type would compile but bind the wrong views.
     */
    protected FragmentPayCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountAvailableBalance, TextView accountAvailableCurrency, TextView accountAvailableTitle, Button buttonCreditCardPaymentNext, ConstraintLayout constraintPaymentAccountList, ConstraintLayout currentBillFrame, EditText editPaymentAmount, LinearLayout fullAmountButton, View horizontalGuideLine, ImageView imageDropDownPaymentAccount, LinearLayout minimumAmountButton, ConstraintLayout paymentAccountFrame, View paymentAccountSeprateLine, ConstraintLayout paymentAmountFrame, View paymentAmountUnderline, ConstraintLayout paymentContentFrame, TextView textPaymentAccountTitle, TextView textPaymentAmountTitle, TextView textViewCurrency, TextView textViewPaymentAccount, ConstraintLayout totalAmountDueFrame, AppCompatTextView txvMinimumPaymentDue, TextView txvMinimumPaymentDueAmount, TextView txvPaymentDueDate, TextView txvPaymentDueDateContent, TextView txvTotalAmount, TextView txvTotalAmountDue, View verticalGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountAvailableBalance = accountAvailableBalance;
        this.accountAvailableCurrency = accountAvailableCurrency;
        this.accountAvailableTitle = accountAvailableTitle;
        this.buttonCreditCardPaymentNext = buttonCreditCardPaymentNext;
        this.constraintPaymentAccountList = constraintPaymentAccountList;
        this.currentBillFrame = currentBillFrame;
        this.editPaymentAmount = editPaymentAmount;
        this.fullAmountButton = fullAmountButton;
        this.horizontalGuideLine = horizontalGuideLine;
        this.imageDropDownPaymentAccount = imageDropDownPaymentAccount;
        this.minimumAmountButton = minimumAmountButton;
        this.paymentAccountFrame = paymentAccountFrame;
        this.paymentAccountSeprateLine = paymentAccountSeprateLine;
        this.paymentAmountFrame = paymentAmountFrame;
        this.paymentAmountUnderline = paymentAmountUnderline;
        this.paymentContentFrame = paymentContentFrame;
        this.textPaymentAccountTitle = textPaymentAccountTitle;
        this.textPaymentAmountTitle = textPaymentAmountTitle;
        this.textViewCurrency = textViewCurrency;
        this.textViewPaymentAccount = textViewPaymentAccount;
        this.totalAmountDueFrame = totalAmountDueFrame;
        this.txvMinimumPaymentDue = txvMinimumPaymentDue;
        this.txvMinimumPaymentDueAmount = txvMinimumPaymentDueAmount;
        this.txvPaymentDueDate = txvPaymentDueDate;
        this.txvPaymentDueDateContent = txvPaymentDueDateContent;
        this.txvTotalAmount = txvTotalAmount;
        this.txvTotalAmountDue = txvTotalAmountDue;
        this.verticalGuideLine = verticalGuideLine;
    }

    /**
     * Returns the stored field directly, with no check, so callers must handle null before
     * setViewModel has run.
     */
    public PayCreditCardViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete subclass; callers use it, not the protected field, to supply the
     * model.
     */
    public abstract void setViewModel(PayCreditCardViewModel viewModel);

    /**
     * Inflates under root and attaches only when attachToRoot is true, using the default binding
     * component.
     */
    public static FragmentPayCreditCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own binding component; inflateInternal returns the binding
     * typed by the return type.
     */
    @Deprecated
    public static FragmentPayCreditCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_credit_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view is created detached.
     */
    public static FragmentPayCreditCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayCreditCardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false for attach give a root view with no parent layout parameters.
        return ViewDataBinding.<FragmentPayCreditCardBinding>inflateInternal(inflater, R.layout.fragment_pay_credit_card, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from fragment_pay_credit_card.
     */
    public static FragmentPayCreditCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayCreditCardBinding bind(View view, Object bindingComponent) {
        // The cast narrows the ViewDataBinding that bind returns; a binding of another type fails
        // here with ClassCastException.
        return (FragmentPayCreditCardBinding) bind(bindingComponent, view, R.layout.fragment_pay_credit_card);
    }
}
