/*
 * Adds a data-changed notification to the error callback it extends.
 */
package app.ui;

public interface ChangeNotifier extends ErrorCallback2 {

    void notifyDataChanged();
}
