package app.ui;

import java.math.BigDecimal;

/** One entry of the account statement that the server sends. */
public class AccountStatementBean {
    private String date;
    private String referenceNo;
    private String description;
    private String currency;
    private String transactionType;
    private BigDecimal amount;
    private BigDecimal balance;
    private long sequence;
    private String channel;
    private String branchCode;
    private String note;
    private String terminal;
    private String createdAt;
    private BigDecimal originalAmount;
    private BigDecimal fee;
    private String counterparty;
    private String accountNo;
    private String cardNo;
    private String status;
    private String operatorName;
    private String currencyCode;
    private String remarks;

    public String getDate() { return date; }
    public String getReferenceNo() { return referenceNo; }
    public String getDescription() { return description; }
    public String getCurrency() { return currency; }
    public String getTransactionType() { return transactionType; }
    public BigDecimal getAmount() { return amount; }
    public BigDecimal getBalance() { return balance; }
    public long getSequence() { return sequence; }
    public String getChannel() { return channel; }
    public String getBranchCode() { return branchCode; }
    public String getNote() { return note; }
    public String getTerminal() { return terminal; }
    public String getCreatedAt() { return createdAt; }
    public BigDecimal getOriginalAmount() { return originalAmount; }
    public BigDecimal getFee() { return fee; }
    public String getCounterparty() { return counterparty; }
    public String getAccountNo() { return accountNo; }
    public String getCardNo() { return cardNo; }
    public String getStatus() { return status; }
    public String getOperatorName() { return operatorName; }
    public String getCurrencyCode() { return currencyCode; }
    public String getRemarks() { return remarks; }
}
