/*
 * Data-binding contract for the UCB transfer fragment layout. It holds typed references to its
 * views and two bindable models, a transfer model and a beneficiary model. A generated subclass
 * supplies the setters. Static inflate and bindView overloads create or attach the binding, and
 * each non-deprecated overload passes the default binding component to its deprecated twin.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Data-binding contract for fragment_ucb_transfer.xml.
 */
public abstract class FragmentUcbTransferBinding extends ViewDataBinding {
    /**
     * Bindable model fields are written only by the generated subclass's setters, which also
     * refresh the bound views; the getters below just read them.
     */
    @Bindable
    protected TransferViewModel5 transferModel;

    @Bindable
    protected BalanceChecker beneficiaryModel;

    public final TextView favoriteButton;

    public final Button nextButton;

    public final AccountSpinner descriptionEditor;

    public final EditLayout descriptionInput;

    public final EditLayout receiverAccountInput;

    public final AmountInputField amountEditor;

    public final Guideline guideline;

    public final TextView balanceWarningText;

    public final TextView minimalWarningText;

    public final TextView beneficiaryPartyTitle;

    public final ConstraintLayout beneficiaryTitleFrame;

    public final View amountDivider;

    public final TextView exchangeRateHintText;

    public final TextView amountTakers;

    /**
     * Twelve view fields come from the arguments. The last two are looked up by id in the root, so
     * they are null if the inflated layout has no views with those ids.
     */
    protected FragmentUcbTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView favoriteButton, Button nextButton, AccountSpinner descriptionEditor, EditLayout descriptionInput,
            EditLayout receiverAccountInput, AmountInputField amountEditor, Guideline guideline, TextView balanceWarningText,
            TextView minimalWarningText, TextView beneficiaryPartyTitle, ConstraintLayout beneficiaryTitleFrame,
            View amountDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.nextButton = nextButton;
        this.descriptionEditor = descriptionEditor;
        this.descriptionInput = descriptionInput;
        this.receiverAccountInput = receiverAccountInput;
        this.amountEditor = amountEditor;
        this.guideline = guideline;
        this.balanceWarningText = balanceWarningText;
        this.minimalWarningText = minimalWarningText;
        this.beneficiaryPartyTitle = beneficiaryPartyTitle;
        this.beneficiaryTitleFrame = beneficiaryTitleFrame;
        this.amountDivider = amountDivider;
        // findViewById searches the whole root tree and returns null when the id is absent, so
        // code using these two fields must allow for null.
        this.exchangeRateHintText = _root.findViewById(kh.com.ucb.ebank.mobilebanking.R.id.text_exchange_rate_hint);
        this.amountTakers = _root.findViewById(kh.com.ucb.ebank.mobilebanking.R.id.text_amount_takers);
    }

    /**
     * Implemented by the generated subclass; setting the model also schedules the binding's view
     * updates.
     */
    public abstract void setTransferModel(TransferViewModel5 transferModel);

    public abstract void setBeneficiaryModel(BalanceChecker beneficiaryModel);

    public BalanceChecker getBeneficiaryModel() {
        return beneficiaryModel;
    }

    public TransferViewModel5 getTransferModel() {
        return transferModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    public static FragmentUcbTransferBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcbTransferBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout's resource and returns its binding; root supplies
        // layout params even when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ucb_transfer, root, attachToRoot, component);
    }

    public static FragmentUcbTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcbTransferBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view is not attached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ucb_transfer, null, false, component);
    }

    public static FragmentUcbTransferBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcbTransferBinding bindView(View view, Object component) {
        // bind ties an existing view to this layout's id and returns the generic binding, which is
        // cast to this type.
        return (FragmentUcbTransferBinding) bind(component, view, R.layout.fragment_ucb_transfer);
    }
}
