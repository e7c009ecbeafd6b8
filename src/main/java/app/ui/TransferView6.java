package app.ui;

public interface TransferView6 extends Refreshable4 {
    @Override
    void hideProgressbar();
    void finishSecurityCheck();
    void showContent();
    void handleOpenAppResponse(final AppResponse appResponse)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void showError(String errorMessage);
    void continueLaunch() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
