package kh.com.ucb.ebank.mobilebanking.framework.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Asks for the changes to a bank-code list since the version that the app holds. */
public class UpdateBankCodeRequest extends UCBRequestData {

    @Expose
    @SerializedName("BankCode")
    private int bankCode;

    @Expose
    @SerializedName("BankType")
    private int bankType;

    public UpdateBankCodeRequest(DeviceInfo deviceInfo, int bankCode, int bankType) {
        super(deviceInfo);
        this.bankCode = bankCode;
        this.bankType = bankType;
    }
}
