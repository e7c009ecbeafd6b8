package app.ui;

/**
 * The animation library's settings that RequestBuilder2 builds and SecureClearer applies to TraceSection:
 * the network fetcher's settings, the cache directory and whether trace sections are recorded.
 */
public class ConfigHolder {
    final ConnectionSettings factory;
    final FileSource listener;
    final boolean enabled;

    ConfigHolder(ConnectionSettings factory, FileSource listener, boolean enabled) {
        this.factory = factory;
        this.listener = listener;
        this.enabled = enabled;
    }
}
