/*
 * Presents an AvlTreeMap's keys as a Set view. Membership, removal, clearing and size all delegate
 * to the map, so changes made through either are visible in both. Iteration is handed to
 * ItemIterator.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;

final class MapKeySet extends AbstractSet {
    final AvlTreeMap map;

    MapKeySet(AvlTreeMap map) {
        this.map = map;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public Iterator iterator() {
        return new ItemIterator(this);
    }

    @Override
    public boolean remove(Object o) {
        // Returns true only when removeNode found and removed a node for the key.
        return this.map.removeNode(o) != null;
    }

    @Override
    public int size() {
        return this.map.count;
    }
}
