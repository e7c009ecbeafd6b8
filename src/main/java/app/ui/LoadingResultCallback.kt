/*
 * Wraps a ResultCallback19 so the owner's progress indicator is switched off before any result is
 * passed on. A success goes straight through to the wrapped callback. On error, a
 * FullAPICustomException is read through reflection. No-argument methods are looked up on classes
 * whose names are rebuilt at run time, and their string and Int results are joined into a message
 * for the owner's openScreenA. Any other error, including null, sends the owner to the splash
 * screen, and in every error case the wrapped callback's onError runs last.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

class LoadingResultCallback internal constructor(
    private val owner: BaseDialogViewModel<*>,
    private val callback: ResultCallback19
) : ResultCallback19 {
    override fun onSuccess(response: Any) {
        // Progress is cleared before delegating, so the indicator is hidden even if the wrapped
        // callback throws.
        owner.isShowProgress.value = false
        callback.onSuccess(response)
    }

    override fun onError(e: Throwable?) {
        owner.isShowProgress.value = false
        if (e is FullAPICustomException) {
            val firstClass = Class.forName(
                KeyedDecoder.decodeWithTwoKeys(
                    "",
                    (MaskSeed.get() xor 0x6d39).toShort(),
                    (MaskSeed.get() xor 0x2243).toShort()
                )
            )
            val firstKey = (OffsetSeed.get() xor 0x5faa).toShort().toInt()
            val firstMethod = firstClass.getMethod(
                decodeCodes("") { position, value -> value + 3 * firstKey + position }
            )
            // The cast accepts null; in the string concatenation below a null result becomes the
            // text "null".
            val firstResult = invokeWithoutArgs(firstMethod, e) as String?

            val secondKey = (OffsetSeed.get() xor 0x1be9).toShort().toInt()
            val secondClass = Class.forName(
                decodeCodes("") { position, value ->
                    value - (KeyTable.keys[position % KeyTable.keys.size].toInt() xor (secondKey + position))
                }
            )
            val secondMethod = secondClass.getMethod(
                KeyTable.decode("", (MaskSeed.get() xor 0x125c).toShort())
            )
            // Unboxed to Int; its decimal form sits between the decoded pieces in combined.
            val numberResult = invokeWithoutArgs(secondMethod, e) as Int

            val joinKey = (SaltSeed.get() xor 0xffffa267.toInt()).toShort().toInt()
            val combined = firstResult +
                decodeCodes("") { position, value -> value - (joinKey + position) } +
                numberResult +
                ShortKeyDecoder.decode("", (PadSeed.get() xor 0xffffc812.toInt()).toShort())

            val thirdClass = Class.forName(
                KeyedDecoder.decodeWithOneKey("", (SaltSeed.get() xor 0xffffb66c.toInt()).toShort())
            )
            val thirdKey = (ShiftSeed.get() xor 0xffffe515.toInt()).toShort().toInt()
            val thirdMethod = thirdClass.getMethod(
                decodeCodes("") { position, value -> value - (2 * thirdKey + position) }
            )
            owner.openScreenA(combined, invokeWithoutArgs(thirdMethod, e) as String?)
        } else {
            owner.gotoSplashScreen()
        }
        // Forwarded only after the navigation step of whichever branch ran.
        callback.onError(e)
    }

    // Invokes a no-argument method, rethrowing the exception the method itself raised.
    private fun invokeWithoutArgs(method: Method, target: Any): Any? =
        try {
            // Lifts Java access checks, so the call works even when the declaring class is not
            // public.
            method.isAccessible = true
            method.invoke(target)
        } catch (ex: InvocationTargetException) {
            throw ex.cause!!
        }
}

// Rebuilds an encoded string code by code; shift maps (position, code index) to the new index.
private inline fun decodeCodes(text: String, shift: (Int, Int) -> Int): String {
    val codes = IntArray(text.length)
    val reader = CodeReader(text)
    var position = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val mapper = CharMapper.forCode(code)
        // The same mapper picked for the input code turns shift's output index back into a code.
        codes[position] = mapper.fromIndex(shift(position, mapper.toIndex(code)))
        position++
    }
    // Only the first position entries are used, the number of codes the reader actually returned.
    return String(codes, 0, position)
}
