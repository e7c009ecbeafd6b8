/*
 * A NestedScrollView whose measured height can be capped. The XML constructors read a dimension
 * from the MaxHeightNestedScrollView styleable into maxHeight, and onMeasure turns a positive
 * maxHeight into an AT_MOST height spec for the parent measure. maxHeight starts at -1, meaning no
 * cap, and setMaxHeight can replace it at any time.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kotlin.math.roundToInt

class MaxHeightNestedScrollView : NestedScrollView {
    /**
     * In pixels; zero or any negative value leaves the incoming height spec unchanged.
     */
    private var maxHeight: Float = -1f

    constructor(context: Context) : super(context)

    @Throws(Throwable::class)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyStyleAttributes(context, attributeSet)
    }

    @Throws(Throwable::class)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        applyStyleAttributes(context, attributeSet)
    }

    // The styled attributes are obtained through a method resolved by reflection.
    @Throws(Throwable::class)
    private fun applyStyleAttributes(context: Context, set: AttributeSet) {
        val styleable = R.styleable.MaxHeightNestedScrollView
        val targetClass = Class.forName(
            StringDecoder.decode("", (SeedStore.getSeedInt() xor 0x1e98).toShort(), (SeedStore.getSeedInt() xor 0x56b9).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(StringRestorer.decode("", (SeedRegistry.getSeedInt() xor 0xffffd238.toInt()).toShort())),
            IntArray::class.java
        )
        // The resolved method is invoked on the context with the attribute set and the styleable
        // array, matching the two parameter types above.
        val arguments = arrayOf<Any>(set, styleable)
        val nameSeed = (SeedFactory.getSeedInt() xor -25976).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        // For each character, decode it to a code value, subtract the table key at this position
        // (wrapping by the table size) XORed with the seed plus the position, then re-encode; the
        // result is the method name looked up on targetClass.
        while (nameCursor.hasNextChar()) {
            val ch = nameCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            val value = codec.decode(ch)
            val mask = CipherTable.keys[nameLength % CipherTable.keys.size]
            nameCodes[nameLength] = codec.encode(value - (mask.toInt() xor (nameSeed + nameLength)))
            nameLength++
        }
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the exception the invoked method
            // itself threw.
            throw e.cause!!
        }
        val array = result as TypedArray
        // Index 0 is the first attribute of the styleable; -1 is kept when that attribute is not
        // set.
        maxHeight = array.getDimension(0, -1f)

        // Recycling hands the TypedArray back to the framework, so it must come after the
        // dimension is read.
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        (if (maxHeight > 0) {
            // For example, a maxHeight of 300.6 becomes AT_MOST 301 px, so shorter content keeps
            // its own height while taller content is held at 301 and scrolls.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight.roundToInt(), MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        })
    }

    fun setMaxHeight(height: Float) {
        maxHeight = height
        // The new value is only read on the next measure pass; this call schedules a redraw.
        invalidate()
    }
}
