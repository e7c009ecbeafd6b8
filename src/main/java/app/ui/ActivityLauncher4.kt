/*
 * Builds an intent for ChangeEmailActivity carrying one string extra, then starts it through a
 * method looked up by reflection on the given context. The extra key, the class that declares the
 * method, its single parameter type and its name are all produced at run time from seed values and
 * cipher helpers. None of them appears as a literal. Nothing happens when the context is null.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.DefaultConstructorMarker

class ActivityLauncher4 private constructor() {
    /**
     * Lets callers that pass the marker build an instance; the marker itself is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    fun launchWithExtra(context: Context?, value: String) {
        // The key is decoded before the null check, so this work is done even when the context is
        // null.
        val extraKey = DualKeyCipher.decode("", (PrimarySeed.value() xor 10787).toShort(), (PrimarySeed.value() xor 7297).toShort())
        if (context != null) {
            val intent = Intent(context, ChangeEmailActivity::class.java)
            intent.putExtras(bundleOf(extraKey to value))

            // Decode the class whose method starts the intent
            val shift = (QuaternarySeed.value() xor 0x26c1).toShort()
            val offset = (QuaternarySeed.value() xor 28004).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasMore()) {
                val codePoint = classReader.next()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                // Each output code point is the input's offset moved by shift plus its index minus
                // offset, then mapped back through the same shifter.
                classCodes[classLength] = shifter.fromOffset(shift + classLength + shifter.toOffset(codePoint) - offset)
                classLength++
            }
            val ownerClass = Class.forName(String(classCodes, 0, classLength))

            // Decode the single parameter type of that method
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val step = (TertiarySeed.value() xor 0x2b36).toShort()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasMore()) {
                val codePoint = typeReader.next()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                // Here the shift per character is three times step plus the character's index.
                typeCodes[typeLength] = shifter.fromOffset(step + step + step + typeLength + shifter.toOffset(codePoint))
                typeLength++
            }
            parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))

            val args = arrayOf<Any?>(intent)

            // Decode the method name
            val tableShift = (QuaternarySeed.value() xor 8323).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasMore()) {
                val codePoint = nameReader.next()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                // The key cycles through TableCipher.TABLE by index modulo its size, so an index
                // equal to the table size reuses entry 0.
                val key = TableCipher.TABLE[nameLength % TableCipher.TABLE.size].toInt()
                nameCodes[nameLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (key xor (tableShift + nameLength)))
                nameLength++
            }
            // getMethod finds only public methods, inherited ones included; the method is then
            // called on the context with the intent as its only argument.
            val method = ownerClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method rather than the
                // reflection wrapper.
                throw e.cause!!
            }
        }
    }
}
