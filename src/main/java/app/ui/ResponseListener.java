package app.ui;

public interface ResponseListener extends BaseView {
    void showResult(ApiError result);
}
