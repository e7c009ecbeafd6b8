package app.ui;

public interface Refreshable {
    void onRefresh();
}
