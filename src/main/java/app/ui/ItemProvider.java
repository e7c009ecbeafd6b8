/*
 * Declares no members of its own; implementers satisfy AccountListView2 alone.
 */
package app.ui;

public interface ItemProvider extends AccountListView2 {
}
