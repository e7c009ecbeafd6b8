/*
 * Pair of start and stop callbacks for lifecycle-bound listeners.
 */
package app.ui;

public interface LifecycleCallbacks {
    public void onStart();

    public void onStop();
}
