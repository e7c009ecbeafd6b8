/*
 * Holds one card transaction record that Gson fills from the JSON keys named in each
 * @SerializedName annotation. Each field has a plain getter and setter. The constructor gives
 * every field a non-null starting value. The two BigDecimal getters also turn a stored null into
 * zero, so callers that add up amounts never receive null. Each instance keeps the
 * BillPeriodResponse it was built with.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CardTransaction {
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("TradeDT")
    private String tradeDT;
    @SerializedName("PostedDate")
    private String postedDate;
    @SerializedName("Description")
    private String description;
    @SerializedName("USDPayAmount")
    private BigDecimal usdPayAmount;
    @SerializedName("OriginalCurrency")
    private String originalCurrency;
    @SerializedName("OriginalPayAmount")
    private BigDecimal originalPayAmount;
    @SerializedName("PaymentType")
    private int paymentType;
    /**
     * The enclosing BillPeriodResponse from the constructor; it is final, and no method in this
     * class reads it.
     */
    final BillPeriodResponse outer;

    public CardTransaction(final BillPeriodResponse outer) {
        this.outer=outer;
        this.cardNumber = "";
        this.tradeDT = "";
        this.postedDate = "";
        this.description = "";
        this.usdPayAmount = BigDecimal.ZERO;
        this.originalCurrency = "";
        this.originalPayAmount = BigDecimal.ZERO;
        // paymentType starts at -1 instead of the int default 0 and keeps that value until a
        // setter or deserialization assigns one.
        this.paymentType = -1;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getTradeDT() {
        return tradeDT;
    }

    public void setTradeDT(String tradeDT) {
        this.tradeDT = tradeDT;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getUsdPayAmount() {
        // Returns BigDecimal.ZERO when the field is null, for example after setUsdPayAmount(null);
        // the field itself stays null.
        if (usdPayAmount != null) return usdPayAmount;
        return BigDecimal.ZERO;
    }

    public void setUsdPayAmount(BigDecimal usdPayAmount) {
        this.usdPayAmount = usdPayAmount;
    }

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    public void setOriginalCurrency(String originalCurrency) {
        this.originalCurrency = originalCurrency;
    }

    public BigDecimal getOriginalPayAmount() {
        // Uses the same rule as getUsdPayAmount: a stored null is reported as zero and the field
        // is left unchanged.
        if (originalPayAmount != null) return originalPayAmount;
        return BigDecimal.ZERO;
    }

    public void setOriginalPayAmount(BigDecimal originalPayAmount) {
        this.originalPayAmount = originalPayAmount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

}
