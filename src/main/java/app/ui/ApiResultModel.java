package app.ui;

/**
 * A quick-login answer that the server refused: its body with the server's return message
 * (code, message as the title, description as the text).
 */
public class ApiResultModel extends ApiResponseBody {
    private int code;
    private String message;
    private String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return description;
    }
}
