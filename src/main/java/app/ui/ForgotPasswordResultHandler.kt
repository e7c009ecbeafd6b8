/*
 * Handles a Boolean result for the OTP screen. On true it sets the view model's visible flag to
 * false and builds a class name, three parameter types and a method name at run time. It calls
 * that method statically with the context, a decoded argument and a time-out message, and
 * subscribes a PermissionResultConsumer to the Observable it returns. That subscription goes into
 * the owner's disposables, and false does nothing.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

internal class ForgotPasswordResultHandler(
    private val owner: OtpFragment3
) : (Boolean?) -> Unit {

    override operator fun invoke(b: Boolean?) {
        handleResult(b)
    }

    fun handleResult(b: Boolean?) {
        // The result must be non-null: null throws NullPointerException here, and false skips the
        // whole block.
        if (b!!) {
            owner.viewModel.visibleLiveData.value = false
            val disposable = owner.disposables
            val context = owner.context
            val string = owner.getString(R.string.forgot_password_key_time_out)
            val argumentSeed = ArgumentKeySeed.current()
            // The decode key is mixed bitwise from the current ArgumentKeySeed, so the argument
            // depends on that seed's value at call time.
            val argument = KeyTable.decode("", (((-28074).inv() and argumentSeed) or (argumentSeed.inv() and 0x6da9.inv())).toShort())
            // The class name is decoded with TargetKeySeed.current() XORed with a constant;
            // Class.forName throws ClassNotFoundException if no such class exists.
            val targetClass = Class.forName(StringDecoder.decode("", (TargetKeySeed.current() xor 0x5fad).toShort()))
            // Each of the three types is decoded by walking its text with a CharCursor, shifting
            // each character code by a key that grows with the index, and mapping it back through
            // the same CharMapper.
            val parameterTypes = arrayOfNulls<Class<*>>(3)

            val firstSeed = ParameterKeySeed.current()
            val firstKey = ((firstSeed or 0xffffdc22.toInt()) and (firstSeed.inv() or (-9182).inv())).toShort()
            val firstCodes = IntArray("".length)
            val firstCursor = CharCursor("")
            var firstIndex = 0
            while (firstCursor.hasNext()) {
                val code = firstCursor.next()
                val mapper = CharMapper.forChar(code)
                val value = mapper.toCode(code)
                // The first type adds the table entry XORed with twice the key plus the index,
                // cycling through KeyTable.table by index modulo its size.
                firstCodes[firstIndex] = mapper.fromCode(
                    (KeyTable.table[firstIndex % KeyTable.table.size].toInt() xor (firstKey + firstKey + firstIndex)) + value
                )
                firstIndex++
            }
            parameterTypes[0] = Class.forName(String(firstCodes, 0, firstIndex))

            val secondKey = (ParameterKeySeed.current() xor 0xffff9b2c.toInt()).toShort()
            val secondCodes = IntArray("".length)
            val secondCursor = CharCursor("")
            var secondIndex = 0
            while (secondCursor.hasNext()) {
                val code = secondCursor.next()
                val mapper = CharMapper.forChar(code)
                // The second type subtracts twice the key plus the index from each code, with no
                // table lookup.
                secondCodes[secondIndex] = mapper.fromCode(mapper.toCode(code) - (secondKey + secondKey + secondIndex))
                secondIndex++
            }
            parameterTypes[1] = Class.forName(String(secondCodes, 0, secondIndex))

            val thirdSeed = ParameterKeySeed.current()
            val thirdKey = ((thirdSeed or 0xfffff4d5.toInt()) and (thirdSeed.inv() or (-2859).inv())).toShort()
            val thirdCodes = IntArray("".length)
            val thirdCursor = CharCursor("")
            var thirdIndex = 0
            while (thirdCursor.hasNext()) {
                val code = thirdCursor.next()
                val mapper = CharMapper.forChar(code)
                val value = mapper.toCode(code)
                // The third type adds twice the key plus the index, also without the table.
                thirdCodes[thirdIndex] = mapper.fromCode(thirdKey + thirdKey + thirdIndex + value)
                thirdIndex++
            }
            parameterTypes[2] = Class.forName(String(thirdCodes, 0, thirdIndex))

            // The order must match parameterTypes: context, the decoded argument, then the
            // time-out string.
            val arguments = arrayOf<Any?>(context, argument, string)

            // Resolves the static request method reflectively and subscribes to the Observable it returns.
            val offsetSeed = TargetKeySeed.current()
            val offset = ((30582.inv() and offsetSeed) or (offsetSeed.inv() and 0x7776)).toShort()
            val stepSeed = TargetKeySeed.current()
            val step = ((stepSeed or 0x4a4f) and (stepSeed.inv() or 19023.inv())).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val mapper = CharMapper.forChar(code)
                val value = mapper.toCode(code)
                val tableKey = KeyTable.table[nameIndex % KeyTable.table.size].toInt()
                val mix = nameIndex * step + offset
                // Each name character is reduced by the cycling table entry combined with index
                // times step plus offset; (a or b) and (a.inv() or b.inv()) equals a xor b.
                nameCodes[nameIndex] = mapper.fromCode(value - ((tableKey or mix) and (tableKey.inv() or mix.inv())))
                nameIndex++
            }
            // getDeclaredMethod sees only methods declared on targetClass itself and throws
            // NoSuchMethodException when the name and types do not match.
            val declaredMethod = targetClass.getDeclaredMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
            val result: Any? = try {
                declaredMethod.isAccessible = true
                // A null receiver works only because the method is static; an instance method
                // would throw NullPointerException.
                declaredMethod.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the called method rather than the
                // reflective wrapper, so callers see the original failure.
                throw e.cause!!
            }
            @Suppress("UNCHECKED_CAST")
            disposable.add((result as Observable<Any?>).subscribe(PermissionResultConsumer<Any?>(owner) as Consumer<Any?>))
        }
    }
}
