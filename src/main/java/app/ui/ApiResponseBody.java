package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The decrypted body of a quick-login answer: the result data (the user id whose saved log-in
 * is removed) and whether the server carried the request out.
 */
public class ApiResponseBody implements Serializable {

    @SerializedName("ResultData")
    private String resultData;

    @SerializedName("ResultType")
    private boolean resultType;

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public boolean getResultType() {
        return resultType;
    }

    public void setResultType(boolean resultType) {
        this.resultType = resultType;
    }

    public String getLoginInfo() {
        return resultData;
    }

    public boolean isSuccess() {
        return resultType;
    }

    public boolean isSuccessful() {
        return resultType;
    }
}
