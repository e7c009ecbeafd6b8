/*
 * Holds a response's numeric return code, title and two messages, one for users and one for
 * engineers, as mutable fields with plain getters and setters and no checks.
 */
package app.ui;

public class ApiResponseStatus {

    private int ReturnCode;
    private String UserMessage;
    private String EngineerMessage;
    private String ReturnTitle;
    /**
     * ReturnCode reads 0 and the strings read null until their setters run.
     */
    public int getReturnCode() {
        return ReturnCode;
    }
    public void setReturnCode(int returnCode) {
        this.ReturnCode = returnCode;
    }

    public String getUserMessage() {
        return UserMessage;
    }

    public void setUserMessage(String userMessage) {
        this.UserMessage = userMessage;
    }

    public String getEngineerMessage() {
        return EngineerMessage;
    }

    public void setEngineerMessage(String engineerMessage) {
        this.EngineerMessage = engineerMessage;
    }

    public String getReturnTitle() {
        return ReturnTitle;
    }

    public void setReturnTitle(String returnTitle) {
        this.ReturnTitle = returnTitle;
    }
}
