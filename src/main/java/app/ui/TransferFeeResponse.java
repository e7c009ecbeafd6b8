/*
 * Holds a transfer's actual amount, fee and total to pay as BigDecimal fields, which Gson fills
 * from the JSON keys named in the annotations. Each getter substitutes BigDecimal.ZERO for a null
 * field, so a missing key, a JSON null or a null setter argument all read as zero.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TransferFeeResponse {
    /**
     * Gson matches these exact, case-sensitive key strings rather than the Java field names.
     */
    @SerializedName("ActualTransferAmount")
    private BigDecimal actualTransferAmount;
    @SerializedName("Fee")
    private BigDecimal fee;
    @SerializedName("TotallyYouPay")
    private BigDecimal totallyYouPay;

    public BigDecimal getFee() {
        BigDecimal bigDecimal = this.fee;
        if (bigDecimal != null) {
            return bigDecimal;
        }
        return BigDecimal.ZERO;
    }

    /**
     * A null argument is stored as given, and getFee then reports zero.
     */
    public void setFee(BigDecimal bigDecimal) {
        this.fee = bigDecimal;
    }

    public BigDecimal getActualTransferAmount() {
        BigDecimal bigDecimal = this.actualTransferAmount;
        if (bigDecimal != null) {
            return bigDecimal;
        }
        return BigDecimal.ZERO;
    }

    public void setActualTransferAmount(BigDecimal bigDecimal) {
        this.actualTransferAmount = bigDecimal;
    }

    public BigDecimal getTotallyYouPay() {
        BigDecimal bigDecimal = this.totallyYouPay;
        if (bigDecimal != null) {
            return bigDecimal;
        }
        return BigDecimal.ZERO;
    }

    public void setTotallyYouPay(BigDecimal bigDecimal) {
        this.totallyYouPay = bigDecimal;
    }
}
