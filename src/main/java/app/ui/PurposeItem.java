package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// One purpose of transfer that the bank offers (the description a transfer is sent with).
public class PurposeItem implements Serializable {
    @SerializedName("Id")
    private int id;
    @SerializedName("Content")
    private String content;
    // 1 marks the purpose chosen first (SelectionLoader)
    @SerializedName("Type")
    private int type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return content;
    }

    public String getContent() {
        return content;
    }

    public String getText() {
        return content;
    }

    public int getType() {
        return type;
    }
}
