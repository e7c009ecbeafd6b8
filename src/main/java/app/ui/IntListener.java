/*
 * One-method callback that receives an int position.
 */
package app.ui;

public interface IntListener {
    void onIndexSelected(int position);
}
