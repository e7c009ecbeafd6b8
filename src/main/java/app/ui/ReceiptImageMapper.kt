/*
 * Turns a GetCustomerBakongInfoResponse into a source that emits one share view per subscription.
 * apply casts its input and wraps it via toObservable, and on subscription emitReceipt reads its
 * values from the fragment's view model. The display name is rendered to a bitmap by a static
 * method found by reflection, and a label string is fetched by a reflective call on the context.
 * That label, the USD and KHR account numbers and two separators form the account line. The
 * processing flag picks the currency string, and ShareResultViews.buildKhqrSaveView builds the
 * view passed to onNext.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

internal class ReceiptImageMapper<T : Any, R : Any>(
    private val presenter: AmountInputFragment
) : Function<T, R> {

    /**
     * The unchecked casts require T to be GetCustomerBakongInfoResponse; any other input fails
     * with ClassCastException.
     */
    override fun apply(t: T): R =
        toObservable(t as GetCustomerBakongInfoResponse) as R

    /**
     * Nothing runs until a subscriber arrives; the work then runs on the subscribing thread, and
     * each subscription repeats every lookup.
     */
    fun toObservable(data: GetCustomerBakongInfoResponse): ObservableSource<out View> =
        ObservableSource<View> { observer -> emitReceipt(presenter, observer) }

    private fun emitReceipt(
        presenter: AmountInputFragment,
        observer: Observer<in View>
    ) {
        // Value to render, empty when not set
        val displayName = presenter.viewModel.displayName.value as String? ?: ""

        // Reflectively invoke a static method that renders the value as a black bitmap
        val rendererKey = (SecureRandomSource.nextInt2() xor 0x77d1).toShort().toInt()
        // Each class-name character is shifted by key xor (position times step); with key 1 and
        // step 2 the first three shifts are 1, 3 and 5.
        val rendererStep = (SecureRandomSource.nextInt2() xor 0x5a57).toShort().toInt()
        val rendererClassChars = IntArray("".length)
        val rendererClassCursor = CharCursor("")
        var rendererClassLength = 0
        while (rendererClassCursor.hasNext()) {
            val code = rendererClassCursor.next()
            val codec = CharCodec.of(code)
            rendererClassChars[rendererClassLength] =
                codec.encode((rendererKey xor (rendererClassLength * rendererStep)) + codec.decode(code))
            rendererClassLength++
        }
        val rendererClass = Class.forName(String(rendererClassChars, 0, rendererClassLength))

        // The parameter class name uses a plain key plus position shift.
        val paramKey = (SeedSource.getSeed() xor 0xf36d).toShort().toInt()
        val paramClassChars = IntArray("".length)
        val paramClassCursor = CharCursor("")
        var paramClassLength = 0
        while (paramClassCursor.hasNext()) {
            val code = paramClassCursor.next()
            val codec = CharCodec.of(code)
            paramClassChars[paramClassLength] = codec.encode(paramKey + paramClassLength + codec.decode(code))
            paramClassLength++
        }
        val paramClass = Class.forName(String(paramClassChars, 0, paramClassLength))

        val methodKey = (SecureRandomSource.nextInt2() xor 0x570).toShort().toInt()
        val methodStep = (SecureRandomSource.nextInt2() xor 0x4eb2).toShort().toInt()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val codec = CharCodec.of(code)
            // The method name subtracts key xor (position times step) rather than adding it.
            methodChars[methodLength] =
                codec.encode(codec.decode(code) - (methodKey xor (methodLength * methodStep)))
            methodLength++
        }
        // The method must take the parameter class and a primitive int; otherwise
        // NoSuchMethodException is thrown out of subscribe instead of reaching onError.
        val renderMethod = rendererClass.getDeclaredMethod(
            String(methodChars, 0, methodLength),
            paramClass,
            Int::class.javaPrimitiveType
        )
        val rendered = try {
            renderMethod.isAccessible = true
            // The receiver is null because the method is static; Color.BLACK fills the int
            // argument.
            renderMethod.invoke(null, displayName, Color.BLACK)
        } catch (e: InvocationTargetException) {
            // Rethrows the renderer's own exception instead of the reflective wrapper.
            throw e.cause!!
        }
        val qrCode = rendered as Bitmap

        // Customer name, empty when missing
        val context = presenter.hostContext
        val customerName =
            (presenter.viewModel.customerInfo.value as GetCustomerBakongInfoResponse?)
                ?.customerName ?: ""

        // Reflectively look up the label text for the default account
        val lookupContext = presenter.requireContext()
        val lookupClass = Class.forName(
            SystemUtils.decodeWithOffset(
                "",
                (SeedGenerator.getSeedInt() xor 0x5d42).toShort(),
                (SeedGenerator.getSeedInt() xor 0x6e3e).toShort()
            )
        )
        val lookupKey = (SeedPool.getSeed() xor 0x3f18).toShort().toInt()
        val lookupChars = IntArray("".length)
        val lookupCursor = CharCursor("")
        var lookupLength = 0
        while (lookupCursor.hasNext()) {
            val code = lookupCursor.next()
            val codec = CharCodec.of(code)
            lookupChars[lookupLength] = codec.encode(lookupKey * 3 + lookupLength + codec.decode(code))
            lookupLength++
        }
        // getMethod sees only public methods, inherited ones included, taking one int, which the
        // string resource id fills; the fragment's context is the receiver.
        val labelMethod = lookupClass.getMethod(String(lookupChars, 0, lookupLength), Int::class.javaPrimitiveType)
        val label = try {
            labelMethod.isAccessible = true
            labelMethod.invoke(
                lookupContext,
                kh.com.ucb.ebank.mobilebanking.R.string.single_currency_default_account
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bankFullName = label as String

        // Retrieve USD and KHR default accounts
        val usdAccount =
            (presenter.viewModel.defaultAccount.value
                as GetCustomerBakongInfoResponse.DefaultAccount?)?.usdAccount
        // Both accounts come from the same default-account value; when it is null, both are null
        // and append writes the text null for each.
        val khrAccount =
            (presenter.viewModel.defaultAccount.value
                as GetCustomerBakongInfoResponse.DefaultAccount?)?.khrAccount

        // Build the account info text
        val separator = ResourceUtils.decodeString("", (SeedStore.getSeed() xor 0x3d81.inv()).toShort())
        // The piece between the two account numbers subtracts three times the key plus position
        // from each decoded code.
        val suffixKey = (SeedTable.getSeed() xor 0x7cbe.inv()).toShort().toInt()
        val suffixChars = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val codec = CharCodec.of(code)
            suffixChars[suffixLength] = codec.encode(codec.decode(code) - (suffixKey * 3 + suffixLength))
            suffixLength++
        }
        val accountInfo = buildString {
            append(bankFullName)
            append(separator)
            append(usdAccount)
            append(String(suffixChars, 0, suffixLength))
            append(khrAccount)
        }

        // Determine USD (isProcessing true) vs KHR
        val dialCode: String = if (presenter.viewModel.isProcessing.value == true) {
            CurrencyEnumType.USD.getCurrencyString()
        } else {
            CurrencyEnumType.KHR.getCurrencyString()
        }

        // Build and emit the receipt view
        observer.onNext(
            ShareResultViews.buildKhqrSaveView(
                context,
                customerName,
                accountInfo,
                dialCode,
                qrCode
            )
        )
    }
}
