/*
 * Callback that extends Refreshable4 with notices for a changed Boolean flag and an updated record
 * string.
 */
package app.ui;

public interface TransferCallback3 extends Refreshable4 {
    void onFlagChanged(Boolean flag);

    void onRecordUpdated(String record);
}
