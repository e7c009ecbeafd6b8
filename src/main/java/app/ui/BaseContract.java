/*
 * Marker interface that adds nothing to what Refreshable4 declares.
 */
package app.ui;

public interface BaseContract extends Refreshable4 {
}
