/*
 * Rx mapping step that passes a raw JSON string through unchanged when a status number inside a
 * nested object is zero, and otherwise throws. Keys and class names are produced at runtime by
 * decoders fed from seed providers. On the failing path, an exception class and its constructor's
 * argument type are loaded by name through reflection. The exception is then built from the nested
 * object and thrown.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

object ErrorResponseMapper3 : Function<String, String> {
    override fun apply(rawJson: String): String {
        return parseAndThrow(rawJson)
    }

    fun parseAndThrow(rawJson: String): String {
        val response: JsonObject = Gson().fromJson(rawJson, JsonObject::class.java)

        val keySeedA = SeedProviderE.nextInt()
        val keySeedB = SeedProviderE.nextInt()
        // A missing key or a non-object value makes this line throw before the status check is
        // reached.
        val resp = response[StringDecoder.decodeString("", ((4343 and keySeedA) or (keySeedA.inv() and 0x10f7.inv())).toShort(), ((keySeedB or 0xffffbee0.toInt()) and (keySeedB.inv() or (-16672).inv())).toShort())].asJsonObject

        val statusSeed = SeedProviderD.nextInt()
        // Only a status of exactly zero returns the input; any other number goes on to the
        // exception path.
        if (resp[StringDecoderY.decodeStringA("", ((statusSeed or 0xffffe586.toInt()) and (statusSeed.inv() or (-6778).inv())).toShort(), (SeedProviderD.nextInt() xor 0xffffffec.toInt()).toShort())].asInt == 0) {
            return rawJson
        }

        // Resolve the error class name and build it from the payload via reflection
        val nameSeed = SeedProviderD.nextInt()
        val nameShift = ((nameSeed or 0xfffffd1e.toInt()) and (nameSeed.inv() or (-738).inv())).toShort()
        val classNameCodes = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point moves by the seed-derived offset plus its own position, so a
            // repeated character maps differently at each index.
            classNameCodes[classNameLength] = codec.fromIndex(codec.toIndex(codePoint) + nameShift.toInt() + classNameLength)
            classNameLength++
        }
        val exceptionClass = Class.forName(String(classNameCodes, 0, classNameLength))

        val argSeedA = SeedProviderE.nextInt()
        val argShift = ((argSeedA or 0xffffced2.toInt()) and (argSeedA.inv() or (-12590).inv())).toShort()
        val argSeedB = SeedProviderE.nextInt()
        val argStep = ((argSeedB or 0xffffaf58.toInt()) and (argSeedB.inv() or (-20648).inv())).toShort()
        val argNameCodes = IntArray("".length)
        val argNameReader = CodePointReader("")
        var argNameLength = 0
        while (argNameReader.hasNext()) {
            val codePoint = argNameReader.next()
            val codec = CharCodec.of(codePoint)
            // This name uses a different rule: position times step, xor-ed with a second offset,
            // is subtracted from each code point.
            argNameCodes[argNameLength] = codec.fromIndex(codec.toIndex(codePoint) - ((argNameLength * argStep.toInt()) xor argShift.toInt()))
            argNameLength++
        }
        val argumentClass = Class.forName(String(argNameCodes, 0, argNameLength))

        // getConstructor matches only a public constructor whose single parameter is exactly the
        // loaded argument type; the nested status object is passed to it.
        val exceptionConstructor = exceptionClass.getConstructor(argumentClass)
        val exception = try {
            exceptionConstructor.isAccessible = true
            exceptionConstructor.newInstance(resp)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the constructor's own failure.
            throw e.cause!!
        }
        // This path never returns a value; whatever is built leaves as a FullAPICustomException.
        throw exception as FullAPICustomException
    }
}
