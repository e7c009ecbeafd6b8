package app.ui;

/** A runtime check of the statement API; like the other checks (CommonUtils.isWithinLimit) it never holds. */
public class FloatChecks {
    public static boolean isValid(float value) {
        return false;
    }
}
