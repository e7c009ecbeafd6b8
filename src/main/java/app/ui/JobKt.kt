/*
 * Adds extension functions on Task. The context operations cast Task to CoroutineContext.Element
 * and delegate to it. The mask-taking functions use mask bits to swap arguments for fixed values,
 * and reject a non-null marker with an UnsupportedOperationException whose message is built from
 * an encoded string. There is also an error-level plus and a hidden cancel.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext

/**
 * If the Task is not a CoroutineContext.Element, the cast throws ClassCastException.
 */
fun <E : CoroutineContext.Element> Task.getElement(key: CoroutineContext.Key<E>): E? =
    (this as CoroutineContext.Element)[key]

/**
 * Calls [watchCompletion], using `false` for [onCancelling] when bit 1 of [mask] is set
 * and `true` for [invokeImmediately] when bit 2 is set. A non-null [marker] is rejected.
 */
fun Task.Cancellable(
    onCancelling: Boolean,
    invokeImmediately: Boolean,
    handler: (Throwable?) -> Unit,
    mask: Int,
    marker: Any?
): Registration {
    // For example, mask 2 keeps onCancelling as given but forces invokeImmediately to true, mask 3
    // forces both, and mask 0 passes both through.
    if (marker == null) {
        return watchCompletion(
            if ((mask and 1) != 0) false else onCancelling,
            if ((mask and 2) != 0) true else invokeImmediately,
            handler
        )
    }
    val offset = (OffsetSeed.value() xor -32737).toShort()
    val step = (OffsetSeed.value() xor -30019).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val cursor = CodeCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.of(c)
        val key = KeyTable.table[index % KeyTable.table.size]
        val mix = index * step + offset
        // Each code is reduced by the key table entry (chosen by index modulo the table size)
        // xored with index * step + offset.
        codes[index] = codec.fromCode(codec.toCode(c) - (key.toInt() xor mix))
        index++
    }
    throw UnsupportedOperationException(String(codes, 0, index))
}

@Deprecated(
    message = "Operator '+' on two Job objects is meaningless. " +
            "Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. " +
            "The job to the right of `+` just replaces the job the left of `+`.",
    level = DeprecationLevel.ERROR
)
/**
 * Returns other and discards the receiver; because the deprecation level is ERROR, any call fails
 * to compile.
 */
operator fun Task.plus(other: Task) = other

fun Task.plusContext(context: CoroutineContext): CoroutineContext =
    (this as CoroutineContext.Element).plus(context)

fun <R> Task.foldElement(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    (this as CoroutineContext.Element).fold(initial, operation)

fun Task.minusElementKey(key: CoroutineContext.Key<*>): CoroutineContext =
    (this as CoroutineContext.Element).minusKey(key)

/** Calls [abort], passing `null` instead of [cause] when bit 1 of [mask] is set. A non-null [marker] is rejected. */
fun Task.cancelDefault(cause: CancellationException?, mask: Int, marker: Any?) {
    if (marker != null) {
        throw UnsupportedOperationException(KeyTable.decode("", (MaskSeed.value() xor -893).toShort()))
    }
    // Only bit 1 is read, so mask 2 still passes cause through.
    abort(if ((mask and 1) != 0) null else cause)
}

/** Calls [abortWithCause], passing `null` instead of [cause] when bit 1 of [mask] is set. A non-null [marker] is rejected. */
fun Task.cancelWithCauseDefault(cause: Throwable?, mask: Int, marker: Any?): Boolean {
    if (marker == null) {
        return abortWithCause(if ((mask and 1) != 0) null else cause)
    }
    val seed = (SaltSeed.value() xor 0x717f).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val cursor = CodeCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.of(c)
        // Unlike the other two decoders, this one uses no key table and shifts each code by twice
        // the seed plus the index.
        codes[index] = codec.fromCode(codec.toCode(c) + (seed + seed + index))
        index++
    }
    throw UnsupportedOperationException(String(codes, 0, index))
}

// Intentionally empty.
fun preload() {}

/**
 * HIDDEN keeps this callable from source while leaving it in the binary; it behaves like
 * abort(null).
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
public fun Task.cancelHidden() {
    abort(null)
}
