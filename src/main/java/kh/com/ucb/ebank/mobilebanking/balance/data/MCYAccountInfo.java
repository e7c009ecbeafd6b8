package kh.com.ucb.ebank.mobilebanking.balance.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One currency of a multi-currency account.
 */
public class MCYAccountInfo implements Serializable {

    @SerializedName("Currency")
    private String currency = "";
    @SerializedName("WorkingBalance")
    private BigDecimal workingBalance = BigDecimal.ZERO;
    @SerializedName("IsInactive")
    private Boolean inactive;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getWorkingBalance() {
        return workingBalance;
    }

    public void setWorkingBalance(BigDecimal workingBalance) {
        this.workingBalance = workingBalance;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    /** True when this currency of the account is no longer in use. */
    public Boolean getInactive() {
        return Boolean.TRUE.equals(inactive);
    }
}
