/*
 * Builds a share view for a Bakong transfer and offers it to RxJava as an ObservableSource. Each
 * subscription calls emitShareView, which reads the display name, customer name, default accounts
 * and processing flag from the fragment's view model. A bitmap comes from a static method and an
 * account label from a context method, both found by reflection under names rebuilt character by
 * character from seeded keys. The pieces go to ShareResultViews.buildKhqrSaveView, and the
 * resulting view is pushed to the observer with onNext.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * Acts as an RxJava mapping function, so a customer-info response can be flatMapped into a stream
 * of views.
 */
internal class BakongShareObservableFactory(
    private val fragment: AmountInputFragment
) : Function<GetCustomerBakongInfoResponse, ObservableSource<out View>> {

    override fun apply(response: GetCustomerBakongInfoResponse): ObservableSource<out View> {
        return createShareObservable(response)
    }

    fun createShareObservable(response: GetCustomerBakongInfoResponse): ObservableSource<out View> {
        // Nothing is read from the fragment until an observer subscribes, and each subscription
        // rebuilds the view from the values current at that moment.
        return ObservableSource<View> { observer ->
            emitShareView(fragment, observer)
        }
    }

    private fun emitShareView(fragment: AmountInputFragment, observer: Observer<in View>) {
        // A missing display name becomes an empty string instead of failing.
        val displayName = fragment.viewModel.displayName.value ?: ""

        // The bitmap is produced by a static method resolved through reflection.
        val classKey = (SecureRandomSource.getSeedInt() xor 0x126f).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            // The subtracted term is classLength xor classKey written with and, or and inv, so
            // each position is shifted by a different amount: with key 5, position 3 subtracts 6.
            classCodes[classLength] =
                strategy.transform(strategy.computeShift(code) - ((classLength.inv() and classKey) or (classKey.inv() and classLength)))
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the rebuilt name does not resolve.
        val generatorClass = Class.forName(String(classCodes, 0, classLength))

        val generatorParamTypes = arrayOfNulls<Class<*>>(2)
        val paramSeed = SeedHolder.getSeedInt()
        generatorParamTypes[0] = Class.forName(
            SystemUtils.decodeXor("", ((18887.inv() and paramSeed) or (paramSeed.inv() and 0x49c7)).toShort())
        )
        // getDeclaredMethod matches parameter types exactly, so the primitive int type is needed
        // here to match the Int argument below; the boxed Integer class would not match.
        generatorParamTypes[1] = Int::class.javaPrimitiveType

        val generatorArgs = arrayOf<Any?>(
            displayName,
            -16777216
        )

        val methodSeed = SeedGenerator.getSeedInt()
        // (s or c) and (s.inv() or c.inv()) equals s xor c, the same seed-xor-constant pattern
        // used for the other keys.
        val methodKey = ((methodSeed or 0x57d4) and (methodSeed.inv() or 22484.inv())).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            // The subtracted term (k and k) + (k or k) + index equals 2*k + index, so with key 10
            // the character at index 2 is shifted down by 22.
            methodCodes[methodLength] =
                strategy.transform(strategy.computeShift(code) - ((methodKey and methodKey) + (methodKey or methodKey) + methodLength))
            methodLength++
        }
        val generatorMethod = generatorClass.getDeclaredMethod(String(methodCodes, 0, methodLength), *generatorParamTypes)
        val generated = try {
            generatorMethod.isAccessible = true
            // The receiver is null because the method is static, and isAccessible is set first so
            // that a non-public method can be called.
            generatorMethod.invoke(null, *generatorArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method in place of the reflection
            // wrapper.
            throw e.cause!!
        }
        // This is an unchecked cast, so any return value other than a Bitmap throws
        // ClassCastException.
        val bitmap = generated as Bitmap

        val context = fragment.hostContext
        val customerName = fragment.viewModel.customerInfo.value?.customerName ?: ""

        // requireContext throws IllegalStateException if the fragment is not attached.
        val requiredContext = fragment.requireContext()

        // The account label is read through a method resolved reflectively on the context.
        val contextSeed = BitMixer.getSeedInt()
        // -1892 equals 1891.inv(), so this expression is the bitwise complement of contextSeed xor
        // 1891.
        val contextKey = ((contextSeed or -1892) and (contextSeed.inv() or 1891)).toShort().toInt()
        val contextCodes = IntArray("".length)
        val contextCursor = StringCursor("")
        var contextLength = 0
        while (contextCursor.hasNext()) {
            val code = contextCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            val offset = (contextKey and contextKey) + (contextKey or contextKey) + contextLength
            // (offset and shift) + (offset or shift) equals offset + shift, so this loop adds the
            // offset where the others subtract it: offset 3 and shift 5 give 1 + 7 = 8.
            contextCodes[contextLength] = strategy.transform((offset and shift) + (offset or shift))
            contextLength++
        }
        val resourceClass = Class.forName(String(contextCodes, 0, contextLength))

        val resourceParamTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)

        // The single int argument is a string resource id, matching the primitive int parameter
        // type above.
        val resourceArgs = arrayOf<Any?>(R.string.single_currency_default_account)

        val getterSeed = SeedHolder.getSeedInt()
        val baseKey = ((2702.inv() and getterSeed) or (getterSeed.inv() and 0xa8e)).toShort().toInt()

        val stepKey = (SeedHolder.getSeedInt() xor 0x6b9a).toShort().toInt()

        val getterCodes = IntArray("".length)
        val getterCursor = StringCursor("")
        var getterLength = 0
        while (getterCursor.hasNext()) {
            val code = getterCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // The decode table is indexed modulo its size, so its values repeat for positions
            // beyond its length.
            val tableValue = StringDecoder.decodeTable[getterLength % StringDecoder.decodeTable.size].toInt()
            // mask grows linearly with position; for example, stepKey 2 and baseKey 7 give 7, 9,
            // 11 for positions 0, 1, 2.
            val mask = getterLength * stepKey + baseKey
            // (t or m) and (t.inv() or m.inv()) equals t xor m, and that value is subtracted from
            // the shift.
            getterCodes[getterLength] = strategy.transform(shift - ((tableValue or mask) and (tableValue.inv() or mask.inv())))
            getterLength++
        }
        // getMethod finds only public methods, including inherited ones, whereas getDeclaredMethod
        // above also finds non-public ones.
        val resourceMethod = resourceClass.getMethod(String(getterCodes, 0, getterLength), *resourceParamTypes)
        val resolved = try {
            resourceMethod.isAccessible = true
            resourceMethod.invoke(requiredContext, *resourceArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val accountLabel = resolved as String
        // Both account numbers come from the same default-account value, and either may be null.
        val usdAcc = fragment.viewModel.defaultAccount.value?.usdAccount
        val khrAcc = fragment.viewModel.defaultAccount.value?.khrAccount
        val separatorSeed = KeyMaterial.getSeedInt()

        // The label, USD account and KHR account are joined in that order with decoded separators.
        // The currency is USD when isProcessing is true and KHR when it is false or unset.
        observer.onNext(
            ShareResultViews.buildKhqrSaveView(
                context, customerName, accountLabel +
                        SystemUtils.decodeWithKeys(
                            "",
                            (((-29178).inv() and separatorSeed) or (separatorSeed.inv() and 0x71f9.inv())).toShort(),
                            (KeyMaterial.getSeedInt() xor 0xffffca8e.toInt()).toShort()
                        ) + usdAcc + StringUnmasker.unmask(
                    "",
                    (KeySchedule.getSeedInt() xor 0xffffad0c.toInt()).toShort(),
                    (KeySchedule.getSeedInt() xor 0xffffee75.toInt()).toShort()
                ) + khrAcc,
                (if (fragment.viewModel.isProcessing.value == true) CurrencyEnumType.USD else CurrencyEnumType.KHR).getCurrencyString(),
                bitmap
            )
        )
    }
}
