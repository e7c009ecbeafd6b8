package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data;

import java.io.Serializable;

/**
 * How a Bakong payee is looked up (the query condition and what it is looked up by: KHQR, wallet
 * id, phone, or bank and account), with the channel and bank names shown with it.
 */
public class BakongConditionData implements Serializable {

    private int queryCondition;
    private String khqrId = "";
    private String khqrNumber = "";
    private String decodeQRCodeResult = "";
    private String phoneNumber = "";
    private String participantCode = "";
    private String transferInAccount = "";
    private String ciftpChannel = "";
    private String bankName = "";
    private String bakongBankName = "";
    private Boolean large;

    static final int QUERY_BY_WALLET = 0;
    static final int QUERY_BY_BANK_ACCOUNT = 1;

    public int getQueryCondition() {
        return queryCondition;
    }

    public void setQueryCondition(int queryCondition) {
        this.queryCondition = queryCondition;
    }

    public String getKhqrId() {
        return khqrId;
    }

    public void setKhqrId(String khqrId) {
        this.khqrId = khqrId;
    }

    public String getKhqrNumber() {
        return khqrNumber;
    }

    public void setKhqrNumber(String khqrNumber) {
        this.khqrNumber = khqrNumber;
    }

    public String getDecodeQRCodeResult() {
        return decodeQRCodeResult;
    }

    public void setDecodeQRCodeResult(String decodeQRCodeResult) {
        this.decodeQRCodeResult = decodeQRCodeResult;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getParticipantCode() {
        return participantCode;
    }

    public void setParticipantCode(String participantCode) {
        this.participantCode = participantCode;
    }

    public String getTransferInAccount() {
        return transferInAccount;
    }

    public void setTransferInAccount(String transferInAccount) {
        this.transferInAccount = transferInAccount;
    }

    public String getCiftpChannel() {
        return ciftpChannel;
    }

    public void setCiftpChannel(String ciftpChannel) {
        this.ciftpChannel = ciftpChannel;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBakongBankName() {
        return bakongBankName;
    }

    public void setBakongBankName(String bakongBankName) {
        this.bakongBankName = bakongBankName;
    }

    public Boolean getLarge() {
        return large;
    }

    public void setLarge(Boolean large) {
        this.large = large;
    }

    /** Looked up by a scanned KHQR, under the condition that the QR gave. */
    public void addKhqrParams(int queryCondition, String khqrId, String khqrNumber, String decodeQRCodeResult) {
        this.queryCondition = queryCondition;
        this.khqrId = khqrId;
        this.khqrNumber = khqrNumber;
        this.decodeQRCodeResult = decodeQRCodeResult;
    }

    /** Looked up by a Bakong wallet id. */
    public void addWalletParams(String walletId) {
        this.queryCondition = QUERY_BY_WALLET;
        this.khqrId = walletId;
    }

    /** Looked up by a bank (its Bakong participant code) and an account there. */
    public void addLocalBankParams(String participantCode, String account) {
        this.queryCondition = QUERY_BY_BANK_ACCOUNT;
        this.participantCode = participantCode;
        this.transferInAccount = account;
    }

    /** Looked up by a phone number, under the given condition and participant. */
    public void addTrueMoneyParams(String phoneNumber, int queryCondition, String participantCode) {
        this.queryCondition = queryCondition;
        this.phoneNumber = phoneNumber;
        this.participantCode = participantCode;
    }
}
