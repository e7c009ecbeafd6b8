package app.ui;

public interface RefreshRequestListener {
    void onRefresh();
}
