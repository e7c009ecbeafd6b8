package app.ui;

/**
 * The store of the feature steps' local versions that FeatureStatusCallback2 obtains by a hidden-name
 * call (a cast target; nothing in the code implements it).
 */
public interface LocalVersionStore {
    int getLocalVersion(int type);
}
