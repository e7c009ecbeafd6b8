/*
 * Shows the outcome of a transfer. It copies the transfer data and response from the fragment
 * arguments into a view model shared with the parent fragment, writes the amount and fee into the
 * binding, and builds a view that can be saved as an image. onCreateView must run first, because
 * it creates the auto-dismiss dialog and snackbarView, which dismissAfterDelay and showSnackbar
 * read later. Handlers holds static click callbacks that find classes and methods by name, invoke
 * them statically and rethrow the wrapped cause of any InvocationTargetException.
 * onRequestPermissionsResult either starts the delayed dismiss or, through another reflected call,
 * shows a dialog with settings and cancel buttons.
 */
package app.ui

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

// Rebuilds a string code point by code point, mapping each encoded value through the given transform.
private inline fun decodeText(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The reader walks whole code points, so a surrogate pair is handled once. The array is sized
    // to encoded.length, which is always enough because a string never has more code points than
    // UTF-16 units.
    val reader = CodePointReader(encoded)
    val codePoints = IntArray(encoded.length)
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // The codec chosen for each code point turns it into an int value. The transform changes
        // that value using its output index, and the same codec turns the result back, so one
        // character can decode differently at different positions.
        val codec = CharCodec.of(codePoint)
        codePoints[length] = codec.fromValue(transform(codec.toValue(codePoint), length))
        length++
    }
    // Only the first length entries are filled, so only that prefix becomes the string.
    return String(codePoints, 0, length)
}

/**
 * The companion accessors return the private dialog and snackbarView, which stay null until
 * onCreateView has run.
 */
class BakongTransferResultFragment3: BaseMessageFragment() {

    companion object {
        fun getDialog(fragment: BakongTransferResultFragment3): AlertDialog? = fragment.dialog

        fun getSnackbarViewOf(fragment: BakongTransferResultFragment3): View? = fragment.snackbarView

        @JvmField
        val ARG_TRANSFER_DATA: String = run {
            // The key is computed once, when the companion is initialised. The xor result is cut
            // to a Short, so only its low 16 bits survive; the seed is then added twice, plus the
            // index, to each value.
            val seed = (MaskSeed.value() xor 0x54ed).toShort()
            decodeText("") { value, index -> seed + seed + index + value }
        }

        @JvmField
        val ARG_TRANSFER_RESPONSE: String = run {
            // Each value is reduced by the key byte at index modulo the table size, xor'd with
            // index * step + offset, so the key table repeats along longer strings.
            val offset = (ShiftSeed.value() xor 0xffffbd44.toInt()).toShort()
            val step = (ShiftSeed.value() xor 0x10cd).inv().toShort()
            decodeText("") { value, index ->
                value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step + offset))
            }
        }
    }

    internal lateinit var binding: BakongTransferResultBinding2
    /**
     * The view model is scoped to the parent fragment, so its state is shared with that parent.
     * requireParentFragment throws if this fragment is not nested, and the lazy delegate fixes the
     * instance on first access.
     */
    internal val viewModel: BakongTransferViewModel8 by lazy {
        ViewModelProvider(requireParentFragment())[BakongTransferViewModel8::class.java]
    }

    /**
     * Built in populateViews and saved by showSnackbar; while it is null, dismissAfterDelay does
     * nothing.
     */
    private var snackbarView: View? = null

    object Handlers {
        @JvmStatic
        fun okClick(fragment: BakongTransferResultFragment3, view: View) {
            // The first reflected method takes the context and must return a Boolean. True starts
            // the delayed dismiss, and false calls a second reflected method with the activity.
            val context = fragment.requireContext()

            // The storage check and the permission dialog are resolved by name at runtime.
            val classOffset = (SaltSeed.value() xor 0xffffcb6a.toInt()).toShort()
            val classStep = (SaltSeed.value() xor 0xffff8236.toInt()).toShort()
            // Infix xor binds more loosely than *, so each value loses (index * classStep) xor
            // classOffset.
            val clazz = Class.forName(decodeText("") { value, index ->
                value - (index * classStep xor classOffset.toInt())
            })
            val parameterType = Class.forName(WordCipher.decodeMixed("",
                (PadSeed.value() xor 0x33dc).toShort(), (PadSeed.value() xor 0x6f1).toShort()))
            val method = clazz.getDeclaredMethod(
                PhraseCipher.decodeShifted("", (MixSeed.value() xor 0x3463).toShort()),
                parameterType)
            val result = try {
                method.isAccessible = true
                // Passing null as the receiver works only for a static method; an instance method
                // would throw NullPointerException here.
                method.invoke(null, context)
            } catch (e: InvocationTargetException) {
                // Unwrapping lets callers see the exception the invoked method threw; the !!
                // throws if that cause is null.
                throw e.cause!!
            }

            // This cast fails if the method returns null or a non-Boolean.
            if (result as Boolean) {
                fragment.dismissAfterDelay()
            } else {
                val activity = fragment.requireActivity()

                val clazz = Class.forName(LetterCipher.decode("", (MaskSeed.value() xor 0x680).toShort()))
                val parameterType = Class.forName(KeyTable.decode("", (MixSeed.value() xor 0x5402).toShort()))
                val nameSeed = (ShiftSeed.value() xor 0xffff922b.toInt()).toShort()
                val method = clazz.getDeclaredMethod(
                    decodeText("") { value, index -> value - (nameSeed + index) },
                    parameterType)
                try {
                    method.isAccessible = true
                    method.invoke(null, activity)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
        }

        @JvmStatic
        fun onDismissClick(fragment: BakongTransferResultFragment3, view: View) {
            // Despite the handler name, this only saves the prepared result view to an image file
            // and dismisses nothing.
            fragment.showSnackbar()
        }

        @JvmStatic
        fun copyClick(fragment: BakongTransferResultFragment3, view: View) {
            // The copy is skipped when errorText is null, but the confirmation message below is
            // still shown.
            val text = fragment.viewModel.errorText.value
            if (text != null) {
                CurrencyFormatter.copyToClipboard(text, fragment.hostContext)
            }

            val disposables = fragment.disposables
            val context = fragment.context
            val message = fragment.getString(R.string.text_copy_finish)

            val classSeed = (ShiftSeed.value() xor 0x64c3).inv().toShort()
            val clazz = Class.forName(decodeText("") { value, index -> classSeed + classSeed + index + value })

            val firstSeed = (ShiftSeed.value() xor 0x20d3).inv().toShort()
            val firstStep = (ShiftSeed.value() xor 0xffffe21a.toInt()).toShort()
            val firstType = Class.forName(decodeText("") { value, index ->
                value - ((index * firstStep + firstSeed) xor KeyTable.keys[index % KeyTable.keys.size].toInt())
            })

            val secondSeed = (XorSeed.value() xor 0x11d8).inv().toShort()
            val secondStep = (XorSeed.value() xor 0xffff8fc0.toInt()).toShort()
            val secondType = Class.forName(decodeText("") { value, index ->
                ((secondSeed + secondSeed + index * secondStep) xor
                        KeyTable.keys[index % KeyTable.keys.size].toInt()) + value
            })

            val nameSeed = (MixSeed.value() xor 0x6568).toShort()
            val nameOffset = (MixSeed.value() xor 0x4558).toShort()
            val method = clazz.getDeclaredMethod(
                decodeText("") { value, index -> value - (nameSeed + index) - nameOffset },
                firstType,
                secondType,
                Int::class.java)
            val result = try {
                method.isAccessible = true
                method.invoke(null, context, message, 1200)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            // The returned Observable is subscribed with no callbacks, and its Disposable joins
            // the fragment's disposables; an emitted error goes to the RxJava global error
            // handler.
            disposables.add((result as Observable<*>)
                .subscribe()
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call runs for its side effects; its return value is ignored in favour of the
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BakongTransferResultBinding2.inflate(inflater, container, false).apply {
            // Tying bindings to the view lifecycle stops LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

        // The dialog must exist before populateViews, and populateViews must set snackbarView
        // before any click can call dismissAfterDelay.
        initAndShowDialog(inflater)

        populateViews()

        observeMessage()

        return binding.root
    }

    private fun populateViews() {
        // Each key is checked on its own. When a key is absent the view model value is left
        // unchanged, and when it holds null or another type, an empty default object is stored
        // instead.
        if (arguments != null) {
            val keyDataKey = WordCipher.decodePaired("",
                (SaltSeed.value() xor 0x3b3e).inv().toShort(), (SaltSeed.value() xor 0x3500).inv().toShort())

            if (arguments!!.containsKey(keyDataKey))  {
                viewModel.transferData.value = arguments?.getSerializable(
                    keyDataKey)
                        as? BakongTransferData
                    ?: BakongTransferData()
            }
        }

        if (arguments != null) {
            val responseSeed = (OffsetSeed.value() xor 0x37cb).toShort()
            val responseOffset = (OffsetSeed.value() xor 0x1ae0).toShort()
            val responseKey = decodeText("") { value, index -> value - (responseSeed + index) - responseOffset }

            if (arguments!!.containsKey(responseKey))  {
                viewModel.transferResponse.value = arguments?.getSerializable(
                    responseKey)
                        as? BakongTransferResponse
                    ?: BakongTransferResponse()
            }
        }

        val data = viewModel.transferResponse.value
        // amount2 holds the outgoing account name, not an amount.
        val amount2 = viewModel.transferData.value?.transferOutAccountName ?: ""
        snackbarView = ShareResultViews.buildBakongQrView(hostContext, data, amount2)

        // The BigDecimal becomes a Double and its sign is dropped, so -25.50 is shown as 25.5.
        var amount = (viewModel.transferResponse.value?.transferInAmount ?: BigDecimal.ZERO).toDouble()
        val fee = viewModel.transferResponse.value?.fee ?: 0.0
        // The fee currency falls back to the incoming transfer currency and then to an empty code.
        val feeCurrency = viewModel.transferResponse.value?.feeCurrency
            ?: viewModel.transferResponse.value?.transferInCurrency
            ?: ""
        val currency = viewModel.transferResponse.value?.transferInCurrency ?: ""

        if (amount < 0) {
            amount *= -1
        }

        val formattedAmount = CurrencyFormatter.formatAmountSpan(
            amount,
            getString(R.string.text_amount_with_currency),
            currency,
            resources.displayMetrics
        )

        // The spanned text and the plain format both use the same positive amount and currency.
        binding.tvTransferAmount1.text = formattedAmount

        binding.tvTransferAmount.text = getString(R.string.text_amount_with_currency).format(
            CurrencyFormatter.formatCurrency(amount, currency),
            currency
        )

        binding.tvFee.text = getString(R.string.text_amount_with_currency).format(
            CurrencyFormatter.formatCurrency(fee, feeCurrency),
            feeCurrency
        )

        val listener = ActionClickListener15(
            this
        )
        binding.buttonSave.setOnClickListener(listener)

        val listener2 = ButtonClickListener6(
            this
        )
        binding.buttonShare.setOnClickListener(listener2)

        val listener3 = ViewClickListener9(
            this
        )
        binding.tvBakongHash.setOnClickListener(listener3)

    }

    private fun observeMessage() {
        // The observer is bound to viewLifecycleOwner, so updates stop with the view, and each
        // value is passed to a KycTextUpdater that holds this fragment.
        viewModel.accountNumber.observe(
            viewLifecycleOwner,
            FunctionObserver(
                KycTextUpdater(
                    this
                )
            )
        )
    }

    /**
     * Created in initAndShowDialog and not cancelable, so only the dismiss steps in
     * dismissAfterDelay close it.
     */
    private var dialog: AlertDialog? = null

    fun getDialog(): AlertDialog? = dialog

    private fun initAndShowDialog(inflater: LayoutInflater) {
        // Despite its name, initAndShowDialog only builds the dialog; it is shown in
        // dismissAfterDelay's doOnSubscribe.
        dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(inflater.inflate(R.layout.dialog_result_auto_dismiss, null))
            .create()
        // A transparent window lets only the inflated layout draw.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun dismissAfterDelay() {
        if (snackbarView == null) {
            return
        }

        // subscribeOn the main thread makes doOnSubscribe show the dialog there. The default delay
        // waits 3000 ms on the computation scheduler, and the last observeOn brings the dismiss
        // back to the main thread. doOnError also dismisses, so a failing PostCheckMapper leaves
        // no dialog open.
        Observable.just(1)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(PostCheckMapper<Any, ObservableSource<Int>>(this))
            .observeOn(Schedulers.io())
            .delay(3000, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { dialog?.show() }
            .doOnNext {
                // Observable.just emits once, so the dialog is dismissed once unless the mapper
                // emits more items.
                dialog?.dismiss()
            }
            .doOnError { dialog?.dismiss() }
            .subscribe()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 100 is handled; any other code is ignored.
        when (requestCode) {
            100 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dismissAfterDelay()
                } else {
                    // The method returns after a denial only when a rationale should be shown.
                    // Android returns false there, for example, once the user has chosen not to be
                    // asked again, and only then does the settings prompt follow.
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                        GlyphCipher.decode("",
                            (ShiftSeed.value() xor 0xffffa06a.toInt()).toShort(),
                            (ShiftSeed.value() xor 0x6d9e).inv().toShort()))

                    if (showRationale) {
                        return
                    }

                    val context = requireContext()
                    val message = resources.getString(R.string.denied_write_storage_permission)
                    val positiveText = resources.getString(R.string.setting)
                    val negativeText = resources.getString(R.string.text_cancel)

                    val classSeed = (XorSeed.value() xor 0xffffd5eb.toInt()).toShort()
                    val classOffset = (XorSeed.value() xor 0x52ed).inv().toShort()
                    // For example, classSeed 5 and classOffset 2 add 4 to the value at index 1.
                    val clazz = Class.forName(decodeText("") { value, index -> classSeed + index + value - classOffset })

                    val contextSeed = (OffsetSeed.value() xor 0x6e62).toShort()
                    // The seed is added three times, so seed 2 at index 1 adds 7.
                    val contextType = Class.forName(decodeText("") { value, index ->
                        contextSeed + contextSeed + contextSeed + index + value
                    })

                    val messageType = Class.forName(LetterCipher.decode("",
                        (SaltSeed.value() xor 0xffff9efc.toInt()).toShort()))

                    val positiveSeed = (SaltSeed.value() xor 0x3304).inv().toShort()
                    val positiveType = Class.forName(decodeText("") { value, index ->
                        value - (positiveSeed + positiveSeed + positiveSeed + index)
                    })

                    val negativeSeed = (MixSeed.value() xor 0x5053).toShort()
                    val negativeType = Class.forName(decodeText("") { value, index -> value - (negativeSeed + index) })

                    // The reflected method takes a context and three strings and returns an
                    // Observable, which is subscribed without keeping its Disposable.
                    val method = clazz.getDeclaredMethod(
                        PhraseCipher.decodeRotated("", (SaltSeed.value() xor 0xffffb0aa.toInt()).toShort()),
                        contextType,
                        messageType,
                        positiveType,
                        negativeType)
                    val result = try {
                        method.isAccessible = true
                        method.invoke(null, context, message, positiveText, negativeText)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val observable1 = result as Observable<*>
                    observable1
                        .subscribe()
                }
                return
            }
        }
    }

    private fun showSnackbar() {
        // Copying the mutable property into a local lets the null check smart-cast it.
        val snackbarView = this.snackbarView
        if (snackbarView != null) {
            // ScreenshotUtils generates a new file name on each call.
            ScreenshotUtils.saveViewToFile(hostContext, snackbarView, ScreenshotUtils.generateFileName(""))
        }
    }

}
