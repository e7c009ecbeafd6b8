/*
 * Builds a ticker channel that sends Unit on a schedule. Negative arguments are rejected with
 * IllegalArgumentException messages ending in a shared suffix. A GlobalScope producer then runs
 * one of two loops. FIXED_PERIOD keeps ticks on a fixed grid, and FIXED_DELAY waits a full period
 * after every send. The suppression gives access to the internal delayToNanos and
 * delayNanosToMillis helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delayNanosToMillis
import kotlinx.coroutines.delayToNanos
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public fun tickerFlow(
  period: Long,
  initialDelay: Long = period,
  context: CoroutineContext = EmptyCoroutineContext,
  status: TickerMode = TickerMode.FIXED_PERIOD
): ReceiveChannel<Unit> {
  val suffix = TextDecoder.decodeWithKeys("", (KeySalt.value() xor 0x5de0).toShort(), (KeySalt.value() xor 0x4fca).toShort())
  if (period < 0L) {
    val key = (KeySeed.value() xor 0x2cc4.inv()).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forCodePoint(codePoint)
      codes[index] = codec.fromCode(
        codec.toCode(codePoint) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index))
      )
      index++
    }
    // The message is the decoded prefix, then the rejected period, then the shared suffix.
    throw IllegalArgumentException(StringBuilder(String(codes, 0, index)).append(period).append(suffix).toString())
  }
  if (initialDelay < 0L) {
    val key = (KeyBase.value() xor 0x146f).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forCodePoint(codePoint)
      codes[index] = codec.fromCode(key + key + index + codec.toCode(codePoint))
      index++
    }
    throw IllegalArgumentException(StringBuilder(String(codes, 0, index)).append(initialDelay).append(suffix).toString())
  }
  // With capacity 0 each send waits for a receiver. Because the right side of + wins, a dispatcher
  // in context replaces Unconfined.
  return GlobalScope.produce(Dispatchers.Unconfined + context, 0) {
    when (status) {
      TickerMode.FIXED_PERIOD -> tickerLoop(period, initialDelay, channel)
      TickerMode.FIXED_DELAY -> fixedDelayLoop(period, initialDelay, channel)
    }
  }
}

// Keeps a fixed rate; when a send runs late, the next tick is realigned to the period grid.
internal suspend fun tickerLoop(period: Long, initialDelay: Long, channel: SendChannel<Unit>) {
  // The first deadline is taken before the initial wait, so it is measured from when the loop
  // starts.
  var nextTime = System.nanoTime() + delayToNanos(initialDelay)
  awaitDelay(initialDelay)
  val periodNanos = delayToNanos(period)
  while (true) {
    // The deadline advances before send, so time blocked in send counts against the period.
    nextTime += periodNanos
    channel.send(Unit)
    val currentTime = System.nanoTime()
    val delayNanos = (nextTime - currentTime).coerceAtLeast(0L)
    if (delayNanos == 0L && periodNanos != 0L) {
      // With a 100 ms period and a tick 250 ms late, 250 % 100 = 50, so the wait is 50 ms and
      // lands back on the grid.
      val adjustedDelay = periodNanos - (currentTime - nextTime) % periodNanos
      nextTime = currentTime + adjustedDelay
      awaitDelay(delayNanosToMillis(adjustedDelay))
    } else {
      awaitDelay(delayNanosToMillis(delayNanos))
    }
  }
}

/**
 * No catch-up happens: a slow receiver pushes every later tick back by the time spent in send.
 */
internal suspend fun fixedDelayLoop(period: Long, initialDelay: Long, channel: SendChannel<Unit>) {
  awaitDelay(initialDelay)
  while (true) {
    channel.send(Unit)
    awaitDelay(period)
  }
}
