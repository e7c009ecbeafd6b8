package kh.com.ucb.ebank.mobilebanking.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A credit-card payment as the payment screens fill it in.
 */
public class PaymentData implements Serializable {

    private String cardNumber = "";
    private String transferOutAccount = "";
    private BigDecimal paymentAmount = BigDecimal.ZERO;
    private BigDecimal minPayAmount = BigDecimal.ZERO;
    private String paymentDue = "";
    private BigDecimal actualPayAmount = BigDecimal.ZERO;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getTransferOutAccount() {
        return transferOutAccount;
    }

    public void setTransferOutAccount(String transferOutAccount) {
        this.transferOutAccount = transferOutAccount;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public BigDecimal getMinPayAmount() {
        return minPayAmount;
    }

    public void setMinPayAmount(BigDecimal minPayAmount) {
        this.minPayAmount = minPayAmount;
    }

    public String getPaymentDue() {
        return paymentDue;
    }

    public void setPaymentDue(String paymentDue) {
        this.paymentDue = paymentDue;
    }

    public BigDecimal getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(BigDecimal actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }
}
