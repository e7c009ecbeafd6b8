/*
 * Acts as a Boolean callback for OtpFragment3, and a false argument does nothing. On true it
 * clears the loading flag, then resolves a static method by reflection and calls it with the
 * context, a computed text and the view model's error value. It subscribes
 * ActivityRefreshConsumer2 to the Observable<Boolean> that comes back. That subscription goes into
 * the owner's CompositeDisposable, so it is released together with the owner's other
 * subscriptions.
 */
package app.ui

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal class SubmitToggleAction(private val owner: OtpFragment3) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            // The loading flag is cleared before the request is built and sent.
            owner.viewModel.loadingLiveData.value = false
            val disposable: CompositeDisposable = owner.disposables
            // The context is passed on as it is, so it may be null when the fragment is not
            // attached.
            val context: Context? = owner.context
            val value = owner.viewModel.errorLiveData.value as String?
            val text = StringDecoder.decryptMixed(
                "",
                (SaltSeed.value() xor 0xebfc).toShort(),
                (SaltSeed.value() xor 0x8899).toShort()
            )

            // Resolves the request class by its decoded name
            val classKey = (OffsetSeed.value() xor 0x1430).toShort()
            val classCodePoints = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = GlyphCodec.of(codePoint)
                // Each glyph index is raised by classKey plus its position; with classKey 7, the
                // character at position 2 moves forward by 9.
                classCodePoints[classLength] = codec.fromIndex(classKey + classLength + codec.toIndex(codePoint))
                classLength++
            }
            val targetClass = Class.forName(String(classCodePoints, 0, classLength))
            val parameterTypes = arrayOfNulls<Class<*>>(3)
            parameterTypes[0] = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (PadSeed.value() xor 0x3f5f).toShort(),
                    (PadSeed.value() xor 0x1e8c).toShort()
                )
            )
            parameterTypes[1] = Class.forName(
                NameCipher.decodePair(
                    "",
                    (PadSeed.value() xor 0x7070).toShort(),
                    (PadSeed.value() xor 0x6c3e).toShort()
                )
            )
            val typeKey = (SaltSeed.value() xor 0x8b16).toShort()
            val typeCodePoints = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val codec = GlyphCodec.of(codePoint)
                // The shift is three times typeKey plus the position; with typeKey 4, position 1
                // moves forward by 13.
                typeCodePoints[typeLength] = codec.fromIndex(typeKey * 3 + typeLength + codec.toIndex(codePoint))
                typeLength++
            }
            parameterTypes[2] = Class.forName(String(typeCodePoints, 0, typeLength))

            // The method name is decoded against the shared key table
            val nameKey = (MaskSeed.value() xor 0x8f31).toShort()
            val nameCodePoints = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = GlyphCodec.of(codePoint)
                // The table entry cycles by position modulo the table size, so with 4 entries
                // position 5 uses entry 1; the glyph then moves back by that entry xor (nameKey +
                // position).
                val entry = KeyTable.KEYS[nameLength % KeyTable.KEYS.size]
                nameCodePoints[nameLength] =
                    codec.fromIndex(codec.toIndex(codePoint) - (entry.toInt() xor (nameKey + nameLength)))
                nameLength++
            }
            val declaredMethod: Method =
                targetClass.getDeclaredMethod(String(nameCodePoints, 0, nameLength), *parameterTypes)
            val result: Any? = try {
                declaredMethod.isAccessible = true
                // The null receiver requires a static method, and the arguments must keep the
                // order of parameterTypes.
                declaredMethod.invoke(null, context, text, value)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The result is used as an Observable<Boolean>, and adding the subscription to the
            // owner's disposables ties its lifetime to them.
            disposable.add((result as Observable<Boolean>).subscribe(ActivityRefreshConsumer2<Any>(owner)))
        }
    }
}
