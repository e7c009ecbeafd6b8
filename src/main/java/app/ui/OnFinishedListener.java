package app.ui;

/**
 * What every presenter contract offers its screen: dropping the presenter's pending work when the
 * screen goes ({@link BasePresenter#clearDisposables()}).
 */
public interface OnFinishedListener {
    void clearDisposables();
}
