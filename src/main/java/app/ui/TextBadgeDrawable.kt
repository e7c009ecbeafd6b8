/*
 * Draws a short text label inside a rounded rectangle outline, using darkColor when isDark and
 * DEFAULT_COLOR otherwise. The constructor gets Resources through two reflective calls, the first
 * made on the given context with an empty Configuration. It then converts 13.5 sp to pixels with
 * their display metrics and fixes the text size and content width and height once. draw strokes
 * the border over the current bounds and centres the text horizontally in them, while the vertical
 * position comes from the intrinsic height; alpha and colour filter reach only the text paint.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue

import java.lang.reflect.InvocationTargetException

class TextBadgeDrawable(
    context: Context,
    private val isDark: Boolean,
    private val text: CharSequence,
) : Drawable() {

    companion object {

        /**
         * As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
         */
        private const val DEFAULT_COLOR = -1

        private const val TEXT_SIZE_SP = 13.5

        /**
         * Parsed once for the class from a decoded string; Color.parseColor throws
         * IllegalArgumentException for an unrecognised colour, which fails class initialisation.
         */
        private val darkColor =
            Color.parseColor(
                StringCipher.maskDecode("", (SeedSource.nextInt() xor -17523).toShort()),
            )
    }

    /**
     * Assigned in init; strokes the border with the same colour rule as the text.
     */
    private val borderPaint: Paint

    /**
     * Centre alignment makes drawText treat its x as the middle of the text, which draw sets to
     * half the bounds width.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = if (isDark) darkColor else DEFAULT_COLOR
        textAlign = Paint.Align.CENTER
    }

    private val bounds: RectF = RectF()


    /**
     * Measured text width plus 10 px; getIntrinsicWidth adds another 16.
     */
    private val contentWidth: Int

    /**
     * Font line spacing plus 5 px; getIntrinsicHeight adds another 8.
     */
    private val contentHeight: Int

    init {
        val configuration = Configuration()

        // Class name for the first call: each code point offset is raised by twice classShift plus
        // its index, so with classShift 5 the character at index 2 rises by 12.
        val classShift = (PadSource.nextInt() xor 188).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointCursor("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val shifter = CodePointShifter.of(codePoint)
            val offset = shifter.toOffset(codePoint)
            val doubledShift = classShift + classShift
            classCodes[classLength] = shifter.fromOffset(doubledShift + classLength + offset)
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))
        // The single parameter type of that method is resolved from a second decoded name.
        val parameterType = Class.forName(
            PairCipher.decode(
                "",
                (SaltSource.nextInt() xor -27650).toShort(),
                (SaltSource.nextInt() xor -19219).toShort(),
            ),
        )
        val configurationMethod = contextClass.getMethod(
            TextCipher.pairDecode(
                "",
                (SeedSource.nextInt() xor -11573).toShort(),
                (SeedSource.nextInt() xor -31193).toShort(),
            ),
            parameterType,
        )
        // The method runs with the given context as receiver and the new Configuration as
        // argument; its own exception is rethrown unwrapped.
        val configurationResult = try {
            configurationMethod.isAccessible = true
            configurationMethod.invoke(context, configuration)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A result that is not a Context makes this cast throw ClassCastException.
        val configuredContext = configurationResult as Context

        // A second method, taking no parameters, is looked up on another decoded type and called
        // on the configured context; its result is used as Resources.
        val contextType = Class.forName(
            ShiftCipher.decode(
                "",
                (SeedSource.nextInt() xor -13343).toShort(),
                (SeedSource.nextInt() xor -998).toShort(),
            ),
        )
        val resourcesMethod = contextType.getMethod(
            MaskCipher.decode(
                "",
                (RandomSource.nextInt() xor 29346).toShort(),
                (RandomSource.nextInt() xor 0xdcb).toShort(),
            ),
        )
        val resourcesResult = try {
            resourcesMethod.isAccessible = true
            resourcesMethod.invoke(configuredContext)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // At default font scale and density 2, 13.5 sp gives 27 px.
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            TEXT_SIZE_SP.toFloat(),
            (resourcesResult as Resources).displayMetrics,
        )

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = if (isDark) darkColor else DEFAULT_COLOR
            // The 4 px stroke straddles the rectangle edge, so about half of it lies outside the
            // rectangle.
            strokeWidth = 4f
            strokeMiter
            strokeCap = Paint.Cap.SQUARE
        }

        textPaint.textSize = textSizePx
        // Example: text measuring 60 px gives contentWidth 70 and an intrinsic width of 86.
        contentWidth = (10 + textPaint.measureText(text, 0, text.length)).toInt()
        // getFontMetricsInt(null) returns the recommended line spacing; a spacing of 20 gives
        // contentHeight 25 and an intrinsic height of 33.
        contentHeight = 5 + textPaint.getFontMetricsInt(null)
    }

    override fun draw(canvas: Canvas) {
        val drawableBounds: Rect = getBounds()
        val width = drawableBounds.width() / 2
        // Ascent is negative, so with intrinsic height 33, ascent -14 and descent 4 the baseline
        // is 16 + 5 = 21; the bounds height plays no part.
        val baseline = (intrinsicHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2).toInt()

        // The reused RectF is reset to the bounds size starting at the canvas origin, and the
        // corners get 7 px radii.
        canvas.drawRoundRect(
            this.bounds.apply {
                set(
                    0f,
                    0f,
                    drawableBounds.width().toFloat(),
                    drawableBounds.height().toFloat(),
                )
            },
            7.0f,
            7.0f,
            borderPaint,
        )

        canvas.drawText(
            text.toString(),
            width.toFloat(),
            baseline.toFloat(),
            textPaint,
        )
    }

    /**
     * Only the text fades; the border keeps its own alpha.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    /**
     * The filter is set on the text paint alone, so the border colour is unaffected.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.setColorFilter(colorFilter)
    }

    /**
     * Makes the text's measured width equal maxWidthPx: it measures at 48 px and scales linearly,
     * so text 200 px wide at 48 with a 100 px limit gets size 24. Empty text measures 0 wide,
     * which makes the size infinite.
     */
    private fun fitTextSize(paint: Paint, maxWidthPx: Float, text: String) {
        paint.textSize = 48f
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)

        val desiredWidth = bounds.width()

        paint.textSize = maxWidthPx * 48f / desiredWidth
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return textPaint.alpha
    }

    override fun getIntrinsicWidth(): Int = 16 + contentWidth

    override fun getIntrinsicHeight(): Int = 8 + contentHeight
}
