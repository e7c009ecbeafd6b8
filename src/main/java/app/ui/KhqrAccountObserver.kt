/*
 * Relays the KHQR-by-account response stream to a callback. The subscription is registered with
 * the repository's composite disposable, and each response is handed to the callback. Errors are
 * logged first and then passed to the callback. Both error and completion resolve a logger through
 * a static getter found by reflection. They then send an event name, two empty JSON objects and a
 * text through RemoteLogger.log, subscribing to start that call. Completion only logs, and the
 * callback hears nothing of it.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetKHQRByAccountResponse
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

class KhqrAccountObserver(
    private val disposables: BakongTransferRepository,
    private val callback: KhqrAccountCallback
) : Observer<GetKHQRByAccountResponse> {

    override fun onSubscribe(d: Disposable) {
        // Adding the subscription here lets the repository cancel this request together with its
        // others when the composite is cleared.
        disposables.compositeDisposable.add(d)
    }

    override fun onNext(response: GetKHQRByAccountResponse) {
        callback.onKhqrAccount(response)
    }

    override fun onError(e: Throwable) {
        val classKey = (MaskSeed.current() xor 0x4992).toShort()
        val classSeed = MaskSeed.current()
        val loggerClass = Class.forName(PairKeyDecoder.decode("", classKey, (classSeed xor 0x539e).toShort()))
        val nameSeed = MaskSeed.current()
        val nameMaskSeed = MaskSeed.current()
        val getter = loggerClass.getDeclaredMethod(
            DualKeyDecoder.decodeMemberName("", (nameSeed xor 0x5cc1).toShort(), (nameMaskSeed xor 0x3598).toShort())
        )
        val logger = try {
            getter.isAccessible = true
            // The null receiver means the getter is static, and its result is cast to
            // RemoteLogger.
            getter.invoke(null)
        } catch (ex: InvocationTargetException) {
            throw ex.cause!!
        } as RemoteLogger?
        val details = JSONObject()
        val message = e.message
        val prefixKey = (MaskSeed.current() xor 0x6234).toShort().toInt()
        // The error message is appended after a decoded prefix. A null message appears as the text
        // null under Kotlin string concatenation.
        val errorText = decodeString("") { index, value -> prefixKey + index + value } + message
        val extras = JSONObject()
        val eventKey = (SaltSeed.current() xor 0xffff828b.toInt()).toShort().toInt()
        val eventStep = (SaltSeed.current() xor 0xffff9dfc.toInt()).toShort().toInt()
        val eventName = decodeString("") { index, value -> value - (eventKey xor (index * eventStep)) }
        // Logging runs before the callback, so an exception from the lookup or the log call keeps
        // callback.onError from running.
        logger!!.log(eventName, details, errorText, extras).subscribe()
        callback.onError(e)
    }

    override fun onComplete() {
        val classKey = (XorSeed.current() xor 0x4dde.inv()).toShort().toInt()
        val classStep = (XorSeed.current() xor 0xffffaa98.toInt()).toShort().toInt()
        val loggerClass = Class.forName(decodeString("") { index, value ->
            value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * classStep + classKey))
        })
        val nameKey = (GuardSeed.current() xor 0xffffe9cc.toInt()).toShort().toInt()
        val nameStep = (GuardSeed.current() xor 0xffffcaa3.toInt()).toShort().toInt()
        val getter = loggerClass.getDeclaredMethod(decodeString("\t\n") { index, value ->
            (KeyTable.values[index % KeyTable.values.size].toInt() xor (nameKey + nameKey + index * nameStep)) + value
        })
        val logger = try {
            getter.isAccessible = true
            getter.invoke(null)
        } catch (ex: InvocationTargetException) {
            throw ex.cause!!
        } as RemoteLogger?
        val details = JSONObject()
        val extras = JSONObject()
        val eventKey = (GuardSeed.current() xor 0xffff8544.toInt()).toShort().toInt()
        val eventShift = (GuardSeed.current() xor 0xfffffeb3.toInt()).toShort().toInt()
        val eventName = decodeString("") { index, value -> value - (eventKey + index) - eventShift }
        val textKey = (CheckSeed.current() xor 0xffff818e.toInt()).toShort().toInt()
        val textShift = (CheckSeed.current() xor 0x4e4e.inv()).toShort().toInt()
        val eventText = decodeString("") { index, value -> value - (textKey + index) + textShift }
        // Unlike onError, no callback follows, so completion is reported only to the logger.
        logger!!.log(eventName, details, eventText, extras).subscribe()
    }

    // Rebuilds an encoded string code point by code point.
    private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        // The array is sized by UTF-16 length, never less than the code-point count, so the loop
        // cannot overrun. String(codes, 0, index) drops the unused slots that surrogate pairs
        // leave.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codes[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codes, 0, index)
    }
}
