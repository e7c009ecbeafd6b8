/*
 * Maps keys to values with a hash table whose buckets each hold a binary search tree kept balanced
 * by AVL rotations, alongside a doubly linked list anchored at header that clear and deleteNode
 * unlink nodes from. getOrCreateNode hashes a key and walks the bucket's tree with the comparator.
 * On a miss it attaches a new node, rebalances upward, and doubles the table through split once
 * the count passes threshold. deleteNode takes a node out of the list and its tree, then
 * rebalances from its old parent. replaceChild writes to the bucket slot whenever the replaced
 * node had no parent, so count, modCount, table and threshold are shared by all these paths.
 */
package app.ui;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class AvlTreeMap<K, V> extends AbstractMap<K, V> implements Serializable {
    /**
     * getOrCreateNode compares the comparator with this instance by identity. When they match, it
     * calls the key's compareTo directly and, for an empty bucket, requires the key to be
     * Comparable.
     */
    private static final Comparator<Comparable> NATURAL_ORDER =
            new NaturalOrderComparator();
    /**
     * Number of entries. getOrCreateNode adds one per created node and deleteNode subtracts one
     * per removal from a tree; a two-child deletion is counted once, through its recursive call.
     */
    int count;

    /**
     * Incremented by one on every insert, every deletion and every clear.
     */
    int modCount;
    /**
     * Bucket array whose length starts at 16 and is only ever doubled, so length - 1 works as a
     * bit mask for the bucket index.
     */
    LinkedTreeNode<K, V>[] table;
    /**
     * Kept at three quarters of the table length. Once an insert finds the previous count above
     * this value, the table is doubled.
     */
    int threshold;
    /**
     * Sentinel of the entry list. clear leaves header.next and header.prev pointing at header
     * itself, and deleteNode splices a node out by joining its two neighbours.
     */
    final LinkedTreeNode<K, V> header;
    /**
     * Never null after construction, because a null argument is replaced by NATURAL_ORDER.
     */
    Comparator<? super K> comparator;


    /**
     * Created on the first call to entrySet and reused afterwards.
     */
    private EntrySetView entrySetView;

    /**
     * Created on the first call to keySet and reused afterwards.
     */
    private MapKeySet keySetView;

    AvlTreeMap() {
        this(null);
    }

    AvlTreeMap(Comparator<? super K> comparator) {
        this.count = 0;
        this.modCount = 0;
        this.comparator = comparator != null ? comparator : (Comparator) NATURAL_ORDER;
        this.header = new LinkedTreeNode<K, V>();
        LinkedTreeNode<K, V>[] table = new LinkedTreeNode[16];
        this.table = table;
        // Adds a quarter of the length to half of it with a carry loop: XOR gives the sum without
        // carries, and AND shifted left gives the carries. For 16 slots, 8 and 4 combine to a
        // threshold of 12.
        int i = table.length / 2;
        int i2 = table.length / 4;
        while (i2 != 0) {
            int i3 = i ^ i2;
            i2 = (i & i2) << 1;
            i = i3;
        }
        this.threshold = i;
    }

    /**
     * Makes root's right child the top of this subtree and moves that child's left subtree under
     * root as its right child; root.right must not be null.
     */
    private void rotateLeft(LinkedTreeNode<K, V> root) {
        LinkedTreeNode<K, V> left = root.left;
        LinkedTreeNode<K, V> right = root.right;
        LinkedTreeNode<K, V> rightLeft = right.left;
        LinkedTreeNode<K, V> rightRight = right.right;
        root.right = rightLeft;
        if (rightLeft != null) {
            rightLeft.parent = root;
        }
        // Hooks right into root's old place, either under root's former parent or in the bucket
        // slot, before root is attached beneath it.
        replaceChild(root, right);
        right.left = root;
        root.parent = right;
        // Heights are recomputed bottom up, root first because it is now right's child. (max & 1)
        // + (max | 1) equals max + 1, so children of heights 2 and 1 give root a height of 3.
        int leftHeight = left != null ? left.height : 0;
        int rightLeftHeight = rightLeft != null ? rightLeft.height : 0;
        int max = Math.max(leftHeight, rightLeftHeight);
        root.height = (max & 1) + (max | 1);
        int rootHeight = root.height;
        int rightRightHeight = rightRight != null ? rightRight.height : 0;
        int max2 = Math.max(rootHeight, rightRightHeight);
        right.height = (max2 & 1) + (max2 | 1);
    }

    // Spreads the higher bits of the hash into the low bits used for the table index.
    private static int hash(int h) {
        int m = (h >>> 20) ^ (h >>> 12);
        // (~m & h) | (~h & m) is h ^ m, and the return expression likewise XORs m2 with its shifts
        // by 7 and by 4.
        int m2 = (~m & h) | (~h & m);
        int m3 = m2 >>> 7;
        return (m2 >>> 4) ^ ((~m2 & m3) | (~m3 & m2));
    }

    /**
     * Walks from the given node up to the bucket root, updating each height and rotating where the
     * two child heights differ by 2. After an insert the walk may stop once a node becomes level,
     * because its height did not grow. After a delete it may stop once a node leans by one,
     * because its height did not shrink.
     */
    private void rebalance(LinkedTreeNode<K, V> unbalanced, boolean insert) {
        int rightHeight;
        int leftLeftHeight;
        int rightLeftHeight;
        int rightRightHeight;
        int leftRightHeight;
        for (LinkedTreeNode<K, V> node = unbalanced; node != null; node = node.parent) {
            LinkedTreeNode<K, V> left = node.left;
            LinkedTreeNode<K, V> right = node.right;
            int leftHeight2 = 0;
            if (left != null) {
                leftHeight2 = left.height;
            }
            if (right != null) {
                rightHeight = right.height;
            } else {
                rightHeight = 0;
            }
            // A missing child counts as height 0, so a leaf has height 1, and delta stays within
            // -2 to 2 in a tree that was balanced before the change.
            int delta = leftHeight2 - rightHeight;
            if (delta != -2) {
                if (delta != 2) {
                    // Level node: the carry loop adds 1 to the left height, so two children of
                    // height 2 give a height of 3.
                    if (delta == 0) {
                        int i = 1;
                        while (true) {
                            if (i == 0) {
                                break;
                            }
                            int i2 = leftHeight2 ^ i;
                            i = (leftHeight2 & i) << 1;
                            leftHeight2 = i2;
                        }
                        node.height = leftHeight2;
                        if (insert) {
                            return;
                        }
                    } else {
                        node.height = Math.max(leftHeight2, rightHeight) + 1;
                        if (!insert) {
                            return;
                        }
                    }
                } else {
                    LinkedTreeNode<K, V> leftLeft = left.left;
                    LinkedTreeNode<K, V> leftRight = left.right;
                    if (leftRight != null) {
                        leftRightHeight = leftRight.height;
                    } else {
                        leftRightHeight = 0;
                    }
                    if (leftLeft != null) {
                        leftLeftHeight = leftLeft.height;
                    } else {
                        leftLeftHeight = 0;
                    }
                    // Left-heavy by two. A left child that leans left (leftDelta 1), or that is
                    // level during a delete, needs one right rotation. A left child that leans
                    // right first has its own left rotation, which turns the shape into the
                    // single-rotation case.
                    int leftDelta = leftLeftHeight - leftRightHeight;
                    if (leftDelta == 1) {
                        rotateRight(node);
                    } else if (leftDelta == 0 && !insert) {
                        rotateRight(node);
                    } else {
                        rotateLeft(left);
                        rotateRight(node);
                    }
                    // After an insert, a rotation brings the subtree back to its height from
                    // before the insert, so no ancestor needs work; after a delete the walk goes
                    // on upward.
                    if (insert) {
                        return;
                    }
                }
            } else {
                LinkedTreeNode<K, V> rightLeft2 = right.left;
                LinkedTreeNode<K, V> rightRight2 = right.right;
                if (rightLeft2 != null) {
                    rightLeftHeight = rightLeft2.height;
                } else {
                    rightLeftHeight = 0;
                }
                if (rightRight2 != null) {
                    rightRightHeight = rightRight2.height;
                } else {
                    rightRightHeight = 0;
                }
                // Mirror of the left-heavy case: -1 means the right child leans right, and a
                // single left rotation is enough.
                int rightDelta = rightLeftHeight - rightRightHeight;
                if (rightDelta == -1) {
                    rotateLeft(node);
                } else if (rightDelta == 0 && !insert) {
                    rotateLeft(node);
                } else {
                    rotateRight(right);
                    rotateLeft(node);
                }
                if (insert) {
                    return;
                }
            }
        }
    }

    /**
     * Puts newNode, which may be null, where oldNode hung and detaches oldNode from its parent. A
     * node without a parent is a bucket root, so its slot is found from its stored hash. index + i
     * - (index | i) equals index & i, the same mask getOrCreateNode uses; for example, hash 37
     * with 16 slots gives slot 5.
     */
    private void replaceChild(LinkedTreeNode<K, V> oldNode, LinkedTreeNode<K, V> newNode) {
        LinkedTreeNode<K, V> parent = oldNode.parent;
        oldNode.parent = null;
        if (newNode != null) {
            newNode.parent = parent;
        }
        if (parent != null) {
            if (parent.left == oldNode) {
                parent.left = newNode;
                return;
            } else {
                parent.right = newNode;
                return;
            }
        }
        int index = oldNode.hash;
        LinkedTreeNode<K, V>[] avlNodeArr = this.table;
        int i = avlNodeArr.length - 1;
        avlNodeArr[index + i - (index | i)] = newNode;
    }

    /**
     * True when both are the same reference, including both null, or when a is non-null and
     * a.equals(b) holds.
     */
    private boolean equalNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Doubles the table and sets threshold to three quarters of the new length; for example, 32
     * slots give 16 + 8 = 24.
     */
    private void resize() {
        LinkedTreeNode<K, V>[] split = split(this.table);
        this.table = split;
        this.threshold = (split.length / 2) + (split.length / 4);
    }

    // Splits each bucket's tree into the low and the high half of a table twice as large.
    static <K, V> LinkedTreeNode<K, V>[] split(LinkedTreeNode<K, V>[] table) {
        int capacity = table.length;
        LinkedTreeNode<K, V>[] newTable = new LinkedTreeNode[capacity * 2];
        NodeQueue<K, V> nodeQueue = new NodeQueue<>();
        NodeTable<K, V> nodesToHead = new NodeTable<>();
        NodeTable<K, V> nodesToTail = new NodeTable<>();
        // Each bucket is traversed twice. The first pass counts how many nodes go to each half so
        // both builders can be sized; the second pass hands every node to its builder.
        for (int i = 0; i < capacity; i++) {
            LinkedTreeNode<K, V> newNode = table[i];
            if (newNode != null) {
                nodeQueue.reverseFrom(newNode);
                int balanceHeadCount = 0;
                int balanceTailCount = 0;
                while (true) {
                    LinkedTreeNode<K, V> poll = nodeQueue.poll();
                    if (poll == null) {
                        break;
                    }
                    int i2 = poll.hash;
                    // -1 ^ ((-1 ^ h) | (-1 ^ capacity)) is h & capacity. A zero bit keeps the node
                    // at index i, and a set bit moves it to i + capacity. With 16 slots, hash 37
                    // stays in slot 5 and hash 21 moves to slot 21.
                    if ((-1 ^ ((-1 ^ i2) | (-1 ^ capacity))) == 0) {
                        // The carry loop adds 1 to the head count; the branch below does the same
                        // for the tail count.
                        int carry = 1;
                        while (carry != 0) {
                            int i3 = balanceHeadCount ^ carry;
                            carry = (balanceHeadCount & carry) << 1;
                            balanceHeadCount = i3;
                        }
                    } else {
                        int carry = 1;
                        while (carry != 0) {
                            int i4 = balanceTailCount ^ carry;
                            carry = (balanceTailCount & carry) << 1;
                            balanceTailCount = i4;
                        }
                    }
                }
                // Both builders are sized with these counts before any node is inserted into them.
                nodesToHead.initialize(balanceHeadCount);
                nodesToTail.initialize(balanceTailCount);
                nodeQueue.reverseFrom(newNode);
                while (true) {
                    LinkedTreeNode<K, V> poll2 = nodeQueue.poll();
                    if (poll2 == null) {
                        break;
                    }
                    int i5 = poll2.hash;
                    // i5 + capacity - (i5 | capacity) is again i5 & capacity, so each node goes to
                    // the same half it was counted for.
                    if (i5 + capacity - (i5 | capacity) == 0) {
                        nodesToHead.insert(poll2);
                    } else {
                        nodesToTail.insert(poll2);
                    }
                }
                // A half with no nodes leaves its slot null instead of taking whatever its builder
                // holds.
                newTable[i] = balanceHeadCount > 0 ? nodesToHead.peekHead() : null;
                // (i & capacity) + (i | capacity) equals i + capacity, the matching slot in the
                // upper half.
                int i6 = (i & capacity) + (i | capacity);
                newTable[i6] = balanceTailCount > 0 ? nodesToTail.peekHead() : null;
            }
        }
        return newTable;
    }

    /**
     * Mirror of rotateLeft: root's left child becomes the top of the subtree, and root.left must
     * not be null.
     */
    private void rotateRight(LinkedTreeNode<K, V> root) {
        LinkedTreeNode<K, V> left = root.left;
        LinkedTreeNode<K, V> right = root.right;
        LinkedTreeNode<K, V> leftLeft = left.left;
        LinkedTreeNode<K, V> leftRight = left.right;
        root.left = leftRight;
        if (leftRight != null) {
            leftRight.parent = root;
        }
        replaceChild(root, left);
        left.right = root;
        root.parent = left;
        int rightHeight = right != null ? right.height : 0;
        // root is now left's right child, so its height is computed first from its remaining
        // children. That height then feeds left's height, max + 1 via the same bit identity.
        root.height = Math.max(rightHeight, leftRight != null ? leftRight.height : 0) + 1;
        int rootHeight = root.height;
        int leftLeftHeight = leftLeft != null ? leftLeft.height : 0;
        int max = Math.max(rootHeight, leftLeftHeight);
        left.height = (max & 1) + (max | 1);
    }

    private Object toLinkedHashMap() throws ObjectStreamException {
        return new LinkedHashMap(this);
    }

    /**
     * Returns the node only when the key is found and its value equals the entry's value, with
     * nulls counted as equal; otherwise returns null.
     */
    final LinkedTreeNode<K, V> findMatchingEntry(Map.Entry<?, ?> entry) {
        LinkedTreeNode<K, V> node = findNode(entry.getKey());
        if (node == null || !equalNullable(node.value, entry.getValue())) {
            return null;
        }
        return node;
    }

    /**
     * A lookup that never creates a node. A null key returns null. A key the comparator or
     * compareTo cannot handle throws ClassCastException inside getOrCreateNode, which is caught
     * here and also yields null.
     */
    final LinkedTreeNode<K, V> findNode(Object key) {
        if (key != null) {
            try {
                return getOrCreateNode((K) key, false);
            } catch (ClassCastException ignored) {
            }
        }
        return null;
    }

    @Override
    public void clear() {
        // Empties the buckets, then walks the list backwards from header, clearing each node's
        // links, and finally points header at itself.
        Arrays.fill(this.table, (Object) null);
        this.count = 0;
        this.modCount = (this.modCount & 1) + (this.modCount | 1);
        LinkedTreeNode<K, V> header = this.header;
        for (LinkedTreeNode<K, V> next = header.prev; next != header; ) {
            // The predecessor is read before the links are cleared, because the loop sets prev to
            // null.
            LinkedTreeNode<K, V> nextNext = next.prev;
            next.next = null;
            next.prev = null;
            next = nextNext;
        }
        header.next = header;
        header.prev = header;
    }

    @Override
    public boolean containsKey(Object key) {
        return findNode(key) != null;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        EntrySetView view = this.entrySetView;
        if (view != null) {
            return view;
        }
        EntrySetView view2 = new EntrySetView(this);
        this.entrySetView = view2;
        return view2;
    }

    @Override
    public V get(Object key) {
        LinkedTreeNode<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        return null;
    }

    @Override
    public Set<K> keySet() {
        MapKeySet view = this.keySetView;
        if (view != null) {
            return view;
        }
        MapKeySet view2 = new MapKeySet(this);
        this.keySetView = view2;
        return view2;
    }

    /**
     * Looks up k in its bucket's tree. With create false, a miss returns null; with create true, a
     * miss inserts a new node and returns it. k must be non-null, since its hashCode is taken
     * first.
     */
    LinkedTreeNode<K, V> getOrCreateNode(K k, boolean create) {
        int compareTo;
        Comparator<? super K> comparator = this.comparator;
        LinkedTreeNode<K, V>[] table = this.table;
        int h = hash(k.hashCode());
        int index = (table.length - 1) & h;
        LinkedTreeNode<K, V> nearest = table[index];
        // Keeps the result of the last comparison so a new node can be attached on that side of
        // nearest.
        int comparison = 0;
        if (nearest != null) {
            // Under natural order the key is cast once to Comparable, so a non-Comparable key
            // throws ClassCastException here when the bucket is not empty.
            Comparable<Object> comparableKey = comparator == NATURAL_ORDER ? (Comparable) k : null;
            while (true) {
                if (comparableKey != null) {
                    compareTo = comparableKey.compareTo(nearest.key);
                } else {
                    compareTo = comparator.compare(k, nearest.key);
                }
                comparison = compareTo;
                if (comparison == 0) {
                    return nearest;
                }
                LinkedTreeNode<K, V> child = comparison < 0 ? nearest.left : nearest.right;
                if (child == null) {
                    break;
                }
                nearest = child;
            }
        }
        if (!create) {
            return null;
        }
        LinkedTreeNode<K, V> header = this.header;
        LinkedTreeNode<K, V> created;
        // Bucket not empty: nearest is the node where the search stopped, and rebalancing starts
        // from it.
        if (nearest != null) {
            LinkedTreeNode<K, V> created2 = new LinkedTreeNode<>(nearest, k, h, header, header.next);
            if (comparison < 0) {
                nearest.left = created2;
            } else {
                nearest.right = created2;
            }
            rebalance(nearest, true);
            created = created2;
        } else if (comparator != NATURAL_ORDER || (k instanceof Comparable)) {
            created = new LinkedTreeNode<>(nearest, k, h, header, header.next);
            table[index] = created;
        } else {
            // A key that is not Comparable under natural order is rejected, with its class name at
            // the start of the message.
            int seed;
            int seed2;
            throw new ClassCastException(k.getClass().getName() + StringCipher.decodeWithKeys("",
                    (short) (~31361 & (seed = SeedHolder.getSeedInt()) | ~seed & 0x7a81),
                    (short) (~24047 & (seed2 = SeedHolder.getSeedInt()) | ~seed2 & 0x5def)));
        }
        LinkedTreeNode<K, V> createdNode = created;
        // The carry loop gives count + 1, but the resize test uses the old count. With threshold
        // 12, the insert that finds 13 entries already stored raises the count to 14 and doubles
        // the table. This happens after the new node is placed, so split carries the new node
        // along.
        int i = this.count;
        int i2 = i;
        int i3 = 1;
        while (i3 != 0) {
            int i4 = i2 ^ i3;
            i3 = (i2 & i3) << 1;
            i2 = i4;
        }
        this.count = i2;
        if (i > this.threshold) {
            resize();
        }
        this.modCount = (this.modCount & 1) + (this.modCount | 1);
        return createdNode;
    }

    @Override
    public V put(K key, V value) {
        // Null keys are rejected with NullPointerException. Otherwise the node is found or
        // created, value is stored, and the node's previous value is returned.
        if (key != null) {
            LinkedTreeNode<K, V> created = getOrCreateNode(key, true);
            V result = created.value;
            created.value = value;
            return result;
        }
        int seed;
        throw new NullPointerException(StringCipher.decodeWithKey("",
                (short) (~2697 & (seed = SecureRandomSource.nextInt2()) | ~seed & 0xa89)));
    }

    @Override
    public V remove(Object key) {
        // Returns the removed entry's value, or null when nothing was removed.
        LinkedTreeNode<K, V> node = removeNode(key);
        if (node != null) {
            return node.value;
        }
        return null;
    }

    @Override
    public int size() {
        return this.count;
    }

    /**
     * Removes node from its tree and, when removeFromList is true, from the entry list. With two
     * children, it recursively deletes a neighbouring node from the taller side and puts that node
     * in node's place. The recursive call passes removeFromList false so that node stays in the
     * list, and it does the rebalancing and the single count and modCount update.
     */
    void deleteNode(LinkedTreeNode<K, V> node, boolean removeFromList) {
        int leftHeight;
        int i = -1;
        if (removeFromList) {
            node.next.prev = node.prev;
            node.prev.next = node.next;
            node.next = null;
            node.prev = null;
        }
        LinkedTreeNode<K, V> left = node.left;
        LinkedTreeNode<K, V> right = node.right;
        LinkedTreeNode<K, V> originalParent = node.parent;
        if (left != null && right != null) {
            LinkedTreeNode<K, V> adjacent = left.height > right.height ? left.getLast() : right.getFirst();
            deleteNode(adjacent, false);
            // node.left and node.right are read again because the recursive deletion may rotate
            // them away from the values read above.
            LinkedTreeNode<K, V> replacementLeft = node.left;
            int rightHeight = 0;
            if (replacementLeft != null) {
                leftHeight = replacementLeft.height;
                adjacent.left = replacementLeft;
                replacementLeft.parent = adjacent;
                node.left = null;
            } else {
                leftHeight = 0;
            }
            LinkedTreeNode<K, V> replacementRight = node.right;
            if (replacementRight != null) {
                rightHeight = replacementRight.height;
                adjacent.right = replacementRight;
                replacementRight.parent = adjacent;
                node.right = null;
            }
            // The replacement gets height max + 1 from the carry loop; for example, children of
            // heights 3 and 2 give 4.
            int max = Math.max(leftHeight, rightHeight);
            int i3 = 1;
            while (i3 != 0) {
                int i5 = max ^ i3;
                i3 = (max & i3) << 1;
                max = i5;
            }
            adjacent.height = max;
            replaceChild(node, adjacent);
            return;
        }
        // With at most one child, that child (or null) takes node's place and rebalancing starts
        // at the old parent. A null parent means node was a bucket root, and rebalance's loop then
        // does nothing.
        if (left != null) {
            replaceChild(node, left);
            node.left = null;
        } else if (right != null) {
            replaceChild(node, right);
            node.right = null;
        } else {
            replaceChild(node, null);
        }
        rebalance(originalParent, false);
        int i6 = this.count;
        // i starts at -1, so this carry loop subtracts one from the count.
        while (i != 0) {
            int i8 = i6 ^ i;
            i = (i6 & i) << 1;
            i6 = i8;
        }
        this.count = i6;
        this.modCount = (this.modCount & 1) + (this.modCount | 1);
    }

    /**
     * Returns the removed node, or null when the key is absent, null or of a type the comparator
     * cannot handle.
     */
    LinkedTreeNode<K, V> removeNode(Object key) {
        LinkedTreeNode<K, V> node = findNode(key);
        if (node != null) {
            deleteNode(node, true);
        }
        return node;
    }
}
