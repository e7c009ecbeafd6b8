/*
 * Shows the confirmation screen of a Bakong transfer and the actions taken from it. Bundle
 * arguments are copied into an activity-scoped view model, and bindTransferDetails and bindAmounts
 * then fill the binding's text views from its transferData and transferResponse LiveData. Click
 * handlers copy text, save an image of a prebuilt result view, check or request a permission
 * through helpers looked up by reflection, and pass the transfer type back to the host through
 * TransferCallback2. A non-cancelable dialog is shown for three seconds by dismissAfterDelay,
 * which runs on progress emissions, on a granted permission and from the permission button.
 */
package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.data.TransferResult
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class ConfirmFragment : BaseMessageFragment() {
    private lateinit var binding: FragmentBakongConfirmBinding
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; it is
     * created on first access, which here is inside setupContent.
     */
    private val viewModel: BakongTransferViewModel8 by lazy {
        ViewModelProvider(requireActivity())[BakongTransferViewModel8::class.java]
    }
    /**
     * Created in onCreateView before setupContent runs, so it exists by the time anything can call
     * dismissAfterDelay.
     */
    private var autoDismissDialog: AlertDialog? = null
    /**
     * Set only when the host context implements TransferCallback2; otherwise it stays null and the
     * home and result callbacks do nothing.
     */
    private var listener: TransferCallback2? = null
    /**
     * Built only when arguments are present; while it is null, dismissAfterDelay and
     * saveResultImage return without doing anything.
     */
    private var resultView: View? = null

    /**
     * Each key is computed once, when the class is initialized, from an encoded value and a short
     * obtained by XOR of a key source with a constant.
     */
    companion object {
        @JvmField
        val KEY_PRIMARY: String = KeyTable.decode("", (KeyBase.get() xor 0x80e6).toShort())

        @JvmField
        val KEY_SECONDARY: String = TextCipher.reveal("", (KeyMask.get() xor 0x1944).toShort())

        @JvmField
        val KEY_EXTRA: String = StringCipher.reveal("", (KeySalt.get() xor 0xa2c5).toShort())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback is accepted silently and simply gets no
        // results.
        if (context is TransferCallback2) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment framework, which adds the
        // returned root itself.
        binding = FragmentBakongConfirmBinding.inflate(inflater, container, false)
        // With this owner, LiveData used in layout expressions updates the views only while the
        // fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout variable gets a separately obtained BakongTransferViewModel2, not the
        // BakongTransferViewModel8 held by viewModel.
        binding.viewModel = ViewModelProvider(requireActivity())[BakongTransferViewModel2::class.java]
        // Made non-cancelable so back presses and outside touches cannot close it; only the
        // callbacks in dismissAfterDelay dismiss it.
        autoDismissDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(inflater.inflate(R.layout.dialog_result_auto_dismiss, null))
            .create()
        // A color of 0 is fully transparent, so only the inflated layout is visible, without the
        // dialog frame's background.
        autoDismissDialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        // Must follow the dialog's creation, because the progress observer registered here may
        // show the dialog at once.
        setupContent()
        return binding.root
    }

    // Decodes an encoded string, mapping each code point value through the given transform
    private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
        // The array is sized by char count; the reader may yield fewer codes than chars, so only
        // the first index entries are filled and used.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.of(code)
            // The transform receives the converted value together with its position, so the same
            // input value decodes differently at different indexes.
            codes[index] = codec.fromValue(transform(codec.toValue(code), index))
            index++
        }
        return String(codes, 0, index)
    }

    private fun setupContent() {
        // Without arguments, the view model keeps whatever values it already had and resultView
        // stays null, but the click listeners and the observer are still set below.
        arguments?.let { args ->
            val dataShift = (KeyOffset.get() xor 0x3291).toShort().toInt()
            val dataMask = (KeyOffset.get() xor 0x4705).toShort().toInt()
            val dataKey = decodeText("") { value, index -> dataShift + index + value - dataMask }
            // A missing key leaves the LiveData unchanged; a present value of the wrong type, or
            // null, is replaced by an empty BakongTransferData.
            if (args.containsKey(dataKey))
                viewModel.transferData.value =
                    args.getSerializable(dataKey) as? BakongTransferData ?: BakongTransferData()

            val responseShift = (KeyPad.get() xor 0xbb6a).toShort().toInt()
            val responseKey = decodeText("") { value, index -> responseShift * 3 + index + value }
            if (args.containsKey(responseKey))
                viewModel.transferResponse.value =
                    args.getSerializable(responseKey) as? BakongTransferResponse ?: BakongTransferResponse()

            // Both binders read transferData and transferResponse, so they run only after both
            // have been loaded from the arguments.
            bindTransferDetails()
            bindAmounts()

            // If no response was stored, the view is built from an empty response rather than
            // being skipped.
            resultView = ShareResultViews.buildTrueMoneyView(
                hostContext,
                viewModel.transferResponse.value ?: BakongTransferResponse()
            )
        }

        // Each handler is attached by view reference; the action a view performs comes from the
        // lambda, not from the view's id.
        binding.viewDividerTo.setOnClickListener { onCopyClick(it) }
        binding.viewFromAccountUnderline.setOnClickListener { onCloseClick(it) }
        binding.dividerToAccount.setOnClickListener { onPermissionButtonClick(it) }
        binding.layoutOther.setOnClickListener { onHomeClick(it) }

        // LiveData sends its current value on registration, so if progress is already set, one
        // dismiss timer starts right away, and a new timer starts for every later emission.
        viewModel.progress.observe(viewLifecycleOwner) { dismissAfterDelay() }

    }

    private fun bindTransferDetails() {
        val conditionData = viewModel.transferData.value?.conditionData
        val transferData = viewModel.transferData.value
        // The channel is read only when both transferData and its conditionData are present;
        // otherwise it is null.
        val channel = if (transferData != null && conditionData != null) {
            conditionData.ciftpChannel
        } else {
            null
        }
        // The first channel match sets the success text and the second sets the apply-completed
        // text; any other channel leaves tvTransferCurrency as the layout set it.
        if (channel == LabelCipher.reveal("", (KeyMask.get() xor 0x4cdd).toShort(), (KeyMask.get() xor 0x57d6).toShort())) {
            binding.tvTransferCurrency.text = getString(R.string.transfer_successful)
        } else {
            val channelShift = (KeySalt.get() xor 0xdaa0).toShort().toInt()
            val channelMask = (KeySalt.get() xor 0x8604).toShort().toInt()
            if (channel == decodeText("") { value, index -> channelShift + index + value + channelMask }) {
                binding.tvTransferCurrency.text = getString(R.string.text_bakong_result_apply_completed)
            }
        }

        val response = viewModel.transferResponse.value
        // Decoded separator placed between an account name and an account number in the two cases
        // below.
        val offset = LabelCipher.unmask("", (KeyShift.get() xor 0xdae3).toShort(), (KeyShift.get() xor 0xe8d6).toShort())
        // Only query conditions 1 and 2 fill these three views; any other value, or a null
        // response, leaves them unchanged.
        when (response?.queryCondition) {
            1 -> {
                binding.tvTransferToAccount.text = viewModel.transferData.value?.payee ?: ""
                binding.tvFeeCurrency.text = (viewModel.transferData.value?.transferOutAccountName ?: "") + offset +
                        (viewModel.transferResponse.value?.transferOutAccount ?: "")
                // When no phone number is present, the view is set to an empty string rather than
                // a bare prefix.
                binding.tvTransferFeeTitle.text = viewModel.transferData.value?.conditionData?.phoneNumber?.let {
                    StringBuilder(StringCipher.unmask("", (KeyMask.get() xor 0x48ac).toShort()))
                        .append(it)
                        .toString()
                } ?: ""
            }

            // Unlike case 1, the payee comes from the response, and the third view shows the bank
            // name and the target account instead of a phone number.
            2 -> {
                binding.tvTransferToAccount.text = viewModel.transferResponse.value?.payee ?: ""
                binding.tvFeeCurrency.text = (viewModel.transferData.value?.transferOutAccountName ?: "") + offset +
                        (viewModel.transferResponse.value?.transferOutAccount ?: "")
                binding.tvTransferFeeTitle.text = (viewModel.transferResponse.value?.bankName ?: "") + offset +
                        (viewModel.transferData.value?.conditionData?.transferInAccount ?: "")
            }
        }

        // A purposeId of 0 selects a purpose composed from the history item matching the
        // response's descriptionId, a separator and otherDescription; otherwise the item whose id
        // equals purposeId is shown, or null text if none matches.
        binding.tvPurpose.text = if (viewModel.transferData.value != null && viewModel.transferData.value?.purposeId == 0) {
            val purposeItem = viewModel.getTransferHistory().find {
                // When descriptionId is null, the early return makes every item fail the match, so
                // purposeItem becomes null.
                it.id == (viewModel.transferResponse.value?.descriptionId ?: return@find false)
            }
            val separatorShift = (KeyMix.get() xor 0x3b0f).toShort().toInt()
            val separatorStep = (KeyMix.get() xor 0x3240).toShort().toInt()
            val purposeSeparator = decodeText("") { value, index -> value - (separatorShift xor (index * separatorStep)) }
            purposeItem?.content + purposeSeparator + (viewModel.transferData.value?.otherDescription)
        } else {
            viewModel.getTransferHistory().find { it.id == viewModel.transferData.value?.purposeId }?.content
        }
    }

    private fun bindAmounts() {
        // A missing amount counts as 0.0, and fee currency falls back to the transfer-in currency
        // and then to an empty string.
        val transferValue = viewModel.transferResponse.value?.transferInAmount?.toDouble() ?: 0.0
        val transferInCurrency = viewModel.transferResponse.value?.transferInCurrency ?: ""
        val feeValue = viewModel.transferResponse.value?.fee ?: 0.0
        val feeCurrency = viewModel.transferResponse.value?.feeCurrency
            ?: viewModel.transferResponse.value?.transferInCurrency
            ?: ""

        // Only the magnitude is shown; for example an amount of -25.5 is displayed as 25.5.
        val transferValueAbs = if (transferValue < 0.0) transferValue * -1.0 else transferValue
        val amountTemplate = getString(R.string.text_amount_with_currency)

        // The title view gets a styled span, while the two views below get plain text built from
        // the same template.
        val amountSpan = CurrencyFormatter.formatAmountSpan(transferValueAbs, amountTemplate, transferInCurrency, resources.displayMetrics)
        binding.tvTransferAmountTitle.text = amountSpan
        binding.tvTransferAmount.text = String.format(amountTemplate, CurrencyFormatter.formatCurrency(transferValueAbs, transferInCurrency), transferInCurrency)
        binding.tvTransferBankTitle.text = String.format(amountTemplate, CurrencyFormatter.formatCurrency(feeValue, feeCurrency), feeCurrency)

        // Reads tvTransferToAccount after bindTransferDetails has set it, so the call order in
        // setupContent matters here.
        if(viewModel.transferData.value?.isKYCNotVerified() == true){
                val t = binding.tvTransferToAccount.text.toString() +
                        SymbolCipher.reveal("", (KeyMask.get() xor 0x47ba).toShort(), (KeyMask.get() xor 0x53ef).toShort())
                val spannable = SpannableString(t)
                // The span covers only the last character, the end of the appended symbol, so the
                // icon follows the account text without replacing it.
                spannable.setSpan(
                    KycIconSpan(hostContext, R.drawable.android_ic_kyc_invalid),
                    spannable.length - 1,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvTransferToAccount.text = spannable
        }
    }

    private fun onCopyClick(v: View) {
        // Copying is skipped when errorText has no value, but the confirmation dialog is still
        // shown.
        viewModel.errorText.value?.let {
            CurrencyFormatter.copyToClipboard(it, hostContext)
        }

        val currentContext = context
        val message = getString(R.string.text_copy_finish)
        // The dialog helper is resolved at runtime from encoded names
        val nameShift = (KeySalt.get() xor 0xfe25).toShort().toInt()
        val nameMask = (KeySalt.get() xor 0x9444).toShort().toInt()
        val dialogClass = Class.forName(decodeText("") { value, index -> nameShift + index + value + nameMask })
        // These types must match the helper's parameter list exactly, a context, a message and a
        // primitive int, or getDeclaredMethod throws NoSuchMethodException.
        val dialogTypes = arrayOfNulls<Class<*>>(3)
        dialogTypes[0] = Class.forName(LabelCipher.unmask("", (KeyPad.get() xor 0xe177).toShort(), (KeyPad.get() xor 0xdbdd).toShort()))
        dialogTypes[1] = Class.forName(StringCipher.unmask("", (KeyPad.get() xor 0x97bd).toShort()))
        dialogTypes[2] = Int::class.javaPrimitiveType
        // The 1200 is passed as the int argument declared by dialogTypes[2].
        val dialogArgs = arrayOf<Any?>(currentContext, message, 1200)
        val methodKey = (KeySalt.get() xor 0x9bb3).toShort().toInt()
        val methodStep = (KeySalt.get() xor 0xf09f).toShort().toInt()
        val dialogMethod = dialogClass.getDeclaredMethod(
            decodeText("") { value, index -> value - ((index * methodStep) xor methodKey) },
            *dialogTypes
        )
        val dialog = try {
            // Marking the method accessible allows a non-public static helper to be invoked; null
            // is passed as the receiver because it is static.
            dialogMethod.isAccessible = true
            dialogMethod.invoke(null, *dialogArgs)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause surfaces the helper's own exception instead of the reflection
            // wrapper.
            throw e.cause!!
        }

        // The helper's result is subscribed to, and the subscription is added to the inherited
        // disposables container.
        disposables.add((dialog as Observable<*>).subscribe())
    }

    fun dismissAfterDelay() {
        // Without a built result view there is nothing to wait on, so no dialog is shown.
        if (resultView == null) return
        // The dialog is shown in doOnSubscribe, on the thread that subscribes, and hidden after a
        // 3000 ms delay; the last observeOn moves the dismissal back to the main thread.
        Observable.just(1)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { Observable.just(it) }
            .observeOn(Schedulers.io())
            .delay(3000L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { autoDismissDialog?.show() }
            .doOnNext { autoDismissDialog?.dismiss() }
            .doOnError {
                autoDismissDialog?.dismiss()
            }
            .subscribe()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored.
        if (requestCode == 100) {
            // An empty result array, as happens when the request is cancelled, is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dismissAfterDelay()
            } else {
                val activity: Activity = requireActivity()
                val permissionKey = (KeyOffset.get() xor 0x3cfe).toShort().toInt()
                // A false result here, for example after a permanent denial, leads to a dialog
                // offering the settings screen instead of asking again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        decodeText("") { value, index -> value - (permissionKey + permissionKey + index) }
                    )
                ) {
                    val settingContext = requireContext()
                    val message = resources.getString(R.string.denied_write_storage_permission)
                    val accepted = resources.getString(R.string.setting)
                    val cancel = resources.getString(R.string.text_cancel)
                    // The setting dialog helper is resolved at runtime from encoded names
                    val dialogClass = Class.forName(TextCipher.unwrap("", (KeyMix.get() xor 0x057f).toShort()))
                    val dialogTypes = arrayOfNulls<Class<*>>(4)
                    dialogTypes[0] = Class.forName(NameCipher.reveal("", (KeyShift.get() xor 0xfa56).toShort(), (KeyShift.get() xor 0xdddc).toShort()))
                    dialogTypes[1] = Class.forName(StringCipher.unfold("", (KeyMask.get() xor 0x1ab6).toShort(), (KeyMask.get() xor 0x6ff6).toShort()))
                    val typeShift = (KeyTurn.get() xor 0x522c).toShort().toInt()
                    val typeMask = (KeyTurn.get() xor 0x2761).toShort().toInt()
                    dialogTypes[2] = Class.forName(decodeText("") { value, index -> value - (typeShift + index) - typeMask })
                    dialogTypes[3] = Class.forName(LabelCipher.reveal("", (KeyTurn.get() xor 0x2804).toShort(), (KeyTurn.get() xor 0x3776).toShort()))
                    // The argument order follows dialogTypes: a context, then the message, then
                    // the accept and cancel labels.
                    val dialogArgs = arrayOf<Any?>(settingContext, message, accepted, cancel)
                    val methodKey = (KeyPad.get() xor 0xd82d).toShort().toInt()
                    val dialogMethod = dialogClass.getDeclaredMethod(
                        decodeText("") { value, index -> (index xor methodKey) + value },
                        *dialogTypes
                    )
                    val dialog = try {
                        dialogMethod.isAccessible = true
                        dialogMethod.invoke(null, *dialogArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    (dialog as Observable<*>)
                        .subscribe()
                }
            }
        }
    }

    private fun onHomeClick(v: View) {
        // Falls back to TransferType2.DEFAULT when no transfer data or type is present.
        listener?.onResult(viewModel.transferData.value?.transferType ?: TransferType2.DEFAULT)
    }

    private fun onCloseClick(v: View) {
        saveResultImage()
    }

    /**
     * No file is written when resultView is null.
     */
    private fun saveResultImage() {
        val view = resultView
        if (view != null) {
            val nameShift = (KeySalt.get() xor 0xc358).toShort().toInt()
            val nameMask = (KeySalt.get() xor 0x865d).toShort().toInt()
            ScreenshotUtils.saveViewToFile(
                hostContext,
                view,
                ScreenshotUtils.generateFileName(decodeText("") { value, index -> nameShift + index + value - nameMask })
            )
        }
    }

    private fun onPermissionButtonClick(v: View) {
        val checkContext = requireContext()
        // The permission helpers are resolved at runtime from encoded names
        val classKey = (KeyPad.get() xor 0xaf94).toShort().toInt()
        // The check helper is a static method taking a single context, resolved by reflection.
        val checkClass = Class.forName(decodeText("") { value, index -> value - (classKey + index) })
        val checkTypes = arrayOfNulls<Class<*>>(1)
        val typeKey = (KeyTurn.get() xor 0x340c).toShort().toInt()
        checkTypes[0] = Class.forName(decodeText("") { value, index -> value - (typeKey xor index) })
        val checkArgs = arrayOf<Any?>(checkContext)
        val methodKey = (KeyOffset.get() xor 0x2719).toShort().toInt()
        val checkMethod = checkClass.getDeclaredMethod(
            decodeText("") { value, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (methodKey + methodKey + index)) + value
            },
            *checkTypes
        )
        val granted = try {
            checkMethod.isAccessible = true
            checkMethod.invoke(null, *checkArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // A null or non-Boolean return from the helper throws at this cast.
        if (granted as Boolean) {
            dismissAfterDelay()
        } else {
            val activity: Activity = requireActivity()
            val ownerKey = (KeyPad.get() xor 0xc533).toShort().toInt()
            val requestClass = Class.forName(decodeText("") { value, index -> value - (ownerKey + ownerKey + index) })
            val requestTypes = arrayOfNulls<Class<*>>(1)
            val activityKey = (KeyShift.get() xor 0xb6d3).toShort().toInt()
            requestTypes[0] = Class.forName(decodeText("") { value, index -> activityKey + activityKey + index + value })
            val requestArgs = arrayOf<Any?>(activity)
            val requestMethod = requestClass.getDeclaredMethod(
                NameCipher.reveal("", (KeyBase.get() xor 0x8cf6).toShort(), (KeyBase.get() xor 0x9d17).toShort()),
                *requestTypes
            )
            try {
                requestMethod.isAccessible = true
                requestMethod.invoke(null, *requestArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    /**
     * Does nothing when the host did not implement TransferCallback2.
     */
    private fun notifyListener(result: TransferResult) {
        listener?.onTransferResult(result)
    }

}
