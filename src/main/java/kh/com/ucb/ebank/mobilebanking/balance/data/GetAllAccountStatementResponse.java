package kh.com.ucb.ebank.mobilebanking.balance.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The recent transactions of an account.
 */
public class GetAllAccountStatementResponse implements Serializable {

    @SerializedName("TransactionList")
    private List<TransactionBean> transactionList;

    public List<TransactionBean> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<TransactionBean> transactionList) {
        this.transactionList = transactionList;
    }

    /** One transaction. */
    public static class TransactionBean implements Serializable {

        @SerializedName("TransactionDate")
        private String transactionDate = "";
        @SerializedName("Description")
        private String description = "";
        @SerializedName("Amount")
        private BigDecimal amount = BigDecimal.ZERO;
        @SerializedName("Currency")
        private String currency = "";

        public String getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
