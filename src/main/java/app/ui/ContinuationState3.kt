/*
 * Holds the state of a suspended receiveElement call between suspensions: spare slots, an index,
 * the last result and a label. Resuming stores the result and calls
 * ContinuationUtil.receiveElement again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationState3<E>(
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var scratchA: Any? = null
	var index: Int = 0
	var result: Result<Any?> = Result.success(null)
	/**
	 * Setting the sign bit keeps the low bits: a label of 2 becomes Int.MIN_VALUE + 2, and a label
	 * that already has the bit is unchanged.
	 */
	var label: Int = 0
	var scratchB: Any? = null
	var scratchC: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// set the sign bit to mark this call as a resumption
		this.label = this.label + Int.MIN_VALUE - (this.label and Int.MIN_VALUE)
		return ContinuationUtil.receiveElement(null, 0, this)
	}
}
