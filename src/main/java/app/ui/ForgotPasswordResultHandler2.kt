/*
 * On a true result, clears the view model's loading flag, then looks up a static method by
 * reflection, calls it and subscribes to the Observable it returns. The target class name, method
 * name and three parameter types are each built at run time by a loop that shifts every code point
 * by a seed-derived key. The call receives the fragment's context, the built request key and a
 * timeout message string, and the resulting subscription is added to the fragment's disposables. A
 * false result does nothing.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import kh.com.ucb.ebank.mobilebanking.R
import java.lang.reflect.InvocationTargetException

internal class ForgotPasswordResultHandler2(private val owner: ChequeApplyFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult(p1)
    }

    fun onResult(success: Boolean) {
        if (success) {
            (this.owner.viewModel as StateViewModel).loading.value = false
            val compositeDisposable = this.owner.disposables
            val context = this.owner.context
            val string = this.owner.getString(R.string.forgot_password_key_time_out)

            // Each building loop reads code points one by one, offsets each by the key combined
            // with its position (the formula differs per loop) and re-encodes it; the IntArray has
            // one slot per char of the source, which is enough because there are never more code
            // points than chars.
            val argumentKey = (SeedGenerator.getSeedInt() xor 4433).toShort().toInt()
            val argumentReader = CodePointReader("")
            val argumentChars = IntArray("".length)
            var argumentLength = 0
            while (argumentReader.hasNext()) {
                val codePoint = argumentReader.next()
                val codec = CharCodec.of(codePoint)
                argumentChars[argumentLength] = codec.encodeChar(codec.decodeChar(codePoint) - (argumentKey * 3 + argumentLength))
                argumentLength++
            }
            val requestKey = String(argumentChars, 0, argumentLength)

            val classKey = (KeySeed.getSeedInt() xor -27821).toShort().toInt()
            val classReader = CodePointReader("")
            val classChars = IntArray("".length)
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.of(codePoint)
                classChars[classLength] = codec.encodeChar(codec.decodeChar(codePoint) - (classKey + classLength))
                classLength++
            }
            // Class.forName throws ClassNotFoundException if the built name matches no class, and
            // nothing here catches it.
            val targetClass = Class.forName(String(classChars, 0, classLength))

            // The three types must match the target method's parameters in order, because
            // getDeclaredMethod matches on the name and the exact type list.
            val parameterTypes = arrayOfNulls<Class<*>>(3)

            val firstTypeKey = (ShiftSeed.getSeedInt() xor 0xffff955c.toInt()).toShort().toInt()
            val firstTypeReader = CodePointReader("")
            val firstTypeChars = IntArray("".length)
            var firstTypeLength = 0
            while (firstTypeReader.hasNext()) {
                val codePoint = firstTypeReader.next()
                val codec = CharCodec.of(codePoint)
                firstTypeChars[firstTypeLength] = codec.encodeChar(codec.decodeChar(codePoint) - (firstTypeKey xor firstTypeLength))
                firstTypeLength++
            }
            parameterTypes[0] = Class.forName(String(firstTypeChars, 0, firstTypeLength))

            val secondTypeKey = (OffsetSeed.getSeedInt() xor 0x79bb).toShort().toInt()
            val secondTypeReader = CodePointReader("")
            val secondTypeChars = IntArray("".length)
            var secondTypeLength = 0
            while (secondTypeReader.hasNext()) {
                val codePoint = secondTypeReader.next()
                val codec = CharCodec.of(codePoint)
                // This loop also mixes in an entry from StringDecoder.keyTable, cycling through
                // the table by position.
                val mask = StringDecoder.keyTable[secondTypeLength % StringDecoder.keyTable.size].toInt()
                secondTypeChars[secondTypeLength] = codec.encodeChar((mask xor (secondTypeKey * 2 + secondTypeLength)) + codec.decodeChar(codePoint))
                secondTypeLength++
            }
            parameterTypes[1] = Class.forName(String(secondTypeChars, 0, secondTypeLength))

            parameterTypes[2] = Class.forName(StringDecoder.decryptThird("", (KeySeed.getSeedInt() xor 0xffff88e5.toInt()).toShort()))

            // Resolve the request method reflectively and subscribe to the Observable it returns
            val declaredMethod = targetClass.getDeclaredMethod(
                TextDecoder.decode("", (ShiftSeed.getSeedInt() xor 0xffffb6ad.toInt()).toShort()),
                *parameterTypes
            )
            // Making the method accessible allows a non-public target; the null receiver means the
            // method must be static, otherwise invoke throws.
            val result = try {
                declaredMethod.isAccessible = true
                declaredMethod.invoke(null, context, requestKey, string)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception the target method itself raised instead of the reflection
                // wrapper.
                throw e.cause!!
            }
            // The cast throws ClassCastException if the method returns anything but an Observable;
            // adding the subscription to the fragment's disposables ties its lifetime to theirs.
            compositeDisposable.add((result as Observable<*>).subscribe(ActivityRefreshConsumer3(this.owner)))
        }
    }
}
