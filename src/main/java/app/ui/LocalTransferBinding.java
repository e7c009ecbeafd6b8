package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class LocalTransferBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final ImageView imageReceiverAccount;
    public final ImageView imageNext;
    public final Button buttonSubmit;
    public final View descriptionSeprateLine;
    public final EditText editTextTransferAmount;
    public final EditText editTextReceiverAccount;
    public final EditText editTextReceiverAccountName;
    public final EditText editTextDescription;
    public final Guideline guideLocalTransferEnd;
    public final Guideline guideLocalTransferStart;
    public final ImageView imageDescriptionInputError;
    public final ImageView imageReceiverAccountInputError;
    public final ImageView imageReceiverAccountNameInputError;
    public final TextView textDescriptionInputError;
    public final TextView textReceiverAccount;
    public final TextView textReceiverAccountError;
    public final TextView viewInsufficientBalance;
    public final TextView textSummary;
    public final TextView textAvailableMoney;
    public final TextView tvDescriptionTitle;
    public final TextView viewSwitchCurrency;
    public final TextView textCurrency;
    public final TextView tvFromAccountTitle;
    public final TextView tvLocalTransferHeader;
    public final TextView tvReceiverAccountNameTitle;
    public final TextView tvReceiverAccountTitle;
    public final TextView textFromAccount;
    public final TextView tvReceiverBankTitle;
    public final TextView tvTransferAmount;
    public final TextView textTransferAmountHint;
    public final TextView textReceiverBank;
    public final TextView tvTransferTo;
    public final View viewFromAccountUnderline;
    public final View viewReceiverBankUnderline;
    public final View viewTransferInputUnderline;
    public final View viewUnderlineReceiverAccount;
    public final View viewUnderlineReceiverName;
    public final View viewUnderlineTransferAmount;
    protected TransferViewModel mViewModel;

    protected LocalTransferBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageBack, ImageView imageReceiverAccount, ImageView imageNext, Button buttonSubmit, View descriptionSeprateLine, EditText editTextTransferAmount, EditText editTextReceiverAccount, EditText editTextReceiverAccountName, EditText editTextDescription, Guideline guideLocalTransferEnd, Guideline guideLocalTransferStart, ImageView imageDescriptionInputError, ImageView imageReceiverAccountInputError, ImageView imageReceiverAccountNameInputError, TextView textDescriptionInputError, TextView textReceiverAccount, TextView textReceiverAccountError, TextView viewInsufficientBalance, TextView textSummary, TextView textAvailableMoney, TextView tvDescriptionTitle, TextView viewSwitchCurrency, TextView textCurrency, TextView tvFromAccountTitle, TextView tvLocalTransferHeader, TextView tvReceiverAccountNameTitle, TextView tvReceiverAccountTitle, TextView textFromAccount, TextView tvReceiverBankTitle, TextView tvTransferAmount, TextView textTransferAmountHint, TextView textReceiverBank, TextView tvTransferTo, View viewFromAccountUnderline, View viewReceiverBankUnderline, View viewTransferInputUnderline, View viewUnderlineReceiverAccount, View viewUnderlineReceiverName, View viewUnderlineTransferAmount) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.imageReceiverAccount = imageReceiverAccount;
        this.imageNext = imageNext;
        this.buttonSubmit = buttonSubmit;
        this.descriptionSeprateLine = descriptionSeprateLine;
        this.editTextTransferAmount = editTextTransferAmount;
        this.editTextReceiverAccount = editTextReceiverAccount;
        this.editTextReceiverAccountName = editTextReceiverAccountName;
        this.editTextDescription = editTextDescription;
        this.guideLocalTransferEnd = guideLocalTransferEnd;
        this.guideLocalTransferStart = guideLocalTransferStart;
        this.imageDescriptionInputError = imageDescriptionInputError;
        this.imageReceiverAccountInputError = imageReceiverAccountInputError;
        this.imageReceiverAccountNameInputError = imageReceiverAccountNameInputError;
        this.textDescriptionInputError = textDescriptionInputError;
        this.textReceiverAccount = textReceiverAccount;
        this.textReceiverAccountError = textReceiverAccountError;
        this.viewInsufficientBalance = viewInsufficientBalance;
        this.textSummary = textSummary;
        this.textAvailableMoney = textAvailableMoney;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.viewSwitchCurrency = viewSwitchCurrency;
        this.textCurrency = textCurrency;
        this.tvFromAccountTitle = tvFromAccountTitle;
        this.tvLocalTransferHeader = tvLocalTransferHeader;
        this.tvReceiverAccountNameTitle = tvReceiverAccountNameTitle;
        this.tvReceiverAccountTitle = tvReceiverAccountTitle;
        this.textFromAccount = textFromAccount;
        this.tvReceiverBankTitle = tvReceiverBankTitle;
        this.tvTransferAmount = tvTransferAmount;
        this.textTransferAmountHint = textTransferAmountHint;
        this.textReceiverBank = textReceiverBank;
        this.tvTransferTo = tvTransferTo;
        this.viewFromAccountUnderline = viewFromAccountUnderline;
        this.viewReceiverBankUnderline = viewReceiverBankUnderline;
        this.viewTransferInputUnderline = viewTransferInputUnderline;
        this.viewUnderlineReceiverAccount = viewUnderlineReceiverAccount;
        this.viewUnderlineReceiverName = viewUnderlineReceiverName;
        this.viewUnderlineTransferAmount = viewUnderlineTransferAmount;
    }

    public abstract void setViewModel(TransferViewModel viewModel);

    public static LocalTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_local_transfer, root, attachToRoot);
    }
}
