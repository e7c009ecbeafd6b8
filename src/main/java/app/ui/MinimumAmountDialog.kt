/*
 * Shows an amount-entry dialog wrapped in an RxJava Observable. Subscribing builds and shows the
 * dialog, and disposing the subscription dismisses it. createDialog wires the binding's view model
 * and both buttons to listener objects. The confirm-button state and the fee-view visibility are
 * computed once at build time, and the companion functions let other classes run those checks and
 * emits again. The dialog is kept in a field so that confirm, cancel and disposal all dismiss the
 * same window.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * Dialog for entering a transfer amount. Emits the chosen currency and amount
 * on confirm and completes on cancel. USD amounts below 0.01 and KHR amounts
 * below 100 keep the confirm button disabled and show the fee view.
 */
class MinimumAmountDialog(var context: Context) {
    /**
     * Set on each subscription. A later subscription overwrites it, so dismissDialog and the emit
     * methods then reach only the newest dialog.
     */
    private var dialog: AlertDialog? = null

    fun showConfirmDialog(
        parentLayout: ViewGroup,
        minimumAmount: Double,
        payAmount: String
    ): Observable<Pair<String, Double>> {
        // Nothing is built until something subscribes, and each subscriber gets its own dialog and
        // binding.
        return Observable.create { emitter ->
            dialog = createDialog(parentLayout, emitter, minimumAmount, payAmount).create()
            // Because this is registered before show, disposing the subscription closes the dialog
            // even if neither button was pressed.
            emitter.setCancellable { dismissDialog() }
            dialog?.show()
            // Gives the window a transparent background, so only the inflated layout's own drawing
            // shows.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun dismissDialog() {
        // The isShowing check stops a second dismiss when disposal runs after a button has already
        // closed the dialog.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    private fun createDialog(
        parentLayout: ViewGroup,
        emitter: ObservableEmitter<Pair<String, Double>>,
        minimumAmount: Double,
        payAmount: String
    ): AlertDialog.Builder {
        val binding = ConfirmDialogBinding.inflate(
            LayoutInflater.from(context), parentLayout, false
        )

        binding.viewModel.setOnLoadingHandler(LoadingStateHandler3(this, binding))
        binding.viewModel.setAmount(payAmount, false)
        binding.viewModel.setOnAmountHandler(AmountTextHandler(this, binding))
        binding.viewModel.setMinimumAmount(minimumAmount)
        binding.confirmButton.setOnClickListener(EmitterClickListener2(this, emitter, binding))
        binding.cancelButton.setOnClickListener(ClickEmitterListener(this, emitter))

        // Sets the initial state from the prefilled amount and currency held by the view model.
        updateConfirmButton(
            binding.confirmButton,
            binding.viewModel.amountText,
            binding.viewModel.currencyCode
        )
        updateFeeVisibility(
            binding.feeView,
            binding.viewModel.amountText,
            binding.viewModel.currencyCode
        )

        // With setCancelable(false), back presses and outside touches do not close the dialog. It
        // ends only through the two buttons or through disposal.
        return AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
    }

    private fun emitCancelledResult(
        emitter: ObservableEmitter<Pair<String, Double>>,
        view: View
    ) {
        // Ends the stream without a value, which lets subscribers tell a cancel apart from a
        // confirm.
        dialog?.dismiss()
        emitter.onComplete()
    }

    private fun emitConfirmedResult(
        emitter: ObservableEmitter<Pair<String, Double>>,
        binding: ConfirmDialogBinding,
        view: View
    ) {
        dialog?.dismiss()
        // Emits one pair, with the currency code first and the parsed amount second. It does not
        // complete, so the stream stays open until it is disposed.
        emitter.onNext(Pair(binding.viewModel.currencyCode, binding.viewModel.amountValue))
    }

    /**
     * The button starts disabled, so any currency other than USD or KHR leaves it off. Text that
     * does not parse counts as 0.0. Example: USD 0.005 stays disabled and 0.01 enables it; KHR 99
     * stays disabled and 100 enables it.
     */
    private fun updateConfirmButton(button: Button, amount: String, currencyCode: String) {
        button.isEnabled = false
        if (currencyCode == CurrencyEnumType.USD.currencyString) {
            val number = amount.replace(Yui.pz("", (Mq.Tz() xor 0x784f).toShort()), "").toDoubleOrNull() ?: 0.0
            if (number >= 0.01) {
                button.isEnabled = true
            } else {
                button.isEnabled = false
            }
        } else if (currencyCode == CurrencyEnumType.KHR.currencyString) {
            val first = gx.Tz()
            val number = amount.replace(
                sui.Bz(
                    "",
                    ((first or 0xffff8c05.toInt()) and (first.inv() or (-29691).inv())).toShort(),
                    (gx.Tz() xor 0xffffddbf.toInt()).toShort()
                ), ""
            ).toDoubleOrNull() ?: 0.0
            if (number >= 100.0) {
                button.isEnabled = true
            } else {
                button.isEnabled = false
            }
        }
    }

    /**
     * Uses the same thresholds as updateConfirmButton, inverted. The fee view is hidden once the
     * amount reaches the minimum, and shown below it or when the text does not parse. Other
     * currencies leave the visibility unchanged.
     */
    private fun updateFeeVisibility(view: TextView, amount: String, currencyCode: String) {
        if (currencyCode == CurrencyEnumType.USD.currencyString) {
            val first = cY.Tz()
            val key = ((-23634).inv() and first or (first.inv() and 0x5c51.inv())).toShort()
            val second = cY.Tz()
            val step = ((second or 0xffffe8e8.toInt()) and (second.inv() or (-5912).inv())).toShort()
            // text to strip is assembled at run time from encoded character data
            val codes = IntArray("".length)
            val source = hg("")
            var index = 0
            while (source.pHm()) {
                val code = source.gHm()
                val letter = kL.zz(code)
                val shift = index * step xor key.toInt()
                codes[index] = letter.xhm(letter.phm(code) + shift)
                index++
            }
            // Only the first index entries are used, which matches the number of codes read from
            // the source.
            val number = amount.replace(String(codes, 0, index), "").toDoubleOrNull() ?: 0.0
            if (number >= 0.01) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        } else if (currencyCode == CurrencyEnumType.KHR.currencyString) {
            val number = amount.replace(
                wui.Rz("\u000c", (cY.Tz() xor 0xffffb6b7.toInt()).toShort()), ""
            ).toDoubleOrNull() ?: 0.0
            if (number >= 100.0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Static entry points that forward to the private members, with the instance passed
     * explicitly.
     */
    companion object {
        @JvmStatic
        fun refreshConfirmButton(`this`: MinimumAmountDialog, button: Button, charSequence: String, charSequence2: String) {
            `this`.updateConfirmButton(button, charSequence, charSequence2)
        }

        @JvmStatic
        fun refreshFeeVisibility(`this`: MinimumAmountDialog, textView: TextView, charSequence: String, charSequence2: String) {
            `this`.updateFeeVisibility(textView, charSequence, charSequence2)
        }

        @JvmStatic
        fun onConfirmClicked(`this`: MinimumAmountDialog, emitter: ObservableEmitter<Pair<String, Double>>, binding: ConfirmDialogBinding, view: View) {
            `this`.emitConfirmedResult(emitter, binding, view)
        }

        @JvmStatic
        fun onCancelClicked(`this`: MinimumAmountDialog, emitter: ObservableEmitter<Pair<String, Double>>, view: View) {
            `this`.emitCancelledResult(emitter, view)
        }
    }
}
