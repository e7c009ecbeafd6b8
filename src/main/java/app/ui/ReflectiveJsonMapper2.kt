/*
 * Maps a MobileRequestData to a String for an RxJava chain. It fetches a TokenStore and rebuilds a
 * class name and a parameter-type name code by code from keyed values. It then constructs that
 * class with the store, converts the request to JSON with Gson, and calls a reflectively found
 * method with that JSON. Exceptions from reflective calls surface as their own cause.
 */
package app.ui

import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

internal object ReflectiveJsonMapper2 : Function<MobileRequestData, String> {
    override fun apply(request: MobileRequestData): String = serializeAndInvoke(request)

    fun serializeAndInvoke(request: MobileRequestData): String {
        // A result that is not a TokenStore fails here with ClassCastException.
        val service = ReflectiveSingletonFactory.create(ServiceKey.TOKEN_STORE)
        val tokenStore = service as TokenStore

        // Decode the name of the serializer class
        val classSeed = OffsetSource.value()
        // The key equals classSeed xor 0x45c, truncated to 16 bits.
        val classKey = ((1116.inv() and classSeed) or (classSeed.inv() and 0x45c)).toShort()
        val classCodes = IntArray("".length)
        val classScanner = StringScanner("")
        var classIndex = 0
        while (classScanner.hasNext()) {
            val ch = classScanner.next()
            val transform = CharTransform.forChar(ch)
            var code = transform.toCode(ch)
            // This yields 2 × classKey, and the carry loop adds classKey once more, giving 3 ×
            // classKey.
            var sum = (classKey.toInt() and classKey.toInt()) + (classKey.toInt() or classKey.toInt())
            var carry = classKey.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each output code is the input code plus 3 × key plus its index.
            var total = (sum and classIndex) + (sum or classIndex)
            while (code != 0) {
                val partial = total xor code
                code = (total and code) shl 1
                total = partial
            }
            classCodes[classIndex] = transform.fromCode(total)
            classIndex++
        }
        val implClass = Class.forName(String(classCodes, 0, classIndex))

        // Decode the name of the constructor's parameter type
        val typeSeed = ShiftSource.value()
        val typeKey = ((typeSeed or 0xffff99a0.toInt()) and (typeSeed.inv() or (-26208).inv())).toShort()
        val typeCodes = IntArray("".length)
        val typeScanner = StringScanner("")
        var typeIndex = 0
        while (typeScanner.hasNext()) {
            val ch = typeScanner.next()
            val transform = CharTransform.forChar(ch)
            val code = transform.toCode(ch)
            // The modulo lets KEY repeat for text longer than the table.
            val keyEntry = KeyTable.KEY[typeIndex % KeyTable.KEY.size]
            var sum = typeKey.toInt()
            var carry = typeIndex
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // The masked expression is an xor, so each code drops by keyEntry xor (typeKey +
            // typeIndex).
            typeCodes[typeIndex] = transform.fromCode(
                code - ((keyEntry.toInt() or sum) and (keyEntry.toInt().inv() or sum.inv()))
            )
            typeIndex++
        }
        val nameTypes = arrayOf<Class<*>>(Class.forName(String(typeCodes, 0, typeIndex)))
        val methodArgs = arrayOf<Any>(tokenStore)
        // getConstructor matches only a public constructor taking exactly this type; otherwise it
        // throws NoSuchMethodException.
        val constructor = implClass.getConstructor(*nameTypes)
        val serializer = try {
            constructor.isAccessible = true
            constructor.newInstance(*methodArgs)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper. A null cause becomes a NullPointerException.
            throw e.cause!!
        }

        val json = Gson().toJson(request)
        // The method is looked up here but invoked on serializer, which must be an instance of
        // this class.
        val serializerClass = Class.forName(KeyTable.unmask("", (OffsetSource.value() xor 0x203f).toShort()))
        val argSeed = OffsetSource.value()
        val methodTypes = arrayOf<Class<*>>(
            Class.forName(KeyTable.decode("", ((argSeed or 0x4fc7) and (argSeed.inv() or 20423.inv())).toShort()))
        )
        val jsonArgs = arrayOf<Any>(json)
        val methodSeed = PadSource.value()
        // The name key is methodSeed xor 0xffff9418, and the lookup needs a public
        // single-parameter method.
        val method = serializerClass.getMethod(
            TextDecoder.decode("", ((methodSeed or 0xffff9418.toInt()) and (methodSeed.inv() or (-27624).inv())).toShort()),
            *methodTypes
        )
        val result = try {
            method.isAccessible = true
            method.invoke(serializer, *jsonArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as String
    }
}
