package app.ui;

/**
 * Marker interface without methods, extended by callback interfaces.
 */
public interface Marker8 {
}
