package kh.com.ucb.ebank.mobilebanking.topup.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A mobile top-up as the top-up screens fill it in.
 */
public class TopUpInfoData implements Serializable {

    private String merchantCode = "";
    private String phoneNumber = "";
    private String transferOutAccount = "";
    private BigDecimal transferOutAmount = BigDecimal.ZERO;
    private String merchantName = "";

    public TopUpInfoData(String merchantCode, String phoneNumber, String transferOutAccount, BigDecimal transferOutAmount,
                         String merchantName) {
        this.merchantCode = merchantCode;
        this.phoneNumber = phoneNumber;
        this.transferOutAccount = transferOutAccount;
        this.transferOutAmount = transferOutAmount;
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTransferOutAccount() {
        return transferOutAccount;
    }

    public void setTransferOutAccount(String transferOutAccount) {
        this.transferOutAccount = transferOutAccount;
    }

    public BigDecimal getTransferOutAmount() {
        return transferOutAmount;
    }

    public void setTransferOutAmount(BigDecimal transferOutAmount) {
        this.transferOutAmount = transferOutAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
