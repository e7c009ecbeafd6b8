/*
 * Acts as an RxJava Function that returns a response's data or fails with an API exception. A zero
 * error code returns the data. Any other code builds a FullAPICustomException through a
 * three-argument constructor, with the class and the last two parameter types loaded by name, and
 * then throws it. A throw from apply reaches RxJava's operator, which reports it as an error
 * signal.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

object ErrorMapper2 : Function<EncryptedApiResponse, String> {

    /** 从响应中提取错误或返回业务数据 */
    fun extractError(response: EncryptedApiResponse): String {
        // apiError must be non-null; a null one throws NullPointerException before any other
        // check.
        if (response.apiError!!.code == 0) {
            return response.data
        }

        val code = response.apiError?.code ?: 0
        val message = response.apiError?.message
        val detail = response.apiError?.detail

        // 通过反射构造异常实例
        val exceptionClass = Class.forName(KeyedDecoder.decode("", (ClassNameSeed.value() xor 0x6ff5).toShort()))
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        // The first parameter is the primitive int type, so the constructor lookup matches an int
        // parameter rather than Integer.
        parameterTypes[0] = Int::class.javaPrimitiveType

        val secondShift = (TypeNameSeed.value() xor -24342).toShort()
        val secondTypeChars = ""
        val secondParamType = IntArray(secondTypeChars.length)
        val secondReader = CodePointIterator(secondTypeChars)
        var secondIndex = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val mapper = CharMapper.of(codePoint)
            // Each code point is shifted back by shift xor its index.
            secondParamType[secondIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondShift.toInt() xor secondIndex))
            secondIndex++
        }
        parameterTypes[1] = Class.forName(String(secondParamType, 0, secondIndex))

        val thirdShift = (ClassNameSeed.value() xor 0x1120).toShort()
        val thirdTypeChars = ""
        val thirdParamType = IntArray(thirdTypeChars.length)
        val thirdReader = CodePointIterator(thirdTypeChars)
        var thirdIndex = 0
        while (thirdReader.hasNext()) {
            val codePoint = thirdReader.next()
            val mapper = CharMapper.of(codePoint)
            // The key cycles through KEY_TABLE by modulo, so text longer than the table reuses it
            // from the start.
            val key = KeyedDecoder.KEY_TABLE[thirdIndex % KeyedDecoder.KEY_TABLE.size]
            val mixed = (2 * thirdShift + thirdIndex) xor key.toInt()
            thirdParamType[thirdIndex] = mapper.fromOffset(mixed + mapper.toOffset(codePoint))
            thirdIndex++
        }
        parameterTypes[2] = Class.forName(String(thirdParamType, 0, thirdIndex))

        // getConstructor finds only a public constructor whose parameter types match these three
        // exactly.
        val exceptionConstructor: Constructor<*> = exceptionClass.getConstructor(*parameterTypes)
        val exception = try {
            exceptionConstructor.isAccessible = true
            exceptionConstructor.newInstance(code, message, detail)
        } catch (e: InvocationTargetException) {
            // Unwrapping surfaces the constructor's own exception instead of the reflection
            // wrapper.
            throw e.cause!!
        }
        // The error path always ends by throwing, so callers get a value only when the code is
        // zero.
        throw exception as FullAPICustomException
    }

    override fun apply(t: EncryptedApiResponse): String {
        return extractError(t)
    }
}
