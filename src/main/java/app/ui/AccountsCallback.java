/*
 * Receives a loaded accounts response; error callbacks come from ErrorCallback2.
 */
package app.ui;

public interface AccountsCallback extends ErrorCallback2 {
  void onAccountsLoaded(AccountsResponse response);
}
