/*
 * When told OTP entry is locked, disables submit and shows the lock message through a static
 * method found by reflection.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

internal class OtpLockHandler(private val fragment: OtpFragment2) : (Boolean) -> Unit {

    override fun invoke(isLocked: Boolean) {
        // An unlocked value does nothing, so submit is not re-enabled here.
        if (isLocked) {
            fragment.viewModel.isSubmitEnabled.value = false
            val disposables = fragment.disposables
            val context = fragment.getContext()
            val message = fragment.getString(R.string.text_otp_lock_message)
            // The class, its three parameter types and the method name are all strings computed at
            // runtime.
            val targetClass = Class.forName(
                sui.Bz("", (cY.Tz() xor -18854).toShort(), (cY.Tz() xor 0xffff93db.toInt()).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    Yui.Iz("", (gx.Tz() xor -16330).toShort(), (gx.Tz() xor 0xffffc53d.toInt()).toShort())
                ),
                Class.forName(wui.Rz("", (gx.Tz() xor 0xffff829b.toInt()).toShort())),
                Class.forName(
                    lui.kz("", (Xq.Tz() xor -6819).toShort(), (Xq.Tz() xor 0xffffdc46.toInt()).toShort())
                )
            )
            // The arguments match parameterTypes in order: the context, an empty string and the
            // lock message.
            val arguments = arrayOf<Any?>(context, "", message)
            val nameKey = (Xq.Tz() xor 0xfffff40c.toInt()).toShort()
            val nameOffset = (Xq.Tz() xor 0xffffc787.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = hg("")
            var nameLength = 0
            // The loop builds the method name one character at a time, using the key, the position
            // and the offset.
            while (nameReader.pHm()) {
                val code = nameReader.gHm()
                val glyph = kL.zz(code)
                nameCodes[nameLength] = glyph.xhm(nameKey + nameLength + glyph.phm(code) - nameOffset)
                nameLength++
            }
            val targetMethod = targetClass.getDeclaredMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            val result = try {
                targetMethod.isAccessible = true
                // A null receiver means the method is called as a static method.
                targetMethod.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                // The wrapper is unwrapped so the caller sees the exception the method itself
                // threw.
                throw e.cause!!
            }
            // The returned Observable is subscribed, and the subscription is kept in the
            // fragment's disposables so it is cleared with them.
            disposables.add((result as Observable<*>).subscribe(ActivityNotifyConsumer<Any>(fragment)))
        }
    }
}
