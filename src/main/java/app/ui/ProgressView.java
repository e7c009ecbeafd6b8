/*
 * Declares the show and hide progress bar callbacks, plus a numbered reflective call.
 */
package app.ui;

public interface ProgressView {
    void showProgressbar();
    void hideProgressbar();
    public void reflectiveCall(int methodNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
