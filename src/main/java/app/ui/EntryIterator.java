/*
 * Iterator over the owning entry set view's map that returns each linked node as a map entry.
 */
package app.ui;

import java.util.Map;

class EntryIterator extends LinkedListIterator {
  final EntrySetView owner;

  EntryIterator(EntrySetView owner) {
    super(owner.map);
    this.owner = owner;
  }

  @Override
  public Map.Entry next() {
    return nextNode();
  }
}
