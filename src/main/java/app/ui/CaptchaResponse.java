package app.ui;

import com.google.gson.annotations.SerializedName;

/** The log-in captcha: the token that goes with the answer, and the picture (Base64). */
public class CaptchaResponse {
    @SerializedName("Token")
    private String token = "";
    @SerializedName("Image")
    private String image = "";

    public String getToken() {
        return token;
    }

    public String getImage() {
        return image;
    }
}
