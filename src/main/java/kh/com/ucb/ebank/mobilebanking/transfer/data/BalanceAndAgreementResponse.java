package kh.com.ucb.ebank.mobilebanking.transfer.data;

import com.google.gson.annotations.SerializedName;
import kh.com.ucb.ebank.mobilebanking.balance.data.MCYAccountInfo;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The customer's accounts with their balances and transfer quotas, the agreed payee accounts, and
 * the exchange rates.
 */
public class BalanceAndAgreementResponse implements Serializable {

    @SerializedName("AccountList")
    private List<AccountBean> accountList;
    @SerializedName("ExchangeRateList")
    private List<ExchangeRateBean> exchangeRateList;

    public List<AccountBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountBean> accountList) {
        this.accountList = accountList;
    }

    public List<ExchangeRateBean> getExchangeRateList() {
        return exchangeRateList;
    }

    public void setExchangeRateList(List<ExchangeRateBean> exchangeRateList) {
        this.exchangeRateList = exchangeRateList;
    }

    /** One account of the customer. */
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
        @SerializedName("AgreeAccount")
        private List<AgreeAccountBean> agreeAccount;
        @SerializedName("TransactionQuota")
        private TransactionQuotaBean transactionQuota;
        @SerializedName("IsInactive")
        private boolean inactive;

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

        public List<AgreeAccountBean> getAgreeAccount() {
            return agreeAccount;
        }

        public void setAgreeAccount(List<AgreeAccountBean> agreeAccount) {
            this.agreeAccount = agreeAccount;
        }

        public TransactionQuotaBean getTransactionQuota() {
            return transactionQuota;
        }

        public void setTransactionQuota(TransactionQuotaBean transactionQuota) {
            this.transactionQuota = transactionQuota;
        }

        public boolean isInactive() {
            return inactive;
        }

        public void setInactive(boolean inactive) {
            this.inactive = inactive;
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
            @SerializedName("UsableAmt")
            private BigDecimal usableAmt = BigDecimal.ZERO;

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

            public BigDecimal getUsableAmt() {
                return usableAmt;
            }

            public void setUsableAmt(BigDecimal usableAmt) {
                this.usableAmt = usableAmt;
            }

            public CurrencyEnumType getCurrencyEnumType() {
                return CurrencyEnumType.fromValueOrNull(currency);
            }

            public String getCurrencyString() {
                return CurrencyEnumType.getCurrency(getCurrencyEnumType());
            }
        }

        /** A payee account agreed for this account. */
        public static class AgreeAccountBean implements Serializable {

            @SerializedName("Account")
            private String account = "";
            @SerializedName("AccountName")
            private String accountName = "";
            @SerializedName("BankName")
            private String bankName = "";

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }

        /** How many transfers are still allowed today. */
        public static class TransactionQuotaBean implements Serializable {

            @SerializedName("SelfAccountTimes")
            private int selfAccountTimes;
            @SerializedName("AgreeAccountTimes")
            private int agreeAccountTimes;
            @SerializedName("NonAgreeAccountTimes")
            private int nonAgreeAccountTimes;

            public int getSelfAccountTimes() {
                return selfAccountTimes;
            }

            public void setSelfAccountTimes(int selfAccountTimes) {
                this.selfAccountTimes = selfAccountTimes;
            }

            public int getAgreeAccountTimes() {
                return agreeAccountTimes;
            }

            public void setAgreeAccountTimes(int agreeAccountTimes) {
                this.agreeAccountTimes = agreeAccountTimes;
            }

            public int getNonAgreeAccountTimes() {
                return nonAgreeAccountTimes;
            }

            public void setNonAgreeAccountTimes(int nonAgreeAccountTimes) {
                this.nonAgreeAccountTimes = nonAgreeAccountTimes;
            }
        }
    }

    /** Rate of one currency. */
    public static class ExchangeRateBean implements Serializable {

        @SerializedName("Currency")
        private String currency = "";
        @SerializedName("BuyRate")
        private double buyRate;
        @SerializedName("SellRate")
        private double sellRate;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public double getBuyRate() {
            return buyRate;
        }

        public void setBuyRate(double buyRate) {
            this.buyRate = buyRate;
        }

        public double getSellRate() {
            return sellRate;
        }

        public void setSellRate(double sellRate) {
            this.sellRate = sellRate;
        }
    }
}
