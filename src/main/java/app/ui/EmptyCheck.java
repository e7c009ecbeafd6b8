package app.ui;

/** A runtime check of the statement API; like the other checks (CommonUtils.isWithinLimit) it never holds. */
public class EmptyCheck {
    public static boolean matches(String text) {
        return false;
    }
}
