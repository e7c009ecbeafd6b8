/*
 * Maps a response string to an instance of the target class. A decoder is constructed reflectively
 * around the located decoder service. Its decode method is then invoked with the response and the
 * repository's transaction key. Gson reads the returned JsonObject using a reflectively created
 * type-adapter factory. All class and method names are decoded anew on every call, and exceptions
 * thrown inside reflectively invoked constructors and methods are rethrown as their own cause.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Primitives
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

internal class JsonResponseMapper3<T : Any, R : Any>(
    private val responseMapper: TransferRepository2,
    private val targetClass: Class<T>
) : Function<String, T> {

    /**
     * Rx mapping entry point; any throwable raised while parsing reaches the stream as an error.
     */
    override fun apply(response: String): T = parseResponse(response)

    // The decoder, its argument types and the type-adapter factory are resolved reflectively
    // from encoded class and method names.
    @Throws(Throwable::class)
    fun parseResponse(response: String): T {
        val decoderService = ServiceLocator.find(ServiceKeys.RESPONSE_DECODER) as ResponseDecoderService

        // Each key is the seed XOR a constant, truncated to a signed 16-bit value and then widened
        // back to Int.
        val decoderBase = (GammaSeed.value() xor -12829).toShort().toInt()
        val decoderOffset = (GammaSeed.value() xor -21095).toShort().toInt()
        val decoderClass = Class.forName(
            decodeText("") { value, index -> value + decoderBase + index + decoderOffset }
        )
        val paramKey = (DeltaSeed.value() xor 27998).toShort().toInt()
        val paramStep = (DeltaSeed.value() xor 31009).toShort().toInt()
        val decoderParamType = Class.forName(
            decodeText("") { value, index -> value + ((index * paramStep) xor paramKey) }
        )
        val decoderConstructor = decoderClass.getConstructor(decoderParamType)
        // Reflective calls wrap thrown errors in InvocationTargetException; rethrowing the cause
        // surfaces the decoder's own exception.
        val decoder = try {
            decoderConstructor.isAccessible = true
            decoderConstructor.newInstance(decoderService)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val responseKey = TransferRepository2.getTransactionKey(responseMapper)
        val decoderType = Class.forName(
            SingleKeyDecoder.decode("", (EpsilonSeed.value() xor -31519).toShort())
        )
        val firstKey = (BetaSeed.value() xor 0x3cb6).toShort().toInt()
        val firstStep = (BetaSeed.value() xor 25999).toShort().toInt()
        val firstArgType = Class.forName(
            decodeText("") { value, index -> value - ((index * firstStep) xor firstKey) }
        )
        val secondBase = (DeltaSeed.value() xor 21803).toShort().toInt()
        val secondOffset = (DeltaSeed.value() xor 0x135c).toShort().toInt()
        val secondArgType = Class.forName(
            decodeText("") { value, index -> value + secondBase + index - secondOffset }
        )
        val methodKey = (BetaSeed.value() xor 0x28d7).toShort().toInt()
        val methodName = decodeText("") { value, index -> value + 3 * methodKey + index }
        val decodeMethod = decoderType.getMethod(methodName, firstArgType, secondArgType)
        val decoded = try {
            decodeMethod.isAccessible = true
            decodeMethod.invoke(decoder, response, responseKey)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The decoder result must be a JsonObject, or this cast throws ClassCastException.
        val rawMap = decoded as JsonObject

        val builder = GsonBuilder()
        val factoryKey = (AlphaSeed.value() xor 0xe8f).toShort().toInt()
        val factoryClass = Class.forName(
            decodeText("") { value, index -> value - (3 * factoryKey + index) }
        )
        val factoryConstructor = factoryClass.getConstructor()
        val factory = try {
            factoryConstructor.isAccessible = true
            factoryConstructor.newInstance()
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Primitives.wrap maps a primitive class to its boxed type, so Gson yields a non-primitive
        // T.
        return builder.registerTypeAdapterFactory(factory as TypeAdapterFactory)
            .create().fromJson(rawMap, Primitives.wrap(targetClass))
    }
}

/** Decodes an encoded string code point by code point, using [shift] on each decoded value. */
private inline fun decodeText(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // Sized by char count, which is an upper bound on the number of code points.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasMore()) {
        val codePoint = cursor.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Each code point is turned into a value by its codec, shifted using its index, and mapped
        // back to a code point.
        codePoints[index] = codec.toCodePoint(shift(codec.toValue(codePoint), index))
        index++
    }
    // Only the first index entries are used, dropping unused slots left when surrogate pairs
    // collapse into one code point.
    return String(codePoints, 0, index)
}
