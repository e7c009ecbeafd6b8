/*
 * Listener contract with ten no-argument, no-result hooks, one for each named session or page
 * event.
 */
package app.ui;

public interface ContractCallbacks {
    void onEnterKey();

    void onHistoryShown();

    void onKeyDown();

    void onOfferFetched();

    void onPageDisplayed();

    void onReKeyed();

    void onRequestAck();

    void onSafeFail();

    void onSessionStart();

    void onZoneDisplayed();
}
