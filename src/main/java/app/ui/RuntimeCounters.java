package app.ui;

/**
 * Static values read by the runtime checks.
 */
public class RuntimeCounters {
    /** Bounds the first loop in IntegrityChecker.runIntegrityChecks. */
    public static int count = 0;
    public static double scale = 0d;
}
