/*
 * Screen contract for refreshing data and for showing an error dialog with a title and message.
 */
package app.ui;

public interface Refreshable2 extends Refreshable4 {
    void refresh();

    void showErrorDialog(String title, String message);
}
