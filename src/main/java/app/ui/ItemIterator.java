package app.ui;

// The iterator of MapKeySet: the map's keys in the order they were put in.
class ItemIterator extends LinkedListIterator {
    final MapKeySet owner;

    ItemIterator(MapKeySet owner) {
        super(owner.map);
        this.owner = owner;
    }

    @Override
    public Object next() {
        return nextNode().key;
    }
}
