/*
 * Builds a bound Kotlin property reference on CoroutineStrings whose getter returns
 * CoroutineStrings.simpleClassName of the bound receiver. The reference's name and signature
 * strings are produced at runtime from encoded text.
 */
package app.ui

import kotlin.jvm.internal.PropertyReference0Impl

private class ReceiverPropertyReference(
    receiver: Any?
) : PropertyReference0Impl(
    receiver,
    CoroutineStrings::class.java,
    // name and signature are decoded at runtime
    run {
        val nameKey = (KeyBase.get() xor 0xa9c2).toShort()
        val nameShift = (KeyBase.get() xor 0x4e32).inv().toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by the key plus its position and by nameShift before
            // being re-encoded.
            nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - (nameKey + nameLength) - nameShift)
            nameLength++
        }
        String(nameCodes, 0, nameLength)
    },
    TextUnmasker.unmask("", (KeyOffset.get() xor 0x7b29).toShort(), (KeyOffset.get() xor 0x73b3).toShort()),
    1
) {

    override fun get(): Any? {
        // receiver!! throws NullPointerException if this reference was bound to null.
        return CoroutineStrings.simpleClassName(receiver!!)
    }
}
