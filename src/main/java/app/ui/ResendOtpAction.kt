/*
 * Reacts to the OTP resend flag. On true it clears the view model's isDone, then finds a static
 * method by reflection on a class whose name, five parameter types and method name are each
 * decoded at runtime. That method is called with the context, a second string argument, the expiry
 * message and the resend and cancel labels, and the Observable it returns is subscribed with
 * SwitchConsumer and added to the fragment's disposables. False does nothing.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kotlin.jvm.internal.Lambda

internal class ResendOtpAction(private val owner: OtpFragment2) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        handleResendEnabled(p1)
    }

    fun handleResendEnabled(enabled: Boolean?) {
        // A null flag throws here before any work is done.
        if (enabled!!) {
            (OtpFragment2.getViewModel(owner) as OtpViewModel2).isDone.value = false
            val disposable = OtpFragment2.getDisposables(owner)
            val context = owner.context
            val message = owner.getString(R.string.text_otp_expire_message)
            val resend = owner.getString(R.string.resend)
            val cancel = owner.getString(R.string.text_cancel)
            // The target class, its parameter types and the method name are decoded at runtime
            val classKey = (SeedGenerator.getSeedInt() xor 0x1f96).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var classIndex = 0
            while (classCursor.hasNext()) {
                val ch = classCursor.nextChar()
                val strategy = CodeStrategy.forCode(ch)
                val compute = strategy.computeShift(ch)
                classCodes[classIndex] = strategy.transform(compute - (classKey + classKey + classIndex))
                classIndex++
            }
            val targetClass = Class.forName(String(classCodes, 0, classIndex))
            // Five parameter types make up the method signature; their order must match the
            // argument array built below.
            val classes = arrayOfNulls<Class<*>>(5)
            // Unlike the class name, this decoding adds twice the key plus the index instead of
            // subtracting it.
            val firstKey = (BitMixer.getSeedInt() xor -5722).toShort()
            val firstCodes = IntArray("".length)
            val firstCursor = StringCursor("")
            var firstIndex = 0
            while (firstCursor.hasNext()) {
                val ch = firstCursor.nextChar()
                val strategy = CodeStrategy.forCode(ch)
                val compute = strategy.computeShift(ch)
                val shift = firstKey + firstKey + firstIndex
                firstCodes[firstIndex] = strategy.transform(shift + compute)
                firstIndex++
            }
            classes[0] = Class.forName(String(firstCodes, 0, firstIndex))
            // Both keys come from separate calls made in this order and are passed to
            // BinaryUtils.decryptString.
            val secondSeed = RandomSource3.nextInt3()
            classes[1] = Class.forName(
                BinaryUtils.decryptString(
                    "",
                    (secondSeed xor -1282).toShort(),
                    (RandomSource3.nextInt3() xor -9710).toShort()
                )
            )
            // Each char's shift is twice the base plus index times step, XORed with a ShiftTable
            // key chosen cyclically, so with four keys index 5 uses keys[1].
            val thirdBase = (RandomSource3.nextInt3() xor -25053).toShort()
            val thirdStep = (RandomSource3.nextInt3() xor -22204).toShort()
            val thirdCodes = IntArray("".length)
            val thirdCursor = StringCursor("")
            var thirdIndex = 0
            while (thirdCursor.hasNext()) {
                val ch = thirdCursor.nextChar()
                val strategy = CodeStrategy.forCode(ch)
                val compute = strategy.computeShift(ch)
                val key = ShiftTable.keys[thirdIndex % ShiftTable.keys.size]
                val mask = (thirdBase + thirdBase + thirdIndex * thirdStep) xor key.toInt()
                thirdCodes[thirdIndex] = strategy.transform(mask + compute)
                thirdIndex++
            }
            classes[2] = Class.forName(String(thirdCodes, 0, thirdIndex))
            // The fourth type name is decoded by SeedManager.decodeXor with two keys taken from
            // separate BitMixer calls.
            val fourthSeed = BitMixer.getSeedInt()
            classes[3] = Class.forName(
                SeedManager.decodeXor(
                    "",
                    (fourthSeed xor -4564).toShort(),
                    (BitMixer.getSeedInt() xor -22484).toShort()
                )
            )
            // This scheme subtracts the offset plus the index and then adds the shift.
            val fifthOffset = (RandomSource2.nextInt() xor -23429).toShort()
            val fifthShift = (RandomSource2.nextInt() xor -23603).toShort()
            val fifthCodes = IntArray("".length)
            val fifthCursor = StringCursor("")
            var fifthIndex = 0
            while (fifthCursor.hasNext()) {
                val ch = fifthCursor.nextChar()
                val strategy = CodeStrategy.forCode(ch)
                val compute = strategy.computeShift(ch)
                fifthCodes[fifthIndex] = strategy.transform(compute - (fifthOffset + fifthIndex) + fifthShift)
                fifthIndex++
            }
            classes[4] = Class.forName(String(fifthCodes, 0, fifthIndex))
            // Element i must be an instance of classes[i], or invoke throws
            // IllegalArgumentException.
            val os = arrayOf(context, "", message, resend, cancel)
            // The method name shift is the index XORed with the key, added to each char's computed
            // code.
            val nameKey = (SeedGenerator.getSeedInt() xor 22936).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val ch = nameCursor.nextChar()
                val strategy = CodeStrategy.forCode(ch)
                val compute = strategy.computeShift(ch)
                val mask = nameIndex xor nameKey.toInt()
                nameCodes[nameIndex] = strategy.transform(mask + compute)
                nameIndex++
            }
            // getDeclaredMethod looks only at methods declared on targetClass itself, not
            // inherited ones.
            val method = targetClass.getDeclaredMethod(String(nameCodes, 0, nameIndex), *classes)
            val result = try {
                method.isAccessible = true
                // The null receiver works only because the method is static.
                method.invoke(null, *os)
            } catch (e: InvocationTargetException) {
                // The underlying exception is rethrown unwrapped, so callers see the method's own
                // failure.
                throw e.cause!!
            }
            // A non-Observable result fails the cast; adding the subscription ties its lifetime to
            // the fragment's disposables.
            disposable.add((result as Observable<*>).subscribe(SwitchConsumer(owner)))
        }
    }
}
