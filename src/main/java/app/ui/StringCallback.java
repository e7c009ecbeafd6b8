package app.ui;

public interface StringCallback {
    public void onResult(String value);
}
