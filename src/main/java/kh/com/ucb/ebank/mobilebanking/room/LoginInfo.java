package kh.com.ucb.ebank.mobilebanking.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** What the log-in screen keeps of a user between sessions: the text entered and its confirmation. */
@Entity(tableName = "login_info")
public class LoginInfo {

    @PrimaryKey
    @NonNull
    private String userId = "";
    private String inputText = "";
    private String confirmText = "";

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }
}
