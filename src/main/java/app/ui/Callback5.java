/*
 * Completion callback with one method, onComplete, which takes no arguments and returns nothing.
 */
package app.ui;

public interface Callback5 {

    void onComplete();

}
