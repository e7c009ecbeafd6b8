/*
 * Marker interface that adds nothing to the members of Refreshable4.
 */
package app.ui;

public interface SelectableItem extends Refreshable4 {
}
