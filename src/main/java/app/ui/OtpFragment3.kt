/*
 * Runs a screen where the user enters a one-time code. onCreateView copies the fragment arguments
 * into the activity-scoped VerificationViewModel. onViewCreated then wires up the observers, the
 * countdown, the hint label, the click handlers and SMS consent. The view model holds the shared
 * state: the values stored at creation are read back when the user verifies or resends, and
 * LiveData changes are handed to helper objects that each receive this fragment. Bundle keys,
 * extra names, class names and the method name are built at run time from seed values by decoder
 * calls and by inline loops, never written as literals.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

/**
 * The view model is typed as VerificationViewModel. The base class supplies viewModel, disposables
 * and hideProgressbar.
 */
class OtpFragment3 : ViewModelFragment<VerificationViewModel, PaymentService>() {


    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException. Helper
     * classes reach it through the companion's getBinding.
     */
    internal lateinit var binding: OtpFragmentBinding

    /**
     * Holds the latest task from startSmsUserConsent. Each call to startSmsConsent replaces it.
     */
    private var smsConsentTask: Task<Void>? = null

    /**
     * One instance is both registered and unregistered, which unregisterReceiver needs because it
     * matches receivers by identity.
     */
    private val smsReceiver = ResolutionReceiver(this)

    /**
     * Registered while the field initialises, because registerForActivityResult must be called
     * before the fragment is created. The callback only acts on RESULT_OK with a non-null Intent.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The extra's key comes from a decoder fed with two DeltaSeed-derived shorts. The
                // first short reduces to extraSeed xor 0x379b.
                val message = result.data?.let { data ->
                    val extraSeed = DeltaSeed.value()
                    data.getStringExtra(
                        MultiKeyDecoder.decodeOffset(
                            "",
                            ((extraSeed or 0x379b) and (extraSeed.inv() or 14235.inv())).toShort(),
                            (DeltaSeed.value() xor 0x43de).toShort()
                        )
                    )
                }
                // A missing extra becomes an empty string before extractMatch. extractMatch's
                // result replaces whatever the user typed.
                binding.editOtpNumber.setText(viewModel.extractMatch(message ?: ""))
            }
        }

    /**
     * The activity is the ViewModelProvider owner, so this instance is shared with other fragments
     * of the same activity and outlives this fragment. requireActivity throws if the fragment is
     * not attached.
     */
    override fun createViewModel(): VerificationViewModel {
        return ViewModelProvider(requireActivity())[VerificationViewModel::class.java]
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false; the container only supplies layout parameters, and the fragment
        // manager adds the returned root.
        binding = OtpFragmentBinding.inflateOtp(inflater, container, false)

        // Assigned before the arguments are read, so every value below lands in the
        // activity-scoped instance.
        viewModel = createViewModel()

        // With no arguments nothing is copied, and the shared view model keeps its earlier values.
        // Inside apply, `this` is the Bundle.
        arguments?.apply {
            val textSeed = AlphaSeed.value()
            // The mask expression equals the bitwise complement of (textSeed xor 0x3cd), cut to 16
            // bits.
            val textKey = ShiftDecoder.decode(
                "",
                (((-974).inv() and textSeed) or (textSeed.inv() and 0x3cd.inv())).toShort()
            )
            // The loop maps each code point to a GlyphMap glyph and its index, and shifts that
            // index. The shift is a keyTable entry (cycled by position) xored with twice prefixKey
            // plus the position. The codes array is sized by UTF-16 length, which is never less
            // than the number of code points. String(codes, 0, index) keeps only the filled slots.
            val defaultPrefix = run {
                val prefixSeed = DeltaSeed.value()
                // (s or C) and (s.inv() or C.inv()) is s xor C. With C = 0x4ba, a seed of 0 gives
                // 1210.
                val prefixKey = ((prefixSeed or 0x4ba) and (prefixSeed.inv() or 1210.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = GlyphMap.of(codePoint)
                    val glyphIndex = glyph.toIndex(codePoint)
                    val tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt()
                    codes[index] = glyph.toCodePoint((tableKey xor (prefixKey + prefixKey + index)) + glyphIndex)
                    index++
                }
                String(codes, 0, index)
            }
            // The decoded prefix is used when the key is absent. This value is later put in front
            // of the typed code in onVerifyClicked.
            viewModel.textLiveData.value = this.getString(textKey, defaultPrefix)

            val nameSeed = EpsilonSeed.value()
            // Missing keys fall back to an empty string here and for the pin, otpCode,
            // sessionToken, referenceNumber and message entries below.
            viewModel.name = this.getString(
                StringDecoder.decryptThird("", ((nameSeed or 0x5df4) and (nameSeed.inv() or 24052.inv())).toShort()),
                ""
            )

            // The same walk as above, but the index shift is subtracted. It is ((position * step +
            // offset) xor keyTable entry), with offset and step taken from ZetaSeed.
            val pinKey = run {
                val offset = (ZetaSeed.value() xor 0xffffb548.toInt()).toShort().toInt()
                val stepSeed = ZetaSeed.value()
                val step = (((-30145).inv() and stepSeed) or (stepSeed.inv() and 0x75c0.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = GlyphMap.of(codePoint)
                    val glyphIndex = glyph.toIndex(codePoint)
                    val tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt()
                    codes[index] = glyph.toCodePoint(glyphIndex - ((index * step + offset) xor tableKey))
                    index++
                }
                String(codes, 0, index)
            }
            // name, pin, otpCode, sessionToken and referenceNumber are all passed back by
            // onResendClicked.
            viewModel.pin = this.getString(pinKey, "")

            val otpCodeKey = run {
                val offset = (AlphaSeed.value() xor 0xffffdbed.toInt()).toShort().toInt()
                val stepSeed = AlphaSeed.value()
                val step = ((stepSeed or 0xffff980a.toInt()) and (stepSeed.inv() or (-26614).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = GlyphMap.of(codePoint)
                    val glyphIndex = glyph.toIndex(codePoint)
                    val tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt()
                    codes[index] = glyph.toCodePoint((tableKey xor (offset + offset + index * step)) + glyphIndex)
                    index++
                }
                String(codes, 0, index)
            }
            viewModel.otpCode = this.getString(otpCodeKey, "")

            val tokenFirstSeed = ZetaSeed.value()
            val tokenSecondSeed = ZetaSeed.value()
            viewModel.sessionToken = this.getString(
                PairDecoder.decode(
                    "",
                    ((tokenFirstSeed or 0xffffb4c5.toInt()) and (tokenFirstSeed.inv() or (-19259).inv())).toShort(),
                    ((tokenSecondSeed or 0xffffed83.toInt()) and (tokenSecondSeed.inv() or (-4733).inv())).toShort()
                ),
                ""
            )

            val referenceOffset = (AlphaSeed.value() xor 0xffffbeb8.toInt()).toShort()
            val referenceSeed = AlphaSeed.value()
            viewModel.referenceNumber = this.getString(
                MultiKeyDecoder.decodeStepped(
                    "",
                    referenceOffset,
                    (((-31606).inv() and referenceSeed) or (referenceSeed.inv() and 0x7b75.inv())).toShort()
                ),
                ""
            )

            val flagSeed = ThetaSeed.value()
            // Bundle.getBoolean without a default returns false for a missing key. isChecked
            // chooses between the two label forms in updateResendLabel.
            viewModel.isChecked = this.getBoolean(
                MultiKeyDecoder.decodeSingle(
                    "",
                    ((flagSeed or 0xffffbdf1.toInt()) and (flagSeed.inv() or (-16911).inv())).toShort()
                )
            )

            // Here the shift uses no key table: each index grows by offset + position + extra,
            // both taken from EtaSeed.
            val messageKey = run {
                val offsetSeed = EtaSeed.value()
                val offset = ((offsetSeed or 0xffffca1b.toInt()) and (offsetSeed.inv() or (-13797).inv())).toShort().toInt()
                val extraSeed = EtaSeed.value()
                val extra = ((extraSeed or 0xffffb2e8.toInt()) and (extraSeed.inv() or (-19736).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = GlyphMap.of(codePoint)
                    val glyphIndex = glyph.toIndex(codePoint)
                    codes[index] = glyph.toCodePoint(offset + index + glyphIndex + extra)
                    index++
                }
                String(codes, 0, index)
            }
            // message is later split by formatPhoneNumber, and sessionToken is masked by
            // maskPhone.
            viewModel.message = this.getString(messageKey, "")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view while the
        // shared view model lives on. A recreated view registers new ones.
        observeViewModel()


        //  show timer for send otp
        val timerSeed = GammaSeed.value()
        // The format resource receives a single decoded argument.
        binding.tvOtpExpireHint.text = String.format(
            getString(R.string.forgot_password_otp_timer),
            XorDecoder.decode("", ((1699.inv() and timerSeed) or (timerSeed.inv() and 0x6a3)).toShort())
        )
        // Both subscriptions live in the view model. onDestroy clears its disposables and
        // resendDisposables, and onCountdownFinished clears disposables alone.
        viewModel.subscribeCountdown()

        viewModel.subscribeTimer()

        // Reads isChecked, sessionToken and message, so it must run after onCreateView has copied
        // the arguments.
        updateResendLabel()

        binding.tvVerify.setOnClickListener { onVerifyClicked(it) }

        binding.btnResend.setOnClickListener { onResendClicked(it) }

        // The watcher receives the fragment and the field; canSubmit exposes the six-character
        // rule from hasValidInput.
        binding.editOtpNumber.addTextChangedListener(
            EditTextWatcher(this, binding.editOtpNumber)
        )
        // Each glyph index is reduced by (position xor hintKey). hintKey reduces to hintSeed xor
        // 0x7dfe.
        val autofillHint = run {
            val hintSeed = GammaSeed.value()
            val hintKey = ((32254.inv() and hintSeed) or (hintSeed.inv() and 0x7dfe)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                codes[index] = glyph.toCodePoint(glyph.toIndex(codePoint) - (index xor hintKey))
                index++
            }
            String(codes, 0, index)
        }
        binding.editOtpNumber.setAutofillHints(autofillHint)

        // Started last, once the binding and view model are ready for the consent result to be
        // written into.
        startSmsConsent()
    }

    /**
     * Sends name and the prefix followed by the trimmed input. For example, prefix "AB-" and input
     * " 123456 " give "AB-123456". A null prefix adds nothing.
     */
    private fun onVerifyClicked(view: View) {
        val name = viewModel.name
        val otpPrefix = viewModel.textLiveData.value ?: ""
        viewModel.sendOtp(
            name,
            otpPrefix + binding.editOtpNumber.text.toString().trim(),
            FragmentOpener2(this)
        )
    }

    /**
     * Resends with the five values stored from the arguments; PageResetObserver receives the
     * outcome.
     */
    private fun onResendClicked(view: View) {
        viewModel.requestVerification(
            viewModel.name,
            viewModel.pin,
            viewModel.otpCode,
            viewModel.sessionToken,
            viewModel.referenceNumber,
            PageResetObserver(this)
        )
    }

    /**
     * Eight LiveData streams, each paired with its own helper that is given this fragment.
     */
    private fun observeViewModel() {
        viewModel.textLiveData.observe(
            viewLifecycleOwner, Observer(ResultTextHandler(this))
        )
        viewModel.countdownLiveData.observe(
            viewLifecycleOwner, Observer(OtpTimerLambda(this))
        )
        viewModel.resultLiveData.observe(
            viewLifecycleOwner, Observer(EnabledStateAction(this))
        )
        viewModel.attemptsLiveData.observe(
            viewLifecycleOwner, Observer(AttemptsVisibilityCallback(this))
        )
        viewModel.retryLiveData.observe(
            viewLifecycleOwner, Observer(OtpResultHandler(this))
        )
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner, Observer(SubmitToggleAction(this))
        )
        viewModel.enabledLiveData.observe(
            viewLifecycleOwner, Observer(ToggleResultAction(this))
        )
        viewModel.visibleLiveData.observe(
            viewLifecycleOwner, Observer(ForgotPasswordResultHandler(this))
        )
    }

    // Resolves the target method by reflection and subscribes to the Observable it returns
    internal fun launchObservable(qrCode: String = "") {
        // The container and the context are read once at entry. A detached fragment passes a null
        // context on to the invoked method.
        val disposable = disposables
        val hostContext = context
        val expireMessage = getString(R.string.text_otp_expire_message)
        val resendLabel = getString(R.string.resend)
        val classSeed = DeltaSeed.value()
        // Class.forName throws ClassNotFoundException when a decoded name does not resolve. The
        // same applies to the four parameter types below.
        val targetClass = Class.forName(
            StringDecoder.decryptThird("", ((11705.inv() and classSeed) or (classSeed.inv() and 0x2db9)).toShort())
        )
        // Each glyph index is shifted by twice offset plus the position. offset is ZetaSeed xor
        // 0xffffec2a, cut to a short.
        val firstTypeName = run {
            val offset = (ZetaSeed.value() xor 0xffffec2a.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                val glyphIndex = glyph.toIndex(codePoint)
                codes[index] = glyph.toCodePoint(offset + offset + index + glyphIndex)
                index++
            }
            String(codes, 0, index)
        }
        val firstType = Class.forName(firstTypeName)
        // A subtractive key-table walk whose step and offset come from BetaSeed.
        val secondTypeName = run {
            val offset = (BetaSeed.value() xor 0x7890).toShort().toInt()
            val stepSeed = BetaSeed.value()
            val step = ((13645.inv() and stepSeed) or (stepSeed.inv() and 0x354d)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                val glyphIndex = glyph.toIndex(codePoint)
                val tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt()
                codes[index] = glyph.toCodePoint(glyphIndex - ((index * step + offset) xor tableKey))
                index++
            }
            String(codes, 0, index)
        }
        val secondType = Class.forName(secondTypeName)
        // An additive key-table walk that uses twice offset plus position * step, both taken from
        // EtaSeed.
        val thirdTypeName = run {
            val offset = (EtaSeed.value() xor 0xffffbb7d.toInt()).toShort().toInt()
            val step = (EtaSeed.value() xor 0xffff9cff.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                val glyphIndex = glyph.toIndex(codePoint)
                val tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt()
                codes[index] = glyph.toCodePoint((tableKey xor (offset + offset + index * step)) + glyphIndex)
                index++
            }
            String(codes, 0, index)
        }
        val thirdType = Class.forName(thirdTypeName)
        // Each glyph index is lowered by offset + position + extra. Both offset and extra come
        // from ZetaSeed.
        val fourthTypeName = run {
            val offsetSeed = ZetaSeed.value()
            val offset = (((-9538).inv() and offsetSeed) or (offsetSeed.inv() and 0x2541.inv())).toShort().toInt()
            val extraSeed = ZetaSeed.value()
            val extra = ((extraSeed or 0xffff9266.toInt()) and (extraSeed.inv() or (-28058).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                codes[index] = glyph.toCodePoint(glyph.toIndex(codePoint) - (offset + index) - extra)
                index++
            }
            String(codes, 0, index)
        }
        val fourthType = Class.forName(fourthTypeName)
        // Order matters: the parameter types must line up with invokeArgs, which are the context,
        // qrCode, the expiry message and the resend label.
        val parameterTypes = arrayOf<Class<*>>(firstType, secondType, thirdType, fourthType)
        val invokeArgs = arrayOf<Any?>(hostContext, qrCode, expireMessage, resendLabel)
        val methodSeed = DeltaSeed.value()
        // getDeclaredMethod only finds methods declared on targetClass itself, not inherited ones.
        // It throws NoSuchMethodException if the name or the signature differ.
        val declaredMethod = targetClass.getDeclaredMethod(
            MultiKeyDecoder.decodeStepped(
                "",
                ((methodSeed or 0x43b8) and (methodSeed.inv() or 17336.inv())).toShort(),
                (DeltaSeed.value() xor 0x3c9a).toShort()
            ),
            *parameterTypes
        )
        // A null receiver means the target must be static. isAccessible = true lets a private
        // method be called.
        val observable: Any? = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, *invokeArgs)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so that callers see the method's own exception.
            throw e.cause!!
        }
        // The unchecked cast fails with ClassCastException if the result is not an Observable.
        // Adding the subscription to the container lets it be disposed with the others.
        disposable.add(
            (observable as Observable<Boolean>).subscribe(
                FragmentResultConsumer<Any>(this)
            )
        )
    }

    /**
     * Holds the host cast to PluginLoader2 from onAttach until onDetach.
     */
    private var listener: PluginLoader2? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PluginLoader2. Otherwise attaching fails with a
        // RuntimeException made of the context's toString and decoded text.
        if (context is PluginLoader2) {
            listener = context
        } else {
            val messageSeed = ThetaSeed.value()
            throw RuntimeException(
                context.toString() + XorDecoder.decode(
                    "",
                    (((-3531).inv() and messageSeed) or (messageSeed.inv() and 0xdca.inv())).toShort()
                )
            )
        }
    }

    /**
     * The view model outlives this fragment, so its subscriptions are cleared here.
     * CompositeDisposable.clear disposes each entry and still accepts new ones later.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposables.clear()
        viewModel.resendDisposables.clear()
        hideProgressbar()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That is the case when the consent task never succeeded.
        try {
            requireActivity().unregisterReceiver(smsReceiver)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Static entry points let helper classes reach the binding and the private click handlers.
     */
    companion object {
        @JvmStatic
        fun getBinding(fragment: OtpFragment3): OtpFragmentBinding = fragment.binding

        @JvmStatic
        fun onVerifyClicked(fragment: OtpFragment3, view: View) = fragment.onVerifyClicked(view)

        @JvmStatic
        fun onResendClicked(fragment: OtpFragment3, view: View) = fragment.onResendClicked(view)
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host reference taken in onAttach.
        listener = null
    }

    internal fun startSmsConsent() {
        // A null sender tells the SMS User Consent API to accept a message from any number.
        // requireActivity throws if the fragment is detached at call time.
        smsConsentTask = SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        // Task listeners run on the main thread. The broadcast permission means only senders
        // holding SmsRetriever.SEND_PERMISSION can reach smsReceiver.
        smsConsentTask?.addOnSuccessListener {
            // a screen already left registers nothing: onDestroy, which unregisters, has run
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) requireActivity().registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    private fun updateResendLabel() {
        // When checked, the label is the masked sessionToken, a decoded separator, then the
        // formatted message. Otherwise it is the formatted message alone.
        val label: String = if (viewModel.isChecked) {
            val maskedPhone = maskPhone(viewModel.sessionToken)
            val maskedEmail = formatPhoneNumber(viewModel.message)
            val separator = run {
                val separatorSeed = GammaSeed.value()
                val separatorKey = ((27664.inv() and separatorSeed) or (separatorSeed.inv() and 0x6c10)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = GlyphMap.of(codePoint)
                    val glyphIndex = glyph.toIndex(codePoint)
                    val tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt()
                    codes[index] = glyph.toCodePoint((tableKey xor (separatorKey + separatorKey + index)) + glyphIndex)
                    index++
                }
                String(codes, 0, index)
            }
            // For example, sessionToken "0123456789" contributes seven mask repeats followed by
            // "789".
            maskedPhone + separator + maskedEmail
        } else {
            formatPhoneNumber(viewModel.message)
        }
        binding.tvVerificationHint.text = label
    }


    /**
     * Recomputed on every read from the current field text.
     */
    internal val canSubmit: Boolean get() = hasValidInput()

    // The code has run out: the countdown stops.
    internal fun onCountdownFinished() {
        // Only disposables is cleared; resendDisposables is left as it is.
        viewModel.disposables.clear()
    }

    /**
     * True only for exactly six characters, counted as typed without trimming. An empty or null
     * field gives false through the else branch.
     */
    private fun hasValidInput(): Boolean {
        return if (!binding.editOtpNumber.text.isNullOrEmpty()) {
            binding.editOtpNumber.text.toString().length == 6
        } else {
            !binding.editOtpNumber.text.isNullOrEmpty()
        }
    }

    // Masks all but the last three characters
    private fun maskPhone(phoneNumber: String): String {
        // The mask text is rebuilt on every call, using glyph index + three times maskKey +
        // position.
        val length = phoneNumber.length
        val maskChar = run {
            val maskSeed = EtaSeed.value()
            val maskKey = ((maskSeed or 0xffff8e6a.toInt()) and (maskSeed.inv() or (-29078).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                val glyphIndex = glyph.toIndex(codePoint)
                codes[index] = glyph.toCodePoint(maskKey + maskKey + maskKey + index + glyphIndex)
                index++
            }
            String(codes, 0, index)
        }
        // Length 10 gives seven mask repeats plus the last three characters. Lengths 1 to 3 are
        // fully masked, and an empty input gives an empty result.
        return if (length > 3) {
            val lastDigits = StringBuilder()
            for (i in phoneNumber.length - 3 until phoneNumber.length) {
                lastDigits.append(phoneNumber[i])
            }
            // The mask string is repeated once per hidden character, so a longer mask string
            // lengthens the output.
            maskChar.repeat(phoneNumber.length - 3) + lastDigits
        } else {
            maskChar.repeat(phoneNumber.length)
        }
    }

    /**
     * Splits the input on a decoded separator. Only an exact two-part split is formatted; no match
     * or several matches yield an empty string.
     */
    private fun formatPhoneNumber(phoneNumber: String): String {

        val separator = run {
            // The separator walk adds separatorKey + position to each glyph index. separatorKey is
            // GammaSeed xor 0x2afb, cut to a short.
            val separatorKey = (GammaSeed.value() xor 0x2afb).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                val glyphIndex = glyph.toIndex(codePoint)
                codes[index] = glyph.toCodePoint(separatorKey + index + glyphIndex)
                index++
            }
            String(codes, 0, index)
        }
        val parts = phoneNumber.split(separator)
        val formattedNumber: String = if (parts.size == 2) {
            val firstPart = parts[0]
            val secondPart = parts[1]


            // For a first part longer than three characters, its last three are replaced by
            // decoded text. For example, "alice" keeps "al" and the second part follows the
            // decoded text.
            if (firstPart.length > 3) {

                val visiblePart = StringBuilder()
                for (i in 0 until firstPart.length - 3) {
                    visiblePart.append(firstPart[i])
                }
                val firstSeed = AlphaSeed.value()
                val secondSeed = AlphaSeed.value()
                // RangeDecoder receives two shorts, each equal to the bitwise complement of a seed
                // xored with a constant.
                val formattedFirstPart = visiblePart.toString() + RangeDecoder.decode(
                    "",
                    (((-7783).inv() and firstSeed) or (firstSeed.inv() and 0x1e66.inv())).toShort(),
                    (((-14855).inv() and secondSeed) or (secondSeed.inv() and 0x3a06.inv())).toShort()
                ) + secondPart
                formattedFirstPart
            } else {

                // A mask built differently from the one in maskPhone: maskKey + position + glyph
                // index - extra, both from BetaSeed.
                val maskChar = run {
                    val maskSeed = BetaSeed.value()
                    val maskKey = ((maskSeed or 0x2894) and (maskSeed.inv() or 10388.inv())).toShort().toInt()
                    val extra = (BetaSeed.value() xor 0x3dd9).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = GlyphMap.of(codePoint)
                        val glyphIndex = glyph.toIndex(codePoint)
                        codes[index] = glyph.toCodePoint(maskKey + index + glyphIndex - extra)
                        index++
                    }
                    String(codes, 0, index)
                }
                // A first part of three characters or fewer is fully masked, and the original
                // separator and second part are kept.
                maskChar.repeat(firstPart.length) + separator + secondPart
            }


        } else {
            ""
        }

        // The result is empty whenever the split did not give exactly two parts.
        return formattedNumber



}

}
