package kh.com.ucb.ebank.mobilebanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import kh.com.ucb.ebank.mobilebanking.R;

// View binding of fragment_payment_cheque (the cheque payment form of app.ui.PaymentChequeFragment).
public final class FragmentPaymentChequeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextInputEditText amount;
    public final TextView amountCurrencyCode;
    public final Group beneficiariesBulk;
    public final Button cancel;
    public final TextView chequeNumber;
    public final Spinner chequesSpinner;
    public final AutoCompleteTextView fromAccount;
    public final Button next;
    public final TextInputEditText remark;

    private FragmentPaymentChequeBinding(ConstraintLayout rootView, TextInputEditText amount, TextView amountCurrencyCode,
            Group beneficiariesBulk, Button cancel, TextView chequeNumber, Spinner chequesSpinner,
            AutoCompleteTextView fromAccount, Button next, TextInputEditText remark) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountCurrencyCode = amountCurrencyCode;
        this.beneficiariesBulk = beneficiariesBulk;
        this.cancel = cancel;
        this.chequeNumber = chequeNumber;
        this.chequesSpinner = chequesSpinner;
        this.fromAccount = fromAccount;
        this.next = next;
        this.remark = remark;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentChequeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment_cheque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentChequeBinding bind(View rootView) {
        int id = R.id.amount;
        TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = R.id.amount_currency_code;
            TextView amountCurrencyCode = ViewBindings.findChildViewById(rootView, id);
            if (amountCurrencyCode != null) {
                id = R.id.beneficiaries_bulk;
                Group beneficiariesBulk = ViewBindings.findChildViewById(rootView, id);
                if (beneficiariesBulk != null) {
                    id = R.id.cancel;
                    Button cancel = ViewBindings.findChildViewById(rootView, id);
                    if (cancel != null) {
                        id = R.id.cheque_number;
                        TextView chequeNumber = ViewBindings.findChildViewById(rootView, id);
                        if (chequeNumber != null) {
                            id = R.id.cheques_spinner;
                            Spinner chequesSpinner = ViewBindings.findChildViewById(rootView, id);
                            if (chequesSpinner != null) {
                                id = R.id.from_account;
                                AutoCompleteTextView fromAccount = ViewBindings.findChildViewById(rootView, id);
                                if (fromAccount != null) {
                                    id = R.id.next;
                                    Button next = ViewBindings.findChildViewById(rootView, id);
                                    if (next != null) {
                                        id = R.id.remark;
                                        TextInputEditText remark = ViewBindings.findChildViewById(rootView, id);
                                        if (remark != null) {
                                            return new FragmentPaymentChequeBinding((ConstraintLayout) rootView, amount,
                                                    amountCurrencyCode, beneficiariesBulk, cancel, chequeNumber,
                                                    chequesSpinner, fromAccount, next, remark);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
