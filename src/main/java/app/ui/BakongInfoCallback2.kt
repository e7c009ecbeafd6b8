/*
 * Wraps a BakongInfoListener for a BakongQrViewModel host: each callback first hides the host's
 * progress indicator, then either hands normalized account data to the delegate or turns a failure
 * into a host navigation before forwarding it. For a FullAPICustomException, the message, code and
 * detail are read reflectively through class and method names built at runtime, and combined into
 * one display string. The host's isShowProgress is shared state that both callbacks reset before
 * doing anything else.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

class BakongInfoCallback2(private val host: BakongQrViewModel, private val delegate: BakongInfoListener) :
    BakongInfoListener {
    override fun onBakongInfoLoaded(response: GetCustomerBakongInfoResponse) {
        host.isShowProgress.value = false
        // The delegate never sees the raw response; accounts pass through
        // BakongAccountFilter.normalizeAccounts first.
        delegate.onBakongInfoLoaded(BakongAccountFilter.normalizeAccounts(response))
    }

    override fun onError(e: Throwable) {
        host.isShowProgress.value = false
        if (e is FullAPICustomException) {
            // The exception's accessors are looked up by encoded names at runtime.
            val messageClass = Class.forName(run {
                val key = (BetaSeed.value() xor 0x5c30).toShort()
                val source = ""
                // The buffer is sized to the source's char length, and index counts decoded code
                // points, so only the filled prefix becomes the string.
                val chars = IntArray(source.length)
                val reader = CodePointReader(source)
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    chars[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                    index++
                }
                String(chars, 0, index)
            })
            val firstSeed = GammaSeed.value()
            val secondSeed = GammaSeed.value()
            // Each key expression is a bitwise form of XOR: for example the first equals firstSeed
            // xor 0x233f, truncated to a Short.
            val messageMethod = messageClass.getMethod(
                AlphaCipher.decode(
                    "",
                    ((9023.inv() and firstSeed) or (firstSeed.inv() and 0x233f)).toShort(),
                    ((16170.inv() and secondSeed) or (secondSeed.inv() and 0x3f2a)).toShort()
                )
            )
            // Reflective calls wrap the callee's own exceptions in InvocationTargetException;
            // unwrapping them rethrows the original failure unchanged.
            val message = (try {
                messageMethod.isAccessible = true
                messageMethod.invoke(e)
            } catch (failure: InvocationTargetException) {
                throw failure.cause!!
            }) as String?

            val codeClass = Class.forName(run {
                val key = (DeltaSeed.value() xor 0xffff951a.toInt()).toShort()
                val scaleSeed = DeltaSeed.value()
                // This mask pattern is scaleSeed xor 0xffff8aab, truncated to a Short, giving the
                // per-position multiplier used below.
                val scale = ((scaleSeed or 0xffff8aab.toInt()) and (scaleSeed.inv() or (-30037).inv())).toShort()
                val source = ""
                val chars = IntArray(source.length)
                val reader = CodePointReader(source)
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Table keys are reused cyclically, so position n uses entry n modulo the
                    // table size and is mixed with the key and a position-scaled offset.
                    val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                    val mixed = tableKey.toInt() xor (key + key + index * scale)
                    chars[index] = codec.fromValue(mixed + codec.toValue(codePoint))
                    index++
                }
                String(chars, 0, index)
            })
            val codeMethod = codeClass.getMethod(run {
                val key = (GammaSeed.value() xor 0x56d7).toShort()
                val offsetSeed = GammaSeed.value()
                val offset = ((9891.inv() and offsetSeed) or (offsetSeed.inv() and 0x26a3)).toShort()
                val source = ""
                val chars = IntArray(source.length)
                val reader = CodePointReader(source)
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // This decoder subtracts the key plus position and a separate offset from each
                    // code point.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset)
                    index++
                }
                String(chars, 0, index)
            })
            // The result is cast to a non-null Int, so the reflected method must return a boxed
            // integer.
            val code = (try {
                codeMethod.isAccessible = true
                codeMethod.invoke(e)
            } catch (failure: InvocationTargetException) {
                throw failure.cause!!
            }) as Int

            val separatorFirst = EpsilonSeed.value()
            val separatorSecond = EpsilonSeed.value()
            val separator = BetaCipher.decodeLinear(
                "",
                ((separatorFirst or 0xa3) and (separatorFirst.inv() or 163.inv())).toShort(),
                ((separatorSecond or 0x7ae2) and (separatorSecond.inv() or 31458.inv())).toShort()
            )
            val suffixSeed = ZetaSeed.value()
            // Kotlin string concatenation on a nullable receiver renders a null message as the
            // text null before the separator, code and suffix.
            val fullMessage = message + separator + code + BetaCipher.decodeSimple(
                "",
                ((14622.inv() and suffixSeed) or (suffixSeed.inv() and 0x391e)).toShort()
            )

            val detailSeed = EtaSeed.value()
            val detailClass = Class.forName(
                GammaCipher.decode(
                    "",
                    ((detailSeed or 0xffffc05a.toInt()) and (detailSeed.inv() or (-16294).inv())).toShort(),
                    (EtaSeed.value() xor 0xffffdfad.toInt()).toShort()
                )
            )
            val methodSeed = GammaSeed.value()
            val detailMethod = detailClass.getMethod(
                BetaCipher.decodeMixed(
                    "",
                    ((24917.inv() and methodSeed) or (methodSeed.inv() and 0x6155)).toShort(),
                    (GammaSeed.value() xor 0x298f).toShort()
                )
            )
            val detail = (try {
                detailMethod.isAccessible = true
                detailMethod.invoke(e)
            } catch (failure: InvocationTargetException) {
                throw failure.cause!!
            }) as String?

            host.openScreenA(fullMessage, detail)
        } else {
            // Any other failure sends the user back to the splash screen instead of showing
            // details.
            host.gotoSplashScreen()
        }
        // The delegate is told about the error in both branches, only after the host has reacted.
        delegate.onError(e)
    }
}
