/*
 * Looks up a static method by reflection, calls it with the given name, and wraps its Double
 * result in a new live data. The target class, parameter class and method name are all computed at
 * call time, so every invocation repeats the class and method lookup.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationTargetException

internal object ReflectiveLiveDataInvoker : (String) -> LiveData<Double> {
    override fun invoke(name: String): LiveData<Double> {
        val clazz = Class.forName(targetClassName())
        val paramClass = Class.forName(parameterClassName())
        val method = clazz.getDeclaredMethod(
            KeyTable.decodeMemberName("", (SeedDelta.value() xor 0x23c3).toShort()),
            paramClass
        )
        val result = try {
            method.isAccessible = true
            // The receiver is null, so the target method must be static; the name is its only
            // argument.
            method.invoke(null, name)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper around it.
            throw e.cause!!
        }
        // A null result becomes live data holding null; a result that is not a Double fails this
        // cast.
        return MutableLiveData<Double>(result as Double?)
    }

    private fun targetClassName(): String {
        val seed = (SeedDelta.value() xor 0x7e5).toShort()
        val chars = IntArray("".length)
        val source = CodePointIterator("")
        var index = 0
        while (source.hasNextCodePoint()) {
            val codePoint = source.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed.toInt() xor index))
            index++
        }
        return String(chars, 0, index)
    }

    private fun parameterClassName(): String {
        val seed = (SeedBeta.value() xor 0x71d5.inv()).toShort()
        val chars = IntArray("".length)
        val source = CodePointIterator("")
        var index = 0
        while (source.hasNextCodePoint()) {
            val codePoint = source.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index)
            chars[index] = mapper.fromValue(key + value)
            index++
        }
        return String(chars, 0, index)
    }
}
