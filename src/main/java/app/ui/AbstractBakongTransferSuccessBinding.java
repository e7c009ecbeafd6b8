package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class AbstractBakongTransferSuccessBinding extends ViewDataBinding {
    public final ImageButton actionButton;
    public final ConstraintLayout favoriteLayout;
    public final ConstraintLayout amountLayout;
    public final TextView bakongHashText;
    public final TextView bakongHashTitle;
    public final Button buttonNextTransaction;
    public final ImageButton buttonShare;
    public final ConstraintLayout content1;
    public final ConstraintLayout content2;
    public final ConstraintLayout content3;
    public final ConstraintLayout content4;
    public final ConstraintLayout content5;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout controlLayout;
    public final TextView transactionDateText;
    public final TextView feeTitle;
    public final TextView fromAccountName;
    public final TextView fromAccountTitle;
    public final ImageView imageTransferFail;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout referenceLayout;
    public final TextView referenceNumberText;
    public final TextView referenceTitle;
    public final ConstraintLayout shareLayout;
    public final TextView transferAmountTitle;
    public final ConstraintLayout transferDetailTop;
    public final TextView transferToTitle;
    public final TextView tvTransferAmount;
    public final TextView tvTransferAmount1;
    public final TextView tvTransferFee;
    public final TextView tvTransferSuccess;
    public final TextView payeeInfoText;
    public final TextView payeeText;
    protected BakongTransferViewModel5 mViewModel;

    protected AbstractBakongTransferSuccessBinding(Object bindingComponent, View root, int localFieldCount, ImageButton actionButton, ConstraintLayout favoriteLayout, ConstraintLayout amountLayout, TextView bakongHashText, TextView bakongHashTitle, Button buttonNextTransaction, ImageButton buttonShare, ConstraintLayout content1, ConstraintLayout content2, ConstraintLayout content3, ConstraintLayout content4, ConstraintLayout content5, ConstraintLayout contentLayout, ConstraintLayout controlLayout, TextView transactionDateText, TextView feeTitle, TextView fromAccountName, TextView fromAccountTitle, ImageView imageTransferFail, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout referenceLayout, TextView referenceNumberText, TextView referenceTitle, ConstraintLayout shareLayout, TextView transferAmountTitle, ConstraintLayout transferDetailTop, TextView transferToTitle, TextView tvTransferAmount, TextView tvTransferAmount1, TextView tvTransferFee, TextView tvTransferSuccess, TextView payeeInfoText, TextView payeeText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.favoriteLayout = favoriteLayout;
        this.amountLayout = amountLayout;
        this.bakongHashText = bakongHashText;
        this.bakongHashTitle = bakongHashTitle;
        this.buttonNextTransaction = buttonNextTransaction;
        this.buttonShare = buttonShare;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.transactionDateText = transactionDateText;
        this.feeTitle = feeTitle;
        this.fromAccountName = fromAccountName;
        this.fromAccountTitle = fromAccountTitle;
        this.imageTransferFail = imageTransferFail;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.referenceLayout = referenceLayout;
        this.referenceNumberText = referenceNumberText;
        this.referenceTitle = referenceTitle;
        this.shareLayout = shareLayout;
        this.transferAmountTitle = transferAmountTitle;
        this.transferDetailTop = transferDetailTop;
        this.transferToTitle = transferToTitle;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferAmount1 = tvTransferAmount1;
        this.tvTransferFee = tvTransferFee;
        this.tvTransferSuccess = tvTransferSuccess;
        this.payeeInfoText = payeeInfoText;
        this.payeeText = payeeText;
    }

    public abstract void setViewModel(BakongTransferViewModel5 viewModel);
}
