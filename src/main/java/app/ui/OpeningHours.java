package app.ui;

import com.google.gson.annotations.SerializedName;

/** When a branch is open: the days and the hours of those days. */
public class OpeningHours {
    @SerializedName("Days")
    private String days;
    @SerializedName("Hours")
    private String hours;

    public String getDays() {
        return days;
    }

    public String getHours() {
        return hours;
    }
}
