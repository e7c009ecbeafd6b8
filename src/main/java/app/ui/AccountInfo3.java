package app.ui;

// How a trim path trims the shapes before it: all together or one after another.
public enum AccountInfo3 {
    SIMULTANEOUSLY,
    INDIVIDUALLY;

    public static AccountInfo3 forId(int id) {
        switch (id) {
            case 1:
                return SIMULTANEOUSLY;
            case 2:
                return INDIVIDUALLY;
            default:
                throw new IllegalArgumentException("Unknown trim path type " + id);
        }
    }
}
