/*
 * Builds a shareable QR view for a customer as a single-item ObservableSource that can serve as an
 * RxJava mapping Function. On each subscription it reads the view model and context of the given
 * KhqrPopup and generates a bitmap from the display name through a static method found by
 * reflection. It then reads a string resource through a context method, also found by reflection,
 * and joins that text with the USD and KHR account values around two decoded separators. Finally
 * it emits the result of ShareResultViews.buildKhqrSaveView. The response argument is never read.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/** Builds the QR share view from the popup's view model state. */
internal class BakongQrMapper(private val state: KhqrPopup) :
    Function<GetCustomerBakongInfoResponse, ObservableSource<out View>> {
    /**
     * Delegates to createQrView, so the same logic can be used as a Function or called directly.
     */
    override fun apply(response: GetCustomerBakongInfoResponse): ObservableSource<out View> =
        createQrView(response)

    /**
     * The lambda runs once per subscription, so each subscriber triggers a fresh bitmap and lookup
     * that use the state current at that moment.
     */
    fun createQrView(response: GetCustomerBakongInfoResponse): ObservableSource<out View> =
        ObservableSource<View> { observer ->
            val mExisting = KhqrPopup.getViewModel(state).displayName.value ?: ""

            // Looks up and invokes the bitmap generator by reflection.
            val generatorClass = Class.forName(StringDecoder.decode("", (ClassKeySeed.seed() xor -28882).toShort()))
            // getDeclaredMethod matches parameter types exactly: one class resolved by name, then
            // primitive int.
            val generatorParams = arrayOf<Class<*>?>(
                Class.forName(KeyedStringDecoder.decode("", (TypeKeySeed.seed() xor 0x483).toShort())),
                Int::class.javaPrimitiveType
            )
            // The xor result is truncated to Short and widened back, so a result at or above
            // 0x8000 becomes negative.
            val generatorKey = (MethodKeySeed.seed() xor 0x6081).toShort().toInt()
            // The buffer is sized by the source's UTF-16 length, and generatorLength counts the
            // filled slots that the String below is built from.
            val generatorName = IntArray("".length)
            val generatorReader = CodePointReader("")
            var generatorLength = 0
            while (generatorReader.hasNext()) {
                val codePoint = generatorReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Each code point moves down by twice the key plus its index, within its mapper's
                // range; with key 3, the code point at index 1 shifts by 7.
                generatorName[generatorLength] =
                    mapper.fromOffset(mapper.toOffset(codePoint) - (generatorKey + generatorKey + generatorLength))
                generatorLength++
            }
            val generateMethod = generatorClass.getDeclaredMethod(String(generatorName, 0, generatorLength), *generatorParams)
            val generated = try {
                generateMethod.isAccessible = true
                // A null receiver calls the method statically, and the display name and -16777216
                // fill its two declared parameters.
                generateMethod.invoke(null, mExisting, -16777216)
            } catch (e: InvocationTargetException) {
                // Rethrows the generator's own exception instead of the reflective wrapper.
                throw e.cause!!
            }
            // A null or non-Bitmap result throws here.
            val bitmap = generated as Bitmap

            val context = KhqrPopup.getContext(state)
            val customerName = KhqrPopup.getViewModel(state).customerInfo.value?.customerName ?: ""

            // Reads the default account label through a reflectively resolved lookup on the context.
            val lookupContext = KhqrPopup.getContext(state)
            val contextClass = Class.forName(StringDecoder.decodeSecondary("", (ClassKeySeed.seed() xor -29361).toShort()))
            val lookupParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            val lookupStart = (LookupKeySeed.seed() xor 0x4B2D).toShort().toInt()
            val lookupStep = (LookupKeySeed.seed() xor 0x58FC).toShort().toInt()
            val lookupName = IntArray("".length)
            val lookupReader = CodePointReader("")
            var lookupLength = 0
            while (lookupReader.hasNext()) {
                val codePoint = lookupReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Keys cycle by index modulo the table size; with four keys, index 5 uses keys[1].
                val tableKey = KeyTable.keys[lookupLength % KeyTable.keys.size].toInt()
                lookupName[lookupLength] =
                    mapper.fromOffset(mapper.toOffset(codePoint) - (tableKey xor (lookupLength * lookupStep + lookupStart)))
                lookupLength++
            }
            // Unlike the generator lookup, getMethod finds public methods only, inherited ones
            // included.
            val lookupMethod = contextClass.getMethod(String(lookupName, 0, lookupLength), *lookupParams)
            val lookedUp = try {
                lookupMethod.isAccessible = true
                lookupMethod.invoke(lookupContext, R.string.single_currency_default_account)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // StringBuilder appends a null result as the text null.
            val accountNumber = lookedUp as String?

            val usdAccount = KhqrPopup.getViewModel(state).defaultAccount.value?.usdAccount
            // If defaultAccount has no value, both accounts are null and are appended as null.
            val khrAccount = KhqrPopup.getViewModel(state).defaultAccount.value?.khrAccount

            val builder = StringBuilder().append(accountNumber)
            val firstKey = (TextKeySeed.seed() xor -27189).toShort().toInt()
            val firstStep = (TextKeySeed.seed() xor -26322).toShort().toInt()
            val firstSeparator = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstLength = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val tableKey = KeyTable.keys[firstLength % KeyTable.keys.size].toInt()
                firstSeparator[firstLength] =
                    mapper.fromOffset((tableKey xor (firstKey + firstKey + firstLength * firstStep)) + mapper.toOffset(codePoint))
                firstLength++
            }
            builder.append(String(firstSeparator, 0, firstLength)).append(usdAccount)

            val secondKey = (TypeKeySeed.seed() xor 0x268D).toShort().toInt()
            val secondOffset = (TypeKeySeed.seed() xor 0x72DA).toShort().toInt()
            val secondSeparator = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondLength = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                secondSeparator[secondLength] =
                    mapper.fromOffset(mapper.toOffset(codePoint) - (secondKey + secondLength) - secondOffset)
                secondLength++
            }
            val accounts = builder.append(String(secondSeparator, 0, secondLength)).append(khrAccount).toString()

            // Only a true isProcessing selects USD; false or unset selects KHR.
            val currency = if (KhqrPopup.getViewModel(state).isProcessing.value == true) CurrencyEnumType.USD else CurrencyEnumType.KHR
            // One view is emitted per subscription.
            observer.onNext(
                ShareResultViews.buildKhqrSaveView(
                    context, customerName, accounts, currency.currencyString, bitmap
                )
            )
        }
}
