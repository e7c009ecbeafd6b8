/*
 * Callback that receives an AccountListView once a result is available.
 */
package app.ui;

public interface ResultListener10 {
    void onResultReceived(AccountListView data);
}
