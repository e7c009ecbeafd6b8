/*
 * Copies factory, listener and enabled flag from a ConfigHolder into TraceSection's static
 * settings, in that order.
 */
package app.ui;

public class SecureClearer {
    private SecureClearer() {
    }

    public static void apply(ConfigHolder configHolder) {
        TraceSection.setFactory(configHolder.factory);
        TraceSection.setListener(configHolder.listener);
        TraceSection.setEnabled(configHolder.enabled);
    }
}
