/*
 * A mutex built on a one-permit semaphore that also records which owner holds it. Locking takes
 * the permit and then writes the owner into a volatile field that holds firstSentinel while the
 * mutex is free. Unlocking checks the owner, swaps the field back to firstSentinel with
 * compare-and-set and only then returns the permit. As a result, readers that see the sentinel
 * while no permit is available are watching a brief transition and spin. pushSuspending tries the
 * fast path first and otherwise suspends in the semaphore queue. newLink and onCancellation supply
 * select support.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.getOrCreateCancellableContinuation
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl as SemaphoreImpl
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.Volatile

/**
 * Owned mutex implementation.
 */
internal open class OwnedMutex(locked: Boolean) : SemaphoreImpl(1, if (locked) 1 else 0), Mutex {

    /**
     * Written through ownerUpdater so that unlock can compare-and-set it. It is null when created
     * locked or locked without an owner token.
     */
    @Volatile
    private var owner: Any? = if (locked) null else firstSentinel

    // 0 = acquired, 1 = failed, 2 = already locked by the same owner
    private fun tryAcquireOrQueue(owner: Any?): Int {
        // A null owner reports failure at once. Otherwise lockState decides: 1 means reentrant
        // (code 2), 2 means another holder (code 1), and 0 means the mutex freed in between, so
        // the loop retries tryAcquire.
        while (!tryAcquire()) {
            if (owner == null) return 1
            when (lockState(owner)) {
                1 -> return 2
                2 -> return 1
            }
        }
        // Unlock resets the owner before returning the permit. A freshly taken permit must
        // therefore always find firstSentinel here.
        if (DebugFlags.assertionsEnabled() && ownerUpdater.get(this) !== firstSentinel) {
            throw AssertionError()
        }
        ownerUpdater.set(this, owner)
        return 0
    }

    // 0 = not locked, 1 = locked by this owner, 2 = locked by another owner
    private fun lockState(owner: Any?): Int {
        while (true) {
            if (!isFull()) return 0
            val curOwner = this.owner
            // The sentinel seen while the mutex is full means another thread sits between its
            // permit change and its owner write. Re-reading avoids reporting a wrong owner.
            if (curOwner === firstSentinel) continue
            return if (curOwner === owner) 1 else 2
        }
    }

    /**
     * True only when the given owner currently holds the lock.
     */
    override fun offerItem(owner: Any?): Boolean = lockState(owner) == 1

    override fun addItem(item: Any?) {
        while (isFull()) { // lock-free loop on state
            val curOwner = owner
            when {
                curOwner === firstSentinel -> continue // spin-wait on transient state
                // Unlocking with a non-null token different from the holder is an error. A null
                // token unlocks whatever the holder is.
                curOwner !== item && item != null -> error(
                    "${StringUnmasker.unmask("", (KeySeed.value() xor 0x3051).toShort(), (KeySeed.value() xor 0x4f94).toShort())}" +
                        "$curOwner" +
                        "${TextDecoder.decodeWithKey("", (KeyMask.value() xor 0x6ec0).toShort())}" +
                        "$item" +
                        "${StringUnscrambler.unscramble("", (KeyShift.value() xor 0x8b42).toShort(), (KeyShift.value() xor 0xd0dc).toShort())}"
                )
                else -> if (ownerUpdater.compareAndSet(this, curOwner, firstSentinel)) {
                    // The permit is given back only after the owner is reset, which keeps the
                    // invariant checked during acquisition.
                    release()
                    return
                }
            }
        }
        // Reached when the loop exits because the mutex was not locked, so unlocking a free mutex
        // throws.
        error(TextDecoder.decodeWithKeys("", (KeyShift.value() xor 0xf5c4).toShort(), (KeyShift.value() xor 0xa7df).toShort()))
    }

    internal open fun onCancellation(select: ContinuationCallback<*>, owner: Any?) {
        // If the owner already holds the lock, the select resumes with secondSentinel, which
        // onLockFailure turns into an error. Otherwise the select is registered for acquisition
        // with the owner attached.
        if (owner != null && offerItem((owner))){
            select.resumeWith(secondSentinel)
        } else {
            val selectInstance = select as ObservableResultSource
            onAcquireRegFunction(ContextPreservingContinuation(this, selectInstance, owner) as SelectInstance<*>, owner)
        }
    }


    /**
     * Full means the single permit is taken, that is, the mutex is locked.
     */
    override fun isFull(): Boolean = availablePermits == 0


    override fun removeItem(item: Any?): Boolean {
        // Code 0 means the lock was taken and code 1 means it is held by someone else. Code 2
        // means the same owner tried to lock again, which is rejected rather than treated as
        // reentrant.
        when (tryAcquireOrQueue(item)) {
            0 -> return true
            1 -> return false
            2 -> error(
                "${StringRevealer.reveal("", (KeyOffset.value() xor 0x5ed7).toShort(), (KeyOffset.value() xor 0x509d).toShort())}$item"
            )
            else -> {
                val key = (KeySalt.value() xor 0x5791).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    codePoints[index] = codec.fromCode((key xor index) + codec.toCode(c))
                    index++
                }
                error(String(codePoints, 0, index))
            }
        }
    }

    open fun onLockFailure(item: Any?, registerSelectResult: Any?): Any? {
        // secondSentinel marks a select that found its own owner already holding the lock. Any
        // other result completes the clause with this mutex.
        if (registerSelectResult == secondSentinel) {
            error("${StorageLocator.decodeMessage("", (KeySeed.value() xor 0x5173).toShort())}$item")
        } else {
            return this
        }
    }

    override fun toString(): String {
        // Builds a debug text of a decoded prefix and hex address, then a label with isFull, then
        // a label with the current owner, closed by ']'.
        val builder = StringBuilder(
            TextDecoder.decodeWithOffsets(
                "", (KeyOffset.value() xor 0x1b22).toShort(), (KeyOffset.value() xor 0x7e5e).toShort()
            )
        ).append(this.hexAddress)
        val lockedKey = (KeyShift.value() xor 0xae42).toShort().toInt()
        val lockedOffset = (KeyShift.value() xor 0x9353).toShort().toInt()
        val lockedLabel = IntArray("".length)
        val lockedReader = CodePointReader("")
        var lockedIndex = 0
        while (lockedReader.hasNext()) {
            val c = lockedReader.next()
            val codec = CharCodec.of(c)
            lockedLabel[lockedIndex] = codec.fromCode(codec.toCode(c) - (lockedKey + lockedIndex) - lockedOffset)
            lockedIndex++
        }
        builder.append(String(lockedLabel, 0, lockedIndex)).append(isFull())
        val ownerKey = (KeyBase.value() xor 0xbf5b).toShort().toInt()
        val ownerOffset = (KeyBase.value() xor 0x9c50).toShort().toInt()
        val ownerLabel = IntArray("".length)
        val ownerReader = CodePointReader("")
        var ownerIndex = 0
        while (ownerReader.hasNext()) {
            val c = ownerReader.next()
            val codec = CharCodec.of(c)
            val shifted = codec.toCode(c) - (ownerKey + ownerIndex)
            ownerLabel[ownerIndex] = codec.fromCode(shifted + ownerOffset)
            ownerIndex++
        }
        return builder.append(String(ownerLabel, 0, ownerIndex)).append(ownerUpdater.get(this)).append(']').toString()
    }

    /**
     * Creates a select clause over this mutex from the two function references, plus the
     * per-instance cancellation factory.
     */
    override fun newLink(): AsyncAction<Any?, Mutex> {
        return SelectClauseImpl(
            this,
            ReplyFunctionReference as Function3<Any, ChannelKey<*>, Any?, Unit>,
            StatementFunctionRef as Function3<Any, Any?, Any?, Any?>,
            onCancel
        )
    }

    private val onCancel =
        CancelHandlerFactory(this)

    public override suspend fun pushSuspending(async: Any?) {
        // Fast path: a successful tryAcquireOrQueue returns without suspending. A reentrant owner
        // makes removeItem throw.
        if (removeItem(async)) return
        return suspendLockOf(async)
    }

    private suspend fun suspendLockOf(item: Any?) {
        // The continuation is intercepted and wrapped with the owner, so the semaphore can resume
        // it and record ownership once a permit frees up.
        return suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = getOrCreateCancellableContinuation(uCont.intercepted())
            try {
                acquire(CancellableContinuationWrapper(this, cont, item))
            } catch (e: Throwable) {
                // A claimed reusable continuation is released before rethrowing, so a failed
                // acquire leaves it unclaimed.
                cont.releaseClaimedReusableContinuation()
                throw e
            }
            // Returns the suspension marker, or the value when acquire resumed the continuation
            // immediately.
            cont.getResult()
        }
    }

    companion object {
        /**
         * newUpdater needs the decoded name to match a volatile field of reference type in
         * OwnedMutex, meaning the owner field. It throws at class initialisation otherwise.
         */
        internal val ownerUpdater = AtomicReferenceFieldUpdater.newUpdater(
            OwnedMutex::class.java, Any::class.java, StorageLocator.decodeText("", (KeySeed.value() xor 0x2332).toShort())
        )

        @JvmStatic
        fun warmUp() {}
    }
}
