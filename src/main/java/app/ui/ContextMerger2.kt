/*
 * Used as a fold step over an emitting coroutine context. It returns a running count of matching
 * elements, or throws when the emitting job does not descend from the collector's job; the
 * suppression permits the internal transitiveCoroutineParent call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlin.coroutines.CoroutineContext

/**
 * Counts the context elements that match the collector's context and fails when
 * the emitting job's parent differs from the collector's job.
 */
internal class ContextMerger2(private val owner: CollectorScope<*>) : (Int, CoroutineContext.Element) -> Int {

    /**
     * For example, a count of 2 and an element identical to the collector's returns 3.
     */
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = owner.collectContext[key]
        if (key !== Job) {
            // Identity is compared, not equality, so an equal but distinct element returns the
            // Int.MIN_VALUE mismatch value.
            return if (element !== collectElement) Int.MIN_VALUE else count + 1
        }
        val collectJob = collectElement as Job?
        val emissionParent = (element as Job).transitiveCoroutineParent(collectJob)
        if (emissionParent === collectJob) {
            // When neither context has a job, the walk yields null, and the count is returned
            // without adding one.
            return if (collectJob != null) count + 1 else count
        }

        // Message parts decoded in place from encoded strings.
        val headKey = (PadSource.value() xor 0x1048).toShort()
        val headCodes = IntArray("".length)
        val headCursor = CharCursor("")
        var headIndex = 0
        while (headCursor.hasNext()) {
            val code = headCursor.next()
            val strategy = CodeStrategy.forCode(code)
            // Each code is shifted by the head key XORed with its index.
            headCodes[headIndex] = strategy.transform(strategy.computeShift(code) + (headKey.toInt() xor headIndex))
            headIndex++
        }
        val head = String(headCodes, 0, headIndex)
        // The message is built from the head, the emission parent, a middle part, the collector
        // job and the tail, in that order.
        val builder = StringBuilder(head).append(emissionParent)
        val middleFirst = RandomSource.nextInt()
        val middleSecond = RandomSource.nextInt()
        builder.append(
            CharCipher.decode("", (middleFirst xor 0x50cd).toShort(), (middleSecond xor 0x4c5a).toShort())
        ).append(collectJob)

        val tailMask = (ShiftSource.value() xor 0xfffff5d8.toInt()).toShort()
        val tailStep = (ShiftSource.value() xor 0xffffd651.toInt()).toShort()
        val tailCodes = IntArray("".length)
        val tailCursor = CharCursor("")
        var tailIndex = 0
        while (tailCursor.hasNext()) {
            val code = tailCursor.next()
            val strategy = CodeStrategy.forCode(code)
            // Each code is shifted by index times step, XORed with the mask.
            tailCodes[tailIndex] = strategy.transform(strategy.computeShift(code) + ((tailIndex * tailStep) xor tailMask.toInt()))
            tailIndex++
        }
        // A mismatched job therefore never produces a count.
        throw IllegalStateException(builder.append(String(tailCodes, 0, tailIndex)).toString())
    }
}
