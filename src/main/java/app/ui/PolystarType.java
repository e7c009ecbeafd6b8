package app.ui;

// Whether a polystar shape is a star or a polygon (stored as 1 or 2).
public enum PolystarType {
    STAR(1),
    POLYGON(2);

    private final int value;

    PolystarType(int value) {
        this.value = value;
    }

    public static PolystarType forValue(int value) {
        for (PolystarType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
