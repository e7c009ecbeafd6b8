/*
 * Presents an AvlTreeMap's entries as a Set view. contains and remove look entries up through the
 * map's findMatchingEntry. size and clear read or change the map directly, so changes show through
 * in both directions.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class EntrySetView extends AbstractSet {
    final AvlTreeMap map;

    EntrySetView(AvlTreeMap avlTreeMap) {
        this.map = avlTreeMap;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(this);
    }

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            // Matches against the given entry, and anything that is not a Map.Entry is never
            // contained.
            return this.map.findMatchingEntry((Map.Entry) obj) != null;
        }
        return false;
    }

    @Override
    public boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        LinkedTreeNode findMatchingEntry = this.map.findMatchingEntry((Map.Entry) obj);
        if (findMatchingEntry != null) {
            // Removes the matched node from the map itself, so the entry leaves both the map and
            // this view.
            this.map.deleteNode(findMatchingEntry, true);
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        // Reads the map's own count, so the size always tracks the map.
        return this.map.count;
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
