package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TemperatureSensor {
    private TemperatureSensor() {
    }

    public static String decodeTemperatureData(String s, short key, short key2) {
        return s;
    }
}
