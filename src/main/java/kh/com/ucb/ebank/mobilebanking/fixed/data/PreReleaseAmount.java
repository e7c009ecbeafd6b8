package kh.com.ucb.ebank.mobilebanking.fixed.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The amount that a fixed deposit pays out if it is withdrawn now.
 */
public class PreReleaseAmount implements Serializable {

    @SerializedName("PreReleaseAmount")
    private BigDecimal preReleaseAmount = BigDecimal.ZERO;

    public BigDecimal getPreReleaseAmount() {
        return preReleaseAmount;
    }

    public void setPreReleaseAmount(BigDecimal preReleaseAmount) {
        this.preReleaseAmount = preReleaseAmount;
    }
}
