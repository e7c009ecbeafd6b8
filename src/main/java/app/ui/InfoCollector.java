package app.ui;

/**
 * What {@link AppIntegrity#checkSignature} hands to the signature reader that it calls by a name
 * decoded from "": the value that the reader captures, or null while none was captured.
 */
public class InfoCollector {
    private Object captured;

    public Object getCaptured() {
        return captured;
    }
}
