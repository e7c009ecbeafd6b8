package app.ui;

/** Hears a date picker field: the picker opens, a date is picked, the picker closes. */
public interface ResultCallback15 {
    void onStart();

    void onResult(String date);

    void onComplete();
}
