package app.ui;

interface SecurityView extends Refreshable4 {
    @Override
    void hideProgressbar();
    void showEmpty();
    void showContent();
    void bindItem(final AppResponse appResponse)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void showError(String errorMessage);
    void loadTransfers() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
