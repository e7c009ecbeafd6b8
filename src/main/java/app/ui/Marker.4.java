package app.ui;

// Marker interface without members.
public interface Marker {
}
