/*
 * Settles a one-shot race between a coroutine suspending and being resumed. A shared _decision
 * field, changed only by compare-and-set through decisionUpdater, moves from undecided to either
 * suspended or resumed, and never back. If getOrThrow wins, its caller gets COROUTINE_SUSPENDED,
 * and a later afterResume sees the suspended state and resumes the delegate through its
 * interceptor. If resumption wins first, getOrThrow returns the finished state directly or throws
 * its cause. Any second transition out of a decided state throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.Volatile

class ResumeOnceContinuation2<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : DispatchedResumeContinuation<T>(context, uCont) {
  // 0 = undecided, 1 = suspended, 2 = resumed
  @Volatile
  private var _decision: Int = 0

  // Marks the continuation as resumed; returns false when it has already suspended
  private fun tryResume(): Boolean {
    val updater = decisionUpdater
    // Re-reads the decision and retries the compare-and-set from 0 to 2 whenever another thread
    // changed it in between.
    do {
      val decision = updater.get(this)
      if (decision != 0) {
        // Suspension won, so the caller has to resume the delegate itself.
        if (decision == 1) {
          return false
        }
        // Any other decided state means a second resume; the error message is built per character
        // before throwing.
        val key = (KeyShift.get() xor 0x2257).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val strategy = CodeStrategy.forCode(code)
          codes[index] = strategy.transform(strategy.computeShift(code) - (key + key + key + index))
          index++
        }
        throw IllegalStateException(String(codes, 0, index))
      }
    } while (!decisionUpdater.compareAndSet(this, 0, 2))
    return true
  }

  /**
   * Applies action to the field's current value over and over; it has no exit of its own, so only
   * an exception from action ends it.
   */
  private fun loop(
      updater: AtomicIntegerFieldUpdater<ResumeOnceContinuation2<*>>,
      action: (Int) -> Unit,
      owner: ResumeOnceContinuation2<*>
  ) {
    while (true) {
      action(updater.get(owner))
    }
  }

  // Marks the continuation as suspended; returns false when it has already been resumed
  private fun trySuspend(): Boolean {
    val updater = decisionUpdater
    do {
      val decision = updater.get(this)
      if (decision != 0) {
        // Resumption already won, so the result is ready and getOrThrow reads it directly.
        if (decision == 2) {
          return false
        }
        // A second suspend attempt is an error; its message is built the same per-character way.
        val key = (RandomSource.nextInt() xor 29416).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val strategy = CodeStrategy.forCode(code)
          codes[index] = strategy.transform(strategy.computeShift(code) - (key + index))
          index++
        }
        throw IllegalStateException(String(codes, 0, index))
      }
    } while (!decisionUpdater.compareAndSet(this, 0, 1))
    return true
  }

  protected override fun afterResume(state: Any?): Unit {
    if (!tryResume()) {
      // Reached only after suspension won, so a caller is waiting; recoverResult turns the state
      // into a Result, and the delegate is resumed cancellably through its interceptor.
      this.delegate.intercepted().resumeCancellableWith(recoverResult(state, this.delegate))
    }
  }

  fun getOrThrow(): Any? {
    if (trySuspend()) return COROUTINE_SUSPENDED
    // Resumption won, so the state is final; it is unwrapped before checking for an exceptional
    // completion.
    val state = ValueBoxes.unwrap((this as kotlinx.coroutines.JobSupport).state)
    if (state is CompletedExceptionally) throw state.cause
    return state
  }

  protected override fun afterCompletion(state: Any?): Unit {
    // Completion takes the same path as a resume, so it joins the same race.
    afterResume(state)
  }

  private companion object {
    /**
     * Created once, when the class is initialised, from a field name built here; newUpdater throws
     * unless that name resolves to a volatile int field of this class.
     */
    private val decisionUpdater: AtomicIntegerFieldUpdater<ResumeOnceContinuation2<*>> = run {
      val key = (RandomSource.nextInt() xor 30983).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val code = cursor.next()
        val strategy = CodeStrategy.forCode(code)
        codes[index] = strategy.transform(
            strategy.computeShift(code) -
                (CipherTable.keys[index % CipherTable.keys.size].toInt() xor (key + index)))
        index++
      }
      AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation2::class.java, String(codes, 0, index))
    }
  }
}
