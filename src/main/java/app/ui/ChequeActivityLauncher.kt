/*
 * Starts ChequeActivity with a page number and a PreChequePaymentInfoResponse stored as intent
 * extras. The extra keys come from pageKey and dataKey. The class, parameter type and method names
 * are built at runtime by shifting character codes. The launch happens through a reflective call
 * on the context. Nothing happens when the context is null.
 */
package app.ui

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The public secondary constructor ignores its marker and delegates to the private no-argument
 * constructor.
 */
class ChequeActivityLauncher private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Puts page and data into one bundle under the two keys. Then it looks up a class and a method
     * by name and invokes that method with the context as receiver and the intent as its only
     * argument.
     */
    fun startChequeActivity(context: Context?, page: Int, data: PreChequePaymentInfoResponse) {
        if(context != null) {
            val intent = Intent(context, ChequeActivity::class.java)
            // extra keys, class and method names are decoded at runtime
            val pageKey = pageKey()
            val dataKey = dataKey()
            intent.putExtras(bundleOf(pageKey to page, dataKey to data))
            val cls = Class.forName(NameDecoder.decode("", (EpsilonKey.value() xor -17667).toShort()))
            // Each character code is lowered by key xor (index * step), so the shift changes with
            // position: index 0 uses key alone, and index 2 uses key xor (2 * step). The codes
            // array has the source length, so index never overruns it.
            val paramType = Class.forName(run {
                val key = (EpsilonKey.value() xor -23317).toShort()
                val step = (EpsilonKey.value() xor -16633).toShort()
                val codes = IntArray("".length)
                val scanner = CharScanner("")
                var index = 0
                while (scanner.hasNext()) {
                    val ch = scanner.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key.toInt() xor (index * step)))
                    index++
                }
                String(codes, 0, index)
            })
            // The added shift is start - offset + index, so each later character moves one code
            // further than the one before it.
            val methodName = run {
                val start = (EpsilonKey.value() xor -23611).toShort()
                val offset = (EpsilonKey.value() xor -27786).toShort()
                val codes = IntArray("".length)
                val scanner = CharScanner("")
                var index = 0
                while (scanner.hasNext()) {
                    val ch = scanner.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    codes[index] = codec.fromCode(start + index + code - offset)
                    index++
                }
                String(codes, 0, index)
            }
            // getMethod only finds public methods, inherited ones included, matching the name and
            // the single parameter type.
            cls.getMethod(methodName, paramType).also {
                it.isAccessible = true
                try {
                    it.invoke(context, intent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
        }
    }

    // the extra keys of the page and the answer (ChequeActivity reads them back)
    fun pageKey(): String = DualKeyDecoder.decode("", (AlphaKey.value() xor 0x6ff5).toShort(), (AlphaKey.value() xor 0x4569).toShort())

    /**
     * Each character code is raised by key xor (index * step): index 0 adds key itself, and index
     * 1 adds key xor step.
     */
    fun dataKey(): String {
        val key = (GammaKey.value() xor 0x6bd).toShort()
        val step = (GammaKey.value() xor 0x71c9).toShort()
        val codes = IntArray("".length)
        val scanner = CharScanner("")
        var index = 0
        while (scanner.hasNext()) {
            val ch = scanner.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            codes[index] = codec.fromCode((key.toInt() xor (index * step)) + code)
            index++
        }
        return String(codes, 0, index)
    }
}
