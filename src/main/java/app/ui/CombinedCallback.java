/*
 * Joins EventDispatcher and NamedNode into one type without adding any members.
 */
package app.ui;

public interface CombinedCallback extends EventDispatcher, NamedNode {
}
