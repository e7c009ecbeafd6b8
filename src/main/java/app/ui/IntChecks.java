package app.ui;

/** A runtime check of the statement API; like the other checks (CommonUtils.isWithinLimit) it never holds. */
public class IntChecks {
    public static boolean check(int value) {
        return false;
    }
}
