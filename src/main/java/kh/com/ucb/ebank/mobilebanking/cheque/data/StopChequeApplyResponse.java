package kh.com.ucb.ebank.mobilebanking.cheque.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of a stop-cheque request.
 */
public class StopChequeApplyResponse implements Serializable {

    @SerializedName("ReferenceNo")
    private String referenceNo = "";
    @SerializedName("StopChequeApplyDateTime")
    private String stopChequeApplyDateTime = "";
    @SerializedName("Drawer")
    private String drawer = "";
    @SerializedName("CurrentAccount")
    private String currentAccount = "";
    @SerializedName("ChequeNumber")
    private String chequeNumber = "";
    @SerializedName("ChequeCurrency")
    private String chequeCurrency = "";
    @SerializedName("ChargeAccount")
    private String chargeAccount = "";
    @SerializedName("ChargeAmount")
    private String chargeAmount = "";
    @SerializedName("ChargeCurrency")
    private String chargeCurrency = "";

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getStopChequeApplyDateTime() {
        return stopChequeApplyDateTime;
    }

    public void setStopChequeApplyDateTime(String stopChequeApplyDateTime) {
        this.stopChequeApplyDateTime = stopChequeApplyDateTime;
    }

    public String getDrawer() {
        return drawer;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public String getCurrentAccount() {
        return currentAccount;
    }

    public void setCurrentAccount(String currentAccount) {
        this.currentAccount = currentAccount;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getChequeCurrency() {
        return chequeCurrency;
    }

    public void setChequeCurrency(String chequeCurrency) {
        this.chequeCurrency = chequeCurrency;
    }

    public String getChargeAccount() {
        return chargeAccount;
    }

    public void setChargeAccount(String chargeAccount) {
        this.chargeAccount = chargeAccount;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getChargeCurrency() {
        return chargeCurrency;
    }

    public void setChargeCurrency(String chargeCurrency) {
        this.chargeCurrency = chargeCurrency;
    }
}
