package app.ui;

// The data that the KHQR payment API answers with.
public class ErrorInfo {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
