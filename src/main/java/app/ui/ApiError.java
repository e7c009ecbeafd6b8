package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// The "ReturnMessage" part of a response: 0 for success, else the server's error code and text.
public class ApiError implements Serializable {
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;
    @SerializedName("Description")
    private String description;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }
}
