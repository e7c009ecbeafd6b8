/*
 * Base iterator over the nodes of an AvlTreeMap's linked list, starting at header.prev and
 * following prev links until it reaches the header again. Subclasses get nodes through nextNode; a
 * snapshot of modCount makes outside changes fail fast, and remove deletes the last returned node
 * and resyncs that snapshot.
 */
package app.ui;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class LinkedListIterator<T> implements Iterator<T> {
    final AvlTreeMap list;
    LinkedTreeNode next;
    LinkedTreeNode lastReturned;
    int expectedModCount;

    LinkedListIterator(AvlTreeMap linkedTreeMap) {
        this.list = linkedTreeMap;
        // When header.prev is the header itself, hasNext is false at once and nextNode throws
        // NoSuchElementException.
        this.next = linkedTreeMap.header.prev;
        this.lastReturned = null;
        this.expectedModCount = linkedTreeMap.modCount;
    }

    public final boolean hasNext() {
        return this.next != this.list.header;
    }

    final LinkedTreeNode nextNode() {
        LinkedTreeNode linkedTreeNode = this.next;
        if (linkedTreeNode == this.list.header) {
            throw new NoSuchElementException();
        } else if (this.list.modCount == this.expectedModCount) {
            this.next = linkedTreeNode.prev;
            this.lastReturned = linkedTreeNode;
            return linkedTreeNode;
        } else {
            throw new ConcurrentModificationException();
        }
    }

    public final void remove() {
        LinkedTreeNode linkedTreeNode = this.lastReturned;
        if (linkedTreeNode != null) {
            this.list.deleteNode(linkedTreeNode, true);
            this.lastReturned = null;
            // Resynced after its own deletion so the next nextNode call does not throw
            // ConcurrentModificationException.
            this.expectedModCount = this.list.modCount;
            return;
        }
        // Thrown before any nextNode call, or when remove is called twice for the same node.
        throw new IllegalStateException();
    }
}
