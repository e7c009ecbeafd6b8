/*
 * Drives a dialog that rotates exchange-rate items and marketing entries, and checks the device's
 * GMT offset against an expected and a stored label. refresh() starts an exchange-rate fetch,
 * posts a delayed call into the reflectively created loader, and runs the offset check
 * synchronously. Fetch and loader results go to callback objects built with this view model;
 * validItemsOf lets them apply the date filter. advance() steps two independent cursors: the
 * posted position over the marketing list and a private index over the rate items. Action and
 * session requests go to a separate repository after progress is shown.
 */
package app.ui

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListResponse

class MarketingViewModel(application: Application) : BaseDialogViewModel<MarketingListLoader>(application) {

    private val ratesFetcher: ExchangeRatesFetcher
    private val actionRepository: BakongTransferRepository

    private val marketingItems: MutableLiveData<List<CurrencyRate>>
    private val selectedItem: MutableLiveData<CurrencyRate?>
    private val marketingList: MutableLiveData<List<GetMarketingListResponse.MarketingList>?>
    private val position: MutableLiveData<Int>
    private val errorFlag: MutableLiveData<Boolean>

    private var currentIndex = 0
    private var loading = false

    init {
        // The loader class is resolved by an encoded name and created reflectively
        val nameKey = (SaltSeed.value() xor -7205).toShort().toInt()
        // Both keys come from the same seed value XORed with different constants;
        // toShort().toInt() truncates to 16 bits and sign-extends back to Int.
        val nameShift = (SaltSeed.value() xor -3969).toShort().toInt()
        val loaderClass = Class.forName(decode("") { index, ordinal -> nameKey + index + ordinal + nameShift })
        val constructor = loaderClass.getConstructor()
        // Unwrapping InvocationTargetException rethrows the constructor's own exception instead of
        // the reflection wrapper.
        val loader = try {
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the resolved class does not implement
        // MarketingListLoader.
        repository = loader as MarketingListLoader
        val ez = repository
        // The safe call is needed because repository is nullable; this view model becomes the
        // loader's error listener.
        ez?.setIapiErrorListener(this)
        ratesFetcher = ExchangeRatesFetcher()
        actionRepository = BakongTransferRepository()
        // Rate items start empty, so advanceItem returns early until a fetch fills them; position
        // starts at 0 and the error flag at false.
        marketingItems = MutableLiveData<List<CurrencyRate>>(emptyList())
        selectedItem = MutableLiveData<CurrencyRate?>()
        marketingList = MutableLiveData<List<GetMarketingListResponse.MarketingList>?>()
        position = MutableLiveData<Int>(0)
        errorFlag = MutableLiveData<Boolean>(false)
    }

    /**
     * These getters return the same mutable instances, so anything holding them can write as well
     * as observe.
     */
    val marketingItems1: MutableLiveData<List<CurrencyRate>> get() = marketingItems
    val selectedItem1: MutableLiveData<CurrencyRate?> get() = selectedItem
    val marketingList1: MutableLiveData<List<GetMarketingListResponse.MarketingList>?> get() = marketingList
    val currentIndex1: MutableLiveData<Int> get() = position

    /**
     * While this is true, updateCurrentIndex leaves the marketing position alone; advanceItem
     * ignores it.
     */
    var loadingState: Boolean
        get() = loading
        set(value) { loading = value }

    val errorFlag1: MutableLiveData<Boolean> get() = errorFlag

    /**
     * Only scheduleStep finishes before refresh returns; the rate fetch and the delayed loader
     * call complete later.
     */
    fun refresh() {
        fetchMarketingItems()
        syncServerTime()
        scheduleStep()
    }

    private fun fetchMarketingItems() {
        ratesFetcher.fetchExchangeRates(ExchangeRateCallback2(this))
    }

    private fun syncServerTime() {
        val ez = this
        // The loader call runs on the main thread 100 ms later, after refresh has returned.
        Handler(Looper.getMainLooper()).postDelayed({ runStep(ez) }, 100)
    }

    private fun runStep(ez: MarketingViewModel) {
        val loader = ez.repository
        // With no loader nothing is requested and no callback is created.
        if (loader != null) {
            val callback = MarketingListCallback(ez)
            // The loader's method and its callback type are looked up by encoded names
            val targetClass = Class.forName(KeyTable.unmask("", (MaskSeed.value() xor 0x5bef).toShort()))
            val paramKey = (SaltSeed.value() xor -21976).toShort().toInt()
            val callbackClass = Class.forName(decode("") { index, ordinal -> paramKey + paramKey + index + ordinal })
            val first = CipherSeed.value()
            val second = CipherSeed.value()
            // getMethod finds only a public method whose single parameter is exactly the resolved
            // callback type; the loader instance is the receiver.
            val method = targetClass.getMethod(
                PairDecoder.decode("", (first xor -30872).toShort(), (second xor -8775).toShort()),
                callbackClass
            )
            try {
                method.isAccessible = true
                method.invoke(loader, callback)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    private fun scheduleStep() {
        val khmerToday = getTimeZoneLabel()
        val format = getApplication<Application>().getString(R.string.gmt_format_time_HHmm)
        val signKey = (OffsetSeed.value() xor 18554).toShort().toInt()
        // The expected label uses the same format resource and argument shape as getTimeZoneLabel,
        // with hours 7 and minutes 0.
        val expectedTime = String.format(format, decode("\r") { index, ordinal -> signKey + index + ordinal }, 7, 0)

        val storeClassKey = (ShiftSeed.value() xor -11941).toShort()
        val storeClassShift = (ShiftSeed.value() xor -3933).toShort()
        val storeClass = Class.forName(TextDecoder.decode("", storeClassKey, storeClassShift))
        val accessorKey = (ShiftSeed.value() xor -32034).toShort().toInt()
        // invoke(null) below requires this no-argument accessor to be static.
        val accessor = storeClass.getDeclaredMethod(decode("") { index, ordinal -> accessorKey * 3 + index + ordinal })
        val store = try {
            accessor.isAccessible = true
            accessor.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val localTime = (store as ConnectivityChecker).readStoredValue()

        // If the current label equals the expected one, it is stored. If it differs from both the
        // expected and the stored label, the error flag is raised and the label stored. If it
        // matches only the stored label, nothing changes.
        if (khmerToday == expectedTime) {
            val cacheClass = Class.forName(ShiftDecoder.decode("", (MixSeed.value() xor -16734).toShort()))
            val cacheAccessor = cacheClass.getDeclaredMethod(KeyTable.unshift("", (ShiftSeed.value() xor -16387).toShort()))
            val cache = try {
                cacheAccessor.isAccessible = true
                cacheAccessor.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (cache as ConnectivityChecker).storeValue(khmerToday)
        } else if (localTime != khmerToday) {
            // Setting value directly means this branch must run on the main thread.
            errorFlag.value = true
            val classKey = (PadSeed.value() xor 0x7707).toShort().toInt()
            val cacheClass = Class.forName(decode("") { index, ordinal -> ordinal - (classKey + index) })
            val methodKey = (PadSeed.value() xor 18659).toShort().toInt()
            val cacheAccessor = cacheClass.getDeclaredMethod(decode("") { index, ordinal -> ordinal - (methodKey xor index) })
            val cache = try {
                cacheAccessor.isAccessible = true
                cacheAccessor.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (cache as ConnectivityChecker).storeValue(khmerToday)
        }
    }

    /**
     * A null response or a null marketingList yields an empty list. An item with neither date is
     * kept, with only an end date is kept if now is before it, with only a start date if now is
     * after it, and with both if now is between them. Any exception while comparing drops that
     * item.
     */
    private fun filterValidItems(response: GetMarketingListResponse?): List<GetMarketingListResponse.MarketingList> {
        val validList = mutableListOf<GetMarketingListResponse.MarketingList>()
        response?.let {
            val today = Calendar.getInstance().timeInMillis
            it.marketingList?.forEach { item ->
                val isValidDate = try {
                    val startDate = item.startDate
                    val endDate = item.endDate
                    when {
                        startDate.isNullOrBlank() && !endDate.isNullOrBlank() -> DateFormatter.isBeforeDate(today, endDate)
                        startDate.isNullOrBlank() && endDate.isNullOrBlank() -> true
                        !startDate.isNullOrBlank() && endDate.isNullOrBlank() -> DateFormatter.isAfterDate(today, startDate)
                        !startDate.isNullOrBlank() && !endDate.isNullOrBlank() -> DateFormatter.isBetweenDates(today, startDate, endDate)
                        else -> false
                    }
                } catch (e: Exception) {
                    false
                }
                if (isValidDate) validList.add(item)
            }
        }
        return validList
    }

    /**
     * Each call moves both cursors, which wrap independently over lists of possibly different
     * lengths.
     */
    fun advance() {
        updateCurrentIndex()
        advanceItem()
    }

    private fun updateCurrentIndex() {
        val list = marketingList.value ?: emptyList()
        if (loading || list.isEmpty()) return

        val currentIndex = position.value ?: 0
        // Wraps to the start: with 3 entries, index 2 goes to 0 and index 0 goes to 1.
        val nextIndex = if (currentIndex < list.size - 1) currentIndex + 1 else 0
        position.postValue(nextIndex)
    }

    private fun advanceItem() {
        val list = marketingItems.value ?: emptyList()
        if (list.isEmpty()) return

        // The index advances before the first post, so with 3 items the selections run 1, 2, 0.
        // With one item it stays 0, and an index left past a shrunken list resets to 0.
        if (currentIndex >= list.size - 1) currentIndex = 0 else currentIndex++
        selectedItem.postValue(list[currentIndex])
    }

    // Formats the device's current UTC offset with the GMT format resource
    private fun getTimeZoneLabel(): String {
        val tz = java.util.TimeZone.getDefault()
        val now = java.util.GregorianCalendar.getInstance(tz).timeInMillis
        // The offset is taken at the current instant, so daylight saving time is included.
        val offsetMillis = tz.getOffset(now)
        val sign = if (offsetMillis >= 0) {
            val base = (TweakSeed.value() xor 8959).toShort().toInt()
            val step = (TweakSeed.value() xor 20683).toShort().toInt()
            decode("") { index, ordinal ->
                ((base + base + index * step) xor KeyTable.table[index % KeyTable.table.size].toInt()) + ordinal
            }
        } else {
            val first = CipherSeed.value()
            val second = CipherSeed.value()
            MaskDecoder.decode("", (first xor -13926).toShort(), (second xor -3705).toShort())
        }
        // abs is applied after division, so both parts are non-negative: -12,600,000 ms gives
        // hours 3 and minutes 30 (-210 % 60 = -30), with the sign carried by the decoded text.
        return java.lang.String.format(getApplication<Application>().getString(R.string.gmt_format_time_HHmm), sign, Math.abs(offsetMillis / 3600000), Math.abs((offsetMillis / 60000) % 60))
    }

    fun requestAction(xe: BakongInfoListener) {
        // Progress is switched on here; the callbacks are the ones given the listener and the
        // result.
        getIsShowProgress().value = true
        actionRepository.onError(BakongInfoCallback8(this, xe))
    }

    fun sendRequest(s: String, s1: String, c: ResultCallback19) {
        getIsShowProgress().value = true
        // Both strings and the callback are passed through unchanged.
        actionRepository.openSession(s, s1, c)
    }

    // Turns an encoded text into a string, shifting each code point by the given key
    private fun decode(encoded: String, key: (Int, Int) -> Int): String {
        // The array is sized by UTF-16 length, which is at least the code-point count, so only the
        // first index entries are used. The key receives the code-point position, not the char
        // position.
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CodePointCodec.of(point)
            codes[index] = codec.fromOrdinal(key(index, codec.toOrdinal(point)))
            index++
        }
        return String(codes, 0, index)
    }

    companion object {
        // Gives the callback classes access to the date filter
        @JvmStatic
        fun validItemsOf(ez: MarketingViewModel, response: GetMarketingListResponse?): List<GetMarketingListResponse.MarketingList> =
            ez.filterValidItems(response)
    }

}
