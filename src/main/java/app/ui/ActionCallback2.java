/*
 * Callback with one no-argument action hook, also typed as Marker8.
 */
package app.ui;

public interface ActionCallback2 extends Marker8 {

    void onAction();
}
