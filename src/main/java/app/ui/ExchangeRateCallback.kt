/*
 * Handles a boolean result for the Bakong transfer screen. On success it clears the amount editor;
 * otherwise it fills the editor with an exchange-rate message built from the presenter's customer
 * info and currency. The rate is formatted by a static method found through reflection, with its
 * class and method names produced at runtime by decoding helpers.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

internal class ExchangeRateCallback(
    private val owner: BakongTransferFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    val binding = owner.binding
    if (success) {
      binding.editorTransferAmount.setText("")
      return
    }

    val response = BakongTransferFragment.getPresenter(owner).customerInfo.value
    // Missing customer info falls back to a new, empty ExchangeRate.
    val rate = response?.exchangeRate ?: GetCustomerBakongInfoResponse.ExchangeRate()
    val currency = BakongTransferFragment.getPresenter(owner).currency.value
    // USD, compared ignoring case, selects the buy rate; any other currency, including null,
    // selects the sell rate.
    val amount = if (CurrencyEnumType.USD.currencyString.equals(currency, ignoreCase = true)) {
      rate.buyRate
    } else {
      rate.sellRate
    }

    val template = owner.getString(R.string.text_exchange_rate)
    // A missing rate is formatted as 0.0.
    val rateValue: Double = amount ?: 0.0

    // The rate is turned into text by a static method that is looked up reflectively.
    val formatterClass = Class.forName(
        decodeShifted("", (ShiftKeys.value() xor 0x3f67).toShort(), (ShiftKeys.value() xor 0x3f72).toShort()))
    val argumentClass = Class.forName(
        StringDecoder.decodeWithKeys("", (ClassKeys.value() xor 12462).toShort(), (ClassKeys.value() xor 0x5486).toShort()))
    val methodName = decodeShifted("", (MethodKeys.value() xor 0x24aa).inv().toShort(), 0.toShort())
    val formatMethod = formatterClass.getDeclaredMethod(methodName, argumentClass)
    val formattedRate = try {
      formatMethod.isAccessible = true
      // The target is static, so it is invoked with a null receiver.
      formatMethod.invoke(null, rateValue)
    } catch (e: InvocationTargetException) {
      // Rethrows the formatter's own exception instead of the reflection wrapper.
      throw e.cause!!
    }

    // The formatter result is cast to String, so any other return type throws here.
    binding.editorTransferAmount.setText(String.format(template, formattedRate as String))
  }
}

// Shifts every code point of the encoded text by both keys and its own position.
private fun decodeShifted(encoded: String, first: Short, second: Short): String {
  // UTF-16 length is at least the code point count, so only the first index slots get filled.
  val codePoints = IntArray(encoded.length)
  val cursor = CodePointCursor(encoded)
  var index = 0
  while (cursor.hasNext()) {
    val codePoint = cursor.next()
    val mapper = CharMapper.forCodePoint(codePoint)
    // The code point moves into its mapper's offset space, is shifted by both keys and its
    // position, then mapped back.
    codePoints[index] = mapper.fromOffset(first + index + mapper.toOffset(codePoint) + second)
    index++
  }
  return String(codePoints, 0, index)
}
