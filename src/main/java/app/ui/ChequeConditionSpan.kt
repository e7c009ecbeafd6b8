/*
 * Makes a piece of text clickable. A tap first finds a class and a method by name through
 * reflection and calls that method statically, then opens the cheque-management conditions page in
 * the HTML activity. Each name is rebuilt one character at a time from a cursor, using a strategy
 * chosen for each character and keys taken from seed sources.
 */
package app.ui

import android.text.style.ClickableSpan
import android.view.View
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

class ChequeConditionSpan internal constructor(private val owner: TransferFragment3) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Runs a static no-argument method whose class and method names are stored encoded.
        val classKey = (RandomSource.nextInt() xor 18586).toShort()
        val classShift = (RandomSource.nextInt() xor 12150).toShort()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            classCodes[classLength] = strategy.transform(classKey + classLength + strategy.computeShift(code) + classShift)
            classLength++
        }

        val clazz = Class.forName(String(classCodes, 0, classLength))
        val paramTypes = arrayOfNulls<Class<*>>(0)
        val args = arrayOfNulls<Any>(0)

        // The method name is mixed differently: the position is multiplied by methodStep and XORed
        // with methodKey before the strategy shift is added. For example, position 2 gives (2 *
        // methodStep) xor methodKey.
        val methodKey = (BitMixer.getSeedInt() xor -10956).toShort()
        val methodStep = (BitMixer.getSeedInt() xor -14750).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            val mixed = (methodLength * methodStep) xor methodKey.toInt()
            methodCodes[methodLength] = strategy.transform(mixed + shift)
            methodLength++
        }

        val method = clazz.getDeclaredMethod(String(methodCodes, 0, methodLength), *paramTypes)

        try {
            method.isAccessible = true
            // A null receiver with empty parameter and argument arrays means the found method must
            // be static and take no arguments.
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper, so
            // the HTML page is not opened.
            throw e.cause!!
        }

        // Reached only when the reflective call returns normally.
        CommonHtmlActivity.startHtmlActivity(
            owner.context,
            owner.getString(R.string.title_condition_cheque_management),
            HtmlType.CHEQUE_CONDITION
        )
    }
}
