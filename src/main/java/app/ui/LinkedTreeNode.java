/*
 * Entry of a tree-based map whose nodes are also threaded on a circular doubly linked list in
 * insertion order. The header node, built by the no-argument constructor, points to itself and
 * anchors that list; each regular node splices itself in when constructed. Equality and hashing
 * follow the Map.Entry contract using key and value only.
 */
package app.ui;

import java.util.Map;

final class LinkedTreeNode<K, V> implements Map.Entry<K, V>{
  /** The parent of this node in the tree. */
  LinkedTreeNode<K, V> parent;

  /** The left child of this node. */
  LinkedTreeNode<K, V> left;

  /** The right child of this node. */
  LinkedTreeNode<K, V> right;

  /** The next node in the map's insertion order. */
  LinkedTreeNode<K, V> next;

  /** The previous node in the map's insertion order. */
  LinkedTreeNode<K, V> prev;
  final K key;
  /**
   * The header uses -1; regular nodes store the hash they are given.
   */
  final int hash;
  V value;
  /**
   * New nodes start at height 1, as leaves.
   */
  int height;

  /** Create the header entry */
  LinkedTreeNode() {
    key = null;
    hash = -1;
    next = prev = this;
  }

  /** Create a regular entry */
  LinkedTreeNode(LinkedTreeNode<K, V> parent, K key, int hash,
                 LinkedTreeNode<K, V> next, LinkedTreeNode<K, V> prev) {
    this.parent = parent;
    this.key = key;
    this.hash = hash;
    this.height = 1;
    this.next = next;
    this.prev = prev;
    // After these two writes both neighbours point to this node, so callers must pass adjacent
    // nodes.
    prev.next = this;
    next.prev = this;
  }

  /**
   * Follows left children to this subtree's leftmost node, which is this node itself when left is
   * null.
   */
  public LinkedTreeNode<K, V> getFirst() {
    LinkedTreeNode<K, V> node = this;
    LinkedTreeNode<K, V> child = node.left;
    while (child != null) {
      node = child;
      child = node.left;
    }
    return node;
  }

  /**
   * Mirror of getFirst, following right children.
   */
  public LinkedTreeNode<K, V> getLast() {
    LinkedTreeNode<K, V> node = this;
    LinkedTreeNode<K, V> child = node.right;
    while (child != null) {
      node = child;
      child = node.right;
    }
    return node;
  }

  @Override public boolean equals(Object o) {
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
      return (key == null ? other.getKey() == null : key.equals(other.getKey()))
              && (value == null ? other.getValue() == null : value.equals(other.getValue()));
    }
    return false;
  }

  @Override public K getKey() { return key; }
  @Override public V getValue() { return value; }

  /**
   * Key hash XOR value hash, with null counting as 0, matching the Map.Entry hashCode rule.
   */
  @Override public int hashCode() {
    return (key == null ? 0 : key.hashCode())
            ^ (value == null ? 0 : value.hashCode());
  }

  @Override public V setValue(V value) {
    V oldValue = this.value;
    this.value = value;
    return oldValue;
  }

  /**
   * Prints the key, then characters decoded from the cursor with a seeded mask and a per-position
   * factor, then the value.
   */
  @Override public String toString() {
    StringBuilder builder = new StringBuilder().append(key);

    int seed0 = RandomSource.nextInt();
    short mask = (short) (seed0 ^ 0x49a7);

    int seed1 = RandomSource.nextInt();
    short xorFactor = (short) (seed1 ^ 0x4829);

    int[] chars = new int["".length()];
    int len = 0;
    for (StringCursor it = new StringCursor("");
         it.hasNext(); ) {
      int c = it.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(c);
      int shift = strategy.computeShift(c);

      int mul = len * xorFactor;
      int xorResult = mul ^ mask;

      chars[len] = strategy.transform(xorResult + shift);
      len++;
    }

    return builder.append(new String(chars, 0, len)).append(value).toString();
  }
}
