package kh.com.ucb.ebank.mobilebanking.payments.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A payment to a merchant (e-collect / real estate) and its answer.
 */
public class MerchantInfoData implements Serializable {

    private String merchantName = "";
    private BigDecimal transferOutAmount = BigDecimal.ZERO;
    private String transferInAccount = "";
    private String projectAlias = "";
    private String transferOutAccount = "";
    private String transferOutAccountName = "";
    private String currency = "";
    private String time = "";

    public MerchantInfoData(String merchantName, BigDecimal transferOutAmount, String transferInAccount, String projectAlias,
                            String transferOutAccount) {
        this.merchantName = merchantName;
        this.transferOutAmount = transferOutAmount;
        this.transferInAccount = transferInAccount;
        this.projectAlias = projectAlias;
        this.transferOutAccount = transferOutAccount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public BigDecimal getTransferOutAmount() {
        return transferOutAmount;
    }

    public void setTransferOutAmount(BigDecimal transferOutAmount) {
        this.transferOutAmount = transferOutAmount;
    }

    public String getTransferInAccount() {
        return transferInAccount;
    }

    public void setTransferInAccount(String transferInAccount) {
        this.transferInAccount = transferInAccount;
    }

    public String getProjectAlias() {
        return projectAlias;
    }

    public void setProjectAlias(String projectAlias) {
        this.projectAlias = projectAlias;
    }

    public String getTransferOutAccount() {
        return transferOutAccount;
    }

    public void setTransferOutAccount(String transferOutAccount) {
        this.transferOutAccount = transferOutAccount;
    }

    public String getTransferOutAccountName() {
        return transferOutAccountName;
    }

    public void setTransferOutAccountName(String transferOutAccountName) {
        this.transferOutAccountName = transferOutAccountName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
