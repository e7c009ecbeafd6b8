package app.ui;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

// The customer's accounts with their agreement accounts and the exchange rates, as the transfer and
// loan screens read them; the loan schedule screen also hands its result on as one.
public class AccountsResponse extends BalanceAndAgreementResponse {
    private int debitAccountNumber;
    private int tenor;
    private List<?> schedule;

    public AccountsResponse() {
    }

    public AccountsResponse(int debitAccountNumber, int tenor, List<?> schedule) {
        this.debitAccountNumber = debitAccountNumber;
        this.tenor = tenor;
        this.schedule = schedule;
    }

    public List<AccountBean> getAccounts() {
        return getAccountList() == null ? new ArrayList<>() : getAccountList();
    }

    // The account numbers that the customer's accounts have an agreement with.
    public List<String> getAgreedAccounts() {
        List<String> agreed = new ArrayList<>();
        for (AccountBean account : getAccounts()) {
            if (account.getAgreeAccount() != null) {
                for (AccountBean.AgreeAccountBean agreeAccount : account.getAgreeAccount()) {
                    agreed.add(agreeAccount.getAccount());
                }
            }
        }
        return agreed;
    }

    public ExchangeRateBean getRates() {
        List<ExchangeRateBean> rates = getExchangeRateList();
        return rates == null || rates.isEmpty() ? new ExchangeRateBean() : rates.get(0);
    }

    public ExchangeRateBean getExchangeRate() {
        return getRates();
    }

    // the customer's favourite accounts, as BalanceResponseParser hands them on
    private List<FavoriteAccountBean> favoriteAccounts;

    public void setAccounts(List<FavoriteAccountBean> favoriteAccounts) {
        this.favoriteAccounts = favoriteAccounts;
    }
}
