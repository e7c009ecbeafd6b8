/*
 * Function reference object that takes a ProducerCoroutineChannel, a key and a value, and forwards
 * them to ProducerCoroutineChannel._send. The reference's name and JVM signature are built at
 * runtime from shifted strings. INSTANCE is the single shared copy.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 and the owner class feed FunctionReferenceImpl's reflection and equality; the trailing 0
 * is its flags value.
 */
internal class ReferenceDispatcher : FunctionReferenceImpl(3, ProducerCoroutineChannel::class.java, referenceName(), referenceSignature(), 0), Function3<ProducerCoroutineChannel<*>, ChannelKey<*>, Any?, Unit> {
    override fun invoke(channel: ProducerCoroutineChannel<*>, key: ChannelKey<*>, value: Any?) {
        ProducerCoroutineChannel._send(channel, key, value)
    }

    companion object {
        @JvmField
        val INSTANCE = ReferenceDispatcher()

        // Name of the referenced function, decoded at runtime
        private fun referenceName(): String {
            val seed = (BetaKey.value() xor -22472).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                // Each position mixes in an entry of KeyedDecoder.KEYS, cycling by index modulo
                // its size; the shift is that key xor (2 * seed + index).
                val key = KeyedDecoder.KEYS[index % KeyedDecoder.KEYS.size].toInt()
                codes[index] = codec.fromValue(codec.toValue(code) + (key xor (seed + seed + index)))
                index++
            }
            return String(codes, 0, index)
        }

        // JVM signature of the referenced function, decoded at runtime
        private fun referenceSignature(): String {
            val seed = (AlphaKey.value() xor 0x4916).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                // This shift is subtracted rather than added and equals seed xor index, so index 0
                // subtracts seed itself.
                codes[index] = codec.fromValue(codec.toValue(code) - (seed xor index))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
