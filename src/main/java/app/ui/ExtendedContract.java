package app.ui;

/**
 * Marker interface extending {@link ProgressView3} without adding members.
 */
public interface ExtendedContract extends ProgressView3 {
}
