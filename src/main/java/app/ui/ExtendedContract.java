package app.ui;

/**
 * Marker interface extending {@link Model} without adding members.
 */
public interface ExtendedContract extends Model {
}
