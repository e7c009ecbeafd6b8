package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class HousingLoanRepayConfirmBindingBase extends ViewDataBinding {
    public final Button btnConfirm;
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final ConstraintLayout layoutRepaymentOption;
    public final TextView tvExchangeRate;
    public final TextView tvExchangeRateTitle;
    public final TextView tvInterest;
    public final TextView tvInterestCurrency;
    public final TextView tvInterestTitle;
    public final TextView tvPenaltyFee;
    public final TextView tvPenaltyFeeCurrency;
    public final TextView tvPenaltyFeeTitle;
    public final TextView tvPrincipal;
    public final TextView tvPrincipalCurrency;
    public final TextView tvPrincipalTitle;
    public final TextView tvRepayFrom;
    public final TextView tvRepayFromTitle;
    public final TextView tvRepayOption;
    public final TextView tvRepayOptionTitle;
    public final TextView tvRepayTo;
    public final TextView tvRepayToTitle;
    public final TextView tvTotalPay;
    public final TextView tvTotalPayCurrency;
    public final TextView tvTotalPayTitle;
    public final TextView tvTotalYouPay;
    public final TextView tvTotalYouPayCurrency;
    public final TextView tvTotalYouPayTitle;
    public final View viewDividerTotal;
    public final View viewRepayFrom;
    public final View viewRepayOption;
    public final View viewRepayTo;
    public final View viewTotalYouPay;
    protected OverdueRepayViewModel mViewModel;

    protected HousingLoanRepayConfirmBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnConfirm, Guideline guideEnd, Guideline guideStart, ConstraintLayout layoutRepaymentOption, TextView tvExchangeRate, TextView tvExchangeRateTitle, TextView tvInterest, TextView tvInterestCurrency, TextView tvInterestTitle, TextView tvPenaltyFee, TextView tvPenaltyFeeCurrency, TextView tvPenaltyFeeTitle, TextView tvPrincipal, TextView tvPrincipalCurrency, TextView tvPrincipalTitle, TextView tvRepayFrom, TextView tvRepayFromTitle, TextView tvRepayOption, TextView tvRepayOptionTitle, TextView tvRepayTo, TextView tvRepayToTitle, TextView tvTotalPay, TextView tvTotalPayCurrency, TextView tvTotalPayTitle, TextView tvTotalYouPay, TextView tvTotalYouPayCurrency, TextView tvTotalYouPayTitle, View viewDividerTotal, View viewRepayFrom, View viewRepayOption, View viewRepayTo, View viewTotalYouPay) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.layoutRepaymentOption = layoutRepaymentOption;
        this.tvExchangeRate = tvExchangeRate;
        this.tvExchangeRateTitle = tvExchangeRateTitle;
        this.tvInterest = tvInterest;
        this.tvInterestCurrency = tvInterestCurrency;
        this.tvInterestTitle = tvInterestTitle;
        this.tvPenaltyFee = tvPenaltyFee;
        this.tvPenaltyFeeCurrency = tvPenaltyFeeCurrency;
        this.tvPenaltyFeeTitle = tvPenaltyFeeTitle;
        this.tvPrincipal = tvPrincipal;
        this.tvPrincipalCurrency = tvPrincipalCurrency;
        this.tvPrincipalTitle = tvPrincipalTitle;
        this.tvRepayFrom = tvRepayFrom;
        this.tvRepayFromTitle = tvRepayFromTitle;
        this.tvRepayOption = tvRepayOption;
        this.tvRepayOptionTitle = tvRepayOptionTitle;
        this.tvRepayTo = tvRepayTo;
        this.tvRepayToTitle = tvRepayToTitle;
        this.tvTotalPay = tvTotalPay;
        this.tvTotalPayCurrency = tvTotalPayCurrency;
        this.tvTotalPayTitle = tvTotalPayTitle;
        this.tvTotalYouPay = tvTotalYouPay;
        this.tvTotalYouPayCurrency = tvTotalYouPayCurrency;
        this.tvTotalYouPayTitle = tvTotalYouPayTitle;
        this.viewDividerTotal = viewDividerTotal;
        this.viewRepayFrom = viewRepayFrom;
        this.viewRepayOption = viewRepayOption;
        this.viewRepayTo = viewRepayTo;
        this.viewTotalYouPay = viewTotalYouPay;
    }

    public abstract void setViewModel(OverdueRepayViewModel viewModel);

    public static HousingLoanRepayConfirmBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_housing_loan_overdue_repay_confirm, root, attachToRoot);
    }
}
