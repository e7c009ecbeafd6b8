package app.ui;

class NodeQueue<K, V> {

    private LinkedTreeNode<K, V> head;

    public LinkedTreeNode<K, V> poll() {
        LinkedTreeNode<K, V> head = this.head;
        if (head == null) return null;

        // Pop the top node
        LinkedTreeNode<K, V> popped = head;
        head = head.parent;
        popped.parent = null;

        // Push the right child and its chain of left descendants
        LinkedTreeNode<K, V> current = popped.right;
        LinkedTreeNode<K, V> revHead = head;

        while (current != null) {
            current.parent = revHead;
            revHead = current;
            current = current.left;
        }

        this.head = revHead;
        return popped;
    }

    // Pushes the node and its chain of left descendants
    void reverseFrom(LinkedTreeNode<K, V> node) {
        LinkedTreeNode<K, V> prev = null;
        while (node != null) {
            node.parent = prev;
            prev = node;
            node = node.left;
        }
        head = prev;
    }
}
