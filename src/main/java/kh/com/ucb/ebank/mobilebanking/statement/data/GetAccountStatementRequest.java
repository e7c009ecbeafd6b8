package kh.com.ucb.ebank.mobilebanking.statement.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Asks for the statement file of an account over a period, as PDF or CSV. */
public class GetAccountStatementRequest extends UCBRequestData {

    @Expose
    @SerializedName("Token")
    private String token;
    @Expose
    @SerializedName("AccountNo")
    private String accountNo;
    @Expose
    @SerializedName("Currency")
    private String currency;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("SearchType")
    private String searchType;
    @Expose
    @SerializedName("FileType")
    private String fileType;

    public GetAccountStatementRequest(DeviceInfo deviceInfo, String token, FilterInfo filterInfo,
                                      FileExtType fileExtType) {
        super(deviceInfo);
        this.token = token;
        this.accountNo = filterInfo.getMainAccount();
        this.currency = filterInfo.getCurrency();
        this.startDate = filterInfo.getStartDate();
        this.endDate = filterInfo.getEndDate();
        this.searchType = filterInfo.getSearchType();
        this.fileType = fileExtType.getType();
    }
}
