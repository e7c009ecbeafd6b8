/*
 * Connects Android speech recognition to a VoiceInputController: readiness shows its sheet, while
 * an error or a final result hides it, logs through EventLogger and hands the outcome to the
 * controller's callback. Both logging paths get their Context by loading a class by name and
 * calling a no-argument method on the listener's context through reflection. Results take the
 * first recognized string, strip a computed token from it and localize it before delivery. Partial
 * results, volume changes and other intermediate events are ignored.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.speech.RecognitionListener
import java.lang.reflect.InvocationTargetException

class SpeechRecognitionListener internal constructor(
    private val callback: VoiceInputController,
    private val context: Context
) : RecognitionListener {

    override fun onReadyForSpeech(params: Bundle) {
        VoiceInputController.showSheetOf(callback)
    }

    override fun onError(error: Int) {
        // The sheet is hidden first, so it stays hidden even if the reflective lookup below
        // throws.
        VoiceInputController.hideSheetOf(callback)
        // The Context used for logging comes from a reflective no-argument call on the listener's context
        val contextClass = Class.forName(
            CipherTable.decode("", (SecondaryKeySeed.current() xor 11931).toShort())
        )
        val accessor = contextClass.getMethod(
            ShiftDecoder.decode("", (SecondaryKeySeed.current() xor 0x178).toShort())
        )
        val loggingContext = try {
            accessor.isAccessible = true
            // isAccessible is set before invoke, and an InvocationTargetException is unwrapped so
            // the caller sees the method's own exception.
            accessor.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the method returns something other than a Context;
        // errors log zero lengths with the numeric code as text.
        EventLogger.getInstance(loggingContext as Context).logResult(0, 0, error.toString())

        // With no callback set, the error is logged but not delivered.
        callback.getCallback()?.invokeMethod(error)
    }

    override fun onResults(results: Bundle) {
        VoiceInputController.hideSheetOf(callback)
        val resultsList = results.getStringArrayList(
            PairDecoder.decode(
                "",
                (TertiaryKeySeed.current() xor -28516).toShort(),
                (TertiaryKeySeed.current() xor -8990).toShort()
            )
        )
        // A missing list and an empty list both give null here, which becomes an empty trimmed
        // text.
        val firstResult = resultsList?.firstOrNull()

        // Removes every occurrence of a decoded token from the first result
        val trimmedText = if (firstResult != null) {
            val key = (QuinaryKeySeed.current() xor 0x4da7).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.of(codePoint)
                // Each code point is shifted by key xor its index, so key 5 at index 2 shifts by
                // 7.
                codes[i] = mapper.fromOffset(mapper.toOffset(codePoint) + (key xor i))
                i++
            }
            firstResult.replace(String(codes, 0, i), "")
        } else {
            ""
        }

        // Localizing runs after trimming, so the removed token never reaches the callback.
        val localized = callback.localizeText(trimmedText)

        // The Context used for logging comes from a reflective no-argument call on the listener's context
        val contextClass = Class.forName(
            SplitDecoder.decode(
                "",
                (QuaternaryKeySeed.current() xor 18605).toShort(),
                (QuaternaryKeySeed.current() xor 15113).toShort()
            )
        )
        val nameKey = (SenaryKeySeed.current() xor 0xffff8371.toInt()).toShort().toInt()
        val nameStep = (SenaryKeySeed.current() xor 0xffffdf11.toInt()).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameCursor = CodePointCursor("")
        var n = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            // The shift is (n * nameStep) xor nameKey because infix xor binds more loosely than
            // multiplication: n 3, step 2 and key 1 give 7.
            nameCodes[n] = mapper.fromOffset(mapper.toOffset(codePoint) + (n * nameStep xor nameKey))
            n++
        }
        val accessor = contextClass.getMethod(String(nameCodes, 0, n))
        val loggingContext = try {
            accessor.isAccessible = true
            accessor.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Logs the text length before and after localizing, with an empty message.
        EventLogger.getInstance(loggingContext as Context).logResult(
            trimmedText.length,
            localized.length,
            ""
        )

        // Delivery comes last, after the sheet is hidden and the result is logged.
        callback.getCallback()?.onSuccess(localized)
    }

    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray) {}
    override fun onEndOfSpeech() {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle) {}
}
