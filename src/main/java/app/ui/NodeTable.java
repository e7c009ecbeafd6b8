package app.ui;

/**
 * Builds a balanced tree bottom-up from nodes added one at a time.
 */
final class NodeTable<K, V> {

    private LinkedTreeNode<K, V> head;
    private int size;
    private int threshold; // leaf slots still to be skipped
    private int state; // leaf slots skipped since the last merge

    void insert(LinkedTreeNode<K, V> newNode) {
        // Reset the node's links and height
        newNode.right = newNode.parent = newNode.left = null;
        newNode.height = 1;

        // Skip a leaf slot while slots remain to be skipped and the size is even
        if (threshold > 0 && (size & 1) == 0) {
            size++;
            threshold--;
            state++;
        }

        // Push the new node onto the stack
        newNode.parent = head;
        head = newNode;
        size++;
        if (threshold > 0 && (size & 1) == 0) {
            size++;
            threshold--;
            state++;
        }

        // Merge the nodes on top of the stack for each completed subtree
        for (int layer = 4; (size & (layer - 1)) == layer - 1; layer *= 2) {
            switch (state) {
                case 0:
                    // Make the middle of the top three nodes the parent of the other two
                    LinkedTreeNode<K, V> oldChild = head;
                    LinkedTreeNode<K, V> newChild = oldChild.parent;
                    LinkedTreeNode<K, V> newParent = newChild.parent;

                    newChild.parent = newParent.parent;
                    head = newChild;

                    newChild.left = newParent;
                    newChild.right = oldChild;

                    newChild.height = oldChild.height + 1;

                    newParent.parent = newChild;
                    oldChild.parent = newChild;
                    break;
                case 1:
                    // A leaf was skipped: the node below the top takes the top as its right child
                    oldChild = head;
                    head = oldChild.parent;
                    head.right = oldChild;
                    head.height = oldChild.height + 1;
                    oldChild.parent = head;
                    state = 0;
                    break;
                case 2:
                    state = 0;
                    break;
            }
        }
    }

    LinkedTreeNode<K, V> peekHead() {
        if (head.parent != null) {
            throw new IllegalStateException();
        }
        return head;
    }

    void initialize(int capacity) {
        threshold = Integer.highestOneBit(capacity) * 2 - 1 - capacity;
        size = 0;
        state = 0;
        head = null;
    }
}
