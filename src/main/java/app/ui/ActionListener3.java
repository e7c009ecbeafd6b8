/*
 * Listener contract that adds a single onConfirm callback to ProgressView3.
 */
package app.ui;

public interface ActionListener3 extends ProgressView3 {
    public void onConfirm();
}
