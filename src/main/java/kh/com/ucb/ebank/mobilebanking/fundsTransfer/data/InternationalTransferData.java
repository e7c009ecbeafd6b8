/*
 * Holds the overseas-only transfer details on top of TransferData: phone number, beneficiary
 * address and country, fee payment choice, and beneficiary and intermediary swift codes. Every
 * field starts as "", so getters return an empty string, not null, until a setter runs. Setters
 * store whatever they are given, null included. OverseasTransferRequest reads each field, passing
 * the fee payment value through TransferType4.fromCode first.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.data;

import kh.com.ucb.ebank.mobilebanking.data.TransferData;

public class InternationalTransferData extends TransferData {

    private String phoneNumber = "";

    private String transferInAddress = "";

    private String transferInCountry = "";

    /**
     * Kept as the raw code string; conversion happens only when the request is built.
     */
    private String transferFeePayment = "";

    private String bankSwiftCode = "";

    private String intermediaryBankSwiftCode = "";

    public String getBankSwiftCode() {
        return bankSwiftCode;
    }

    public void setBankSwiftCode(String bankSwiftCode) {
        this.bankSwiftCode = bankSwiftCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTransferInAddress() {
        return transferInAddress;
    }

    public void setTransferInAddress(String transferInAddress) {
        this.transferInAddress = transferInAddress;
    }

    public String getTransferInCountry() {
        return transferInCountry;
    }

    public void setTransferInCountry(String transferInCountry) {
        this.transferInCountry = transferInCountry;
    }

    public String getTransferFeePayment() {
        return transferFeePayment;
    }

    public void setTransferFeePayment(String transferFeePayment) {
        this.transferFeePayment = transferFeePayment;
    }

    public String getIntermediaryBankSwiftCode() {
        return intermediaryBankSwiftCode;
    }

    public void setIntermediaryBankSwiftCode(String intermediaryBankSwiftCode) {
        this.intermediaryBankSwiftCode = intermediaryBankSwiftCode;
    }
}
