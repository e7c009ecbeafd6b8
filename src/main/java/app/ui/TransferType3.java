package app.ui;

// How a merge-paths shape combines the paths before it (stored as 1 to 5).
public enum TransferType3 {
    MERGE,
    UNION,
    SUBTRACT,
    INTERSECT,
    XOR;

    public static TransferType3 fromString(String id) {
        int value;
        try {
            value = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return MERGE;
        }
        switch (value) {
            case 2:
                return UNION;
            case 3:
                return SUBTRACT;
            case 4:
                return INTERSECT;
            case 5:
                return XOR;
            default:
                return MERGE;
        }
    }
}
