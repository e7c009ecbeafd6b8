package app.ui

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.Volatile

/**
 * Node of a concurrent doubly linked list whose links are updated through field updaters.
 */
abstract class LockFreeNode<N : LockFreeNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    /**
     * Returns `true` when this node has been logically removed from the list.
     */
    abstract val isRemoved: Boolean

    private val nextOrClosed: Any?
        get() = nextUpdater.get(this)

    /**
     * Returns `true` when this node has no successor.
     */
    val isTail: Boolean
        get() = next == null

    @Suppress("UNCHECKED_CAST")
    val prev: N?
        get() = prevUpdater.get(this) as N?

    @Suppress("UNCHECKED_CAST")
    val next: N?
        get() {
            val value = nextOrClosed
            if (value === Sentinel.closed()) {
                return null
            }
            return value as N?
        }

    /**
     * Returns the successor, or runs [onClosedAction] when the list was closed after this node.
     */
    @Suppress("UNCHECKED_CAST")
    fun nextOrIfClosed(onClosedAction: () -> Nothing): N? {
        val value = nextOrClosed
        if (value === Sentinel.closed()) {
            onClosedAction()
        }
        return value as N?
    }

    /**
     * Sets [value] as the successor if this node has none yet.
     */
    fun trySetNext(value: N): Boolean = nextUpdater.compareAndSet(this, null, value)

    /**
     * Closes the list after this node if it has no successor yet.
     */
    fun markAsClosed(): Boolean = nextUpdater.compareAndSet(this, null, Sentinel.closed())

    fun cleanPrev() {
        prevUpdater.lazySet(this, null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun findPrevNonRemoved(): N? {
        var node = prev
        while (node != null && node.isRemoved) {
            node = prevUpdater.get(node) as N?
        }
        return node
    }

    private fun findNextNonRemoved(): N {
        if (DebugFlags.assertionsEnabled() && isTail) {
            throw AssertionError()
        }
        var node = next!!
        while (node.isRemoved) {
            node = node.next ?: return node
        }
        return node
    }

    private fun update(updater: AtomicReferenceFieldUpdater<Any?, Any?>, function: (Any?) -> Any?, target: Any?) {
        var current: Any?
        do {
            current = updater.get(target)
        } while (!updater.compareAndSet(target, current, function(current)))
    }

    /**
     * Links the nearest non-removed neighbours of this removed node to each other.
     * The tail node is never unlinked.
     */
    fun unlink() {
        if (DebugFlags.assertionsEnabled() && !isRemoved && !isTail) {
            throw AssertionError()
        }
        if (isTail) return
        var prevNode: N?
        var nextNode: N
        do {
            prevNode = findPrevNonRemoved()
            nextNode = findNextNonRemoved()
            // Redirect the successor's prev link, keeping it cleared if it already was
            var current: Any?
            do {
                current = prevUpdater.get(nextNode)
            } while (!prevUpdater.compareAndSet(nextNode, current, if (current == null) null else prevNode))
            if (prevNode != null) {
                nextUpdater.set(prevNode, nextNode)
            }
        } while (nextNode.isRemoved && !nextNode.isTail || prevNode != null && prevNode.isRemoved)
    }

    private companion object {
        private val nextUpdater: AtomicReferenceFieldUpdater<LockFreeNode<*>, Any>
        private val prevUpdater: AtomicReferenceFieldUpdater<LockFreeNode<*>, Any>

        init {
            val nextSeed = SeedAnchor.seed()
            nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode::class.java,
                Any::class.java,
                StringVault.decode(
                    "",
                    ((nextSeed or 0xfffff69a.toInt()) and (nextSeed.inv() or (-2406).inv())).toShort(),
                    (SeedAnchor.seed() xor 0xffffed8f.toInt()).toShort()
                )
            )

            val shiftSeed = SeedBeacon.seed()
            val shift = ((shiftSeed or 0xffffe7db.toInt()) and (shiftSeed.inv() or (-6181).inv())).toShort().toInt()
            val offsetSeed = SeedBeacon.seed()
            val offset = (((-17834).inv() and offsetSeed) or (offsetSeed.inv() and 0x45a9.inv())).toShort().toInt()
            val codePoints = IntArray("brseu".length)
            val reader = CodePointReader("brseu")
            var index = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decodeChar(codePoint)
                var sum = shift
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codePoints[index] = codec.encodeChar((sum and decoded) + (sum or decoded) - offset)
                index = (index and 1) + (index or 1)
            }
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode::class.java,
                Any::class.java,
                String(codePoints, 0, index)
            )
        }
    }
}
