/*
 * Recolors a view and re-anchors it to the bottom of its ConstraintLayout with an animated
 * transition. The colour resource is picked from highlighted and turned into a colour value by
 * reflectively calling an int-taking method on the context. The shared constraintSet is then
 * edited and applied under TransitionManager, and since both animate methods mutate that same set,
 * edits from one call carry into the next.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

/**
 * 背景切换动画构建器。
 * 负责创建背景颜色过渡动画，支持有效和无效（禁用）两种状态。
 */
class BackgroundTransition(
    private val animationView: View,
    val rootLayout: ConstraintLayout,
    val constraintSet: ConstraintSet,
    val transition: Transition
) {
    /**
     * False selects defaultColor and true selects highlightColor on the next animate call.
     */
    var highlighted = false
    /**
     * These hold colour resource ids, not colour values; setColors replaces both.
     */
    private var defaultColor = R.color.gray_c3d1e0
    private var highlightColor = R.color.red_F76771

    /**
     * 设置背景颜色。
     *
     * @param defaultColor 默认颜色（无效状态）
     * @param highlightColor 高亮颜色（有效状态）
     */
    fun setColors(defaultColor: Int, highlightColor: Int) {
        this.defaultColor = defaultColor
        this.highlightColor = highlightColor
    }

    /**
     * 执行背景切换动画。
     */
    fun animateBackground(context: Context) {
        val colorRes = if (highlighted) highlightColor else defaultColor
        // 通过反射读取颜色资源对应的颜色值
        val classKey = (SecondarySeed.current() xor 0x48bb).toShort()
        // The shift subtracts three times classKey plus the position from each code point.
        val colorOwner = Class.forName(decodeText("") { code, index -> code - (classKey + classKey + classKey + index) })
        val methodKey = (PrimarySeed.current() xor 0xffff8ad6.toInt()).toShort()
        val colorMethod = colorOwner.getMethod(decodeText("") { code, index -> code - (methodKey + index) }, Int::class.javaPrimitiveType)
        val color = try {
            colorMethod.isAccessible = true
            colorMethod.invoke(context, colorRes)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper.
            throw e.cause!!
        }
        // The cast requires the reflected method to return a colour int.
        animationView.setBackgroundColor(color as Int)
        // Clearing TOP while pinning BOTTOM lets the view sit on the parent's bottom edge at its
        // own height.
        constraintSet.clear(animationView.id, ConstraintSet.TOP)
        constraintSet.connect(animationView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(animationView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(animationView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // beginDelayedTransition must come before applyTo so the transition records the old
        // layout; in the reverse order the change would jump without animating.
        TransitionManager.beginDelayedTransition(rootLayout, transition)
        constraintSet.applyTo(rootLayout)
    }

    /**
     * 备选背景切换动画，视图末端约束到父布局的起始端。
     */
    fun animateBackgroundAlt(context: Context) {
        val colorRes = if (highlighted) highlightColor else defaultColor
        // 通过反射读取颜色资源对应的颜色值
        val classKey = SecondarySeed.current()
        // The class name comes from a two-key decoder, and the method name shift adds three times
        // methodKey plus the position.
        val colorOwner = Class.forName(
            KeyedDecoder.decodeTwoKeys("", (classKey xor 0x7753).toShort(), (SecondarySeed.current() xor 0x6170).toShort())
        )
        val methodKey = (TertiarySeed.current() xor 0x3d70).inv().toShort()
        val colorMethod = colorOwner.getMethod(decodeText("") { code, index -> methodKey + methodKey + methodKey + index + code }, Int::class.javaPrimitiveType)
        val color = try {
            colorMethod.isAccessible = true
            colorMethod.invoke(context, colorRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        animationView.setBackgroundColor(color as Int)
        constraintSet.clear(animationView.id, ConstraintSet.TOP)
        constraintSet.connect(animationView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // Unlike animateBackground, END is tied to the parent's START, so both horizontal edges
        // attach to the parent's start edge.
        constraintSet.connect(animationView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(animationView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        TransitionManager.beginDelayedTransition(rootLayout, transition)
        constraintSet.applyTo(rootLayout)
    }

    /**
     * 逐个码点还原混淆字符串。
     */
    private inline fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
        val cursor = CodePointCursor(encoded)
        // Same code-point walk as in AccountDetailsBinder: sized by UTF-16 length, filled per code
        // point, trimmed by length.
        val codePoints = IntArray(encoded.length)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CodePointCodec.of(codePoint)
            codePoints[length] = codec.encode(shift(codec.decode(codePoint), length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
