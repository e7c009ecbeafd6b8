/*
 * Shows a KHQR card for the customer's default accounts. From there the user can attach an amount,
 * share the card as an image or save it. The fragment shares BakongTransferViewModel with its
 * activity: LiveData from that model flows through the observers into the binding, and clicks come
 * back through onClick. The amount dialog built by createAmountLayout stores its input and error
 * views in fields that onConfirmAmount reads, so the dialog must exist before a confirm click.
 * Several steps load a class and method at run time by reflection, from names built by decoder
 * helpers keyed by the Cipher* values, and rethrow the callee's own exception.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlin.math.roundToInt

/**
 * Fragment behind the KHQR card screen and its own click listener, so every registered view
 * reports to onClick, which switches on the view id.
 */
@Deprecated(message = "")
class AmountInputFragment : ViewModelFragment<BakongTransferViewModel, BakongTransferRepository>(),
    View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KhqrFragmentBinding
    /**
     * Both fields are set by createAmountLayout each time the amount dialog is built, and the next
     * dialog replaces them; they stay null until the first dialog, which is why the text watcher
     * and onConfirmAmount use safe calls.
     */
    private var amountInput: EditText? = null
    private var errorText: TextView? = null

    /**
     * Inflates the binding, wires listeners and observers, asks the view model to reset its amount
     * and refresh, and returns the binding root as the fragment view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = KhqrFragmentBinding.inflate(inflater, container, false).apply {
            // Binding expressions follow the view lifecycle, so they stop updating once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The binding gets the activity-scoped instance from createViewModel.
            viewData = createViewModel()
        }
        setClickListeners()
        observeViewModel()
        // Called after the observers are attached, so the values it produces reach the card
        // through them.
        viewModel.resetAmountAndRefresh()
        return binding.root
    }

    /**
     * Routes all nine clickable views to onClick, where pairs such as viewShare and btnShare lead
     * to the same action.
     */
    private fun setClickListeners() {
        binding.apply {
            layoutAccount.setOnClickListener(this@AmountInputFragment)
            tvAmount.setOnClickListener(this@AmountInputFragment)
            tvAddAmount.setOnClickListener(this@AmountInputFragment)
            tvResetAmount.setOnClickListener(this@AmountInputFragment)
            tvEditAmount.setOnClickListener(this@AmountInputFragment)
            viewShare.setOnClickListener(this@AmountInputFragment)
            btnShare.setOnClickListener(this@AmountInputFragment)
            viewSave.setOnClickListener(this@AmountInputFragment)
            btnSave.setOnClickListener(this@AmountInputFragment)
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach with the view, and a re-created
     * view registers a fresh set instead of stacking on the old one.
     */
    private fun observeViewModel() {
        viewModel.defaultAccount.observe(viewLifecycleOwner, ::setAccountDetails)
        // isProcessing doubles as the currency switch: true means USD here, in setAmount, in the
        // digit filter and in the minimum amount.
        viewModel.isProcessing.observe(viewLifecycleOwner, ::updateCurrencyLabel)
        viewModel.amount.observe(viewLifecycleOwner, ::setAmount)
        viewModel.displayName.observe(viewLifecycleOwner, ::loadDisplayName)
        viewModel.isCustomerFound.observe(viewLifecycleOwner, ::updateIsCustomerFound)
    }

    /**
     * Dispatches by view id; a null view or an id not listed does nothing beyond the preamble
     * call.
     */
    override fun onClick(view: View?) {
        // Static call resolved by reflection from encoded names, made before every click is handled
        val clickKey = CipherBase.value()
        val clickKey1 = CipherBase.value()
        val clickClass = Class.forName(
            StringDecoder.decode(
                "",
                ((17404.inv() and clickKey) or (clickKey.inv() and 0x43fc)).toShort(),
                ((9058.inv() and clickKey1) or (clickKey1.inv() and 0x2362)).toShort()
            )
        )
        val clickMethod = clickClass.getDeclaredMethod(
            StringDecoder.decodeWithKey("", (CipherShift.value() xor 0xfffff7d5.toInt()).toShort())
        )
        // setAccessible lets a non-public method be called. An exception thrown inside the target
        // arrives wrapped in InvocationTargetException, and its cause is rethrown so callers see
        // the original error.
        try {
            clickMethod.isAccessible = true
            clickMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        when (view?.id) {
            // The amount label and its add and edit actions all open the same dialog, which does
            // nothing unless the view model is verified.
            R.id.tv_amount,
            R.id.tv_add_amount,
            R.id.tv_edit_amount -> showAmountDialog()

            R.id.tv_reset_amount -> viewModel.resetAmount()

            // Both share views render and share the card image through loadCustomerInfo.
            R.id.view_share,
            R.id.btn_share -> loadCustomerInfo()

            // Save first runs a reflective static check that takes the context and returns a
            // Boolean. True starts the save-and-confirm flow in startTransfer; false passes the
            // activity to a second reflective static method instead.
            R.id.view_save,
            R.id.btn_save -> {
                val saveContext = context
                // Each key is combined with a constant bit by bit, cut to 16 bits with toShort,
                // then widened back to Int for the character arithmetic below.
                val checkShift = (CipherSalt.value() xor 0xffffd874.toInt()).toShort().toInt()
                val checkKey = CipherSalt.value()
                val checkOffset =
                    (((-7882).inv() and checkKey) or (checkKey.inv() and 0x1ec9.inv())).toShort().toInt()
                val checkClassName = IntArray("".length)
                val checkClassReader = CodeReader("")
                var checkClassLength = 0
                // Reads codes one at a time; each becomes a value through its CharMapper, is
                // shifted, and is mapped back into a code stored at the current index, so the
                // array fills in read order.
                while (checkClassReader.hasMore()) {
                    val code = checkClassReader.nextCode()
                    val mapper = CharMapper.of(code)
                    // (a and b) + (a or b) equals a + b, so this is checkShift plus the index plus
                    // the code's value; for a = 5 and b = 3 it gives 1 + 7 = 8.
                    var sum = (checkShift and checkClassLength) + (checkShift or checkClassLength) +
                            mapper.toValue(code)
                    var carry = checkOffset
                    // Adds checkOffset without +: xor sums bits without carries and the and-shift
                    // moves the carries left until none remain; 6 and 3 give 5 carry 4, then 1
                    // carry 8, then 9.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    checkClassName[checkClassLength] = mapper.fromValue(sum)
                    checkClassLength++
                }
                // Only the first checkClassLength entries form the name; Class.forName throws
                // ClassNotFoundException if no such class can be loaded.
                val saveCheckClass = Class.forName(String(checkClassName, 0, checkClassLength))
                val typeKey = CipherShift.value()
                val typeOffset =
                    (((-2285).inv() and typeKey) or (typeKey.inv() and 0x8ec.inv())).toShort().toInt()
                val typeKey1 = CipherShift.value()
                val typeFactor =
                    ((typeKey1 or 0xffff8ae9.toInt()) and (typeKey1.inv() or (-29975).inv())).toShort().toInt()
                val typeName = IntArray("".length)
                val typeReader = CodeReader("")
                var typeLength = 0
                while (typeReader.hasMore()) {
                    val code = typeReader.nextCode()
                    val mapper = CharMapper.of(code)
                    val value = mapper.toValue(code)
                    val scaled = typeLength * typeFactor
                    // This and-or pattern is the xor of typeOffset and scaled, so each position
                    // gets its own offset from the index times typeFactor.
                    val mixed = (typeOffset.inv() and scaled) or (scaled.inv() and typeOffset)
                    typeName[typeLength] = mapper.fromValue((mixed and value) + (mixed or value))
                    // The same sum identity with 1, so this just increments typeLength.
                    typeLength = (typeLength and 1) + (typeLength or 1)
                }
                val saveCheckParameterType = Class.forName(String(typeName, 0, typeLength))
                val methodKey = CipherOffset.value()
                val methodShift =
                    (((-4297).inv() and methodKey) or (methodKey.inv() and 0x10c8.inv())).toShort().toInt()
                val methodName = IntArray("".length)
                val methodReader = CodeReader("")
                var methodLength = 0
                while (methodReader.hasMore()) {
                    val code = methodReader.nextCode()
                    val mapper = CharMapper.of(code)
                    methodName[methodLength] = mapper.fromValue(methodShift + methodLength + mapper.toValue(code))
                    methodLength++
                }
                // getDeclaredMethod matches a method declared on that class itself, of any
                // visibility, taking one argument of the type just resolved; no match throws
                // NoSuchMethodException.
                val saveCheckMethod = saveCheckClass.getDeclaredMethod(
                    String(methodName, 0, methodLength),
                    saveCheckParameterType
                )
                val checkResult = try {
                    saveCheckMethod.isAccessible = true
                    // A null receiver means the method must be static; it gets the fragment's
                    // current context, which is null if the fragment is detached.
                    saveCheckMethod.invoke(null, saveContext)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A null or non-Boolean result makes the cast throw before either branch runs.
                if (checkResult as Boolean) startTransfer()
                else {
                    val fallbackActivity = activity
                    val fallbackShift = (CipherStep.value() xor 0x40e7).toShort()
                    val fallbackKey = CipherStep.value()
                    val fallbackClass = Class.forName(
                        TextDecoder.decode(
                            "",
                            fallbackShift,
                            ((fallbackKey or 0x2f56) and (fallbackKey.inv() or 12118.inv())).toShort()
                        )
                    )
                    val parameterKey = CipherMask.value()
                    val parameterShift =
                        (((-7455).inv() and parameterKey) or (parameterKey.inv() and 0x1d1e.inv())).toShort().toInt()
                    val parameterOffset = (CipherMask.value() xor 0xffffd150.toInt()).toShort().toInt()
                    val parameterName = IntArray("".length)
                    val parameterReader = CodeReader("")
                    var parameterLength = 0
                    while (parameterReader.hasMore()) {
                        val code = parameterReader.nextCode()
                        val mapper = CharMapper.of(code)
                        val value = mapper.toValue(code)
                        // shifted is parameterShift plus the index; the code's value is then added
                        // and parameterOffset taken away.
                        val shifted = (parameterShift and parameterLength) + (parameterShift or parameterLength)
                        parameterName[parameterLength] =
                            mapper.fromValue((shifted and value) + (shifted or value) - parameterOffset)
                        // Increments parameterLength by one with the carry-based addition used
                        // elsewhere.
                        var carry = 1
                        while (carry != 0) {
                            val next = parameterLength xor carry
                            carry = (parameterLength and carry) shl 1
                            parameterLength = next
                        }
                    }
                    val fallbackParameterType = Class.forName(String(parameterName, 0, parameterLength))
                    val fallbackMethodKey = CipherSeed.value()
                    val fallbackMethod = fallbackClass.getDeclaredMethod(
                        LiteralDecoder.decode(
                            "",
                            ((fallbackMethodKey or 0x1716) and (fallbackMethodKey.inv() or 5910.inv())).toShort()
                        ),
                        fallbackParameterType
                    )
                    try {
                        fallbackMethod.isAccessible = true
                        // Static call given the host activity, which is null if the fragment has
                        // no activity at that moment.
                        fallbackMethod.invoke(null, fallbackActivity)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
        }
    }

    /**
     * Builds and shows the amount entry dialog; it is a no-op while the view model is not
     * verified.
     */
    private fun showAmountDialog() {
        if (!viewModel.isVerified) return
        val alertDialog = AlertDialog
            .Builder(requireContext())
            .apply {
                setTitle(getString(R.string.text_khqr_input_amount))
                setView(createAmountLayout())
                // With null here and a listener set on the button after show, Done does not close
                // the dialog by itself, so onConfirmAmount can keep it open to show the limit
                // error; a builder listener would dismiss it on every click.
                setPositiveButton(
                    getString(R.string.done_dialog),
                    null
                )
                setNegativeButton(getString(R.string.text_cancel), ReflectiveDialogListener())
            }.create()
        alertDialog.show()
        // getButton returns the button only once the dialog has been shown, so this must stay
        // after show.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(AlertDialogClickListener(this, alertDialog))
    }

    /**
     * Builds the dialog content: an amount field and a hidden limit hint below it, sharing side
     * margins. The field is prefilled through a reflective formatter, its cursor is placed at the
     * end, and the keyboard is raised after a delay.
     */
    private fun createAmountLayout(): LinearLayout {
        val margin = resources.getDimensionPixelSize(R.dimen.dimen_21)
        val marginVertical = resources.getDimensionPixelSize(R.dimen.dimen_10)
        // getDimension returns a float, rounded to whole pixels for setPaddingRelative; the two
        // margins above are already whole pixels.
        val padding = resources.getDimension(R.dimen.dimen_8).roundToInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(EditText(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(margin, marginVertical, margin, marginVertical)
                }
                setBackgroundResource(R.drawable.rec_gray_corner_stroke_b0b0b0)
                // Number input type; the key listener set further down decides which characters
                // are accepted.
                inputType = InputType.TYPE_CLASS_NUMBER
                setPaddingRelative(padding, padding, padding, padding)
                addTextChangedListener(getAmountTextWatcher())
                // Stored for the text watcher and onConfirmAmount.
                amountInput = this
            })
            addView(TextView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(margin, 0, margin, 0)
                }
                this.textSize = 12f
                this.setTextColor(resources.getColor(R.color.red_C25659))
                text = getString(R.string.text_khqr_amount_limit_hint)
                // Hidden until onConfirmAmount rejects an amount; the text watcher hides it again
                // on the next edit.
                visibility = View.GONE
                errorText = this
            })

            amountInput?.apply {
                // The accepted character set follows the currency flag, taking one of two decoder
                // results; getInstance(String) allows only the characters of the given string.
                keyListener = DigitsKeyListener.getInstance(if (viewModel.isProcessing.value == true) {
                    val digitsShift = (CipherShift.value() xor 0xffffaede.toInt()).toShort()
                    val digitsKey = CipherShift.value()
                    SymbolDecoder.decode(
                        "",
                        digitsShift,
                        ((digitsKey or 0xffffddf2.toInt()) and (digitsKey.inv() or (-8718).inv())).toShort()
                    )
                } else {
                    val digitsKey = CipherShift.value()
                    val digitsKey1 = CipherShift.value()
                    CharDecoder.decode(
                        "RTVXZ\\^`bd",
                        ((digitsKey or 0xffff9ef3.toInt()) and (digitsKey.inv() or (-24845).inv())).toShort(),
                        ((digitsKey1 or 0xffff96c4.toInt()) and (digitsKey1.inv() or (-26940).inv())).toShort()
                    )
                })
                // With no amount in the view model yet, the field starts from 0.0.
                val amount = viewModel.amount.value ?: 0.0
                val formatKey = CipherBase.value()
                val formatClass = Class.forName(
                    StringDecoder.decode(
                        "",
                        ((8187.inv() and formatKey) or (formatKey.inv() and 0x1ffb)).toShort(),
                        (CipherBase.value() xor 0x367b).toShort()
                    )
                )
                val typeKey = CipherShift.value()
                val typeShift =
                    (((-25242).inv() and typeKey) or (typeKey.inv() and 0x6299.inv())).toShort().toInt()
                val typeName = IntArray("".length)
                val typeReader = CodeReader("")
                var typeLength = 0
                while (typeReader.hasMore()) {
                    val code = typeReader.nextCode()
                    val mapper = CharMapper.of(code)
                    // Same build loop as the other name builders; here typeShift xor the index is
                    // added to each code's value.
                    typeName[typeLength] = mapper.fromValue((typeShift xor typeLength) + mapper.toValue(code))
                    var carry = 1
                    while (carry != 0) {
                        val next = typeLength xor carry
                        carry = (typeLength and carry) shl 1
                        typeLength = next
                    }
                }
                val formatParameterType = Class.forName(String(typeName, 0, typeLength))
                val nameShift = (CipherStep.value() xor 0x105b).toShort().toInt()
                val nameKey = CipherStep.value()
                val nameOffset = ((nameKey or 0x87c) and (nameKey.inv() or 2172.inv())).toShort().toInt()
                val methodName = IntArray("".length)
                val methodReader = CodeReader("")
                var methodLength = 0
                while (methodReader.hasMore()) {
                    val code = methodReader.nextCode()
                    val mapper = CharMapper.of(code)
                    var value = mapper.toValue(code)
                    // sum starts as nameShift, the first carry loop adds methodLength and the
                    // second adds the code's value, so each character is nameShift + index + value
                    // before nameOffset is added.
                    var sum = nameShift
                    var carry = methodLength
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    while (value != 0) {
                        val next = sum xor value
                        value = (sum and value) shl 1
                        sum = next
                    }
                    methodName[methodLength] = mapper.fromValue(sum + nameOffset)
                    methodLength++
                }
                val formatMethod = formatClass.getDeclaredMethod(
                    String(methodName, 0, methodLength),
                    formatParameterType
                )
                val formatted = try {
                    formatMethod.isAccessible = true
                    // Static formatter called with the amount as a Double; its result is cast to
                    // String for setText.
                    formatMethod.invoke(null, amount)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                setText(formatted as String)
                // Places the cursor after the prefilled text so typing appends to it.
                setSelection(text.toString().length)
                // The post is queued while the layout is built, before showAmountDialog calls
                // show, so showKeyboard runs 200 ms later on the main thread with the dialog
                // already shown.
                postDelayed({ showKeyboard(this) }, 200)
            }
        }
    }

    /**
     * Focuses the field, obtains an InputMethodManager by calling a reflectively found public
     * method on the context with a decoder-built key, then asks it to show the soft keyboard.
     */
    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val managerContext = context
        val managerKeyValue = CipherSalt.value()
        val managerKey = TextDecoder.decode(
            "",
            ((managerKeyValue or 0xffffb0a4.toInt()) and (managerKeyValue.inv() or (-20316).inv())).toShort(),
            (CipherSalt.value() xor 0xffffcbed.toInt()).toShort()
        )
        val classKey = CipherPad.value()
        val classShift = ((3932.inv() and classKey) or (classKey.inv() and 0xf5c)).toShort().toInt()
        val classKey1 = CipherPad.value()
        val classOffset = ((classKey1 or 0x497a) and (classKey1.inv() or 18810.inv())).toShort().toInt()
        val className = IntArray("".length)
        val classReader = CodeReader("")
        var classLength = 0
        while (classReader.hasMore()) {
            val code = classReader.nextCode()
            val mapper = CharMapper.of(code)
            val value = mapper.toValue(code)
            // shifted is classShift plus the index; adding the value and removing classOffset
            // gives the stored code.
            val shifted = (classShift and classLength) + (classShift or classLength)
            className[classLength] = mapper.fromValue((shifted and value) + (shifted or value) - classOffset)
            classLength = (classLength and 1) + (classLength or 1)
        }
        val managerClass = Class.forName(String(className, 0, classLength))
        val typeKey = CipherBase.value()
        val typeShift = ((typeKey or 0x2ef0) and (typeKey.inv() or 12016.inv())).toShort().toInt()
        val typeName = IntArray("".length)
        val typeReader = CodeReader("")
        var typeLength = 0
        while (typeReader.hasMore()) {
            val code = typeReader.nextCode()
            val mapper = CharMapper.of(code)
            val value = mapper.toValue(code)
            // The loop adds typeShift to itself, so sum is twice typeShift and the stored code is
            // three times typeShift plus index plus value.
            var sum = typeShift
            var carry = typeShift
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            typeName[typeLength] = mapper.fromValue(sum + typeShift + typeLength + value)
            typeLength = (typeLength and 1) + (typeLength or 1)
        }
        val managerParameterType = Class.forName(String(typeName, 0, typeLength))
        // getMethod, unlike the getDeclaredMethod lookups elsewhere, finds only public methods,
        // inherited ones included, so it can match a method the context class inherits.
        val managerMethod = managerClass.getMethod(
            TokenDecoder.decode("", (CipherOffset.value() xor 0xffffcb18.toInt()).toShort()),
            managerParameterType
        )
        val manager = try {
            managerMethod.isAccessible = true
            // Invoked on the context itself; a null context makes invoke throw for an instance
            // method.
            managerMethod.invoke(managerContext, managerKey)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (manager as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Parses the typed text into a Double through a reflective static parser and checks it against
     * the currency's minimum. An accepted amount is submitted and closes the dialog; a rejected
     * one marks the field red and shows the hint while the dialog stays open.
     */
    private fun onConfirmAmount(dialog: AlertDialog, view: View) {
        // With no field yet or no text, an empty string goes to the parser.
        val amountStr = amountInput?.text?.toString() ?: ""
        val parserKey = CipherMask.value()
        val parserClass = Class.forName(
            LiteralDecoder.unmask(
                "",
                (((-15005).inv() and parserKey) or (parserKey.inv() and 0x3a9c.inv())).toShort()
            )
        )
        val offsetKey = CipherBase.value()
        val typeOffset = ((31904.inv() and offsetKey) or (offsetKey.inv() and 0x7ca0)).toShort().toInt()
        val factorKey = CipherBase.value()
        val typeFactor = ((12287.inv() and factorKey) or (factorKey.inv() and 0x2fff)).toShort().toInt()
        val typeName = IntArray("".length)
        val typeReader = CodeReader("")
        var typeLength = 0
        while (typeReader.hasMore()) {
            val code = typeReader.nextCode()
            val mapper = CharMapper.of(code)
            // KeyTable.keys is read cyclically: the index modulo its size wraps, so position
            // keys.size reuses the first key.
            val tableKey = KeyTable.keys[typeLength % KeyTable.keys.size].toInt()
            // The code's value has the key xor (index times typeFactor plus typeOffset) taken
            // away.
            typeName[typeLength] =
                mapper.fromValue(mapper.toValue(code) - (tableKey xor (typeLength * typeFactor + typeOffset)))
            var carry = 1
            while (carry != 0) {
                val next = typeLength xor carry
                carry = (typeLength and carry) shl 1
                typeLength = next
            }
        }
        val parserParameterType = Class.forName(String(typeName, 0, typeLength))
        val nameKey = CipherSalt.value()
        val nameKey1 = CipherSalt.value()
        val parseMethod = parserClass.getDeclaredMethod(
            SymbolDecoder.decode(
                "",
                ((nameKey or 0xffffce01.toInt()) and (nameKey.inv() or (-12799).inv())).toShort(),
                (((-29478).inv() and nameKey1) or (nameKey1.inv() and 0x7325.inv())).toShort()
            ),
            parserParameterType
        )
        val parsed = try {
            parseMethod.isAccessible = true
            parseMethod.invoke(null, amountStr)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The parser's result is taken as a nullable Double.
        val amount = parsed as Double?

        val minAmount =
            if (viewModel.isProcessing.value == true) {
                0.01
            } else 100.0
        if (amount!! >= minAmount) {
            // Valid input restores the normal field look, hands the amount to the view model and
            // only then closes the dialog.
            errorText?.visibility = View.GONE
            amountInput?.setBackgroundResource(R.drawable.rec_gray_corner_stroke_b0b0b0)
            viewModel.submitAmount(amount)
            dialog.dismiss()
        } else {
            // The hint and red border stay until the next edit fires the text watcher.
            errorText?.visibility = View.VISIBLE
            amountInput?.setBackgroundResource(R.drawable.rec_red_corner_stroke_c25659)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadCustomerInfo() {
        // Progress is hidden in the success callback; failures go to showError on the context.
        showProgressbar()
        buildCustomerInfoObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread after observeOn; requireActivity and requireContext
                // throw if the fragment is detached by then.
                val bitmap = it.shareViewToBitmap(requireActivity())
                bitmap.shareView(requireContext())
                hideKeyboard()
                hideProgressbar()
            }, context::showError)
    }

    @SuppressLint("CheckResult")
    private fun startTransfer() {
        showProgressbar()
        buildTransferObservable()
            .flatMap { it.saveViewToBitmap(requireContext()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideKeyboard()
                hideProgressbar()
                // context is nullable, so no dialog appears if the fragment has lost its context.
                context?.showSuccessDialog(getString(R.string.text_success_msg))
            }, context::showError)
    }

    /**
     * Observable.just reads customerInfo once, when this is built, falling back to an empty
     * response; the emission starts on the main thread and observeOn(io) moves the flatMap mapper
     * off it.
     */
    private fun buildTransferObservable(): Observable<View> =
        Observable.just(viewModel.customerInfo.value ?: GetCustomerBakongInfoResponse())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap(BakongShareObservableFactory(this))

    /**
     * Same pipeline as buildTransferObservable with ReceiptImageMapper as the mapper; both hand
     * the fragment to their mapper.
     */
    private fun buildCustomerInfoObservable(): Observable<View> =
        Observable.just(viewModel.customerInfo.value ?: GetCustomerBakongInfoResponse())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap(ReceiptImageMapper(this))

    /**
     * Handles only request code 100. A grant starts the save flow, a denial without rationale
     * shows a reflectively built dialog, and a denial with rationale does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            // An empty result, which a cancelled request can yield, counts as a denial just like
            // an explicit refusal.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                activity?.apply {
                    val permissionKey = CipherShift.value()
                    // After a denial this returns false when the system will not prompt again,
                    // typically once the user chose not to be asked; only then is the dialog
                    // shown.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            LiteralDecoder.unmask(
                                "",
                                ((permissionKey or 0xffff99a3.toInt()) and
                                        (permissionKey.inv() or (-26205).inv())).toShort()
                            )
                        )
                    ) {
                        val dialogContext = context
                        val message = getString(R.string.denied_write_storage_permission)
                        val settingLabel = getString(R.string.setting)
                        val cancelLabel = getString(R.string.text_cancel)
                        val classKey = CipherSeed.value()
                        val classOffset = ((2907.inv() and classKey) or (classKey.inv() and 0xb5b)).toShort().toInt()
                        val classKey1 = CipherSeed.value()
                        val classFactor =
                            ((classKey1 or 0x5f27) and (classKey1.inv() or 24359.inv())).toShort().toInt()
                        val className = IntArray("".length)
                        val classReader = CodeReader("")
                        var classLength = 0
                        while (classReader.hasMore()) {
                            val code = classReader.nextCode()
                            val mapper = CharMapper.of(code)
                            val value = mapper.toValue(code)
                            // Keys cycle by index as in onConfirmAmount; the value then has mixed
                            // xor key taken away, the and-or pattern being xor.
                            val tableKey = KeyTable.keys[classLength % KeyTable.keys.size].toInt()
                            val mixed = classLength * classFactor + classOffset
                            className[classLength] =
                                mapper.fromValue(value - ((mixed.inv() and tableKey) or (tableKey.inv() and mixed)))
                            classLength = (classLength and 1) + (classLength or 1)
                        }
                        val dialogClass = Class.forName(String(className, 0, classLength))
                        val typeKey = CipherStep.value()
                        val typeShift = ((typeKey or 0x267d) and (typeKey.inv() or 9853.inv())).toShort().toInt()
                        val typeFactor = (CipherStep.value() xor 0x5329).toShort().toInt()
                        val typeName = IntArray("".length)
                        val typeReader = CodeReader("")
                        var typeLength = 0
                        while (typeReader.hasMore()) {
                            val code = typeReader.nextCode()
                            val mapper = CharMapper.of(code)
                            val value = mapper.toValue(code)
                            val tableKey = KeyTable.keys[typeLength % KeyTable.keys.size].toInt()
                            // mixed is twice typeShift plus the index times typeFactor.
                            val doubled = typeShift + typeShift
                            val scaled = typeLength * typeFactor
                            val mixed = (doubled and scaled) + (doubled or scaled)
                            typeName[typeLength] =
                                mapper.fromValue(((tableKey or mixed) and (tableKey.inv() or mixed.inv())) + value)
                            typeLength = (typeLength and 1) + (typeLength or 1)
                        }
                        val firstType = Class.forName(String(typeName, 0, typeLength))
                        val secondKey = CipherSeed.value()
                        val secondKey1 = CipherSeed.value()
                        val secondType = Class.forName(
                            CharDecoder.decode(
                                "",
                                ((secondKey or 0x61b2) and (secondKey.inv() or 25010.inv())).toShort(),
                                ((secondKey1 or 0x3888) and (secondKey1.inv() or 14472.inv())).toShort()
                            )
                        )
                        val thirdKey = CipherBase.value()
                        val thirdKey1 = CipherBase.value()
                        val thirdType = Class.forName(
                            StringDecoder.decode(
                                "",
                                ((19734.inv() and thirdKey) or (thirdKey.inv() and 0x4d16)).toShort(),
                                ((thirdKey1 or 0x1b5b) and (thirdKey1.inv() or 7003.inv())).toShort()
                            )
                        )
                        val fourthKey = CipherStep.value()
                        val fourthType = Class.forName(
                            StringDecoder.decodeWithKey(
                                "",
                                ((fourthKey or 0xce9) and (fourthKey.inv() or 3305.inv())).toShort()
                            )
                        )
                        val methodKey = CipherStep.value()
                        // The static dialog method takes four parameters, with types resolved
                        // above in order to match the context, message and two labels passed
                        // below.
                        val dialogMethod = dialogClass.getDeclaredMethod(
                            SequenceDecoder.decode(
                                "",
                                ((2236.inv() and methodKey) or (methodKey.inv() and 0x8bc)).toShort(),
                                (CipherStep.value() xor 0x3351).toShort()
                            ),
                            firstType, secondType, thirdType, fourthType
                        )
                        val settingDialog = try {
                            dialogMethod.isAccessible = true
                            dialogMethod.invoke(null, dialogContext, message, settingLabel, cancelLabel)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        (settingDialog as Observable<*>).subscribe()
                    }
                }
            } else startTransfer()
        }
    }

    // Typing again clears the limit error of the amount dialog.
    private fun getAmountTextWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            errorText?.visibility = View.GONE
            amountInput?.setBackgroundResource(R.drawable.rec_gray_corner_stroke_b0b0b0)
        }
    }

    // The default accounts and the customer's name on the KHQR card.
    private fun setAccountDetails(account: GetCustomerBakongInfoResponse.DefaultAccount?) {
        // Null or empty account numbers drop out: two give "A / B", one gives just that number,
        // and none gives an empty label.
        binding.tvAccount.text = listOfNotNull(account?.usdAccount, account?.khrAccount)
            .filter { it.isNotEmpty() }.joinToString(" / ")
        // The name comes from customerInfo, not from the observed account, so it shows whatever
        // customerInfo holds when the account changes.
        binding.tvCustomerName.text = viewModel.customerInfo.value?.customerName ?: ""
    }

    private fun updateCurrencyLabel(isUsd: Boolean?) {
        // Null counts as false, so the label falls back to the KHR symbol.
        binding.tvAmountCurrency.text =
            (if (isUsd == true) CurrencyEnumType.USD else CurrencyEnumType.KHR).currencySymbol
    }

    // An amount on the card offers to reset it; none offers to add one.
    private fun setAmount(amount: Double?) {
        // A null amount shows as zero. Zero shows the add action; 12.5 shows reset and hides add.
        val value = amount ?: 0.0
        // The currency is read when the amount arrives, so a later flag change does not reformat
        // the label until the next amount.
        val currency = if (viewModel.isProcessing.value == true) CurrencyEnumType.USD else CurrencyEnumType.KHR
        binding.tvAmount.text = CurrencyFormatter.formatCurrency(value, currency.currencyString)
        binding.tvResetAmount.visibility = if (value > 0) View.VISIBLE else View.GONE
        binding.tvAddAmount.visibility = if (value > 0) View.GONE else View.VISIBLE
    }

    // The KHQR text of the account, drawn as a QR code.
    private fun loadDisplayName(qr: String?) {
        // A null or empty text clears the image; otherwise a 512 by 512 QR bitmap is encoded on
        // the main thread.
        binding.imgKhqr.setImageBitmap(
            if (qr.isNullOrEmpty()) null else BarcodeEncoder().encodeBitmap(qr, BarcodeFormat.QR_CODE, 512, 512)
        )
    }

    private fun updateIsCustomerFound(found: Boolean?) {
        // Null is treated as not found, showing the empty-account text instead of the card.
        binding.layoutKhqrCard.visibility = if (found == true) View.VISIBLE else View.GONE
        binding.tvEmptyAccountList.visibility = if (found == true) View.GONE else View.VISIBLE
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one BakongTransferViewModel
     * and its state survives this fragment's re-creation.
     */
    override fun createViewModel(): BakongTransferViewModel =
        ViewModelProvider(requireActivity())[BakongTransferViewModel::class.java]

    companion object {
        @JvmStatic
        fun getDisposables(fragment: AmountInputFragment): io.reactivex.rxjava3.disposables.CompositeDisposable =
            fragment.disposables

        @JvmStatic
        fun getHostContext(fragment: AmountInputFragment): android.content.Context? = fragment.hostContext

        @JvmStatic
        fun getContext(fragment: AmountInputFragment): android.content.Context? = fragment.context

        /**
         * Gives code outside the class access to the private onConfirmAmount.
         */
        @JvmStatic
        fun handleDialogClick(fragment: AmountInputFragment, dialog: AlertDialog, view: View) =
            fragment.onConfirmAmount(dialog, view)

        /**
         * cancel, unlike dismiss, also fires the dialog's cancel listener before closing it.
         */
        @JvmStatic
        fun onCancelClick(dialog: android.content.DialogInterface, which: Int) = dialog.cancel()
    }
}
