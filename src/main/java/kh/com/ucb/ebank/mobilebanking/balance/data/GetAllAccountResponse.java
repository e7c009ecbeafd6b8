package kh.com.ucb.ebank.mobilebanking.balance.data;

import com.google.gson.annotations.SerializedName;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The accounts of the customer with their balances.
 */
public class GetAllAccountResponse implements Serializable {

    @SerializedName("Accounts")
    private List<AccountBean> accounts;

    public List<AccountBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountBean> accounts) {
        this.accounts = accounts;
    }

    /** One account. */
    public static class AccountBean implements Serializable {

        @SerializedName("Account")
        private String account = "";
        @SerializedName("Alias")
        private String alias = "";
        @SerializedName("AccountName")
        private String accountName = "";
        @SerializedName("Money")
        private MoneyBean money;
        @SerializedName("McyAccountInfo")
        private List<MCYAccountInfo> mcyAccountInfo;
        @SerializedName("IsInactive")
        private boolean inactive;
        @SerializedName("Category")
        private String category = "";
        @SerializedName("AccountType")
        private String accountTypeString = "";
        @SerializedName("HomeBranchId")
        private String homeBranchId = "";
        @SerializedName("HomeBranchName")
        private String homeBranchName = "";

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public void setMoney(MoneyBean money) {
            this.money = money;
        }

        public List<MCYAccountInfo> getMcyAccountInfo() {
            return mcyAccountInfo;
        }

        public void setMcyAccountInfo(List<MCYAccountInfo> mcyAccountInfo) {
            this.mcyAccountInfo = mcyAccountInfo;
        }

        public boolean isInactive() {
            return inactive;
        }

        public void setInactive(boolean inactive) {
            this.inactive = inactive;
        }

        // read by the open-account screen and its request
        public String getCategory() {
            return category;
        }

        public String getAccountTypeString() {
            return accountTypeString;
        }

        public String getHomeBranchId() {
            return homeBranchId;
        }

        public String getHomeBranchName() {
            return homeBranchName;
        }
    }

    /** Currency and balances of an account. */
    public static class MoneyBean implements Serializable {

        @SerializedName("Currency")
        private String currency = "";
        @SerializedName("AvailableBalance")
        private BigDecimal availableBalance = BigDecimal.ZERO;
        @SerializedName("WorkingBalance")
        private BigDecimal workingBalance = BigDecimal.ZERO;
        @SerializedName("AccountBalance")
        private BigDecimal accountBalance = BigDecimal.ZERO;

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

        public BigDecimal getWorkingBalance() {
            return workingBalance;
        }

        public void setWorkingBalance(BigDecimal workingBalance) {
            this.workingBalance = workingBalance;
        }

        public BigDecimal getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(BigDecimal accountBalance) {
            this.accountBalance = accountBalance;
        }

        public CurrencyEnumType getCurrencyEnumType() {
            return CurrencyEnumType.fromValueOrNull(currency);
        }

        public String getCurrencyString() {
            return CurrencyEnumType.getCurrency(getCurrencyEnumType());
        }
    }
}
