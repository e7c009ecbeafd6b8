package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantInfoData;

/** The merchant (e-collect) payment screen as its view model drives it. */
public interface MerchantPaymentView extends ProgressView3 {
    void showError(String message);

    void showEmptyState();

    void showOptions(List<String> historyAccounts, boolean isClickable);

    void showMerchantInfo(MerchantInfoData merchantInfo);
}
