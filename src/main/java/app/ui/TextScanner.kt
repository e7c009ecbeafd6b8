package app.ui

import android.hardware.Camera
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.nio.ByteBuffer

/**
 * Reads a card's number and expiry date out of the camera's preview frames (NV21) with ML Kit's
 * text recognizer, and hands them to the listener once a 16-digit number is seen.
 */
class TextScanner {
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    fun toInputImage(buffer: ByteBuffer, size: Camera.Size?, rotation: Int): InputImage? {
        if (size == null) return null
        return InputImage.fromByteBuffer(buffer, size.width, size.height, rotation, InputImage.IMAGE_FORMAT_NV21)
    }

    fun recognizeText(image: InputImage, listener: ValueListener) {
        val handler = RecognizedTextHandler(this, listener)
        recognizer.process(image)
            .addOnSuccessListener { text -> handler.invoke(text) }
            .addOnFailureListener { e -> listener.onFailure(e) }
    }

    fun close() {
        recognizer.close()
    }

    private fun onText(text: Text, listener: ValueListener) {
        var number = ""
        var month = ""
        var year = ""
        for (block in text.textBlocks) {
            for (line in block.lines) {
                val digits = line.text.replace(" ", "").replace("-", "")
                if (number.isEmpty() && CARD_NUMBER.matches(digits)) {
                    number = digits
                }
                val expiry = EXPIRY.find(line.text)
                if (month.isEmpty() && expiry != null) {
                    month = expiry.groupValues[1]
                    year = expiry.groupValues[2]
                }
            }
        }
        if (number.isNotEmpty()) {
            listener.onSuccess(CardDetails(number, month, year))
        }
    }

    companion object {
        private val CARD_NUMBER = Regex("\\d{16}")
        private val EXPIRY = Regex("\\b(0[1-9]|1[0-2])\\s*/\\s*(\\d{2})\\b")

        @JvmStatic
        fun forwardText(scanner: TextScanner, text: Text, listener: ValueListener) {
            scanner.onText(text, listener)
        }
    }
}
