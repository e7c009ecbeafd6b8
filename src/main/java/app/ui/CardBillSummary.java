/*
 * Gson model of one bill period in a BillPeriodResponse: year, month, due date, amounts, status
 * flags and the period's card transactions, plus a local loaded flag. Getters turn missing amounts
 * into zero, and the constructor gives the text fields empty defaults.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class CardBillSummary {

    /**
     * Holds the BillPeriodResponse passed to the constructor; it has no serialized name and no
     * getter here.
     */
    final BillPeriodResponse owner;

    @SerializedName("Year")
    private String year;

    @SerializedName("Month")
    private String month;

    @SerializedName("PayAmount")
    private BigDecimal payAmount;

    @SerializedName("MinPayAmount")
    private BigDecimal minPayAmount;

    @SerializedName("OpeningBalance")
    private BigDecimal openingBalance;

    @SerializedName("PaymentDue")
    private String paymentDue;

    @SerializedName("IsCurrent")
    private boolean isCurrent;

    @SerializedName("BillStatus")
    private int billStatus;

    @SerializedName("CardBillList")
    private List<CardTransaction> cardBillList;

    @Expose(
            deserialize = false,
            serialize = false
    )
    private boolean isLoaded = false;

    /**
     * Year, month and paymentDue start as empty strings so their getters return non-null values
     * until they are replaced; the BigDecimal fields stay null here and are covered by their
     * getters.
     */
    public CardBillSummary(final BillPeriodResponse owner) {
        this.owner = owner;
        this.year = "";
        this.month = "";
        this.paymentDue = "";
    }

    public boolean isLoaded() {
        return this.isLoaded;
    }

    public void setLoaded(boolean loaded) {
        this.isLoaded = loaded;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public BigDecimal getPayAmount() {
        // A missing PayAmount yields BigDecimal.ZERO instead of null, so callers can do arithmetic
        // directly; the setter still stores null when given null.
        return this.payAmount != null ? this.payAmount : BigDecimal.ZERO;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getMinPayAmount() {
        return this.minPayAmount != null ? this.minPayAmount : BigDecimal.ZERO;
    }

    public void setMinPayAmount(BigDecimal minPayAmount) {
        this.minPayAmount = minPayAmount;
    }

    public BigDecimal getOpeningBalance() {
        // Same null-to-zero rule as the other amount getters.
        return this.openingBalance != null ? this.openingBalance : BigDecimal.ZERO;
    }

    public void setOpeningBalance(BigDecimal openingBalance) {
        this.openingBalance = openingBalance;
    }

    public String getPaymentDue() {
        return this.paymentDue;
    }

    public void setPaymentDue(String paymentDue) {
        this.paymentDue = paymentDue;
    }

    public boolean isCurrent() {
        return this.isCurrent;
    }

    public void setCurrent(boolean current) {
        this.isCurrent = current;
    }

    public int getBillStatus() {
        return this.billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public List<CardTransaction> getCardBillList() {
        // Can be null when CardBillList was absent and no setter ran.
        return this.cardBillList;
    }

    public List<CardTransaction> getTransactionList() {
        // Returns the same list reference as getCardBillList, so a change made through either
        // getter is seen through the other.
        return this.cardBillList;
    }

    public void setCardBillList(List<CardTransaction> cardBillList) {
        this.cardBillList = cardBillList;
    }
}
