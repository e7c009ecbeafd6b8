/*
 * Fills the fragment's account text view with a title, a separator, the USD account, a second
 * separator and the KHR account, then resets the amount in the view model. The title comes from a
 * reflective call on the context: a class and an int-taking method are resolved from decoded names
 * and invoked with a string resource id. Each decode key is a seed value XORed with a constant and
 * cut to 16 bits.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import java.lang.reflect.InvocationTargetException

/**
 * 显示默认账户详情回调。
 * 展示美元和瑞尔默认账户信息。
 */
internal class AccountDetailsBinder(
    private val owner: AmountInputFragment
) : (GetCustomerBakongInfoResponse.DefaultAccount?) -> Unit {
    override fun invoke(p1: GetCustomerBakongInfoResponse.DefaultAccount?) = showDefaultAccount(p1)

    /**
     * 显示默认账户详情。
     *
     * @param defaultAccount 默认账户信息，包含美元和瑞尔账户
     */
    fun showDefaultAccount(defaultAccount: GetCustomerBakongInfoResponse.DefaultAccount?) {
        owner.binding.tvAccount.let { textView ->
            val context = owner.requireContext()
            // 通过反射读取默认账户标题文本
            val classKey = (QuaternarySeed.current() xor 0x637c).toShort()
            // Class.forName throws ClassNotFoundException if the decoded name does not resolve to
            // a class.
            val textOwner = Class.forName(MaskedDecoder.decodeOneKey("", classKey))
            // Both keys are cut to 16 bits by toShort and widened back to Int in the lambda, so
            // for index 2 and decoded code point c the result is c + firstKey + secondKey + 2.
            val firstKey = (QuinarySeed.current() xor 0x3e81).inv().toShort()
            val secondKey = (QuinarySeed.current() xor 0xffff9ce7.toInt()).toShort()
            val textMethod = textOwner.getMethod(decodeText("") { code, index -> firstKey + index + code + secondKey }, Int::class.javaPrimitiveType)
            // An InvocationTargetException is unwrapped so the caller sees the invoked method's
            // own exception; a wrapper without a cause throws NullPointerException through !!.
            val titleResult = try {
                textMethod.isAccessible = true
                textMethod.invoke(context, R.string.single_currency_default_account)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val title = titleResult as String
            // With a null defaultAccount both values are null, and StringBuilder.append writes
            // each as the text "null".
            val usdAccount = defaultAccount?.usdAccount
            val khrAccount = defaultAccount?.khrAccount
            val separatorKey = (QuaternarySeed.current() xor 0x772).toShort()
            // The separator shift XORs the key with index times step, so index 0 uses the key
            // alone and index 1 uses key XOR step.
            val separatorStep = (QuaternarySeed.current() xor 0x488e).toShort()
            textView.text = StringBuilder()
                .append(title)
                .append(decodeText("") { code, index -> (separatorKey.toInt() xor (index * separatorStep)) + code })
                .append(usdAccount)
                .append(KeyedDecoder.decodeOneKey("", (PrimarySeed.current() xor 0xffff8085.toInt()).toShort()))
                .append(khrAccount)
                .toString()
            (owner.viewModel as BakongTransferViewModel).resetAmount()
        }
    }

    /**
     * 逐个码点还原混淆字符串。
     */
    private inline fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
        val cursor = CodePointCursor(encoded)
        // UTF-16 length is at least the code point count, so the array cannot overflow; passing
        // length to the String constructor drops unused slots.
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
