/*
 * Turns toolbar navigation clicks into Unit events for an Rx observer. Before each event it builds
 * a class name and a method name from code points and invokes that static no-argument method by
 * reflection. On disposal it clears the toolbar's navigation listener.
 */
package app.ui

import android.view.View
import android.widget.Toolbar

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

import java.lang.reflect.InvocationTargetException

import kotlin.Unit

internal class ToolbarNavigationDisposable(
    private val toolbar: Toolbar,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), View.OnClickListener {
    override fun onClick(view: View) {
        val classSeed = ZetaSeed.current()
        val classKey = (((-18393).inv() and classSeed) or (classSeed.inv() and 0x47d8.inv())).toShort().toInt()
        val classOffset = (ZetaSeed.current() xor 0xffffee4c.toInt()).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classIndex = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Each code point is shifted down by a term from classKey and its index, then by
            // classOffset.
            classCodes[classIndex] = mapper.fromCode(
                mapper.toCode(codePoint) - ((classKey and classIndex) + (classKey or classIndex)) - classOffset
            )
            classIndex++
        }
        val className = String(classCodes, 0, classIndex)
        // Throws ClassNotFoundException out of onClick if the built name does not resolve.
        val targetClass = Class.forName(className)
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any>()
        val methodOffset = (IotaSeed.current() xor 0xbba).toShort().toInt()
        val methodSeed = IotaSeed.current()
        val methodKey = ((methodSeed or 0x5271) and (methodSeed.inv() or 21105.inv())).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodIndex = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Method characters shift by methodOffset plus index, then up by methodKey.
            methodCodes[methodIndex] = mapper.fromCode(mapper.toCode(codePoint) - (methodOffset + methodIndex) + methodKey)
            methodIndex++
        }
        val methodName = String(methodCodes, 0, methodIndex)
        // Static no-argument method resolved by name
        val method = targetClass.getDeclaredMethod(methodName, *parameterTypes)

        try {
            method.isAccessible = true
            // The null receiver only works for a static method; an instance method would throw.
            method.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the invoked method's own exception instead of the reflection
            // wrapper.
            throw e.cause!!
        }

        // Skips the event once disposed, because the click may arrive after disposal.
        if (!isDisposed) {
            observer.onNext(Unit)
        }
    }
    override fun onDispose() {
        // Detaching the listener stops further clicks reaching this object.
        toolbar.setNavigationOnClickListener(null)
    }
}
