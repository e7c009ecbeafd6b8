/*
 * Cancels or sends on a BroadcastChannelApi. The close helpers take a cause, an int mask and an
 * extra argument o. Bit 0 of the mask decides whether the cause is passed on, and a non-null o
 * makes either close helper throw UnsupportedOperationException instead of cancelling. The
 * file-level suppressions let the code reach internal kotlinx.coroutines members such as
 * BufferedChannel and the error-level deprecated offer.
 */
@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.BufferedChannel

import java.util.concurrent.CancellationException

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

object ChannelHelpers {

    fun <E> closeChannel(bm: BroadcastChannelApi<E>, e: CancellationException?, i: Int, o: Any?) {
        if (o == null) {
            // Example: i = 3 has bit 0 set, so cancel receives null; i = 2 keeps e.
            val safeE = if (divisor(i)) null else e
            bm.cancel(safeE)
            return
        }
        val k1 = (BitMixer.getSeedInt() xor 0xffffcec6.toInt()).toShort().toInt()
        val k2 = (BitMixer.getSeedInt() xor 0xffffc615.toInt()).toShort().toInt()

        val raw = """""" 
        val out = IntArray(raw.length)
        var idx = 0
        val it = StringCursor(raw)
        while (it.hasNext()) {
            val c = it.nextChar()
            val h = CodeStrategy.forCode(c)
            val v = h.computeShift(c)
            // masked is 2 * k1 and adjusted is masked + idx * k2. keyInt is adjusted xor the
            // decodeTable entry, with the table cycled by index.
            val masked = (k1 and k1) + (k1 or k1)
            val product = idx * k2
            val adjusted = (masked and product) + (masked or product)
            val k = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.size]
            val keyInt = (adjusted or k.toInt()) and (adjusted.inv() or k.toInt().inv())
            val obfuscated = h.transform(keyInt + v)
            out[idx] = obfuscated
            idx += 1
        }
        throw UnsupportedOperationException(String(out, 0, idx))
    }

    fun tryCloseChannel(bm: BroadcastChannelApi<*>, e: Throwable?, i: Int, o: Any?): Boolean {
        if (o != null) {
            val k1 = SecureRandomSource.nextInt2()
            val a = (k1.inv() and 0x0c8f) or (k1 and 3215.inv())
            val key = (SecureRandomSource.nextInt2() xor 0x0f4a).toShort()
            throw UnsupportedOperationException(CertificateLoader.decryptString("", a.toShort(), key))
        }
        // Bit 0 of the mask marks the cause as omitted.
        val mask = (-1) - (((-1) - i) or ((-1) - 1))
        // The expression reduces to i and 1. Example: i = 1 gives mask 1 and drops e, while i = 0
        // or i = 2 gives 0 and keeps it.
        val cause = if (mask != 0) null else e
        // the interface's cancel(Throwable) is hidden from Kotlin: the served channels answer it as buffered channels
        return (bm as? BufferedChannel<*>)?.cancel(cause) ?: run { bm.cancel(cause as? CancellationException); true }
    }

    @Deprecated(
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess"),
        level = DeprecationLevel.ERROR)
    fun <E> trySendElement(bm: BroadcastChannelApi<E>, o: E): Boolean {
        val chan: SendChannel<E> = bm
        // Returns whatever offer reports. The error-level deprecation makes any Kotlin call site
        // of this helper fail to compile.
        return chan.offer(o)
    }

    // True when bit 0 of the mask is set.
    private fun divisor(x: Int): Boolean = (x + 1) - (x or 1) != 0
}
