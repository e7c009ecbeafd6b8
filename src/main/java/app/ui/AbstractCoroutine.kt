/*
 * Base class for a coroutine that is its own Job and also the Continuation that receives its final
 * result. The constructor merges the parent context with this job and can attach it to the
 * parent's Job. resumeWith passes the result to the JobSupport completion machinery, which later
 * calls onCompletionInternal to route it to onCancelled or onCompleted. nameString and stateString
 * build debug text from the coroutine or class name plus runs of shifted characters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.toState
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.coroutineName
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public abstract class AbstractCoroutine<T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : ChildJob(active), Job, Continuation<T>, CoroutineScope {

    /**
     * Adding this job replaces any Job element of the parent context, so context[Job] seen from
     * inside this coroutine is this instance.
     */
    private val _context = parentContext + this

    companion object {
        @JvmStatic
        public fun initialize() { }
    }

    init {
        // Registers this job as a child of the parent's Job, which is null when the context has
        // none, so that cancelling the parent reaches this coroutine and the parent waits for it.
        if (initParentJob) (this as JobSupport).initParentJob(parentContext[Job])
    }

    public override val isActive: Boolean get() = super.isActive

    protected open fun onCancelled(cause: Throwable, handled: Boolean) {}

    protected open fun onCompleted(value: T) {}

    /**
     * Runs only when resumeWith finished the state change itself; by default it passes the final
     * state to afterCompletion.
     */
    protected open fun afterResume(state: Any?) = afterCompletion(state)

    public final override val context: CoroutineContext get() = _context

    public override val coroutineContext: CoroutineContext get() = _context

    public final override fun resumeWith(result: Result<T>) {
        // toState wraps a failure as CompletedExceptionally and passes a success value through;
        // makeCompletingOnce then moves the job toward completion.
        val state = (this as JobSupport).makeCompletingOnce(result.toState())
        // Children are still running, so the job finishes when they do and afterResume is skipped
        // on this path.
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }

    override fun nameString(): String {
        // Without a CoroutineName in the context, the default JobSupport name is returned
        // unchanged.
        val coName = _context.coroutineName ?: return super.nameString()

        // Both values keep only the low 16 bits of the key mix, sign-extended by toShort; each
        // code point is shifted by (index * prefixStep) xor prefixSeed, so at index 0 the shift is
        // just prefixSeed.
        val prefixSeed = (GammaKey.value() xor 0xffffcf78.toInt()).toShort().toInt()
        val prefixStep = (GammaKey.value() xor -5601).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasMore()) {
            val code = prefixCursor.next()
            val codec = CharCodec.forCode(code)
            prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(code) + ((prefixIndex * prefixStep) xor prefixSeed))
            prefixIndex++
        }
        val prefix = String(prefixCodes, 0, prefixIndex)

        // The suffix uses a simpler shift of suffixSeed plus the position, so successive code
        // points move by seed, seed+1, seed+2.
        val suffixSeed = (DeltaKey.value() xor -6058).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixIndex = 0
        while (suffixCursor.hasMore()) {
            val code = suffixCursor.next()
            val codec = CharCodec.forCode(code)
            suffixCodes[suffixIndex] = codec.fromValue(codec.toValue(code) + (suffixSeed + suffixIndex))
            suffixIndex++
        }
        val suffix = String(suffixCodes, 0, suffixIndex)

        // Layout is prefix, coroutine name, suffix, then the base name string.
        return StringBuilder(prefix)
            .append(coName)
            .append(suffix)
            .append(super.nameString())
            .toString()
    }

    protected final override fun onCompletionInternal(state: Any?) {
        // An exceptional final state goes to onCancelled with its cause and handled flag; any
        // other state is treated as the successful value of type T.
        if (state is CompletedExceptionally) onCancelled(state.cause, state.handled)
        else onCompleted(state as T)
    }

    /**
     * The start mode decides how block runs, with rr as receiver and this coroutine as its
     * completion; for example, LAZY does not run it at this point.
     */
    public final fun <R> startCoroutine(
        rc: CoroutineStart,
        rr: R,
        block: suspend R.() -> T
    ): Unit  = rc.invoke(block, rr, this)

    final override fun handleOnCompletionException(cause: Throwable) {
        // Exceptions thrown by completion handlers go to the context's CoroutineExceptionHandler,
        // or to the global handling if there is none.
        handleCoroutineException(_context, cause)
    }

    fun stateString(): String {
        val className = CoroutineStrings.simpleClassName(this)

        // Each code point is shifted by seed + index + offset, so index 2 adds seed + offset + 2.
        val seed = (EpsilonKey.value() xor 25933).toShort().toInt()
        val offset = (EpsilonKey.value() xor 0x7858).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            codes[index] = codec.fromValue(codec.toValue(code) + seed + index + offset)
            index++
        }

        // The result is the simple class name followed by the shifted text.
        return StringBuilder(className).append(String(codes, 0, index)).toString()
    }
}
