/*
 * Maps a path string to an Observable of strings by reaching the mapping code only through
 * reflection. It loads a class and calls a static no-argument accessor to get a SourceMapper, then
 * calls a getter on that to get an AccountMapper. Last, it looks up a one-argument method on a
 * third class and invokes it on the AccountMapper with the path. Every class and method name is
 * rebuilt at call time from masked text and seed values, and nothing is cached, so each apply
 * repeats all the lookups.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

internal object ReflectiveSourceMapper2 :
    Function<String, ObservableSource<out String>> {

    override fun apply(path: String): ObservableSource<out String> =
        mapToSource(path)

    @Suppress("UNCHECKED_CAST")
    fun mapToSource(path: String): ObservableSource<out String> {
        // Resolve the mapper class and obtain its instance through a static accessor
        val shiftSeed = ShiftSeed.value()
        val sourceMapperClass = Class.forName(
            StringUnmasker.unmask("", (((-22464).inv() and shiftSeed) or (shiftSeed.inv() and 0x57bf.inv())).toShort())
        )
        val accessorBase = (MaskSeed.value() xor 0xffffa56e.toInt()).toShort()
        val maskSeed = MaskSeed.value()
        val accessorStep = ((maskSeed or 0xfffffbe9.toInt()) and (maskSeed.inv() or (-1047).inv())).toShort()
        val accessorCodes = IntArray("".length)
        val accessorCursor = CharCursor("")
        var accessorLength = 0
        while (accessorCursor.hasNext()) {
            val ch = accessorCursor.next()
            val codec = CharCodec.forChar(ch)
            // Each char's decoded value gets accessorBase, accessorStep and its index added, then
            // the same codec re-encodes it.
            accessorCodes[accessorLength] = codec.encode(accessorBase + accessorLength + codec.decode(ch) + accessorStep)
            accessorLength++
        }
        val accessor = sourceMapperClass.getDeclaredMethod(String(accessorCodes, 0, accessorLength))
        // invoke(null) works only if the accessor is static; an instance method would throw here.
        val sourceMapperInstance = try {
            accessor.isAccessible = true
            accessor.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the exception the target method itself
            // threw; the getter and the mapping call repeat this pattern.
            throw e.cause!!
        } as SourceMapper

        // Resolve the account mapper class and obtain it from the source mapper
        val offsetSeed = OffsetSeed.value()
        val classBase = ((offsetSeed or 0xffffc6af.toInt()) and (offsetSeed.inv() or (-14673).inv())).toShort()
        val classStep = (OffsetSeed.value() xor 0xffffce8d.toInt()).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            // Here the shift is classBase XORed with index times classStep, so the offset does not
            // grow linearly with position.
            classCodes[classLength] = codec.encode((classBase.toInt() xor (classLength * classStep)) + codec.decode(ch))
            classLength++
        }
        val accountMapperClass = Class.forName(String(classCodes, 0, classLength))
        val getterSeed = MaskSeed.value()
        // getMethod finds only public methods, inherited ones included, unlike the
        // getDeclaredMethod used for the accessor.
        val getter = accountMapperClass.getMethod(
            TextUnmasker.unmask("", (((-11473).inv() and getterSeed) or (getterSeed.inv() and 0x2cd0.inv())).toShort())
        )
        val accountMapperInstance = try {
            getter.isAccessible = true
            getter.invoke(sourceMapperInstance)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as AccountMapper

        // Resolve the method that maps the path to a source
        val providerBase = (CipherSeed.value() xor 0xffff80d5.toInt()).toShort()
        val cipherSeed = CipherSeed.value()
        val providerClass = Class.forName(
            SymbolUnmasker.unmask(
                "",
                providerBase,
                ((cipherSeed or 0xffffc759.toInt()) and (cipherSeed.inv() or (-14503).inv())).toShort()
            )
        )
        val argumentBase = (SaltSeed.value() xor 0x2313).toShort()
        val saltSeed = SaltSeed.value()
        // The parameter type is also loaded by name; getMethod needs an exact match or it throws
        // NoSuchMethodException.
        val argumentType = Class.forName(
            TextUnmasker.unmaskPair("", argumentBase, ((30584.inv() and saltSeed) or (saltSeed.inv() and 0x7778)).toShort())
        )
        val stepSeed = StepSeed.value()
        val nameKey = ((11746.inv() and stepSeed) or (stepSeed.inv() and 0x2de2)).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.forChar(ch)
            // nameKey is added three times plus the index; the Short key widens to Int before the
            // sum.
            nameCodes[nameLength] = codec.encode(nameKey + nameKey + nameKey + nameLength + codec.decode(ch))
            nameLength++
        }
        val mapSourceMethod =
            providerClass.getMethod(
                String(nameCodes, 0, nameLength),
                argumentType
            )

        // The result is cast to Observable<String>; a non-Observable return fails with
        // ClassCastException here, while the element type is not checked.
        return try {
            mapSourceMethod.isAccessible = true
            mapSourceMethod.invoke(
                accountMapperInstance,
                path
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Observable<String>
    }
}
