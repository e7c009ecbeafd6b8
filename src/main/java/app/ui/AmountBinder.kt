/*
 * Puts an amount into the amount input screen and sets which controls are shown. It formats the
 * value with a static method found by reflection, writing the result into the amount text view.
 * The class name, parameter type name and method name for that lookup are built at runtime from
 * character loops. The controls then depend on whether the amount is positive and, if it is not,
 * on whether the view model reports the user as verified.
 */
package app.ui

import android.view.View
import android.widget.TextView
import java.lang.reflect.InvocationTargetException

private class AmountBinder(private val amountInputFragment: AmountInputFragment) : Function1<Double?, Unit> {
    override fun invoke(amount: Double?) {
        val amountView: TextView = amountInputFragment.binding.tvAmount
        // The amount is formatted by a method that is looked up by reflection.
        val formatterClass = Class.forName(StringDecoder.decryptFirst("", (CipherSeed.value() xor 0x6bcb).toShort()))
        // Cutting to Short and widening back sign-extends the shift, so it lies between -32768 and
        // 32767.
        val parameterShift = (ShiftSeed.value() xor 0xf02).toShort().toInt()
        // The buffer has one slot per source character, and each loop pass fills the next slot.
        val parameterCodes = IntArray("".length)
        val parameterCursor = CharCursor("")
        var parameterLength = 0
        while (parameterCursor.hasMore()) {
            val ch = parameterCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            // The offset subtracted depends on position: at position 0 it is the shift itself, and
            // at position 1 it is the shift xor 1.
            parameterCodes[parameterLength] = codec.fromCode(codec.toCode(ch) - (parameterLength xor parameterShift))
            parameterLength++
        }
        // getDeclaredMethod needs the exact parameter types, so this one-element array must match
        // the formatter's signature.
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterCodes, 0, parameterLength)))
        val methodShift = (SaltSeed.value() xor 0x2023).inv().toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasMore()) {
            val ch = methodCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            // The key table is read modulo its size, so it repeats for names longer than the
            // table.
            val tableKey = StringDecoder.keyTable[methodLength % StringDecoder.keyTable.size].toInt()
            // The offset is the table key xor (twice the shift plus the position), and it is added
            // to the character code.
            methodCodes[methodLength] = codec.fromCode((tableKey xor (methodShift + methodShift + methodLength)) + codec.toCode(ch))
            methodLength++
        }
        // getDeclaredMethod finds methods of any visibility declared directly on the class, so
        // accessibility is switched on before the call.
        val formatMethod = formatterClass.getDeclaredMethod(String(methodCodes, 0, methodLength), *parameterTypes)
        val formatted = try {
            formatMethod.isAccessible = true
            // The null receiver means a static method is called, with the amount boxed as its
            // single argument.
            formatMethod.invoke(null, amount)
        } catch (e: InvocationTargetException) {
            // The wrapper is removed so the caller sees the formatter's own exception.
            throw e.cause!!
        }
        amountView.text = formatted as String?
    
        if (amount!! > 0.0) {
            amountInputFragment.binding.tvAddAmount.visibility = View.INVISIBLE
            amountInputFragment.binding.tvResetAmount.visibility = View.VISIBLE
            amountInputFragment.binding.tvEditAmount.visibility = View.VISIBLE
            amountInputFragment.binding.groupSave.visibility = View.GONE
            amountInputFragment.binding.groupShare.visibility = View.VISIBLE
        } else {
            // For zero or negative amounts, unverified users get the add, reset and edit labels
            // GONE, and the amount text only INVISIBLE.
            amountInputFragment.binding.tvAmount.visibility = if (amountInputFragment.viewModel.isVerified) View.VISIBLE else View.INVISIBLE
            amountInputFragment.binding.tvAddAmount.visibility = if (amountInputFragment.viewModel.isVerified) View.VISIBLE else View.GONE
            amountInputFragment.binding.tvResetAmount.visibility = if (amountInputFragment.viewModel.isVerified) View.INVISIBLE else View.GONE
            amountInputFragment.binding.tvEditAmount.visibility = if (amountInputFragment.viewModel.isVerified) View.INVISIBLE else View.GONE
            amountInputFragment.binding.groupSave.visibility = View.VISIBLE
            amountInputFragment.binding.groupShare.visibility = View.VISIBLE
        }
    }
}
