/*
 * Draws an overlay with a dimmed mask over the whole view except a rectangular box, accent
 * L-shaped marks on the four box corners, and a centred hint text below the box. On every draw it
 * first gets a Resources object from the context through reflection for each dimension it needs.
 * The class and method names for those calls are built at run time from seeded keys. It then
 * derives the box edges from those dimensions and the view size. Drawing goes corner marks first,
 * then the four mask strips around the box, then the hint laid out to the box width. The method
 * ends by invalidating the view.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kotlin.math.roundToInt

/**
 * hint is fixed at construction and is wrapped into a new StaticLayout on every draw.
 */
class MaskedBalanceView(context: Context,
                        val hint: String): View(context) {
    /**
     * Fills the four strips outside the box.
     */
    private val maskPaint = Paint().apply {
        color = resources.getColor(R.color.balance_item_mask_color)
    }
    /**
     * Paints the L-shaped corner marks of the box.
     */
    private val accentPaint = Paint().apply {
        color = resources.getColor(R.color.green_1dab1b)
    }
    /**
     * White filled text at the dimen_18 size, used only for the hint layout.
     */
    private val textPaint = TextPaint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        textSize = resources.getDimension(R.dimen.dimen_18)
    }

    /**
     * All geometry is recomputed on each call from the current view size and resource dimensions,
     * so no layout state is cached between draws.
     */
    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        // availableHeight reads the same value as the local height and is used only for the
        // vertical placement of the box.
        val availableHeight = this.height.toFloat()

        // Each dimension below is read from resources obtained through a reflective call on the context.
        val marginResourcesClass = Class.forName(run {
            // Builds the name one code point at a time: each GlyphCodec index is offset by key,
            // step and its position, then mapped back through the same codec, and length counts
            // the code points written.
            val key = (ShiftSeed.value() xor 0x3c2b).toShort()
            val step = (ShiftSeed.value() xor 0x2388).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) + step)
                length++
            }
            String(codes, 0, length)
        })
        val marginResourcesGetter = marginResourcesClass.getMethod(run {
            // The method name is built the same way, except that the offset is position times
            // step, XORed with key.
            val key = (BaseSeed.value() xor 0xe7c).toShort()
            val step = (BaseSeed.value() xor 0x43a6).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[length] = codec.fromIndex(((length * step) xor key.toInt()) + codec.toIndex(codePoint))
                length++
            }
            String(codes, 0, length)
        })
        // The getter is made accessible before the call, and InvocationTargetException is
        // unwrapped so that the getter's own exception reaches the caller instead of the
        // reflection wrapper.
        val marginResources = try {
            marginResourcesGetter.isAccessible = true
            marginResourcesGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The free height is split 1 to 1.25 above and below the box. For a 1000 px view and a 200
        // px box, (1000 - 200) / 2.25 ≈ 355.6 px above and 444.4 px below.
        val topViewBoxMargin = (availableHeight - (marginResources as Resources).getDimension(R.dimen.dimen_200)) / 2.25f

        val leftResourcesClass = Class.forName(run {
            // Here each code point index is shifted only by key plus its position.
            val key = (OffsetSeed.value() xor 0x153b).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[length] = codec.fromIndex(key + length + codec.toIndex(codePoint))
                length++
            }
            String(codes, 0, length)
        })
        val leftResourcesGetter = leftResourcesClass.getMethod(run {
            // This loop subtracts key XORed with position times step from each index.
            val key = (BaseSeed.value() xor 0x4d8a).toShort()
            val step = (BaseSeed.value() xor 0x7cb6).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key.toInt() xor (length * step)))
                length++
            }
            String(codes, 0, length)
        })
        val leftResources = try {
            leftResourcesGetter.isAccessible = true
            leftResourcesGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The horizontal inset of the box from each side of the view; it also sets the mirrored
        // right edge.
        val viewBoxLeftXPos = (leftResources as Resources).getDimension(R.dimen.dimen_32)

        // The gap below the box follows the same reflective pattern, with both names supplied by
        // decoder helpers instead of an inline loop.
        val gapResourcesClass = Class.forName(TextDecoder.decodeTwoKeys("",
                (SaltSeed.value() xor 0x8102).toShort(), (SaltSeed.value() xor 0xed13).toShort()))
        val gapResourcesGetter = gapResourcesClass.getMethod(
                Unscrambler.unscramble("", (SaltSeed.value() xor 0xf371).toShort()))
        val gapResources = try {
            gapResourcesGetter.isAccessible = true
            gapResourcesGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val viewBoxTextToBoxGap = (gapResources as Resources).getDimension(R.dimen.dimen_16)

        val boxResourcesClass = Class.forName(run {
            // Each index is reduced by a KeyTable entry, picked cyclically by position through the
            // modulo, XORed with key plus the position.
            val key = (ShiftSeed.value() xor 0x7551).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[length] = codec.fromIndex(codec.toIndex(codePoint) -
                        (KeyTable.values[length % KeyTable.values.size].toInt() xor (key + length)))
                length++
            }
            String(codes, 0, length)
        })
        val boxResourcesGetter = boxResourcesClass.getMethod(run {
            // Subtracts three times key plus the position from each index.
            val key = (ShiftSeed.value() xor 0x1fb8).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + length))
                length++
            }
            String(codes, 0, length)
        })
        val boxResources = try {
            boxResourcesGetter.isAccessible = true
            boxResourcesGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Uses dimen_200, the same dimension subtracted when computing topViewBoxMargin, so the
        // margin split and the drawn box height agree; changing only one of them moves the box off
        // the 1 to 1.25 split.
        val viewBoxHeight = (boxResources as Resources).getDimension(R.dimen.dimen_200)

        val borderResourcesClass = Class.forName(run {
            // Subtracts key plus the position from each index.
            val key = (BaseSeed.value() xor 0x4689).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length))
                length++
            }
            String(codes, 0, length)
        })
        val borderResourcesGetter = borderResourcesClass.getMethod(
                Unscrambler.restore("", (BaseSeed.value() xor 0x219f).toShort()))
        val borderResources = try {
            borderResourcesGetter.isAccessible = true
            borderResourcesGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The length of each arm of a corner mark.
        val viewBoxBorderLength = (borderResources as Resources).getDimension(R.dimen.dimen_15)

        // Both names here also come from helper decoders; each Resources object fetched this way
        // serves a single dimension.
        val cornerResourcesClass = Class.forName(
                TextDecoder.decodeOneKey("", (MaskSeed.value() xor 0xc4e1).toShort()))
        val cornerResourcesGetter = cornerResourcesClass.getMethod(
                KeyTable.decode("", (MaskSeed.value() xor 0xd47d).toShort()))
        val cornerResources = try {
            cornerResourcesGetter.isAccessible = true
            cornerResourcesGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The thickness of each corner-mark arm.
        val viewBoxConnerWidth = (cornerResources as Resources).getDimension(R.dimen.dimen_3)

        // Mirrors the left inset: for a 1080 px width and a 32 px inset, the right edge is at 1048
        // px.
        val viewBoxRightXPos = (width - viewBoxLeftXPos).toFloat()
        // The bottom edge of the box, which is also where the lower mask strip starts and the hint
        // text is anchored.
        val viewBoxBottomViewPos = (topViewBoxMargin + viewBoxHeight).toFloat()

        /* Draw left top corner box. */
        canvas.drawRect(
            viewBoxLeftXPos,
            topViewBoxMargin,
            viewBoxLeftXPos + viewBoxBorderLength,
            topViewBoxMargin + viewBoxConnerWidth,
            accentPaint)
        // With the previous rect this forms the top-left L: a horizontal arm viewBoxBorderLength
        // long and viewBoxConnerWidth thick, then this vertical arm of the same sizes from the
        // same corner.
        canvas.drawRect(
            viewBoxLeftXPos,
            topViewBoxMargin,
            viewBoxLeftXPos + viewBoxConnerWidth,
            topViewBoxMargin + viewBoxBorderLength,
            accentPaint)

        /* Draw right top corner box. */
        canvas.drawRect(
            viewBoxRightXPos - viewBoxBorderLength,
            topViewBoxMargin,
            viewBoxRightXPos,
            topViewBoxMargin + viewBoxConnerWidth,
            accentPaint)
        // The vertical arm of the top-right L, flush with the box's right edge.
        canvas.drawRect(
            viewBoxRightXPos - viewBoxConnerWidth,
            topViewBoxMargin,
            viewBoxRightXPos,
            topViewBoxMargin + viewBoxBorderLength,
            accentPaint)

        /* Draw left bottom corner box. */
        canvas.drawRect(
            viewBoxLeftXPos,
            viewBoxBottomViewPos - viewBoxBorderLength,
            viewBoxLeftXPos + viewBoxConnerWidth,
            viewBoxBottomViewPos,
            accentPaint)
        // The horizontal arm of the bottom-left L, whose bottom edge lies on the box bottom.
        canvas.drawRect(
            viewBoxLeftXPos,
            viewBoxBottomViewPos - viewBoxConnerWidth,
            viewBoxLeftXPos + viewBoxBorderLength,
            viewBoxBottomViewPos,
            accentPaint)

        /* Draw right bottom corner box. */
        canvas.drawRect(
            viewBoxRightXPos - viewBoxBorderLength,
            viewBoxBottomViewPos - viewBoxConnerWidth,
            viewBoxRightXPos,
            viewBoxBottomViewPos,
            accentPaint)
        // The vertical arm of the bottom-right L; in every corner the two arms overlap in a square
        // of side viewBoxConnerWidth.
        canvas.drawRect(
            viewBoxRightXPos - viewBoxConnerWidth,
            viewBoxBottomViewPos - viewBoxBorderLength,
            viewBoxRightXPos,
            viewBoxBottomViewPos,
            accentPaint)

        /* Draw stuff around view box. */
        /** Draw mask from view top to view box top. **/
        canvas.drawRect(0f, 0f, width, topViewBoxMargin, maskPaint)
        /** Draw mask from view box bottom to view bottom. **/
        canvas.drawRect(0f, viewBoxBottomViewPos, width, height, maskPaint)
        /** Draw mask from view box top to bottom and left side of box. **/
        canvas.drawRect(0f, topViewBoxMargin, viewBoxLeftXPos, viewBoxBottomViewPos, maskPaint)
        /** Draw mask from view box top to bottom and right side of box. **/
        canvas.drawRect(viewBoxRightXPos, topViewBoxMargin, width, viewBoxBottomViewPos, maskPaint)

        /* Draw hint text */
        val layout = StaticLayout.Builder.obtain(
            hint,
            0,
            hint.length,
            textPaint,
            (width - 2 * viewBoxLeftXPos).roundToInt()
        ).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
        // Saving first limits the translation below to the hint layout, and restore undoes it.
        canvas.save()
        // StaticLayout draws from its own origin, so the canvas is moved to the left inset and
        // viewBoxTextToBoxGap below the box bottom. The layout width, width minus twice the inset
        // (1080 - 64 = 1016 px in the example above), keeps the centred text within the box's
        // horizontal span.
        canvas.translate(viewBoxLeftXPos, viewBoxBottomViewPos + viewBoxTextToBoxGap)
        layout.draw(canvas)
        canvas.restore()
        // Requests another draw pass, so onDraw, including every reflective lookup above, runs
        // again.
        invalidate()
    }
}
