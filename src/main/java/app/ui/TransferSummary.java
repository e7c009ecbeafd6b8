package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TransferSummary {

    @SerializedName("Fee")
    private BigDecimal fee;
    @SerializedName("ActualTransferAmount")
    private BigDecimal actualTransferAmount;
    @SerializedName("TotallyYouPay")
    private BigDecimal totallyYouPay;

    public BigDecimal getFee() {
        if (fee != null) {
            return fee;
        }
        return BigDecimal.ZERO;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public BigDecimal getActualTransferAmount() {
        if (actualTransferAmount != null) {
            return actualTransferAmount;
        }
        return BigDecimal.ZERO;
    }

    public void setActualTransferAmount(BigDecimal actualTransferAmount) {
        this.actualTransferAmount = actualTransferAmount;
    }

    public BigDecimal getTotallyYouPay() {
        if (totallyYouPay != null) {
            return totallyYouPay;
        }
        return BigDecimal.ZERO;
    }

    public void setTotallyYouPay(BigDecimal totallyYouPay) {
        this.totallyYouPay = totallyYouPay;
    }
}
