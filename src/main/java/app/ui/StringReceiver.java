/*
 * Adds string message delivery to the finish listener it extends.
 */
package app.ui;

public interface StringReceiver extends OnFinishedListener {
    
    void deliverMessage(String message);
    
}
