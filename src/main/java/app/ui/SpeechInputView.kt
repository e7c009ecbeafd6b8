/*
 * Compound input field with a title, prefix, hint, text field, underline and mic button, inflated
 * through SpeechEditorBinding into this ConstraintLayout. The constructors that take attributes
 * read custom styled values and wire the focus, click and text listeners; the context-only
 * constructor just inflates, so labels, transition and listeners stay unset. The mic button
 * listens through a VoiceInputController that the host supplies with setController, and results
 * return through onSuccess, onCancel and invokeMethod. Spoken text is appended to the field and
 * sent to the submit listener, while wasFocused and isReset record how the value was entered.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

class SpeechInputView : ConstraintLayout, View.OnClickListener, ResultCallback13 {
    /**
     * Gets the whole field text after each voice result; while null, results only update the
     * field.
     */
    private var listener: TextChangeListener3? = null
    /**
     * Animates the underline between its focused and idle looks; null when built without
     * attributes, so every animate call is skipped.
     */
    private var pBgTransition: BackgroundTransition? = null
    /**
     * Set true by onSuccess; cleared only by readAttributes or setResultPending. Read through
     * isResultPending and getInputModeB.
     */
    private var isReset = false
    /**
     * Set true the first time the field gains focus and kept after focus leaves; only
     * setWasFocused or readAttributes clear it.
     */
    private var wasFocused = false
    /**
     * Null until setController; while null, mic clicks do nothing, since both branches of onClick
     * use safe calls.
     */
    private var controller: VoiceInputController? = null
    fun setWasFocused(value: Boolean) {
        wasFocused = value
    }

    fun wasFocused(): Boolean {
        return wasFocused
    }

    fun isResultPending(): Boolean = isReset

    fun setResultPending(value: Boolean) {
        isReset = value
    }

    /**
     * Shared with pBgTransition and filled from contentLayout at the end of readAttributes.
     */
    private val constraintSet = ConstraintSet()
    private val mTransition: ChangeBounds by lazy {
        ChangeBounds()
    }

    private lateinit var binding: SpeechEditorBinding

    /**
     * Defaults to a no-op so the focus handler can call it without a null check.
     */
    private var pFocusListener: (Boolean) -> Unit = {}

    constructor(context: Context) : super(context) {
        // Inflate the layout XML and attach it to this ViewGroup
        binding = SpeechEditorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SpeechEditorBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = SpeechEditorBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(context, attrs)
    }

    /**
     * Gets the TypedArray through a method found by reflection on a class whose name is decoded at
     * runtime, then fills the labels, sets defaults and wires the listeners.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // custom attrs, read through a reflective call with encoded names
        val styleable = R.styleable.SpeechEditor
        val targetClass = Class.forName(
            StringCipher.decode("", (NonceTable.current() xor 0xffffcc04.toInt()).toShort())
        )
        // Each code of the parameter type name is moved back by twice attrKey plus its position,
        // e.g. with key k the code at position 3 moves back by 2k+3.
        val attrKey = (ShiftTable.current() xor 0xffffe3b5.toInt()).toShort().toInt()
        val attrCodes = IntArray("".length)
        val attrCursor = CodeCursor("")
        var attrLength = 0
        while (attrCursor.hasMore()) {
            val code = attrCursor.nextCode()
            val shifter = CodeShifter.of(code)
            attrCodes[attrLength] = shifter.fromOffset(shifter.toOffset(code) - (attrKey + attrKey + attrLength))
            attrLength++
        }
        // The reflective method takes that decoded type plus int[], matching the attrs and
        // styleable array passed below.
        val parameterTypes = arrayOf(Class.forName(String(attrCodes, 0, attrLength)), IntArray::class.java)
        val method = targetClass.getMethod(
            TextCipher.decode("", (SeedTable.current() xor 5520).toShort()),
            *parameterTypes
        )
        // InvocationTargetException is unwrapped so the caller sees what the target method threw,
        // not the reflection wrapper.
        val styledAttrs = (try {
            method.isAccessible = true
            method.invoke(context, attrs, styleable)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as TypedArray

        // Missing text attributes become empty strings; the mic flag at index 0 defaults to true.
        val title = styledAttrs.getString(3) ?: ""
        val prefix = styledAttrs.getString(2) ?: ""
        val hint = styledAttrs.getString(1) ?: ""
        val msp = styledAttrs.getBoolean(0, true)
        // Recycled once all four values are read, so the TypedArray must not be touched after
        // this.
        styledAttrs.recycle()

        // set default
        wasFocused = false;
        isReset = false;

        // Built only here, which is why the context-only constructor leaves pBgTransition null.
        pBgTransition = BackgroundTransition(
            animationView = binding.underlineView,
            rootLayout = binding.contentLayout,
            constraintSet = constraintSet,
            transition = mTransition
        )

        binding.titleText.text = title
        binding.prefixText.text = prefix
        binding.hintText.text = hint
        // Mic shows only when ConnectivityChecker returns 1 or 2 and msp is true; type 1 with msp
        // false, or any other type, hides it.
        binding.speechButton.visibility = if (ConnectivityChecker(context).networkType()
                .let { it == 1 || it == 2 } && msp
        ) View.VISIBLE else View.GONE

        // Set click listener
        binding.speechButton.setOnClickListener(this)

        // Set onFocusChange listener
        binding.valueEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                wasFocused = true;
                pBgTransition?.animateBackground(context)
            } else {
                pBgTransition?.animateBackgroundAlt(context)
            }
            // Runs after the animation on both gaining and losing focus.
            pFocusListener.invoke(hasFocus)
        }

        // Set TextChanged listener
        binding.valueEditText.addTextChangedListener(ValueTextWatcher(this))
        // Copies contentLayout's current constraints into the set the transition shares.
        constraintSet.clone(binding.contentLayout)
    }

    /**
     * Runs TaskLeaseRegistry and IntegrityChecker before every dispatch; only the mic button is
     * handled, starting recognition when permission is granted and otherwise asking the controller
     * for it.
     */
    override fun onClick(p0: View) {
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        when (p0) {
            binding.speechButton -> {
                if (controller?.isRecordPermissionGranted() == true) {
                    startListening()
                } else {
                    controller?.requestRecordPermission()
                }
            }
        }
    }

    /**
     * Hands this view to the controller as its result callback; the JVM name is what Java callers
     * see.
     */
    @JvmName("setVoiceInputController")
    fun setController(pController: VoiceInputController) {
        controller = pController
        controller?.setCallback(this)
    }

    fun getText(): String = binding.valueEditText.text.toString()

    // how the value came in, as the top-up screen logs it: typed (the field had the focus), spoken (a voice result came)
    fun getInputModeA(): Int = if (wasFocused) 1 else 0

    /**
     * 1 once a voice result has arrived through onSuccess, otherwise 0.
     */
    fun getInputModeB(): Int = if (isReset) 1 else 0

    @JvmName("setOnFocusChangeListener")
    fun setFocusListener(listener: (Boolean) -> Unit) {
        pFocusListener = listener;
    }

    /**
     * Despite its JVM name this replaces the listener: only the last one set is kept.
     */
    @JvmName("addTextChangedListener")
    fun setSubmitListener(listener: TextChangeListener3) {
        this.listener = listener
    }

    /**
     * Shows the focused look and pause icon before asking the controller to start.
     */
    private fun startListening() {
        pBgTransition?.animateBackground(context)
        binding.speechButton.setImageResource(R.drawable.android_ic_pause_blue_small)
        controller?.startListening()
    }

    /**
     * Restores the idle background and mic icon; the controller itself is not called here.
     */
    private fun stopListening() {
        pBgTransition?.animateBackgroundAlt(context)
        binding.speechButton.setImageResource(R.drawable.android_ic_mic_blue_small)
    }

    override fun onCancel() {
        stopListening()
    }

    /**
     * Appends the result to the current text, e.g. "12" plus "34" gives "1234"; setText also fires
     * the ValueTextWatcher, then the listener gets the whole string.
     */
    override fun onSuccess(text: String) {
        isReset = true
        val currentText = binding.valueEditText.text.toString() + text
        binding.valueEditText.setText(currentText)
        listener?.onTextChanged(currentText)
        stopListening()
    }

    /**
     * Error callback with a SpeechRecognizer code: no-match clears the error line, while network
     * errors and every other code show a string resource resolved through reflective calls.
     */
    override fun invokeMethod(error: Int) {
        stopListening()
        when (error) {
            SpeechRecognizer.ERROR_NO_MATCH -> {
                hideError()
            }

            SpeechRecognizer.ERROR_NETWORK -> {
                // reflective string lookup with encoded names
                val classKey = (SaltTable.current() xor -12300).toShort().toInt()
                val classCodes = IntArray("".length)
                val classCursor = CodeCursor("")
                var classLength = 0
                while (classCursor.hasMore()) {
                    val code = classCursor.nextCode()
                    val shifter = CodeShifter.of(code)
                    classCodes[classLength] =
                        shifter.fromOffset(shifter.toOffset(code) - (classKey + classKey + classKey + classLength))
                    classLength++
                }
                val targetClass = Class.forName(String(classCodes, 0, classLength))
                val nameKey = (MaskTable.current() xor 0x644).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameCursor = CodeCursor("")
                var nameLength = 0
                while (nameCursor.hasMore()) {
                    val code = nameCursor.nextCode()
                    val shifter = CodeShifter.of(code)
                    nameCodes[nameLength] = shifter.fromOffset(shifter.toOffset(code) - (nameKey + nameLength))
                    nameLength++
                }
                // The method takes one int, is invoked on context with a string resource id, and
                // its result is cast to String.
                val method = targetClass.getMethod(String(nameCodes, 0, nameLength), Int::class.java)
                val message = (try {
                    method.isAccessible = true
                    method.invoke(context, R.string.network_connection_error)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String
                showError(message)
            }

            else -> {
                // reflective string lookup with encoded names
                val targetClass = Class.forName(
                    TextCipher.reveal("", (SaltTable.current() xor -16884).toShort())
                )
                val method = targetClass.getMethod(
                    ShortCipher.decode("", (PadTable.current() xor -28132).toShort()),
                    Int::class.java
                )
                val message = (try {
                    method.isAccessible = true
                    method.invoke(context, R.string.unknown_error)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String
                showError(message)
            }
        }
    }

    /**
     * The error line stays visible until hideError runs, which here happens only on a no-match
     * error or through hideErrorOf.
     */
    private fun showError(error: String) {
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = error
    }

    private fun hideError() {
        binding.errorText.visibility = View.GONE
        binding.errorText.text = ""
    }

    companion object {
        /**
         * Lets callers clear the error line while hideError itself stays private.
         */
        fun hideErrorOf(speechInput: SpeechInputView) {
            speechInput.hideError()
        }

        /**
         * Gives callers direct access to the private binding and its inner views.
         */
        fun getBinding(speechInput: SpeechInputView): SpeechEditorBinding {
            return speechInput.binding
        }
    }
}
