package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FastPaymentBinding extends ViewDataBinding {
    public final ConstraintLayout beneficiaryPartyFrame;
    public final Button confirmButton;
    public final ConstraintLayout constraintTransferDescriptionList;
    public final ConstraintLayout descriptionFrame;
    public final ConstraintLayout descriptionContentFrame;
    public final View descriptionSeprateLine;
    public final EditText beneficiaryEditText;
    public final EditText transferAmountEditText;
    public final EditText transferInAccountEditText;
    public final ImageView transferAmountErrorView;
    public final ImageView imageDropDownDescription;
    public final ImageView imageDropDownTransferInBank;
    public final ImageView transferInAccountNameErrorView;
    public final ConstraintLayout listTransferInBank;
    public final TextView textBeneficiaryParty;
    public final TextView transferAmountErrorLine;
    public final TextView textDescriptionTitle;
    public final TextView textTransferAmountTitle;
    public final TextView textTransferInAccount;
    public final TextView transferInAccountNameErrorLine;
    public final TextView textTransferInAccountName;
    public final TextView textTransferInBankTitle;
    public final TextView amountHintText;
    public final TextView descriptionText;
    public final TextView accountLabelText;
    public final ConstraintLayout transferAmountFrame;
    public final View transferAmountUnderline;
    public final EditText transferInAccountNameEditText;
    public final View transferInAccountNameUnderline;
    public final View transferInAccountUnderline;
    public final View transferInBankUnderline;
    public final View transferInputSeprateLine;
    protected TransferViewModel4 fastPaymentTransferViewModel;
    protected BalanceChecker fundsTransferFrameViewModel;

    protected FastPaymentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout beneficiaryPartyFrame, Button confirmButton, ConstraintLayout constraintTransferDescriptionList, ConstraintLayout descriptionFrame, ConstraintLayout descriptionContentFrame, View descriptionSeprateLine, EditText beneficiaryEditText, EditText transferAmountEditText, EditText transferInAccountEditText, ImageView transferAmountErrorView, ImageView imageDropDownDescription, ImageView imageDropDownTransferInBank, ImageView transferInAccountNameErrorView, ConstraintLayout listTransferInBank, TextView textBeneficiaryParty, TextView transferAmountErrorLine, TextView textDescriptionTitle, TextView textTransferAmountTitle, TextView textTransferInAccount, TextView transferInAccountNameErrorLine, TextView textTransferInAccountName, TextView textTransferInBankTitle, TextView amountHintText, TextView descriptionText, TextView accountLabelText, ConstraintLayout transferAmountFrame, View transferAmountUnderline, EditText transferInAccountNameEditText, View transferInAccountNameUnderline, View transferInAccountUnderline, View transferInBankUnderline, View transferInputSeprateLine) {
        super(bindingComponent, root, localFieldCount);
        this.beneficiaryPartyFrame = beneficiaryPartyFrame;
        this.confirmButton = confirmButton;
        this.constraintTransferDescriptionList = constraintTransferDescriptionList;
        this.descriptionFrame = descriptionFrame;
        this.descriptionContentFrame = descriptionContentFrame;
        this.descriptionSeprateLine = descriptionSeprateLine;
        this.beneficiaryEditText = beneficiaryEditText;
        this.transferAmountEditText = transferAmountEditText;
        this.transferInAccountEditText = transferInAccountEditText;
        this.transferAmountErrorView = transferAmountErrorView;
        this.imageDropDownDescription = imageDropDownDescription;
        this.imageDropDownTransferInBank = imageDropDownTransferInBank;
        this.transferInAccountNameErrorView = transferInAccountNameErrorView;
        this.listTransferInBank = listTransferInBank;
        this.textBeneficiaryParty = textBeneficiaryParty;
        this.transferAmountErrorLine = transferAmountErrorLine;
        this.textDescriptionTitle = textDescriptionTitle;
        this.textTransferAmountTitle = textTransferAmountTitle;
        this.textTransferInAccount = textTransferInAccount;
        this.transferInAccountNameErrorLine = transferInAccountNameErrorLine;
        this.textTransferInAccountName = textTransferInAccountName;
        this.textTransferInBankTitle = textTransferInBankTitle;
        this.amountHintText = amountHintText;
        this.descriptionText = descriptionText;
        this.accountLabelText = accountLabelText;
        this.transferAmountFrame = transferAmountFrame;
        this.transferAmountUnderline = transferAmountUnderline;
        this.transferInAccountNameEditText = transferInAccountNameEditText;
        this.transferInAccountNameUnderline = transferInAccountNameUnderline;
        this.transferInAccountUnderline = transferInAccountUnderline;
        this.transferInBankUnderline = transferInBankUnderline;
        this.transferInputSeprateLine = transferInputSeprateLine;
    }

    public abstract void setFastPaymentTransferViewModel(TransferViewModel4 fastPaymentTransferViewModel);

    public abstract void setFundsTransferFrameViewModel(BalanceChecker fundsTransferFrameViewModel);
}
