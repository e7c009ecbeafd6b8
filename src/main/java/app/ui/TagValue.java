package app.ui;

// KHQR point of initiation: a static code (no amount) or a dynamic one (amount given).
public enum TagValue {
    STATIC("11"),
    DYNAMIC("12");

    private final String value;

    TagValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
