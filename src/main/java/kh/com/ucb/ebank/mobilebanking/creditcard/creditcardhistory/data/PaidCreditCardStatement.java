package kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One payment made to a credit card.
 */
public class PaidCreditCardStatement implements Serializable {

    @SerializedName("PaymentTime")
    private String paymentTime = "";
    @SerializedName("Description")
    private String description = "";
    @SerializedName("PayAmount")
    private BigDecimal payAmount = BigDecimal.ZERO;
    @SerializedName("Currency")
    private String currency = "";

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
