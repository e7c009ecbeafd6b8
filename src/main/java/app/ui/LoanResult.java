package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A statement file from the server: its name and its content in Base64. */
public class LoanResult implements Serializable {
    @SerializedName("FileName")
    private String fileName;

    @SerializedName("Content")
    private String content;

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }
}
