package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class BakongTransferResultBinding extends ViewDataBinding {
    public final ImageButton favoriteButton;
    public final ConstraintLayout favoriteLayout;
    public final ConstraintLayout favoriteTextLayout;
    public final ConstraintLayout amountLayout;
    public final TextView bakongHash;
    public final TextView bakongHashTitle;
    public final Button buttonNextTransaction;
    public final ImageButton buttonSave;
    public final ImageButton buttonShare;
    public final ConstraintLayout content1;
    public final ConstraintLayout content2;
    public final ConstraintLayout content3;
    public final ConstraintLayout content4;
    public final ConstraintLayout content5;
    public final ConstraintLayout content6;
    public final ConstraintLayout content7;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout controlLayout;
    public final ConstraintLayout controlTextLayout;
    public final TextView transactionDate;
    public final TextView descriptionTitle;
    public final TextView feeTitle;
    public final TextView fromAccount;
    public final TextView fromAccountTitle;
    public final ImageView imageTransferFail;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final TextView purposeTitle;
    public final ConstraintLayout referenceLayout;
    public final TextView referenceNumber;
    public final TextView referenceTitle;
    public final ConstraintLayout saveLayout;
    public final ConstraintLayout saveTextLayout;
    public final ConstraintLayout shareLayout;
    public final ConstraintLayout shareTextLayout;
    public final TextView transferAmountTitle;
    public final ConstraintLayout transferDetailTop;
    public final TextView transferToTitle;
    public final TextView tvDescription;
    public final TextView tvPurpose;
    public final TextView tvTransferAmount;
    public final TextView tvTransferAmount1;
    public final TextView tvTransferFee;
    public final TextView tvTransferSuccess;
    public final TextView tvTransferTo;
    public final TextView tvTransferToName1;
    protected BakongTransferViewModel5 viewModel;

    protected BakongTransferResultBinding(Object bindingComponent, View root, int localFieldCount, ImageButton favoriteButton, ConstraintLayout favoriteLayout, ConstraintLayout favoriteTextLayout, ConstraintLayout amountLayout, TextView bakongHash, TextView bakongHashTitle, Button buttonNextTransaction, ImageButton buttonSave, ImageButton buttonShare, ConstraintLayout content1, ConstraintLayout content2, ConstraintLayout content3, ConstraintLayout content4, ConstraintLayout content5, ConstraintLayout content6, ConstraintLayout content7, ConstraintLayout contentLayout, ConstraintLayout controlLayout, ConstraintLayout controlTextLayout, TextView transactionDate, TextView descriptionTitle, TextView feeTitle, TextView fromAccount, TextView fromAccountTitle, ImageView imageTransferFail, ConstraintLayout layout1, ConstraintLayout layout2, TextView purposeTitle, ConstraintLayout referenceLayout, TextView referenceNumber, TextView referenceTitle, ConstraintLayout saveLayout, ConstraintLayout saveTextLayout, ConstraintLayout shareLayout, ConstraintLayout shareTextLayout, TextView transferAmountTitle, ConstraintLayout transferDetailTop, TextView transferToTitle, TextView tvDescription, TextView tvPurpose, TextView tvTransferAmount, TextView tvTransferAmount1, TextView tvTransferFee, TextView tvTransferSuccess, TextView tvTransferTo, TextView tvTransferToName1) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteButton = favoriteButton;
        this.favoriteLayout = favoriteLayout;
        this.favoriteTextLayout = favoriteTextLayout;
        this.amountLayout = amountLayout;
        this.bakongHash = bakongHash;
        this.bakongHashTitle = bakongHashTitle;
        this.buttonNextTransaction = buttonNextTransaction;
        this.buttonSave = buttonSave;
        this.buttonShare = buttonShare;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.content7 = content7;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.controlTextLayout = controlTextLayout;
        this.transactionDate = transactionDate;
        this.descriptionTitle = descriptionTitle;
        this.feeTitle = feeTitle;
        this.fromAccount = fromAccount;
        this.fromAccountTitle = fromAccountTitle;
        this.imageTransferFail = imageTransferFail;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.purposeTitle = purposeTitle;
        this.referenceLayout = referenceLayout;
        this.referenceNumber = referenceNumber;
        this.referenceTitle = referenceTitle;
        this.saveLayout = saveLayout;
        this.saveTextLayout = saveTextLayout;
        this.shareLayout = shareLayout;
        this.shareTextLayout = shareTextLayout;
        this.transferAmountTitle = transferAmountTitle;
        this.transferDetailTop = transferDetailTop;
        this.transferToTitle = transferToTitle;
        this.tvDescription = tvDescription;
        this.tvPurpose = tvPurpose;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferAmount1 = tvTransferAmount1;
        this.tvTransferFee = tvTransferFee;
        this.tvTransferSuccess = tvTransferSuccess;
        this.tvTransferTo = tvTransferTo;
        this.tvTransferToName1 = tvTransferToName1;
    }

    public abstract void setViewModel(BakongTransferViewModel5 viewModel);

    public BakongTransferViewModel5 getViewModel() {
        return viewModel;
    }
}
