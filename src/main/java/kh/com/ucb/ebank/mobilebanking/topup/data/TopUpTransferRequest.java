package kh.com.ucb.ebank.mobilebanking.topup.data;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import app.ui.DeviceInfo;
import app.ui.VerifyInfo;
import kh.com.ucb.ebank.mobilebanking.quickTrade.data.UCBTradeRequestData;

/** Body of the top-up transfer (TopUp/TopUpTransfer): the operator, the phone, the paying account and amount. */
public class TopUpTransferRequest extends UCBTradeRequestData {
    @SerializedName("Token")
    private final String token;
    @SerializedName("MerchantCode")
    private final String merchantCode;
    @SerializedName("PhoneNumber")
    private final String phoneNumber;
    @SerializedName("TransferOutAccount")
    private final String transferOutAccount;
    @SerializedName("TransferOutAmount")
    private final BigDecimal transferOutAmount;

    public TopUpTransferRequest(DeviceInfo deviceInfo, String token, String merchantCode, String phoneNumber,
            String transferOutAccount, BigDecimal transferOutAmount, VerifyInfo verifyInfo) {
        super(deviceInfo, verifyInfo);
        this.token = token;
        this.merchantCode = merchantCode;
        this.phoneNumber = phoneNumber;
        this.transferOutAccount = transferOutAccount;
        this.transferOutAmount = transferOutAmount;
    }
}
