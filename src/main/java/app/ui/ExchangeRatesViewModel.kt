/*
 * Holds the exchange-rate screen state. fetchRates shows progress and asks ExchangeRatesFetcher
 * for rates through an ExchangeRatesListener bound to this view model. buildRateItems turns a
 * loaded response into one ExchangeRateItemViewModel per rate. The buy and sell texts of each item
 * come from static methods found by reflection, whose class and method names are rebuilt from code
 * points at run time. The response holder passed to buildRateItems must already hold a value.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse

class ExchangeRatesViewModel(application: Application) :
    BaseDialogViewModel<ExchangeRatesFetcher>(application) {

    var keyword = MutableLiveData("")
    var loading = MutableLiveData(false)
    var exchangeRates = MutableLiveData<ExchangeRatesResponse>()
    var rateItems = MutableLiveData<ArrayList<ExchangeRateItemViewModel>>()

    /**
     * Creates the repository and registers this view model as its API error listener, so
     * fetchRates has something to call.
     */
    init {
        repository = ExchangeRatesFetcher()
        repository?.setIapiErrorListener(this)
    }

    fun fetchRates() {
        // Progress is switched on before the request starts, and this method never switches it off
        // again.
        getIsShowProgress().setValue(true)
        repository?.fetchExchangeRates(ExchangeRatesListener(this))
    }

    /**
     * Builds a fresh list on each call and replaces rateItems in a single assignment at the end,
     * so observers get the whole list at once rather than item by item.
     */
    fun buildRateItems(response: MutableLiveData<ExchangeRatesResponse>) {
        val items = ArrayList<ExchangeRateItemViewModel>()
        // The non-null assertion throws NullPointerException if the response LiveData has no value
        // yet.
        val data = response.value!!
        for (rate in data.exchangeRateDatas) {
            items.add(
                ExchangeRateItemViewModel().apply {
                    title.value = rate.fullCurrencyName
                    subtitle.value = rate.currency

                    // class and method names below are decoded from key-shifted code points
                    val buyRate = rate.buyRate
                    // The key and step come from MaskSource.value() xored with fixed constants,
                    // then narrowed to 16 bits with toShort and sign-extended back to Int.
                    val sellClassKey = (MaskSource.value() xor 0x552f).toShort().toInt()
                    val sellClassStep = (MaskSource.value() xor 0x10b3).toShort().toInt()
                    // The array is sized by the source's char count, which is never below its
                    // code-point count, so writing one entry per code point stays in bounds.
                    val sellClassCodes = IntArray("".length)
                    val sellClassReader = CodePointIterator("")
                    var sellClassLength = 0
                    while (sellClassReader.hasNext()) {
                        val codePoint = sellClassReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Adds the key xored with position times step to each decoded code point;
                        // for example, at position 2 with step 3 the key is xored with 6.
                        sellClassCodes[sellClassLength] = codec.encode(
                            (sellClassKey xor (sellClassLength * sellClassStep)) + codec.decode(codePoint)
                        )
                        sellClassLength++
                    }
                    // Class.forName throws ClassNotFoundException if the rebuilt name matches no
                    // class.
                    val sellRateClass = Class.forName(String(sellClassCodes, 0, sellClassLength))
                    val sellMethodKey = (MaskSource.value() xor 0x3d5d).toShort().toInt()
                    val sellMethodCodes = IntArray("".length)
                    val sellMethodReader = CodePointIterator("")
                    var sellMethodLength = 0
                    while (sellMethodReader.hasNext()) {
                        val codePoint = sellMethodReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // The method name uses a plainer shift of key plus position, with no step.
                        sellMethodCodes[sellMethodLength] =
                            codec.encode(sellMethodKey + sellMethodLength + codec.decode(codePoint))
                        sellMethodLength++
                    }
                    // The method takes a primitive double and is invoked with a null receiver, so
                    // it must be static; its result is cast to a nullable String and used as the
                    // buy text.
                    this.buyRate.value =
                        sellRateClass.getDeclaredMethod(
                            String(sellMethodCodes, 0, sellMethodLength),
                            Double::class.javaPrimitiveType
                        ).let { method ->
                            method.isAccessible = true
                            try {
                                method.invoke(
                                    null,
                                    buyRate
                                )
                            } catch (e: InvocationTargetException) {
                                // Unwraps the reflection wrapper so callers see the exception
                                // thrown inside the invoked method; the !! throws
                                // NullPointerException if the wrapper has no cause.
                                throw e.cause!!
                            }
                        } as String?

                    val sellRateValue = rate.sellRate
                    // This class name takes its key and step from ShiftSource and subtracts the
                    // position term instead of adding it.
                    val iconClassKey = (ShiftSource.value() xor 0x1700).toShort().toInt()
                    val iconClassStep = (ShiftSource.value() xor 0x77e).toShort().toInt()
                    val iconClassCodes = IntArray("".length)
                    val iconClassReader = CodePointIterator("")
                    var iconClassLength = 0
                    while (iconClassReader.hasNext()) {
                        val codePoint = iconClassReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Subtracts (position times step) xor key from each decoded code point;
                        // for example, position 1 with step 4 and key 0 subtracts 4.
                        iconClassCodes[iconClassLength] = codec.encode(
                            codec.decode(codePoint) - ((iconClassLength * iconClassStep) xor iconClassKey)
                        )
                        iconClassLength++
                    }
                    val countryIconClass = Class.forName(String(iconClassCodes, 0, iconClassLength))
                    // The key and offset are bitwise inverted after the xor and before they are
                    // narrowed to 16 bits.
                    val iconMethodKey = (OffsetSource.value() xor 0x5cb0).inv().toShort().toInt()
                    val iconMethodOffset = (OffsetSource.value() xor 0x2b11).inv().toShort().toInt()
                    val iconMethodCodes = IntArray("".length)
                    val iconMethodReader = CodePointIterator("")
                    var iconMethodLength = 0
                    while (iconMethodReader.hasNext()) {
                        val codePoint = iconMethodReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Each code point becomes decoded value plus key plus position minus
                        // offset; for example, position 1 with key 10 and offset 4 adds 7.
                        iconMethodCodes[iconMethodLength] = codec.encode(
                            iconMethodKey + iconMethodLength + codec.decode(codePoint) - iconMethodOffset
                        )
                        iconMethodLength++
                    }
                    // The class loaded above supplies the sell text, not the icon; the icon comes
                    // straight from flagPicUrl.
                    sellRate.value =
                        countryIconClass.getDeclaredMethod(
                            String(iconMethodCodes, 0, iconMethodLength),
                            Double::class.javaPrimitiveType
                        ).let { method ->
                            method.isAccessible = true
                            try {
                                method.invoke(
                                    null,
                                    sellRateValue
                                )
                            } catch (e: InvocationTargetException) {
                                // Unwrapped the same way as the buy-rate call.
                                throw e.cause!!
                            }
                        } as String?
                    countryIcon.value = rate.flagPicUrl
                }
            )
        }

        // Assigned on the calling thread with setValue, so buildRateItems must run on the main
        // thread.
        rateItems.value = items
    }
}
