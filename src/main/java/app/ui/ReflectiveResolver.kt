/*
 * Maps each input string t to an Observable<String> through a chain of four reflective calls. A
 * static no-argument method yields an ApiHelper, and a getter on that helper yields a BankingApi.
 * A no-argument getter on the TokenStore provider then returns a string s. Finally, a
 * two-parameter method on the BankingApi is called with s and t, and its result is returned. Every
 * class and method name in the chain is built at runtime rather than written in the source.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

// Each step looks up a class and method by an encoded name and calls it reflectively.
internal class ReflectiveResolver<T, R>(private val provider: TokenStore) : Function<String, ObservableSource<String>> {

    override fun apply(t: String): ObservableSource<String> {

        val c = Class.forName(wui.xz("", (Tq.Tz() xor 0x3f37).toShort()))
        val cs = arrayOf<Class<*>>()
        val os = arrayOf<Any>()
        val helperKey = (Xq.Tz() xor -10701).toShort().toInt()
        val helperChars = IntArray("".length)
        val helperReader = hg("")
        var helperLength = 0
        // Builds the method name character by character. Each character's codec value is shifted
        // down by twice the key plus its position, then mapped back.
        while (helperReader.pHm()) {
            val ch = helperReader.gHm()
            val codec = kL.zz(ch)
            helperChars[helperLength] = codec.xhm(codec.phm(ch) - (helperKey + helperKey + helperLength))
            helperLength++
        }
        // The method is invoked with a null receiver, so it must be static.
        val helperGetter = c.getDeclaredMethod(String(helperChars, 0, helperLength), *cs)
        val apiHelper = try {
            // InvocationTargetException only wraps what the invoked method threw; rethrowing the
            // cause gives callers the original exception.
            helperGetter.apply { isAccessible = true }.invoke(null, *os) as ApiHelper
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val c1 = Class.forName(oui.wz("", (Xq.Tz() xor 0xffff988e.toInt()).toShort()))
        val cs1 = arrayOf<Class<*>>()
        val os1 = arrayOf<Any>()
        // getMethod finds only public methods, including inherited ones; getDeclaredMethod above
        // also finds non-public methods declared directly on the class.
        val apiGetter = c1.getMethod(
                Mui.Pz("", (Iu.Tz() xor 0x3579).toShort(), (Iu.Tz() xor 0x731f).toShort()), *cs1)
        val bankingApi = try {
            apiGetter.apply { isAccessible = true }.invoke(apiHelper, *os1) as BankingApi
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val storeKey = (Tq.Tz() xor 0x6c5e).toShort().toInt()
        val storeStep = (Tq.Tz() xor 0x6820).toShort().toInt()
        val storeChars = IntArray("".length)
        val storeReader = hg("")
        var storeLength = 0
        while (storeReader.pHm()) {
            val ch = storeReader.gHm()
            val codec = kL.zz(ch)
            // This offset also mixes in a mask taken cyclically from UY.Tz by position, together
            // with a key and a per-position step.
            val mask = UY.Tz[storeLength % UY.Tz.size].toInt()
            storeChars[storeLength] = codec.xhm((mask xor (storeKey + storeKey + storeLength * storeStep)) + codec.phm(ch))
            storeLength++
        }
        val c2 = Class.forName(String(storeChars, 0, storeLength))
        val cs2 = arrayOf<Class<*>>()
        val os2 = arrayOf<Any>()
        val valueFirstKey = (Zq.Tz() xor 0xffff9e4b.toInt()).toShort().toInt()
        val valueSecondKey = (Zq.Tz() xor 0xffffc6da.toInt()).toShort().toInt()
        val valueChars = IntArray("".length)
        val valueReader = hg("")
        var valueLength = 0
        while (valueReader.pHm()) {
            val ch = valueReader.gHm()
            val codec = kL.zz(ch)
            valueChars[valueLength] = codec.xhm(codec.phm(ch) - (valueFirstKey + valueLength) - valueSecondKey)
            valueLength++
        }
        // The getter is invoked on provider, so the resolved class must be one that TokenStore is
        // an instance of, and the call must return a String.
        val stringGetter = c2.getMethod(String(valueChars, 0, valueLength), *cs2)
        val s = try {
            stringGetter.apply { isAccessible = true }.invoke(provider, *os2) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val targetFirstKey = (Iu.Tz() xor 0x2b80).toShort().toInt()
        val targetSecondKey = (Iu.Tz() xor 0x5cfc).toShort().toInt()
        val targetChars = IntArray("".length)
        val targetReader = hg("")
        var targetLength = 0
        while (targetReader.pHm()) {
            val ch = targetReader.gHm()
            val codec = kL.zz(ch)
            // Here the offset grows with position and a second key is added back.
            targetChars[targetLength] = codec.xhm(codec.phm(ch) - (targetFirstKey + targetLength) + targetSecondKey)
            targetLength++
        }
        val c3 = Class.forName(String(targetChars, 0, targetLength))
        // Parameter types for the final call, in the same order as os3: the provider's string
        // first, then the input t.
        val cs3 = arrayOf<Class<*>>(
                Class.forName(Yui.pz("", (cY.Tz() xor -5334).toShort())),
                Class.forName(sui.Bz("", (Mq.Tz() xor 0x44ec).toShort(), (Mq.Tz() xor 0x13e1).toShort())))
        val os3 = arrayOf<Any>(s, t)
        val callMethod = c3.getMethod(
                Yui.Iz("", (Xq.Tz() xor -5299).toShort(), (Xq.Tz() xor 0xffffcaa3.toInt()).toShort()), *cs3)
        return try {
            // The cast to Observable is checked, but its String type argument is erased. A source
            // emitting other types fails only when the items are used.
            callMethod.apply { isAccessible = true }.invoke(bankingApi, *os3) as Observable<String>
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
