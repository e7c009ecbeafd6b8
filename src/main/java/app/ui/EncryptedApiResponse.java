package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of every encrypted API answer: the server's return message (code, message, detail)
 * and the encrypted payload that the caller decrypts. The callers name the two parts in many
 * ways (status, result, header, error ... and data, payload, encryptedData ...); each getter
 * below is one of those names for one of the two fields.
 */
public class EncryptedApiResponse implements Serializable {

    @SerializedName("ReturnMessage")
    private ApiError status;

    @SerializedName("Data")
    private String data;

    public ApiError getStatus() {
        return status;
    }

    public ApiError getResult() {
        return status;
    }

    public ApiError getHeader() {
        return status;
    }

    public ApiError getError() {
        return status;
    }

    public ApiError getErrorDetail() {
        return status;
    }

    public ApiError getResultInfo() {
        return status;
    }

    public ApiError getApiError() {
        return status;
    }

    public ApiError getResponseStatus() {
        return status;
    }

    public ApiError getReturnMessage() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getPayload() {
        return data;
    }

    public String getEncryptedData() {
        return data;
    }

    public String getEncryptedText() {
        return data;
    }

    public String body() {
        return data;
    }

    public ApiError status() {
        return status;
    }

    public ApiError responseStatus() {
        return status;
    }
}
