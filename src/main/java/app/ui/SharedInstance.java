package app.ui;

/**
 * The static field that StaticFieldLookup.lookupSharedInstance reads from a class looked up under a
 * hidden name (a cast target; nothing in the code implements it).
 */
public interface SharedInstance {
}
