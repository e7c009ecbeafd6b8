package app.ui;

import com.google.gson.annotations.SerializedName;

/** The server's answer on whether a feature is switched on for the customer. */
public class FeatureStatusResponse {
    @SerializedName("IsEnabled")
    private boolean enabled;
    @SerializedName("IsAvailable")
    private boolean available;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAvailable() {
        return available;
    }
}
