/*
 * Implements a two-argument suspend lambda that returns its first argument. invoke builds a fresh
 * instance holding the value through create, then runs invokeSuspend, which at label 0 checks the
 * resumed result and returns the stored value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that returns its sole parameter. */
internal class ValueSuspendLambda(completion: Continuation<Any?>?) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {

    var label: Int = 0
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = ValueSuspendLambda(completion as Continuation<Any?>)
        instance.result = value
        return instance as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as ValueSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
		// Any label other than 0 throws, since the body has no suspension point to resume from.
		return when (label) {
			0 -> {
				result.getOrThrow()
				this.result
			}
			else -> {
				throw IllegalStateException(
					TextScrambler.decode(
						"",
						(MixSeed.value() xor 12561).toShort(),
						(MixSeed.value() xor 0x5b9f).toShort()
					)
				)
			}
        }
    }
}
