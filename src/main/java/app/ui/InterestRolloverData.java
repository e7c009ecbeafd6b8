package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class InterestRolloverData extends FixedDepositData implements Serializable {

    @SerializedName("RolloverTimes")
    private int rolloverTimes;

    @SerializedName("InterestAmount")
    private BigDecimal interestAmount;

    /**
     * Get rollover times.
     *
     * @return rollover times.
     */
    public int getRolloverTimes() {
        return rolloverTimes;
    }

    /**
     * Set rollover times.
     *
     * @param rollOverTimes rollover times.
     */
    public void setRolloverTimes(int rollOverTimes) {
        this.rolloverTimes = rollOverTimes;
    }

    /**
     * Get interest amount.
     *
     * @return interest amount.
     */
    public BigDecimal getInterestAmount() {
        return interestAmount == null ? BigDecimal.ZERO : interestAmount;
    }

    /**
     * Set interest amount.
     *
     * @param interestAmount interest amount.
     */
    public void setInterestAmount(BigDecimal interestAmount) {
        this.interestAmount = interestAmount;
    }
}
