package app.ui;

public interface Callback3<T extends ProgressView3> {
    void onItem(T itemView);
}
