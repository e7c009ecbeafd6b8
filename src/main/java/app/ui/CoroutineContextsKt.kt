/*
 * Merges coroutine contexts and swaps thread-bound state around a block. withCoroutineContext and
 * withContinuationContext set the thread state from the context before the block and restore it in
 * finally. The continuation variant also probes for an undispatched completion frame, which can
 * take over that restore. newCoroutineContext and mergeContexts both go through merge, which folds
 * ChildScope elements from both sides together whenever either side carries a ThreadLocalElement.
 * coroutineName builds a debug label from the name element and CoroutineId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.COROUTINE_ID
import kotlinx.coroutines.CoroutineId
import kotlinx.coroutines.DEBUG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.UndispatchedCoroutine as ScopeRestore
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

// Decoded at class initialization
private val tag: String = run {
    val seed = (547978530.inv() and 0x310e0be4) or (823004132.inv() and 0x20a97d22)
    // The and/or expression is seed XOR the constant, so key is MaskSource's value XORed with that
    // mask and truncated to a signed 16-bit value.
    val key = (MaskSource.get() xor ((seed or -296179260) and (seed.inv() or (-296179260).inv()))).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val decoded = mapper.toIndex(codePoint)
        // Because (a and b) + (a or b) equals a + b, doubled is 2*key and tripled is 3*key. Each
        // mapped index is therefore shifted by 3*key plus its position before being mapped back.
        val doubled = (key and key) + (key or key)
        val tripled = (doubled and key) + (doubled or key)
        val offset = (tripled and index) + (tripled or index)
        codes[index] = mapper.fromIndex((offset and decoded) + (offset or decoded))
        index++
    }
    String(codes, 0, index)
}

inline fun <T> withCoroutineContext(context: CoroutineContext, countOrElement: Any?, block: () -> T): T {
    val oldValue = ThreadContextState.setThreadState(context, countOrElement)
    try {
        return block()
    } finally {
        // Restoring in finally resets the thread state even when block throws.
        ThreadContextState.restoreThreadState(context, oldValue)
    }
}

internal inline fun <T> withContinuationContext(continuation: Continuation<*>, countOrElement: Any?, block: () -> T): T {
    val context = continuation.context
    val oldValue = ThreadContextState.setThreadState(context, countOrElement)
    var saved: ScopeRestore<*>? = null
    // There is state to restore only when setThreadState returned something other than the
    // sentinel, so only then is an undispatched completion probed.
    if (oldValue !== ThreadContextState.sentinel) {
        saved = probeCompletion(continuation, context, oldValue)
    }
    try {
        return block()
    } finally {
        // When a completion frame was found, its clearThreadContext result decides whether this
        // call restores the old state; with no frame, the restore always happens.
        if (saved == null || saved.clearThreadContext()) ThreadContextState.restoreThreadState(context, oldValue)
    }
}

@PublishedApi
internal fun probeCompletion(continuation: Continuation<*>, context: CoroutineContext, countOrElement: Any?): ScopeRestore<*>? =
    // The marker element that this needs is the served library's own (private) one.
    continuation.updateUndispatchedCompletion(context, countOrElement)

internal fun CoroutineStackFrame.findCompletionFrame(): ScopeRestore<*>? {
    var frame = this
    // Stops with null at a ResumeOnceContinuation or at the end of the caller chain. Only callers
    // are returned, never the starting frame itself.
    while (true) {
        if (frame is ResumeOnceContinuation) return null
        frame = frame.callerFrame ?: return null
        if (frame is ScopeRestore<*>) return frame
    }
}

/** Combines this context with [context]. */
internal fun CoroutineContext.mergeContexts(context: CoroutineContext): CoroutineContext {
    // When the added context has no ThreadLocalElement, plain context addition is enough;
    // otherwise merge runs without copying ChildScope elements.
    val combinedContext = context.hasThreadLocal()
    if (combinedContext) {
        return this.merge(context, false)
    }
    return this + context
}

/** Merges [addedContext] into the scope's context and adds a default dispatcher when none is set. */
internal fun CoroutineScope.newCoroutineContext(addedContext: CoroutineContext): CoroutineContext {
    // With capture true, ChildScope elements that have no match in addedContext are copied through
    // copyForChild.
    val combined = coroutineContext.merge(addedContext, true)
    val debug = if (DEBUG) combined + CoroutineId(COROUTINE_ID.incrementAndGet()) else combined
    // A context with no interceptor gets Dispatchers.Default appended after the optional debug id.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        debug + Dispatchers.Default
    else
        debug
}

private fun CoroutineContext.hasThreadLocal(): Boolean =
    fold(false) { value, element -> value || element is ThreadLocalElement<*> }

private fun CoroutineContext.merge(context: CoroutineContext, capture: Boolean): CoroutineContext {
    val capThreadLocal = hasThreadLocal()
    val hasThreadLocal = context.hasThreadLocal()
    // Do we have a ThreadLocal?
    if (capThreadLocal || hasThreadLocal) {
        // ctx holds what is left of the added context; ChildScope keys that match are removed from
        // it as the fold proceeds.
        val ctx = Ref.ObjectRef<CoroutineContext>()
        ctx.element = context
        val capturedContext = fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element !is ChildScope<*>) return@fold result + element
            // A ChildScope present on both sides is merged through mergeForChild, falling back to
            // this side's element on null. Its key is dropped from ctx so it is not added twice.
            val newElement = ctx.element[element.key]
            if (newElement == null) {
                result + if (capture) element.copyForChild() else element
            } else {
                ctx.element = ctx.element.minusKey(element.key)
                result + (element.mergeForChild(newElement) ?: element)
            }
        }
        // Leftover added elements go through ContextMerger only when the added context itself
        // carries a ThreadLocalElement.
        if (hasThreadLocal) {
            ctx.element = (ctx.element as CoroutineContext).fold(EmptyCoroutineContext, ContextMerger)
        }

        // ctx is added last, so for any shared key its element replaces the captured one.
        return capturedContext + ctx.element as CoroutineContext
    }
    return this + context
}

internal val CoroutineContext.coroutineName: String? get() {
    // Short-circuit if no debugging facilities are installed
    if (!DEBUG) return null
    // Without a CoroutineId the result is null even in debug mode. With one, the label is the name
    // element's name, or a default built below, followed by the id.
    return this[CoroutineId]?.let {
        // Default name, decoded at runtime
        val coroutineName = this[NameContextElement]?.name ?: run {
            val seed = SaltSource.get()
            val key = ((seed or -23825) and (seed.inv() or (-23825).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val decoded = mapper.toIndex(codePoint)
                // Each mapped index has key plus its position, XORed with a table entry chosen by
                // position modulo the table size, subtracted from it.
                val salt = GlyphKeys.TABLE[index % GlyphKeys.TABLE.size].toInt()
                val mixed = (key and index) + (key or index)
                codes[index] = mapper.fromIndex(decoded - ((mixed.inv() and salt) or (salt.inv() and mixed)))
                index++
            }
            String(codes, 0, index)
        }
        coroutineName + "" + it.id
    }
}
