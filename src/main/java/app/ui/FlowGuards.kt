/*
 * Provides two guards for flow code. One rejects a negative value with an ArithmeticException
 * whose message is built at runtime; the other rethrows an abort exception unless it belongs to
 * the given collector. The suppressions let this file read the internal AbortFlowException.owner
 * from kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import kotlinx.coroutines.flow.internal.AbortFlowException

object FlowGuards {

    @JvmStatic
    fun requireNonNegative(value: Int): Int {
        // Zero passes and is returned unchanged; only values below zero throw.
        if (value < 0) {
            val saltA = (RandomSource3.nextInt3() xor 0xffffc90f.toInt()).toShort()
            val keyA = (RandomSource3.nextInt3() xor 0xffff8a48.toInt()).toShort()
            val tokensA = IntArray("".length)
            val cursorA = StringCursor("")
            var lengthA = 0

            while (cursorA.hasNext()) {
                val c = cursorA.nextChar()
                val codeValue = CodeStrategy.forCode(c)
                val encoded = codeValue.computeShift(c)

                val transform = lengthA * keyA

                // Each character subtracts saltA xor (index times keyA), so the adjustment changes
                // with every position.
                tokensA[lengthA] = codeValue.transform(encoded - (saltA.toInt() xor transform))
                lengthA++
            }

            throw ArithmeticException(String(tokensA, 0, lengthA))
        }
        return value
    }

    @JvmStatic
    fun checkOwner(exception: AbortFlowException, owner: ValueCollector<*>) {
        // Compares by reference, so an abort raised for a different collector keeps propagating
        // toward its own owner.
        if (exception.owner !== owner) throw exception
    }
}
