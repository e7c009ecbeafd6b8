/*
 * One no-argument void callback; each implementer decides what refresh does.
 */
package app.ui;

public interface Refreshable3 {
    void refresh();
}
