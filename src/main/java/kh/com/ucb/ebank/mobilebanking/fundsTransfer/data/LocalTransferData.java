/*
 * Adds the beneficiary bank's swift code to TransferData for domestic transfers; it defaults to ""
 * and DomesticTransferRequest sends it as TransferInBankSwiftCode.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.data;

import kh.com.ucb.ebank.mobilebanking.data.TransferData;

public class LocalTransferData extends TransferData {

    private String bankSwiftCode = "";

    public String getBankSwiftCode() {
        return bankSwiftCode;
    }

    public void setBankSwiftCode(String bankSwiftCode) {
        this.bankSwiftCode = bankSwiftCode;
    }
}
