/*
 * Shows a two-option settlement choice dialog and delivers the user's answer as a String through
 * an RxJava Observable. createDialogObservable wraps showDialog in Observable.create, so each
 * subscription inflates, builds and shows its own dialog, and disposing that subscription
 * dismisses it. buildDialog wires the two radio buttons and their rows, sets the default choice,
 * and attaches positive and negative button listeners built around the same emitter.
 * confirmSelection emits one of two choice strings and cancelSelection emits an empty string; the
 * shown handlers call onNext but never onComplete.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

class ChoiceDialogHelper(var context: Context) {
    fun createDialogObservable(
        parent: ViewGroup?,
        showBakong: Boolean,
        defaultTransferOption: DialogStyle
    ): Observable<String> {
        // Nothing runs until subscription, and each subscriber gets a separate dialog built with
        // the context held by this helper.
        val dialogObservable = Observable.create { emitter: ObservableEmitter<String> ->
            showDialog(context, parent, showBakong, defaultTransferOption, emitter)
        }
        return dialogObservable
    }

    companion object {
        private fun showDialog(
            context: Context,
            parent: ViewGroup?,
            showBakong: Boolean,
            defaultMode: DialogStyle,
            emitter: ObservableEmitter<String>
        ) {
            val dialog =
                buildDialog(context, parent, emitter, showBakong, defaultMode).create()
            // This is registered before show, so disposing the subscription at any time dismisses
            // the dialog; the isShowing check skips dialogs that are already closed.
            emitter.setCancellable { dismissIfShowing(dialog) }
            dialog.show()
        }

        private fun dismissIfShowing(dialog: AlertDialog) {
            if (dialog.isShowing()) {
                dialog.dismiss()
            }
        }

        private fun buildDialog(
            context: Context,
            parent: ViewGroup?,
            emitter: ObservableEmitter<String>,
            showBakong: Boolean,
            defaultMode: DialogStyle
        ): AlertDialog.Builder {
            // The parent supplies only layout parameters; with attachToRoot false the view stays
            // detached so the dialog can take it as its content.
            val dialogView =
                DialogBakongSettlementContentBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
            dialogView.rbRealtime.setOnClickListener(SettlementContentClickListener(dialogView))
            dialogView.layoutRealTime.setOnClickListener(ReflectiveClickListener65(dialogView))
            dialogView.rbNcs.setOnClickListener(MethodInvokingClickListener(dialogView))
            dialogView.layoutNCS.setOnClickListener(ActionClickListener11(dialogView))
            // Example: a defaultMode of NCS hides the real-time row and checks only rbNcs, while
            // any other mode shows the row and checks only rbRealtime.
            dialogView.layoutRealTime.visibility =
                if (defaultMode != DialogStyle.NCS) View.VISIBLE else View.GONE
            dialogView.rbRealtime.isChecked = defaultMode != DialogStyle.NCS
            dialogView.rbNcs.isChecked = defaultMode == DialogStyle.NCS
            // Without Bakong, the NCS row and its button are disabled and both label texts are
            // greyed, but the checked state set above is left unchanged.
            if (!showBakong) {
                dialogView.layoutNCS.setEnabled(false)
                dialogView.layoutNCS.setBackgroundColor(-0x1)
                dialogView.rbNcs.isEnabled = false
                dialogView.textRbFirst.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_B5B5B5
                    )
                )
                dialogView.textRbSecond.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_BEBEBE
                    )
                )
            }

            val dialogBuilder = AlertDialog.Builder(context)

            // The message text is looked up reflectively through encoded class and method names
            val classNameKey = (KeySeed.value() xor 0x7737).toShort()
            val classNameStep = (KeySeed.value() xor 0x76aa).toShort()
            val classNameChars = IntArray("".length)
            val classNameReader = CodePointReader("")
            var classNameLength = 0
            // Each code point is shifted by (position * classNameStep) xor classNameKey in its
            // mapper's code space and then mapped back, which builds the class name loaded below.
            while (classNameReader.hasNext()) {
                val codePoint = classNameReader.next()
                val mapper = CharMapper.of(codePoint)
                classNameChars[classNameLength] = mapper.fromCode(
                    ((classNameLength * classNameStep) xor classNameKey.toInt()) + mapper.toCode(codePoint)
                )
                classNameLength++
            }
            // Class.forName and getMethod throw if the built names do not resolve, and the method
            // must take a single int parameter.
            val resourceClass = Class.forName(String(classNameChars, 0, classNameLength))
            val getter = resourceClass.getMethod(
                NameCipher.decode("", (MaskSeed.value() xor 0x5989).toShort()),
                Int::class.javaPrimitiveType
            )
            val message = try {
                getter.isAccessible = true
                // The method is invoked with the context as its receiver, so the loaded class must
                // be one that the context is an instance of.
                getter.invoke(context, R.string.text_bakong_settlement_title)
            } catch (e: InvocationTargetException) {
                // Method.invoke wraps whatever the target throws, and rethrowing the cause lets
                // Observable.create pass the original exception to the subscriber's onError.
                throw e.cause!!
            }

            // setCancelable(false) blocks dismissal by back press and outside touch, so the dialog
            // closes only through its buttons or through disposal of the subscription.
            val builder =
                dialogBuilder.setMessage(message as String)
                    .setView(dialogView.getRoot()).setCancelable(false)
                    .setPositiveButton(
                        R.string.ok_dialog,
                        SettlementDialogClickListener(emitter, dialogView)).setNegativeButton(
                        R.string.text_cancel,
                        DialogClickListener5(emitter))
            return builder
        }

        /**
         * These public static methods expose the private helpers below so that code outside the
         * companion can call them.
         */
        @JvmStatic
        fun handleUpdateFirst(dialogView: DialogBakongSettlementContentBinding, view: View) {
            updateFirstOption(dialogView, view)
        }

        @JvmStatic
        fun handleConfirm(
            emitter: ObservableEmitter<String>,
            dialogView: DialogBakongSettlementContentBinding,
            dialog: DialogInterface,
            which: Int
        ) {
            confirmSelection(emitter, dialogView, dialog, which)
        }

        @JvmStatic
        fun handleUpdateSecond(dialogView: DialogBakongSettlementContentBinding, view: View) {
            updateSecondOption(dialogView, view)
        }

        @JvmStatic
        fun handleCancel(emitter: ObservableEmitter<String>, dialog: DialogInterface, which: Int) {
            cancelSelection(emitter, dialog, which)
        }

        @JvmStatic
        fun handleClickFirst(dialogView: DialogBakongSettlementContentBinding, view: View) {
            clickFirstOption(dialogView, view)
        }

        @JvmStatic
        fun handleClickSecond(dialogView: DialogBakongSettlementContentBinding, view: View) {
            clickSecondOption(dialogView, view)
        }

        /**
         * Emits the real-time string when rbRealtime is checked and the other string otherwise;
         * closing the dialog is left to AlertDialog's own button handling.
         */
        private fun confirmSelection(
            emitter: ObservableEmitter<String>,
            dialogView: DialogBakongSettlementContentBinding,
            dialog: DialogInterface?,
            index: Int
        ) {
            val result: String
            if (dialogView.rbRealtime.isChecked) {
                val resultKey = (ShiftSeed.value() xor -0x31c2).toShort()
                val resultChars = IntArray("".length)
                val resultReader = CodePointReader("")
                var resultLength = 0
                while (resultReader.hasNext()) {
                    val codePoint = resultReader.next()
                    val mapper = CharMapper.of(codePoint)
                    // Key entries are reused cyclically, so with a table of n entries, position n
                    // takes entry 0 again.
                    val tableKey = TextCipher.KEY_TABLE[resultLength % TextCipher.KEY_TABLE.size]
                    // The mask also changes with position, because it xors the table entry with
                    // twice resultKey plus the index.
                    val mask = tableKey.toInt() xor (resultKey + resultKey + resultLength)
                    resultChars[resultLength] = mapper.fromCode(mask + mapper.toCode(codePoint))
                    resultLength++
                }
                result = String(resultChars, 0, resultLength)
            } else {
                result = TextCipher.unmask("", (OffsetSeed.value() xor -0x547a).toShort())
            }
            // A subscriber receives one value per confirmation, and the stream is not completed
            // here.
            emitter.onNext(result)
        }

        private fun cancelSelection(
            emitter: ObservableEmitter<String>,
            dialog: DialogInterface?,
            index: Int
        ) {
            // Cancellation is reported as an empty string on the same onNext channel, not as
            // completion or an error.
            emitter.onNext("")
            dialog!!.dismiss()
        }


        /**
         * Keeps the pair exclusive: after rbRealtime changes, rbNcs takes the opposite state, and
         * updateSecondOption mirrors this for the other button.
         */
        private fun updateFirstOption(dialogView: DialogBakongSettlementContentBinding, v: View?) {
            dialogView.rbNcs.isChecked = !dialogView.rbRealtime.isChecked
        }

        private fun updateSecondOption(dialogView: DialogBakongSettlementContentBinding, v: View?) {
            dialogView.rbRealtime.isChecked = !dialogView.rbNcs.isChecked
        }

        /**
         * A row click is forwarded to its radio button's performClick, so tapping the row acts
         * like tapping the button and fires that button's own listener.
         */
        private fun clickFirstOption(dialogView: DialogBakongSettlementContentBinding, it: View?) {
            dialogView.rbRealtime.performClick()
        }

        private fun clickSecondOption(dialogView: DialogBakongSettlementContentBinding, it: View?) {
            dialogView.rbNcs.performClick()
        }
    }
}
