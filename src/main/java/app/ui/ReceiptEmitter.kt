/*
 * Maps a customer-info response to a one-view observable for the QR popup. On subscribe, it
 * renders a QR bitmap from the view model's display name by calling a static method looked up by
 * reflection. It reads a label string through a reflectively found context method and builds a
 * save view from the customer name, the label with both account numbers, and a currency chosen by
 * the processing flag. The class, parameter and method names and the separators are rebuilt at run
 * time from seed-derived keys, so the lookups only succeed if those seeds hold the expected
 * values.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class ReceiptEmitter(private val owner: KhqrPopup) : Function<GetCustomerBakongInfoResponse, ObservableSource<out View>> {
    override fun apply(t: GetCustomerBakongInfoResponse): ObservableSource<out View> {
        return buildReceiptObservable(t)
    }

    fun buildReceiptObservable(response: GetCustomerBakongInfoResponse): ObservableSource<out View> {
        // The source does no work until subscribed; each subscription calls emitReceipt anew and
        // emits synchronously on the subscribing thread.
        return ObservableSource<View> { observer -> emitReceipt(owner, observer) }
    }

    companion object {
        private fun emitReceipt(
            popup: KhqrPopup,
            observer: Observer<in View>
        ) {
            // A null display name is replaced by an empty string before it is encoded into the
            // bitmap.
            val content: String = popup.viewModel.displayName.value ?: ""
            val generatorClass = Class.forName(bitmapFactoryClassName())
            val parameterTypes = arrayOf<Class<*>?>(
                Class.forName(contentParamClassName()),
                Int::class.javaPrimitiveType
            )
            // getDeclaredMethod matches exactly (content type, int), and the null receiver below
            // requires the method to be static.
            val bitmapMethod: Method = generatorClass.getDeclaredMethod(bitmapMethodName(), *parameterTypes)
            val generated = try {
                bitmapMethod.isAccessible = true
                // 0xff000000 is a Long literal above Int.MAX_VALUE, and toInt keeps its bits, so
                // the argument passed is -16777216.
                bitmapMethod.invoke(
                    null,
                    content,
                    0xff000000.toInt()
                )
            } catch (e: InvocationTargetException) {
                // The underlying exception is rethrown in place of the reflection wrapper, so it
                // reaches the subscriber unchanged.
                throw e.cause!!
            }
            val bitmap = generated as Bitmap
            val context = popup.context
            val customerBakongInfo: GetCustomerBakongInfoResponse? =
                popup.viewModel.customerInfo.value
            val customerName = customerBakongInfo?.customerName ?: ""
            val labelContext = popup.context
            // getMethod only finds public methods. This one is invoked on the popup's context with
            // a string resource id, and its result is cast to String.
            val labelMethod: Method = Class.forName(contextClassName())
                .getMethod(labelMethodName(), Int::class.javaPrimitiveType)
            val labelResult = try {
                labelMethod.isAccessible = true
                labelMethod.invoke(labelContext, R.string.single_currency_default_account)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val label = labelResult as String
            val usdAccount = popup.viewModel.defaultAccount.value?.usdAccount
            val khrAccount = popup.viewModel.defaultAccount.value?.khrAccount
            // The currency is USD only when isProcessing is exactly true; false or null selects
            // KHR.
            val view = ShareResultViews.buildKhqrSaveView(
                context,
                customerName, // QR-user name
                label + labelSeparator() + usdAccount + accountSeparator() + khrAccount,  // QR ID-user account
                if (popup.viewModel.isProcessing.value == true) CurrencyEnumType.USD.currencyString else
                    CurrencyEnumType.KHR.currencyString,
                bitmap
            )
            // Exactly one view is pushed to the observer per subscription.
            observer.onNext(view)
        }

        // Class holding the static method that renders the QR bitmap
        private fun bitmapFactoryClassName(): String {
            // The key is ShiftSeed.value() XORed with a constant and truncated to Short.
            val key = (ShiftSeed.value() xor -13472).toShort()
            val out = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                val value = codec.valueOf(code)
                // Each value is shifted by the key XORed with the index; at index 3, for example,
                // the addend is key xor 3.
                out[index] = codec.fromValue((key.toInt() xor index) + value)
                index++
            }
            return String(out, 0, index)
        }

        // Type of the first parameter of the QR bitmap method
        private fun contentParamClassName(): String {
            // Two keys come from KeySeed.value(); their sum plus the index is added to each
            // character value below.
            val first = (KeySeed.value() xor 0x3580).toShort()
            val second = (KeySeed.value() xor 0x7adb).toShort()
            val out = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                val value = codec.valueOf(code)
                out[index] = codec.fromValue(first + index + value + second)
                index++
            }
            return String(out, 0, index)
        }

        private fun bitmapMethodName(): String {
            // Per character, the addend is index*second XORed with first, so at index 0 it is just
            // first.
            val first = (KeySeed.value() xor 0xef1).toShort()
            val second = (KeySeed.value() xor 0x6b12).toShort()
            val out = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                val value = codec.valueOf(code)
                val mask = (index * second) xor first.toInt()
                out[index] = codec.fromValue(mask + value)
                index++
            }
            return String(out, 0, index)
        }

        private fun contextClassName(): String {
            // A single seed-derived Short key drives the decoding.
            return TextCipher.decode("", (KeySeed.value() xor 0x6e50).toShort())
        }

        private fun labelMethodName(): String {
            // Two Short keys, both derived from ShiftSeed, drive the decoding.
            return LabelCipher.decode(
                "",
                (ShiftSeed.value() xor -14196).toShort(),
                (ShiftSeed.value() xor -32702).toShort()
            )
        }

        private fun labelSeparator(): String {
            // Two keys derived from CipherSeed are passed to the unmasking routine.
            return TextCipher.unmask(
                "",
                (CipherSeed.value() xor -921).toShort(),
                (CipherSeed.value() xor -18853).toShort()
            )
        }

        private fun accountSeparator(): String {
            // Each character is shifted by three times the key plus its index, the same shape as
            // the KYC marker but added instead of subtracted.
            val key = (SaltSeed.value() xor -19361).toShort()
            val out = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                val value = codec.valueOf(code)
                out[index] = codec.fromValue(key + key + key + index + value)
                index++
            }
            return String(out, 0, index)
        }
    }
}
