/*
 * Turns an encrypted API response into its data string or an exception. A zero error code returns
 * the data. Otherwise three class names are rebuilt from encoded strings: the first is loaded as
 * the exception class, and the other two become the types of its constructor's second and third
 * parameters. An instance built from the status code, field and description is then thrown. When
 * this runs as an Rx Function, that throw ends the stream with an error.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

internal object ApiExceptionFactory : Function<EncryptedApiResponse, String> {
    override fun apply(t: EncryptedApiResponse): String {
        return createException(t);
    }

    fun createException(errorResponse: EncryptedApiResponse): String {
        if (errorResponse.status.errorCode == 0)
            return errorResponse.data
        val errorCode = errorResponse.status.errorCode
        val field = errorResponse.status.field
        val description = errorResponse.status.description

        // The class and parameter type names are stored encoded and decoded at runtime
        val nameKey = (NameSeed.get() xor 0x2c25).toShort().toInt()
        val nameCodePoints = IntArray("".length)
        val nameReader = EncodedString("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Shifts each code point down by the key plus its position, using the codec chosen for
            // that code point.
            nameCodePoints[nameLength] = codec.encode(codec.decode(codePoint) - (nameKey + nameLength))
            nameLength++
        }
        val exClass = Class.forName(String(nameCodePoints, 0, nameLength))

        val firstTypeKey = (TypeSeed.get() xor -4076).toShort().toInt()
        val firstTypeCodePoints = IntArray("".length)
        val firstTypeReader = EncodedString("")
        var firstTypeLength = 0
        while (firstTypeReader.hasNext()) {
            val codePoint = firstTypeReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            firstTypeCodePoints[firstTypeLength] =
                codec.encode(codec.decode(codePoint) - (firstTypeKey xor firstTypeLength))
            firstTypeLength++
        }
        val firstType = Class.forName(String(firstTypeCodePoints, 0, firstTypeLength))

        val secondTypeKey = (ShiftSeed.get() xor 0x138e).toShort().toInt()
        val secondTypeCodePoints = IntArray("".length)
        val secondTypeReader = EncodedString("")
        var secondTypeLength = 0
        while (secondTypeReader.hasNext()) {
            val codePoint = secondTypeReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The table is read cyclically by position; with four entries, position 5 reads entry
            // 1.
            val tableKey = KeyTable.VALUES[secondTypeLength % KeyTable.VALUES.size].toInt()
            // The mask mixes that entry with twice the key plus the position, and it is added
            // rather than subtracted.
            val mask = tableKey xor (secondTypeKey + secondTypeKey + secondTypeLength)
            secondTypeCodePoints[secondTypeLength] = codec.encode(mask + codec.decode(codePoint))
            secondTypeLength++
        }
        val secondType = Class.forName(String(secondTypeCodePoints, 0, secondTypeLength))

        val ctr = exClass.getConstructor(
            Int::class.java,
            firstType,
            secondType
        )
        val mexception = try {
            ctr.isAccessible = true
            ctr.newInstance(errorCode, field, description)
        } catch (e: InvocationTargetException) {
            // Rethrows the constructor's own exception instead of the reflective wrapper around
            // it.
            throw e.cause!!
        }

        // A non-zero code never returns normally: the built instance is cast and thrown.
        throw mexception as FullAPICustomException;
    }
}
