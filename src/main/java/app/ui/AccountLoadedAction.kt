/*
 * Handles a chosen Bakong account: it writes the account value into the account spinner's error
 * text and sets the spinner hint to the label, a decoded separator, the formatted available
 * balance and the currency. The formatter class, its parameter type, its method name and the
 * separator are each rebuilt from encoded text with keys from ClassKey, MethodKey and
 * SeparatorKey, then resolved by reflection. Afterwards the view model's fields are reset, and the
 * account list is shown again while the Bakong view model is in progress.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

internal class AccountLoadedAction(private val viewModel: BaseViewModelFragment<*>) : (GetCustomerBakongInfoResponse.Account) -> Unit {
    override fun invoke(account: GetCustomerBakongInfoResponse.Account) {
        // A missing account value becomes an empty string rather than null.
        viewModel.getAccountSpinner()!!.setErrorText(account.account ?: "")
        val hintField = viewModel.getAccountSpinner()!!
        val availableLabel = viewModel.getString(R.string.transfer_avaliable)
        val amountFormat = viewModel.getString(R.string.text_amount_with_currency)
        // A missing money block or balance falls back to zero, so the formatter always gets a
        // BigDecimal.
        val availableBalance = account.money?.availableBalance ?: BigDecimal.ZERO

        // The balance formatter is looked up by reflection from encoded names
        val classKeyFirst = (ClassKey.value() xor 23589).toShort()
        val classKeyStep = (ClassKey.value() xor 9064).toShort()
        val encodedClass = ""
        val classChars = IntArray(encodedClass.length)
        val classText = EncodedText(encodedClass)
        var classLength = 0
        while (classText.hasNext()) {
            val codePoint = classText.next()
            val codec = CharCodec.of(codePoint)
            // Each mask combines a key-table entry, cycled by position, with twice classKeyFirst
            // plus position times classKeyStep; the mask is then added to the decoded code point.
            val mask = KeyTable.keys[classLength % KeyTable.keys.size].toInt() xor
                    (classKeyFirst + classKeyFirst + classLength * classKeyStep)
            classChars[classLength] = codec.encode(mask + codec.decode(codePoint))
            classLength++
        }
        // If the rebuilt name does not resolve, ClassNotFoundException propagates out of invoke.
        val formatterClass = Class.forName(String(classChars, 0, classLength))

        val typeKeyFirst = (ClassKey.value() xor 0x70e).toShort()
        val typeKeySecond = (ClassKey.value() xor 25058).toShort()
        val encodedType = ""
        val typeChars = IntArray(encodedType.length)
        val typeText = EncodedText(encodedType)
        var typeLength = 0
        while (typeText.hasNext()) {
            val codePoint = typeText.next()
            val codec = CharCodec.of(codePoint)
            // Each decoded code point is shifted down by typeKeyFirst plus its position, and then
            // by typeKeySecond.
            typeChars[typeLength] = codec.encode(codec.decode(codePoint) - (typeKeyFirst + typeLength) - typeKeySecond)
            typeLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeChars, 0, typeLength)))

        val methodKeyFirst = (MethodKey.value() xor -32006).toShort()
        val methodKeySecond = (MethodKey.value() xor -822).toShort()
        val encodedMethod = ""
        val methodChars = IntArray(encodedMethod.length)
        val methodText = EncodedText(encodedMethod)
        var methodLength = 0
        while (methodText.hasNext()) {
            val codePoint = methodText.next()
            val codec = CharCodec.of(codePoint)
            methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKeyFirst + methodLength) + methodKeySecond)
            methodLength++
        }
        // getDeclaredMethod matches only methods declared on this class itself, using the single
        // rebuilt parameter type.
        val formatMethod = formatterClass.getDeclaredMethod(String(methodChars, 0, methodLength), *parameterTypes)
        val formattedBalance = (try {
            formatMethod.isAccessible = true
            // The receiver is null, so the method must be static; its result is cast to String
            // below.
            formatMethod.invoke(null, availableBalance)
        } catch (e: InvocationTargetException) {
            // Unwraps the formatter's own exception so callers see it instead of the reflection
            // wrapper.
            throw e.cause!!
        }) as String

        val currency = account.money?.currency ?: ""
        // The format resource takes the formatted balance first and the currency second.
        val amountText = String.format(amountFormat, formattedBalance, currency)

        val separatorKeyFirst = (SeparatorKey.value() xor 0xffffaee4.toInt()).toShort()
        val separatorKeySecond = (SeparatorKey.value() xor 0xffff9b0c.toInt()).toShort()
        val encodedSeparator = ""
        val separatorChars = IntArray(encodedSeparator.length)
        val separatorText = EncodedText(encodedSeparator)
        var separatorLength = 0
        while (separatorText.hasNext()) {
            val codePoint = separatorText.next()
            val codec = CharCodec.of(codePoint)
            separatorChars[separatorLength] =
                codec.encode(separatorKeyFirst + separatorLength + codec.decode(codePoint) + separatorKeySecond)
            separatorLength++
        }
        // The hint goes on the same spinner that received the error text above.
        hintField.setHint(availableLabel + String(separatorChars, 0, separatorLength) + amountText)

        viewModel.resetFields()
        // This cast throws ClassCastException unless the wrapped view model is a
        // BakongBaseViewModel.
        val vm = viewModel.viewModel as BakongBaseViewModel
        if (vm.inProgress) {
            // A null account list is shown as an empty one.
            viewModel.showAccounts(vm.accounts.value ?: emptyList())
        }
    }
}
