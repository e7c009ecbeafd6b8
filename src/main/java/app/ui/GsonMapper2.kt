/*
 * Maps a string to an object of targetType using a Gson instance set up with a TypeAdapterFactory
 * that is created by reflection. apply casts its input to String and calls parse. parse gets a
 * JsonObject from TransferRepository2, then builds the factory from a class whose name
 * StringDecoder produces. It registers that factory and deserializes the JsonObject.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapterFactory
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

/**
 * Loads a TypeAdapterFactory class reflectively, registers it on a GsonBuilder
 * and deserializes the requested JSON into T.
 */
internal class GsonMapper2<T, R : Any>(
    private val parser: TransferRepository2,
    private val targetType: Class<T>
) : Function<Any, R> {
    override fun apply(any: Any): R {
        return parse(any as String) as R
    }

    fun parse(rawType: String): T {
        val jsonObject: JsonObject = parser.invokeJsonObjectMethod(rawType)
        val seed = RuntimeSeed.value()
        // The two masked halves combine to seed XOR 0x4dde, truncated to a Short.
        val prefix: Short = ((19934.inv() and seed) or (seed.inv() and 0x4dde)).toShort()
        val prefixString = StringDecoder.decode("", prefix)
        val loader = Class.forName(prefixString)
        val constructor = loader.getConstructor()

        val userAdapterInstance: TypeAdapterFactory = try {
            constructor.setAccessible(true)
            constructor.newInstance() as TypeAdapterFactory
        } catch (ex: InvocationTargetException) {
            // Rethrows the constructor's own exception rather than the reflective wrapper around
            // it.
            throw ex.cause!!
        }

        val gson = GsonBuilder()
            .registerTypeAdapterFactory(userAdapterInstance)
            .create()

        return gson.fromJson(jsonObject, targetType)
    }
}
