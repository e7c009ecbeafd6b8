/*
 * Holds the single ActivityTracker, which is created once, the first time this holder class is
 * used.
 */
package app.ui;

class SingletonHolder {
    static final ActivityTracker instance = new ActivityTracker();

    private SingletonHolder(){}
}
