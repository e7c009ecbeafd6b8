package app.ui;

/** Same check as {@link DebugGuard}: whether the app runs where it should not be trusted. */
public class SecurityUtils2 extends DebugGuard {
}
