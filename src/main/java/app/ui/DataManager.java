package app.ui;

/**
 * The app's data manager as its users get it: a hidden class's static accessor hands it out (the class
 * and accessor names are decoded from "" at run time), so no class of the tree implements it. The
 * notification list starts its data once its first page is in (InitNotificationFunction); the overseas
 * bank codes reset its state once saved (SaveListRunnable).
 */
public interface DataManager {
    void initData();

    void setState(int state);
}
