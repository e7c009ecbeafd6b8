/*
 * Sets the resend button's enabled state, failing with an uninitialized-property error when the
 * fragment's binding is not set.
 */
package app.ui

import kotlin.jvm.internal.Intrinsics

/**
 * Enables or disables the fragment's action view.
 */
internal class EnabledStateAction(private val fragment: OtpFragment3) : (Boolean?) -> Unit {
    override fun invoke(isEnabled: Boolean?) {
        val binding = OtpFragment3.getBinding(fragment)
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingPropertyName())
        }
        val actionView = binding!!.btnResend
        // Null counts as false, so only an explicit true enables the button.
        actionView.isEnabled = isEnabled == true
    }

    private fun bindingPropertyName(): String {
        val seed = (SeedEpsilon.value() xor 0xbf28).toShort()
        val chars = IntArray("".length)
        val source = CodePointIterator("")
        var index = 0
        while (source.hasNextCodePoint()) {
            val codePoint = source.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point is shifted down by three times the seed plus its position to build
            // the property name reported in the error.
            chars[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed + seed + seed + index))
            index++
        }
        return String(chars, 0, index)
    }

}
