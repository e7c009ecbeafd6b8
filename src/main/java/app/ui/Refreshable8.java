/*
 * View contract that adds a single refresh callback on top of BaseView2.
 */
package app.ui;

public interface Refreshable8 extends BaseView2 {
    void refresh();
}
