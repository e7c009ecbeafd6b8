/*
 * Clickable text span for ChequeBookApplyFragment. A click first calls a parameterless method
 * found by reflection on a class whose name is rebuilt from code points, then opens a plain HTML
 * screen titled with the cheque-management conditions string. If the reflective call throws, the
 * exception propagates and the screen is not opened.
 */
package app.ui

import android.text.style.ClickableSpan
import android.view.View

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.R

class ChequeManagementSpan(
    private val owner: ChequeBookApplyFragment,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Each code point is mapped to an offset by its CodePointShifter, moved by (index *
        // classStep) xor classKey and mapped back; at index 2 with step 3 and key 1 the move is 6
        // xor 1 = 7.
        val classKey = (PadSource.nextInt() xor 18550).toShort()
        val classStep = (PadSource.nextInt() xor 2181).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointCursor("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val shifter = CodePointShifter.of(codePoint)
            val offset = shifter.toOffset(codePoint)
            val shift = (classLength * classStep) xor classKey.toInt()
            classCodes[classLength] = shifter.fromOffset(shift + offset)
            classLength++
        }
        val hookClass = Class.forName(String(classCodes, 0, classLength))
        // The method name comes from TextCipher.shiftDecode; with no parameter types,
        // getDeclaredMethod matches only a parameterless method declared on that class itself.
        val hookMethod = hookClass.getDeclaredMethod(
            TextCipher.shiftDecode("", (PadSource.nextInt() xor 15598).toShort()),
        )
        try {
            hookMethod.isAccessible = true
            // A null receiver works only for a static method; access checks are lifted first so a
            // non-public one can be called.
            hookMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // The reflection wrapper is removed so the caller sees the exception thrown by the
            // method itself.
            throw e.cause!!
        }
        CommonHtmlActivity.startHtmlActivity(
            this@ChequeManagementSpan.owner.context,
            this@ChequeManagementSpan.owner.getString(R.string.title_condition_cheque_management),
            HtmlType.PLAIN,
        )
    }
}
