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

    // The same three fields under the other names that the response mappers use.

    public int getErrorCode() {
        return code;
    }

    public int getStatusCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getField() {
        return message;
    }

    public String getErrorKey() {
        return message;
    }

    public String getMessageText() {
        return message;
    }

    public String getStatusMessage() {
        return message;
    }

    public String getUserMessage() {
        return message;
    }

    public String getLongDescription() {
        return description;
    }

    public String getDetail() {
        return description;
    }

    public String getErrorDetail() {
        return description;
    }

    public String getDetailText() {
        return description;
    }

    public String getMessageDetail() {
        return description;
    }

    public String getErrTrace() {
        return description;
    }

    public String getDebugMessage() {
        return description;
    }

    public int errorCode() {
        return code;
    }

    public String unifyErrorCode() {
        return message;
    }

    public String errorDescription() {
        return description;
    }

    public int statusCode() {
        return code;
    }

    public String statusMessage() {
        return message;
    }

    public String statusDetail() {
        return description;
    }
}
