/*
 * Loads the marketing list when an item is selected. It gathers device info, a device id and a
 * session token, sends a GetMarketingListRequest, maps the reply through TokenObservableMapper
 * with the session store, parses it as GetMarketingListResponse and hands it to
 * MarketingListObserver. The device info and the token come from reflective calls whose class and
 * method names are decoded at runtime from seeded keys.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListRequest
import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListResponse

class MarketingListLoader : TransferRepository2(),
    ItemSelectListener {

    override fun onItemSelected(marketingListListener: MarketingListListener?) {
        // The same session store is both the receiver of the token call and the argument of
        // TokenObservableMapper.
        val sessionStore = ServiceLocator.get(ServiceKeys.SESSION_STORE) as TokenStore
        // The device info provider and the session token getter are resolved by reflection
        val deviceClass = Class.forName(
            NameDecoder.decodeShifted("", (RandomSource3.nextInt3() xor -16762).toShort())
        )
        val deviceMethod = deviceClass.getDeclaredMethod(
            StringDecoder.decodeWithKey("", (MaskSeed.getSeedInt() xor -13038).toShort())
        )
        // Any exception thrown inside the static call is unwrapped from InvocationTargetException
        // and rethrown as is; the result may be null.
        val deviceInfo = (try {
            deviceMethod.isAccessible = true
            deviceMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as DeviceInfo?
        val deviceId = DeviceIdProvider.getDeviceId()
        // Each char is decoded by its CodeStrategy after subtracting twice the key plus its
        // position, so with key 3 the char at index 2 is shifted down by 8.
        val storeKey = (CipherSeed.getSeedInt() xor 6256).toShort()
        val storeCodes = IntArray("".length)
        val storeCursor = StringCursor("")
        var storeIndex = 0
        while (storeCursor.hasNext()) {
            val ch = storeCursor.nextChar()
            val strategy = CodeStrategy.forCode(ch)
            storeCodes[storeIndex] = strategy.transform(strategy.computeShift(ch) - (storeKey + storeKey + storeIndex))
            storeIndex++
        }
        // storeIndex is the count of decoded chars, so only the filled part of storeCodes forms
        // the class name.
        val storeClass = Class.forName(String(storeCodes, 0, storeIndex))
        // getMethod finds only public methods, including inherited ones.
        val tokenMethod = storeClass.getMethod(
            NameDecoder.decodeMasked("", (KeySeed.getSeedInt() xor 19205).toShort())
        )
        // Called on the session store instance; the token may be null and is sent as is.
        val token = (try {
            tokenMethod.isAccessible = true
            tokenMethod.invoke(sessionStore)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String?
        val observable = sendRequest(GetMarketingListRequest(deviceInfo, deviceId, token))
            .flatMap(
                TokenObservableMapper(sessionStore)
            )
        // Nothing is requested until subscribe; the observer gets this loader and the listener,
        // which may be null.
        parseResponse(
            observable,
            GetMarketingListResponse::class.java
        )
            .subscribe(
                MarketingListObserver(
                    this,
                    marketingListListener
                )
            )
    }
}
