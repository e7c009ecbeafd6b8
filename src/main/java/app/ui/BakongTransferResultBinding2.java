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

public abstract class BakongTransferResultBinding2 extends ViewDataBinding {
    public final ConstraintLayout amountLayout;
    public final TextView tvBakongHash;
    public final TextView bakongHashTitle;
    public final Button buttonNextTransaction;
    public final ImageButton buttonSave;
    public final ImageButton buttonShare;
    public final ConstraintLayout content1;
    public final ConstraintLayout content2;
    public final ConstraintLayout content3;
    public final ConstraintLayout content4;
    public final ConstraintLayout content5;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout controlLayout;
    public final ConstraintLayout controlTextLayout;
    public final TextView tvTransactionDate;
    public final TextView feeTitle;
    public final TextView tvFromAccount;
    public final TextView fromAccountTitle;
    public final ImageView imageTransferFail;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout referenceLayout;
    public final TextView tvReferenceNumber;
    public final TextView referenceTitle;
    public final ConstraintLayout saveLayout;
    public final ConstraintLayout saveTextLayout;
    public final ConstraintLayout shareLayout;
    public final ConstraintLayout shareTextLayout;
    public final TextView transferAmountTitle;
    public final ConstraintLayout transferDetailTop;
    public final TextView transferToTitle;
    public final TextView tvFee;
    public final TextView tvTransferAmount;
    public final TextView tvTransferAmount1;
    public final TextView tvTransferSuccess;
    public final TextView tvTransferTo;
    public final TextView tvPayee;
    protected BakongTransferViewModel8 mViewModel;

    protected BakongTransferResultBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout amountLayout, TextView tvBakongHash, TextView bakongHashTitle, Button buttonNextTransaction, ImageButton buttonSave, ImageButton buttonShare, ConstraintLayout content1, ConstraintLayout content2, ConstraintLayout content3, ConstraintLayout content4, ConstraintLayout content5, ConstraintLayout contentLayout, ConstraintLayout controlLayout, ConstraintLayout controlTextLayout, TextView tvTransactionDate, TextView feeTitle, TextView tvFromAccount, TextView fromAccountTitle, ImageView imageTransferFail, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout referenceLayout, TextView tvReferenceNumber, TextView referenceTitle, ConstraintLayout saveLayout, ConstraintLayout saveTextLayout, ConstraintLayout shareLayout, ConstraintLayout shareTextLayout, TextView transferAmountTitle, ConstraintLayout transferDetailTop, TextView transferToTitle, TextView tvFee, TextView tvTransferAmount, TextView tvTransferAmount1, TextView tvTransferSuccess, TextView tvTransferTo, TextView tvPayee) {
        super(bindingComponent, root, localFieldCount);
        this.amountLayout = amountLayout;
        this.tvBakongHash = tvBakongHash;
        this.bakongHashTitle = bakongHashTitle;
        this.buttonNextTransaction = buttonNextTransaction;
        this.buttonSave = buttonSave;
        this.buttonShare = buttonShare;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.controlTextLayout = controlTextLayout;
        this.tvTransactionDate = tvTransactionDate;
        this.feeTitle = feeTitle;
        this.tvFromAccount = tvFromAccount;
        this.fromAccountTitle = fromAccountTitle;
        this.imageTransferFail = imageTransferFail;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.referenceLayout = referenceLayout;
        this.tvReferenceNumber = tvReferenceNumber;
        this.referenceTitle = referenceTitle;
        this.saveLayout = saveLayout;
        this.saveTextLayout = saveTextLayout;
        this.shareLayout = shareLayout;
        this.shareTextLayout = shareTextLayout;
        this.transferAmountTitle = transferAmountTitle;
        this.transferDetailTop = transferDetailTop;
        this.transferToTitle = transferToTitle;
        this.tvFee = tvFee;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferAmount1 = tvTransferAmount1;
        this.tvTransferSuccess = tvTransferSuccess;
        this.tvTransferTo = tvTransferTo;
        this.tvPayee = tvPayee;
    }

    public abstract void setViewModel(BakongTransferViewModel8 viewModel);

    public static BakongTransferResultBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bakong_success, root, attachToRoot);
    }
}
