/*
 * Handles text entered in the loan repayment principal field. Unless the trimmed input, with a
 * decoded token removed, equals the default amount value, it strips the amount formatting, finds a
 * static two-argument method by reflection and writes that method's String result back into the
 * field. The class name, both parameter types and the method name are all decoded at runtime from
 * key values, so the call target is only known when the code runs. Lookup failures surface as
 * exceptions from Class.forName or getDeclaredMethod, and an exception thrown inside the invoked
 * method is rethrown unwrapped.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

class ReflectiveInputHandler(
    private val presenter: RepayLoanFragment
) : (String) -> Unit {

    /**
     * Delegates so that the handler can be passed wherever a (String) -> Unit is expected.
     */
    override fun invoke(input: String) {
        submitInput(input)
    }

    fun submitInput(input: String) {
        val emptyTag = AmountConstants.DEFAULT_VALUE
        val trimmed = input.trim().toString()

        // Decode the token removed before comparing
        val zetaSeed = ZetaKey.value()
        // The key value is combined bitwise with a constant and cut to 16 bits, so only its low
        // half takes part in decoding.
        val tokenKey = ((zetaSeed or -18750) and (zetaSeed.inv() or 18749)).toShort()
        val tokenCodes = IntArray("".length)
        val tokenReader = CodePointReader("")
        var tokenLength = 0
        while (tokenReader.hasNext()) {
            val codePoint = tokenReader.next()
            val codec = CharCodec.of(codePoint)
            // (k or i) and (k.inv() or i.inv()) equals k XOR i, so the amount subtracted from each
            // code point changes with its index even though the key stays the same.
            tokenCodes[tokenLength] = codec.encode(
                codec.decode(codePoint) -
                    ((tokenKey.toInt() or tokenLength) and (tokenKey.toInt().inv() or tokenLength.inv()))
            )
            tokenLength++
        }
        val replaceToken = String(tokenCodes, 0, tokenLength)

        // When the cleaned text equals DEFAULT_VALUE nothing else runs and the field is left as it
        // is; with ignoreCase false, replace removes every exact occurrence of the token.
        if (!emptyTag.equals(trimmed.replace(replaceToken, "", false))) {
            // De-formatting starts from the raw input, not from the trimmed or token-stripped
            // text; a decoded substring is then removed from the result before it is passed on.
            val deFormatted = AmountFormatter.deFormatAmount(input).trim().toString()
            val betaSeed = BetaKey.value()
            val cleanedString = deFormatted.replace(
                KeyTable.unscramble("", ((3143 and betaSeed) or (betaSeed.inv() and 3143.inv())).toShort()),
                "",
                false
            )

            val binding: FragmentHousingLoanRepayBinding? = presenter.binding
            val alphaSeed = AlphaKey.value()
            val targetId = LiteralCodec.decodeRotated(
                "",
                ((alphaSeed or 23190) and (alphaSeed.inv() or 23190.inv())).toShort()
            )
            // A missing binding throws UninitializedPropertyAccessException naming the decoded
            // property, in the same form as a Kotlin lateinit failure.
            if (binding == null) {
                throw UninitializedPropertyAccessException("lateinit property $targetId has not been initialized")
            }
            val fieldEditText = binding.principalLayout.editText

            // Load class and method via reflection
            val etaFirst = (EtaKey.value() xor 0xffffd6d7.toInt()).toShort()
            val etaSecond = (EtaKey.value() xor 0xffff8a83.toInt()).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by a KEYS entry XOR (index times etaSecond plus
                // etaFirst); the table repeats, so with four entries index 5 uses KEYS[1].
                classCodes[classLength] = codec.encode(
                    codec.decode(codePoint) -
                        (KeyTable.KEYS[classLength % KeyTable.KEYS.size].toInt() xor (classLength * etaSecond + etaFirst))
                )
                classLength++
            }
            // If the decoded name matches no loadable class, this throws ClassNotFoundException.
            val k = Class.forName(String(classCodes, 0, classLength))

            val thetaSeed = ThetaKey.value()
            val thetaFirst = ((24393.inv() and thetaSeed) or (thetaSeed.inv() and 0x5f49)).toShort()
            val thetaSecond = (ThetaKey.value() xor 0x4488).toShort()
            val paramCodes = IntArray("".length)
            val paramReader = CodePointReader("")
            var paramLength = 0
            while (paramReader.hasNext()) {
                val codePoint = paramReader.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val tableValue = KeyTable.KEYS[paramLength % KeyTable.KEYS.size]
                // Since (d and s) + (d or s) equals d + s, the offset is the KEYS entry XOR (twice
                // thetaFirst plus index times thetaSecond), and here it is added rather than
                // subtracted.
                val doubled = thetaFirst + thetaFirst
                val stepped = paramLength * thetaSecond
                paramCodes[paramLength] = codec.encode(
                    (tableValue.toInt() xor ((doubled and stepped) + (doubled or stepped))) + decoded
                )
                paramLength++
            }
            val firstParamType = Class.forName(String(paramCodes, 0, paramLength))
            val zetaFirst = ZetaKey.value()
            val zetaSecond = ZetaKey.value()
            // The lookup signature has exactly two parameter types, which must accept
            // cleanedString and fieldEditText, in that order, at the call below.
            val paramTypes: Array<Class<*>> = arrayOf(
                firstParamType,
                Class.forName(
                    DualKeyCodec.decode(
                        "",
                        ((zetaFirst or -25364) and (zetaFirst.inv() or 25363)).toShort(),
                        ((2084 and zetaSecond) or (zetaSecond.inv() and 2084.inv())).toShort()
                    )
                )
            )
            val etaSeed = EtaKey.value()
            val methodName = TextScrambler.decodePair(
                "",
                ((etaSeed or -7455) and (etaSeed.inv() or 7454)).toShort(),
                (EtaKey.value() xor 0xffffe40e.toInt()).toShort()
            )
            // getDeclaredMethod searches only k's own methods, including non-public ones, and
            // throws NoSuchMethodException if none matches.
            val m = k.getDeclaredMethod(methodName, *paramTypes)

            // Invoke static method and cast
            val result = try {
                // The receiver is null, so the method has to be static; isAccessible lets a
                // non-public one be called.
                m.apply { isAccessible = true }.invoke(null, cleanedString, fieldEditText)
            } catch (exc: InvocationTargetException) {
                // The cause is rethrown so callers see the method's own exception; if there is no
                // cause, the !! throws NullPointerException.
                throw exc.cause!!
            }

            // A null or non-String result throws here, and the field is not updated.
            val formatted = result as String

            // Apply the formatted result to the UI
            val editText = presenter.binding
                ?: throw UninitializedPropertyAccessException("lateinit property $targetId has not been initialized")
            // The binding was read again just above rather than reused, so if it has become null
            // since the first check, the same exception is thrown before the formatted text is
            // written.
            editText.principalLayout.setInputText(formatted, false)
        }
    }
}
