/*
 * Callback contract for a selected ResponseModel with its tag, and for a message string.
 */
package app.ui;

public interface ResultCallback12 {

    void notifyItemSelected(ResponseModel item, String tag);
    void notifyMessage(String warningMsg);
}
