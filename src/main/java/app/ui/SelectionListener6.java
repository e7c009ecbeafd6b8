/*
 * Single-method callback receiving card details and a change notifier on selection change.
 */
package app.ui;

public interface SelectionListener6 {

    void onSelectionChanged(CardDetails2 cardDetails, ChangeNotifier changeNotifier);
}
