/*
 * A clickable text span for the Bakong confirm screen. On click it decodes a class name and a
 * method name at runtime and invokes that static no-argument method by reflection. It then opens
 * the transfer-condition HTML page using the fragment's context and title string. The reflective
 * call runs first, so any exception it throws keeps the page from opening.
 */
package app.ui

import android.text.style.ClickableSpan
import android.view.View
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

class ReflectiveClickSpan internal constructor(private val fragment: BakongConfirmFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Invokes a static no-argument method found by reflection; its class and method names are decoded at runtime
        val baseSeed = MaskSource.current()
        val classBase = (((-17359).inv() and baseSeed) or (baseSeed.inv() and 0x43ce.inv())).toShort()
        val stepSeed = MaskSource.current()
        val classStep = (((-1552).inv() and stepSeed) or (stepSeed.inv() and 0x60f.inv())).toShort()
        val encodedClassName = ""
        val classNameChars = IntArray(encodedClassName.length)
        val classNameReader = CodePointReader(encodedClassName)
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val code = classNameReader.next()
            val mapper = CharMapper.of(code)
            val index = mapper.toIndex(code)
            val tableKey = DecodeKeys.TABLE[classNameLength % DecodeKeys.TABLE.size]
            // Each character's offset grows linearly with its position, as twice the base plus
            // position times step. It is then mixed with a table entry chosen cyclically by
            // position.
            val shift = classBase + classBase + classNameLength * classStep
            val mask = tableKey.toInt() xor shift
            classNameChars[classNameLength] = mapper.fromIndex(mask + index)
            classNameLength++
        }
        // Class.forName throws ClassNotFoundException if no class with the decoded name can be
        // loaded.
        val clazz = Class.forName(String(classNameChars, 0, classNameLength))
        val nameSeed = SaltSource.current()
        val nameStepSeed = SaltSource.current()
        val hookMethod = clazz.getDeclaredMethod(
            ShiftCipher.decode(
                "",
                ((nameSeed or 0x2408) and (nameSeed.inv() or 9224.inv())).toShort(),
                ((15102.inv() and nameStepSeed) or (nameStepSeed.inv() and 0x3afe)).toShort()
            )
        )
        try {
            hookMethod.isAccessible = true
            hookMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the invoked method's own exception from onClick instead of the
            // reflection wrapper.
            throw e.cause!!
        }
        CommonHtmlActivity.startHtmlActivity(
            fragment.hostContext,
            fragment.getString(R.string.title_condition_transfer),
            HtmlType.TRANSFER_CONDITION
        )
    }
}
