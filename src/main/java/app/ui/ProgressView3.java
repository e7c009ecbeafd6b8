/*
 * Lets a caller show and hide a view's progress bar.
 */
package app.ui;

public interface ProgressView3 {
    void showProgressbar();

    void hideProgressbar();
}
