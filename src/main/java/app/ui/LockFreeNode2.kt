package app.ui

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.Volatile

public open class LockFreeNode2 {

    @Volatile
    private var _next: Any? = this

    @Volatile
    private var _prev: Any? = this

    @Volatile
    private var _removedRef: Any? = null

    companion object {
        private val _prev_updater =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode2::class.java, Any::class.java,
                StringDecoder.decode(
                    "",
                    (BitMixer.getSeedInt() xor -25884).toShort(),
                    (BitMixer.getSeedInt() xor 0xfffffb64.toInt()).toShort()
                )
            )

        private val _next_updater =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode2::class.java, Any::class.java,
                run {
                    // Decodes the field name at runtime
                    val seed = (BitMixer.getSeedInt() xor 0xffffb523.toInt()).toShort().toInt()
                    val encoded = ""
                    val decoded = IntArray(encoded.length)
                    val cursor = CharCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        decoded[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(ch))
                        index++
                    }
                    String(decoded, 0, index)
                }
            )

        private val _removedRef_updater =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNode2::class.java, Any::class.java,
                run {
                    // Decodes the field name at runtime
                    val seed = (RandomSource3.nextInt3() xor -13668).toShort().toInt()
                    val encoded = ""
                    val decoded = IntArray(encoded.length)
                    val cursor = CharCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val mask = KeyTable.MASK[index % KeyTable.MASK.size].toInt()
                        decoded[index] = codec.fromCode(codec.toCode(ch) - (mask xor (seed + index)))
                        index++
                    }
                    String(decoded, 0, index)
                }
            )

        val prevUpdater get() = _prev_updater

        fun removeFrom(node: LockFreeNode2, next: LockFreeNode2) {
            node.correctPrev(next)
        }
    }

    // Lazily creates and caches the removal marker of this node
    private fun getOrCreateRemovedRef(): ValueHolder3 {
        var marker = _removedRef_updater.get(this) as ValueHolder3?
        if (marker == null) {
            marker = ValueHolder3(this)
            _removedRef_updater.lazySet(this, marker)
        }
        return marker
    }

    // Feeds the updater's current value to [function] without end
    private fun spinInvoke(updater: AtomicReferenceFieldUpdater<Any?, Any?>, function: (Any?) -> Unit, receiver: Any?) {
        while (true) {
            function(updater.get(receiver))
        }
    }

    private tailrec fun skipRemoved(node: LockFreeNode2): LockFreeNode2 =
        if (node.isRemoved) skipRemoved(_next_updater.get(node) as LockFreeNode2) else node

    // Points [next] back to this node, retrying until it succeeds or this node no longer links to [next]
    private tailrec fun correctPrev(next: LockFreeNode2) {
        val current = _next_updater.get(next) as LockFreeNode2
        if (getRawNext() !== next) return
        if (_next_updater.compareAndSet(
                next, current,
                this
            )
        ) {
            if (isRemoved) next.findPrev(null)
            return
        }
        correctPrev(next)
    }

    // Walks forward from the node stored through _next_updater until one links back to this node,
    // helping pending operations and unlinking removed nodes on the way; null once this node is removed
    private tailrec fun findPrev(op: OpDescriptor?): LockFreeNode2? {
        var lastRegular: LockFreeNode2? = null

        val start = _next_updater.get(this) as LockFreeNode2
        var current = start

        while (true) {
            val link = _prev_updater.get(current)
            if (link === this) {
                if (start !== current) {
                    if (!_next_updater.compareAndSet(
                            this,
                            start, current
                        )
                    ) {
                        return this.findPrev(op)
                    }
                }
                return current
            }
            if (isRemoved) return null
            if (link === op) return current
            if (link is OpDescriptor) {
                link.perform(current)
                return findPrev(op) // restart from scratch
            }
            if (link is ValueHolder3) {
                if (lastRegular != null) {
                    if (!_prev_updater.compareAndSet(
                            lastRegular,
                            current, link.value
                        )
                    ) {
                        return findPrev(op) // restart from scratch
                    }
                    current = lastRegular
                    lastRegular = null
                    continue
                }
                current = _next_updater.get(current) as LockFreeNode2
                continue
            }
            lastRegular = current
            current = link as LockFreeNode2
        }
    }

    /**
     * Returns the node held by the removal marker, or `null` when this node is not marked as removed.
     */
    protected open fun getNextIfRemoved(): LockFreeNode2? = (getRawNext() as? ValueHolder3)?.value

    // Helps any pending operation finish and returns the raw link value
    fun getRawNext(): Any {
        while (true) {
            val next = _prev_updater.get(this)
            if (next !is OpDescriptor) return next
            next.perform(this)
        }
    }

    val prev: LockFreeNode2
        get() = findPrev(null) ?: skipRemoved(_next_updater.get(this) as LockFreeNode2)

    // returns true if this node is logically removed from the list
    open val isRemoved: Boolean get() = getRawNext() is ValueHolder3

    /**
     * Links [node] between this node and [next].
     */
    public fun addBefore(node: LockFreeNode2, next: LockFreeNode2) : Boolean {
        _next_updater.lazySet(node, this)
        _prev_updater.lazySet(node, next)
        if (!_prev_updater.compareAndSet(this, next, node))
            return false

        node.correctPrev(next)
        return true
    }

    /**
     * Adds [node] right before this node, retrying until it succeeds.
     */
    tailrec fun addAtEnd(node: LockFreeNode2) {
        if (prev.addBefore(node, this)) return
        addAtEnd(node)
    }

    public val nextValid: LockFreeNode2? get() {
        while (true) {
            val next = getRawNext()
            if (next is ValueHolder3) return next.value
            if (next === this) return this
            next as LockFreeNode2
            val nextRemoved = next.getOrCreateRemovedRef()
            if (_prev_updater.compareAndSet(
                    this, next,
                    nextRemoved
                )
            ) {
                // try fixing pointers once again
                next.findPrev(null)
                break
            }
        }
        return null
    }

    open val isValid: Boolean get() = nextValid == null

    // Returns 0 if the link changed meanwhile, 1 if the operation returned null, 2 otherwise
    public fun tryAddNode(node: LockFreeNode2, next: LockFreeNode2, newAdd: PendingValue): Int {
        _next_updater.lazySet(node, this)
        _prev_updater.lazySet(node, next)
        newAdd.pending = next
        if (!_prev_updater.compareAndSet(this, next, newAdd))
            return 0
        return if (newAdd.perform(this) == null) 1 else 2
    }

    public fun makeCondAddOp(node: LockFreeNode2, condition: () -> Boolean): PendingValue =
        ConditionalStep(node, condition)

    // Adds [node] before this node unless the operation rejects it
    public fun addIfCondition(node: LockFreeNode2, condition: () -> Boolean): Boolean {
        val op: PendingValue = ConditionalStep(node, condition)
        while (true) {
            val step = prev.tryAddNode(node, this, op)
            when (step) {
                1 -> return true
                2 -> return false
            }
        }
    }

    // Adds [node] after this node only while this node still links to itself
    fun addFollowing(node: LockFreeNode2): Boolean {
        _next_updater.lazySet(node, this)
        _prev_updater.lazySet(node, this)
        while (true) {
            val next = getRawNext()
            if (next !== this) return false
            if (_prev_updater.compareAndSet(
                    this, this,
                    node
                )
            ) {
                node.correctPrev(this)
                return true
            }
        }
    }

    public fun checkInvariants(expectedNext: LockFreeNode2, expectedPrev: LockFreeNode2) {
        if (DebugMode.assertionsEnabled() && expectedNext !== _next_updater.get(this)) throw AssertionError()
        if (DebugMode.assertionsEnabled() && expectedPrev !== _prev_updater.get(this)) throw AssertionError()
    }

    public override fun toString(): String = NodeLabel(this).toString() + "" + CoroutineStrings.hexIdentity(this)

    val nextNode: LockFreeNode2 get() = unwrap(getRawNext())
}
