package app.ui;

public interface ResponseListener {
    void onResult(int value);
}
