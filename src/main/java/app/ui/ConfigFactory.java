/*
 * Static factory that returns a new instance on every call.
 */
package app.ui;

public class ConfigFactory implements Tag3 {
    public static ConfigFactory create() {
        return new ConfigFactory();
    }
}
