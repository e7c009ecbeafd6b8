package app.ui;

/** Takes a value that the implementation stores where its own code decides. */
public interface ValueInjectable {
    void injectValue(String value);
}
