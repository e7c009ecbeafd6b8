package kh.com.ucb.ebank.mobilebanking.fixed.data;

import com.google.gson.annotations.SerializedName;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * What opening a fixed deposit needs: the accounts that can pay for it, the rates by term, and the
 * customer's tax rate.
 */
public class PreFixedDeposit implements Serializable {

    @SerializedName("AccountList")
    private List<AccountListBean> accountListList;
    @SerializedName("FixedDepositRate")
    private List<FixedDepositRateBean> fixedDepositRateList;
    @SerializedName("IsResident")
    private boolean resident;
    @SerializedName("TaxRate")
    private double taxRate;

    public List<AccountListBean> getAccountListList() {
        return accountListList;
    }

    public void setAccountListList(List<AccountListBean> accountListList) {
        this.accountListList = accountListList;
    }

    public List<FixedDepositRateBean> getFixedDepositRateList() {
        return fixedDepositRateList;
    }

    public void setFixedDepositRateList(List<FixedDepositRateBean> fixedDepositRateList) {
        this.fixedDepositRateList = fixedDepositRateList;
    }

    public boolean isResident() {
        return resident;
    }

    public void setResident(boolean resident) {
        this.resident = resident;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    /** An account that can pay for the deposit. */
    public static class AccountListBean implements Serializable {

        @SerializedName("SavingAccount")
        private String savingAccount = "";
        @SerializedName("Money")
        private MoneyBean money;
        @SerializedName("DayLimitDetail")
        private DayLimitDetailBean dayLimitDetail;

        public String getSavingAccount() {
            return savingAccount;
        }

        public void setSavingAccount(String savingAccount) {
            this.savingAccount = savingAccount;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public void setMoney(MoneyBean money) {
            this.money = money;
        }

        public DayLimitDetailBean getDayLimitDetail() {
            return dayLimitDetail;
        }

        public void setDayLimitDetail(DayLimitDetailBean dayLimitDetail) {
            this.dayLimitDetail = dayLimitDetail;
        }
    }

    /** Currency and balance of an account. */
    public static class MoneyBean implements Serializable {

        @SerializedName("Currency")
        private String currency = "";
        @SerializedName("AvailableBalance")
        private BigDecimal availableBalance = BigDecimal.ZERO;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public BigDecimal getAvailableBalance() {
            return availableBalance;
        }

        public void setAvailableBalance(BigDecimal availableBalance) {
            this.availableBalance = availableBalance;
        }

        public CurrencyEnumType getCurrencyEnumType() {
            return CurrencyEnumType.fromValueOrNull(currency);
        }

        public String getCurrencyString() {
            return CurrencyEnumType.getCurrency(getCurrencyEnumType());
        }
    }

    /** How often the account may still pay today. */
    public static class DayLimitDetailBean implements Serializable {

        @SerializedName("Time")
        private int time;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    /** Rate of one term. */
    public static class FixedDepositRateBean implements Serializable {

        @SerializedName("Term")
        private int term;
        @SerializedName("InterestRate")
        private double interestRate;
        @SerializedName("Currency")
        private String currency = "";

        public int getTerm() {
            return term;
        }

        public void setTerm(int term) {
            this.term = term;
        }

        public double getInterestRate() {
            return interestRate;
        }

        public void setInterestRate(double interestRate) {
            this.interestRate = interestRate;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
