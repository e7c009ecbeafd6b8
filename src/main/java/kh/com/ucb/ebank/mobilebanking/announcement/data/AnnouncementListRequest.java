package kh.com.ucb.ebank.mobilebanking.announcement.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Asks for the announcements in a language. */
public class AnnouncementListRequest extends UCBRequestData {

    @Expose
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID;

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("LanguageId")
    private int languageId;

    public AnnouncementListRequest(DeviceInfo deviceInfo, String serialNumberUUID, String token, int languageId) {
        super(deviceInfo);
        this.serialNumberUUID = serialNumberUUID;
        this.token = token;
        this.languageId = languageId;
    }
}
