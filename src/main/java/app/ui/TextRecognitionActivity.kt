/*
 * Shows a camera preview, reads text from its frames and returns the recognized card details to
 * the caller. onCreate binds the layout, and initViews wires the close button and makes a
 * reflective package manager call whose Boolean result decides whether startScanner runs. On API
 * 35 and later, initViews also pads the root layout for the status bar and display cutout. Each
 * preview buffer passed to consume becomes an input image for the recognizer, with this activity
 * as its listener. onSuccess puts the number and expiry into the result intent and finishes, while
 * onDestroy closes the recognizer and releases the preview.
 */
package app.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

class TextRecognitionActivity : UCBActivity(), ValueListener, BufferConsumer {

    private var binding: TextRecognitionCameraBinding? = null
    /**
     * Set only in startScanner, so it stays null when the reflective check returns false, and
     * consume and onDestroy then do nothing through their safe calls.
     */
    private var scanner: CameraPreview? = null
    private var recognizer: TextScanner? = null

    companion object {
        const val REQUEST_CODE = 1001

        @JvmField
        val defaultConfig = HousingLoanNavigator()

        @JvmField
        val KEY_PRIMARY: String = run {
            // The key is an XOR of a runtime source value and a constant, truncated to Short, and
            // each code point is shifted by the key XOR its position.
            val key = (SeedSource.value() xor 0xffffea6b.toInt()).toShort()
            decodeCodePoints("") { value, index -> (key.toInt() xor index) + value }
        }

        @JvmField
        val KEY_SECONDARY: String = run {
            val offset = (SaltSource.value() xor 27802).toShort()
            val shift = (SaltSource.value() xor 4396).toShort()
            decodeCodePoints("") { value, index -> offset + index + value + shift }
        }

        /** Maps each code point of [source] through its glyph table, transforming the mapped value by position. */
        private fun decodeCodePoints(source: String, transform: (value: Int, index: Int) -> Int): String {
            // The array is sized to the UTF-16 length, which is never smaller than the code point
            // count, and only the first index slots are turned into the string.
            val reader = CodePointReader(source)
            val decoded = IntArray(source.length)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val glyphs = GlyphMap.forCodePoint(codePoint)
                // Each code point is mapped to its table value, transformed with its position, and
                // then mapped back through the same table.
                decoded[index] = glyphs.fromValue(transform(glyphs.toValue(codePoint), index))
                index++
            }
            return String(decoded, 0, index)
        }

        @JvmStatic
        fun closeFromView(activity: TextRecognitionActivity, view: android.view.View) = activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<TextRecognitionCameraBinding>(this, R.layout.activity_text_recognition_camera)
        initViews()
    }

    private fun initViews() {
        binding?.closeButton?.setOnClickListener(ButtonClickListener(this))

        // A reflective call on the package manager decides whether the camera preview is started.
        val packageManager = packageManager
        val argument = SystemUtils.decodeSingle("", (MaskSource.value() xor 13853).toShort())
        val firstMask = MaskSource.value()
        val secondMask = MaskSource.value()
        // The target class and the single parameter type are resolved by name at runtime, and
        // getMethod finds a public method taking exactly that one parameter.
        val targetClass = Class.forName(
            ClassNameCipher.decode("", (firstMask xor 7954).toShort(), (secondMask xor 20276).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                SystemUtils.decodePair(
                    "",
                    (KeySource.value() xor -2016).toShort(),
                    (KeySource.value() xor 0xffffe3c9.toInt()).toShort()
                )
            )
        )
        val arguments = arrayOf<Any?>(argument)
        val nameKey = (SeedSource.value() xor -10060).toShort()
        val method = targetClass.getMethod(
            decodeCodePoints("") { value, index -> nameKey + nameKey + nameKey + index + value },
            *parameterTypes
        )
        val result = try {
            method.isAccessible = true
            method.invoke(packageManager, *arguments)
        } catch (e: InvocationTargetException) {
            // The invoked method's own exception is rethrown, so it propagates out of onCreate
            // instead of the reflective wrapper.
            throw e.cause!!
        }
        // The result must be a Boolean or the cast throws, and only true starts the camera.
        if (result as Boolean) startScanner()

        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding?.let { currentBinding ->
                ViewCompat.setOnApplyWindowInsetsListener(currentBinding.rootLayout) { view, insets ->
                    val insetsActualState = insets.getInsets(WindowInsetsCompat.Type.statusBars() + WindowInsetsCompat.Type.displayCutout() - (WindowInsetsCompat.Type.statusBars() and WindowInsetsCompat.Type.displayCutout()))
                    // The bottom inset is zeroed both in the returned insets and in the padding,
                    // so only the left, top and right sides are padded.
                    val consumed = WindowInsetsCompat.Builder(insets)
                        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(insetsActualState.left, insetsActualState.top, insetsActualState.right, 0))
                        .build()
                    view.setPadding(insetsActualState.left, insetsActualState.top, insetsActualState.right, 0)
                    consumed
                }
            }
        }
    }

    private fun startScanner() {
        recognizer = TextScanner()
        val cameraPreview = CameraPreview()
        scanner = cameraPreview
        // This activity is passed as both arguments of the call.
        cameraPreview.startCameraWithCallback(this, this)
        scanner?.preview?.let { preview ->
            binding?.cameraLayout?.addView(preview)
            // The hint overlay is added after the preview, so it draws on top, and neither view is
            // added when the preview is null.
            binding?.cameraLayout?.addView(MaskedBalanceView(this, getString(R.string.credit_card_scan_hint)))
        }
    }

    override fun onDestroy() {
        // The recognizer is closed before the preview is released, and both happen before the
        // superclass teardown.
        recognizer?.close()
        scanner?.release()
        super.onDestroy()
    }

    override fun onSuccess(details: CardDetails) {
        // Expiry is month, then a separator built at runtime, then year, and it is empty unless
        // both parts are non-empty.
        val expiry = if (details.expireYear.length > 0 && details.expireMonth.length > 0) {
            details.expireMonth + SystemUtils.decodeWithShifts("", (KeySource.value() xor -12120).toShort(), (KeySource.value() xor 0xffffe78b.toInt()).toShort()) + details.expireYear
        } else {
            ""
        }
        setResult(RESULT_OK, Intent().apply {
            val offset = (ShiftSource.value() xor 0x4cb1).toShort()
            val shift = (ShiftSource.value() xor 16037).toShort()
            putExtra(decodeCodePoints("") { value, index -> value - (offset + index) - shift }, details.number)
            putExtra(ExtraKeyCipher.decode("", (KeySource.value() xor -4519).toShort(), (KeySource.value() xor 0xffffb655.toInt()).toShort()), expiry)
        })
        finish()
    }

    override fun consume(buffer: ByteBuffer) {
        val size = scanner?.previewSize
        val preview = scanner?.preview
        // No image is produced when the recognizer is absent, and orientation falls back to 0 when
        // there is no preview.
        val image = recognizer?.toInputImage(buffer, size, preview?.orientation ?: 0)
        if (image != null) {
            recognizer?.recognizeText(image, this)
        }
    }

    override fun onFailure(e: Exception) {
        // Recognition failures are ignored.
    }
}
