package app.ui;

/**
 * Marker interface that adds no members of its own.
 */
public interface DataContract extends EmptyMarker10 {
}
