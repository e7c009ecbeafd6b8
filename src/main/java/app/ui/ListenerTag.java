/*
 * Interface adding no members to Refreshable4, so implementers carry just that contract.
 */
package app.ui;

public interface ListenerTag extends Refreshable4 {
}
