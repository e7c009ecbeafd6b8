/*
 * Builds an Intent for FragmentHostActivity that carries the given DialogMessages as a bundle
 * extra. It then starts that Intent by looking up a class and a one-parameter method whose names
 * are produced at run time, and invoking that method on the passed context. Both names come from
 * the same kind of character loop: each code read from a StringCursor goes through the
 * CodeStrategy chosen for it and is mixed with seed-derived shorts and its position. If the
 * invoked method throws, its own exception is rethrown instead of the reflective wrapper.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import java.lang.reflect.InvocationTargetException

class ActivityLauncher3 {

    fun launchActivityReflectively(context: Context, messages: DialogMessages) {
        val intent = Intent(context, FragmentHostActivity::class.java).apply {
            // The extra's key comes from getTransferListFragmentTag fed two seed-mixed shorts;
            // bundleOf places DialogMessages under it.
            putExtras(bundleOf(StringDecoderLong.getTransferListFragmentTag("", (RandomSource2.nextInt() xor -6488).toShort(), (RandomSource2.nextInt() xor -17311).toShort()) to messages))
        }

        // Resolve the target class name through the shared decoder
        val classKey = (SeedHolder.getSeedInt() xor 0xd5d).toShort()
        val classShift = (SeedHolder.getSeedInt() xor 0x4a70).toShort()
        // The array is sized to the cursor's source length, and classIndex counts the codes
        // written, so the String built below uses only the filled prefix.
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val code = classCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // The key plus position is subtracted and classShift is added; the method-name loop
            // below adds all of them instead, so the two loops are not interchangeable.
            classCodes[classIndex] = strategy.transform(shift - (classKey + classIndex) + classShift)
            classIndex++
        }
        // Class.forName throws ClassNotFoundException if the produced name does not resolve;
        // getMethod below throws NoSuchMethodException if no public method of that name takes
        // parameterType.
        val activityClass = Class.forName(String(classCodes, 0, classIndex))
        val parameterType = Class.forName(StringDecoderC.containsStringC("", (SecureRandomSource.nextInt2() xor 0x3d8).toShort()))

        // Resolve the method name the same way
        val nameKey = (SeedHolder.getSeedInt() xor 0x590d).toShort()
        val nameShift = (SeedHolder.getSeedInt() xor 0x6c53).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            nameCodes[nameIndex] = strategy.transform(nameKey + nameIndex + shift + nameShift)
            nameIndex++
        }
        val launchActivityMethod = activityClass.getMethod(
            String(nameCodes, 0, nameIndex),
            parameterType
        )
        try {
            launchActivityMethod.isAccessible = true
            launchActivityMethod.invoke(context, intent)
        } catch (t: InvocationTargetException) {
            // Unwrapping gives callers the failure raised inside the invoked method rather than
            // the reflective wrapper.
            throw t.cause!!
        }
    }
}
