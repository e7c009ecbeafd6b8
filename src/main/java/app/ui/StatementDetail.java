package app.ui;

import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.statement.data.TransactionContent;

/** A statement line as the statement list shows and shares it (built from an {@link AccountStatementBean}). */
public class StatementDetail extends StatementDetail2 {
    private String date;
    private String time;
    private String referenceNo;
    private String description;
    private String currency;
    private TransactionContent transactionContent;
    private String amount;
    private BigDecimal balance;
    private String sequence;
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
    private int statementCode;
    private boolean expanded;

    public StatementDetail() {
    }

    public StatementDetail(StatementDetail other) {
        sectionKey = other.sectionKey;
        date = other.date;
        time = other.time;
        referenceNo = other.referenceNo;
        description = other.description;
        currency = other.currency;
        transactionContent = other.transactionContent;
        amount = other.amount;
        balance = other.balance;
        sequence = other.sequence;
        channel = other.channel;
        branchCode = other.branchCode;
        note = other.note;
        terminal = other.terminal;
        createdAt = other.createdAt;
        originalAmount = other.originalAmount;
        fee = other.fee;
        counterparty = other.counterparty;
        accountNo = other.accountNo;
        cardNo = other.cardNo;
        status = other.status;
        operatorName = other.operatorName;
        currencyCode = other.currencyCode;
        remarks = other.remarks;
        statementCode = other.statementCode;
        expanded = other.expanded;
    }

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; sectionKey = date; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getReferenceNo() { return referenceNo; }
    public void setReferenceNo(String referenceNo) { this.referenceNo = referenceNo; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public TransactionContent getTransactionContent() { return transactionContent; }
    public void setTransactionContent(TransactionContent transactionContent) { this.transactionContent = transactionContent; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public BigDecimal getBalance() { return balance; }
    public void setBalance(BigDecimal balance) { this.balance = balance; }
    public String getSequence() { return sequence; }
    public void setSequence(String sequence) { this.sequence = sequence; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getBranchCode() { return branchCode; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getTerminal() { return terminal; }
    public void setTerminal(String terminal) { this.terminal = terminal; }
    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public BigDecimal getOriginalAmount() { return originalAmount; }
    public void setOriginalAmount(BigDecimal originalAmount) { this.originalAmount = originalAmount; }
    public BigDecimal getFee() { return fee; }
    public void setFee(BigDecimal fee) { this.fee = fee; }
    public String getCounterparty() { return counterparty; }
    public void setCounterparty(String counterparty) { this.counterparty = counterparty; }
    public String getAccountNo() { return accountNo; }
    public void setAccountNo(String accountNo) { this.accountNo = accountNo; }
    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getOperatorName() { return operatorName; }
    public void setOperatorName(String operatorName) { this.operatorName = operatorName; }
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public int getStatementCode() { return statementCode; }
    public void setStatementCode(int statementCode) { this.statementCode = statementCode; }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    // The names under which the list holders and the share views read these values.
    public int getDetailType() { return statementCode; }
    public int getTypeCode() { return statementCode; }
    public int getTransactionCode() { return statementCode; }
    public int getBackgroundMode() { return getItemPosition(); }
    public int getBackgroundType() { return getItemPosition(); }
    public boolean isBottomSpaceVisible() { return isLastItem(); }
    public TransactionContent getStatementType() { return transactionContent; }
    public TransactionContent getType() { return transactionContent; }
    public BigDecimal getBalanceAmount() { return balance; }
    public Double getAccountBalance() { return balance == null ? null : balance.doubleValue(); }
    public String getOriginAmount() { return originalAmount == null ? null : originalAmount.toPlainString(); }
    public String getAmountValue() { return amount; }
    public String getAmountString() { return amount; }
    public String getAmountSuffix() { return currency; }
    public String getSuffix() { return currency; }
    public String getTransactionCurrencyLabel() { return currencyCode; }
    public String getKey() { return referenceNo; }
    public String getTransferDate() { return date; }
    public String getDateText() { return date; }
    public String getDisplayTime() { return date + " " + time; }
    public String getTransactionTime() { return date + " " + time; }
    public String getAmountText() { return time; }
    public String getTransactionType() { return description; }
    public String getTitle() { return description; }
    public String getAmountPaidTitle() { return description; }
    public String getNarrative() { return note; }
    public String getRemark() { return remarks; }
    public String getName() { return counterparty; }
    public String getRecipientName() { return counterparty; }
    public String getAccount() { return accountNo; }
    public String getRecipientAccount() { return accountNo; }
    public String getInAccountNumber() { return accountNo; }
    public String getAccountNumber() { return cardNo; }
    public String getQueryAccount() { return cardNo; }
    public String getBank() { return branchCode; }
    public String getInBankName() { return branchCode; }
    public String getBakongHash() { return terminal; }
    public String getHashValue() { return terminal; }
}
