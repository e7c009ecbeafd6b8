package app.ui;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

/** The envelope of the log-in service's answers (captcha, decoded data): one JSON text as its value. */
public class CaptchaRequest {
    @SerializedName("Value")
    private String value = "";

    public String getValue() {
        return value;
    }

    /** The value read as a JSON object. */
    public JsonObject toJson() {
        return JsonParser.parseString(value).getAsJsonObject();
    }
}
