/*
 * Callback that receives a list iterator over NamedNode items.
 */
package app.ui;

import java.util.ListIterator;

interface ItemIteratorConsumer {
    void forEachItem(ListIterator<NamedNode> value);
}
