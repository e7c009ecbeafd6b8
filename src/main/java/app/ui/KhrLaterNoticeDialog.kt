/*
 * Shows a notice dialog that the user cannot cancel and wraps it in an RxJava Observable of
 * String. Each subscription inflates the layout, builds and stores a new AlertDialog, then shows
 * it. The text comes from string resources. They are fetched by calling, on the context, a method
 * that is resolved by name at runtime, and the link phrase is tinted green. The Done button's
 * listener is given the emitter and this dialog. onConfirmClick emits one string, dismisses the
 * dialog and completes. Disposing the subscription dismisses the dialog if it is still showing.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

class KhrLaterNoticeDialog(var context: Context) {

    /**
     * Holds only the most recently built dialog. Each subscription overwrites it, so a dismissal
     * always acts on the latest one.
     */
    private var dialog: AlertDialog? = null

    /**
     * The Observable is cold: nothing is built until something subscribes. Observable.create
     * delivers any exception thrown while building, including a rethrown reflective failure, to
     * that subscriber as onError.
     */
    fun observeDialog(viewGroup: ViewGroup): Observable<String> {
        return Observable.create { showDialogOnEmitter(this, viewGroup, it) }
    }

    /**
     * Fills the binding's text and Done listener, then returns a builder. The caller must still
     * create and show the dialog.
     */
    private fun buildDialog(context: Context,viewGroup: ViewGroup,emitter:ObservableEmitter<String>
    ):AlertDialog.Builder{
        val binding = OpenAccountNoticeBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        // The string getter is looked up reflectively from encoded class and method names
        val content: String = run {
            val clazz = Class.forName(TextDecoder.decode("", (MaskSeed.value() xor 0x61af).toShort()))
            // A single int parameter matches the resource id in args. getMethod finds only public
            // methods with exactly this parameter list.
            val parameterTypes = arrayOf<Class<*>>(Integer.TYPE)
            val args = arrayOf<Any>(R.string.text_khr_open_account_later_notice_dialog_content)
            val method = clazz.getMethod(PairDecoder.decode("", (ShiftSeed.value() xor 0xdc73).toShort(), (ShiftSeed.value() xor 0xda85).toShort()), *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                // The invoke call wraps whatever the target throws. Rethrowing the cause surfaces
                // the original exception rather than the reflective wrapper.
                throw e.cause!!
            }
            // The cast throws ClassCastException if the resolved method returns something other
            // than a String.
            result as String
        }
        val hyperlink: String = run {
            val offsetKey = (OffsetSeed.value() xor 0xff5).toShort()
            val shiftKey = (OffsetSeed.value() xor 0x6ba).toShort()
            // The array is sized by the input length because each code point read writes exactly
            // one output. length counts how many were written.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Each code point moves back in its CharMapper index space by offsetKey, its
                // position and shiftKey, so its result depends on where it sits.
                codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (offsetKey + length) - shiftKey)
                length++
            }
            val clazz = Class.forName(String(codePoints, 0, length))
            val parameterTypes = arrayOf<Class<*>>(Integer.TYPE)
            val args = arrayOf<Any>(R.string.text_khr_open_account_later_notice_dialog_content_link1)
            val method = clazz.getMethod(DualKeyDecoder.decode("", (MaskSeed.value() xor 0x2b8b).toShort(), (MaskSeed.value() xor 0x6ea9).toShort()), *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as String
        }
        val formattedContent: String = run {
            val nameKey = (MaskSeed.value() xor 0x5c4f).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Here the position is XORed with nameKey and added to the index, not subtracted.
                codePoints[length] = mapper.fromIndex((length xor nameKey.toInt()) + mapper.toIndex(codePoint))
                length++
            }
            val clazz = Class.forName(String(codePoints, 0, length))
            val parameterTypes = arrayOf<Class<*>>(Integer.TYPE)
            // The same resource id as content is passed here.
            val args = arrayOf<Any>(R.string.text_khr_open_account_later_notice_dialog_content)
            val baseKey = (MixSeed.value() xor 0xd60b).toShort()
            val stepKey = (MixSeed.value() xor 0xc619).toShort()
            val methodCodePoints = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasMore()) {
                val codePoint = methodReader.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Method-name decoding adds baseKey, stepKey and the position to each mapped
                // index.
                methodCodePoints[methodLength] = mapper.fromIndex(baseKey + methodLength + mapper.toIndex(codePoint) + stepKey)
                methodLength++
            }
            val method = clazz.getMethod(String(methodCodePoints, 0, methodLength), *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as String
        }
        val spannableString = SpannableString(formattedContent)
        // The offsets are found in content but applied to formattedContent. content must contain
        // hyperlink, and formattedContent must hold it at that same offset.
        val start = content.indexOf(hyperlink)
        val color = ContextCompat.getColor(context, R.color.green_3DB0A2)
        // This span only changes the colour and adds no click handling. EXCLUSIVE_EXCLUSIVE leaves
        // text inserted at either edge uncoloured.
        val clickableSpan = ForegroundColorSpan(color)
        spannableString.setSpan(clickableSpan, start, start + hyperlink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtContent.text=spannableString

        // The listener gets the emitter and this instance, which gives it what it needs to emit
        // and to close the stored dialog.
        binding.btnDone.setOnClickListener(EmitterClickListener(emitter, this))
        // Because the dialog cannot be cancelled, back presses and outside touches leave it open.
        // Only a dismiss call from code closes it.
        return AlertDialog.Builder(context)
                .setView(binding.root)
                .setCancelable(false)
    }
    companion object{
        /**
         * Runs once per subscription, on the subscribing thread.
         */
        private fun showDialogOnEmitter(
                noticeDialog: KhrLaterNoticeDialog,
                viewGroup: ViewGroup,
                emitter: ObservableEmitter<String>
        ) {
            // Build the dialog using the outer class's context
            val builder = noticeDialog.buildDialog(noticeDialog.context, viewGroup, emitter)
            // The dialog is stored before setCancellable so that both the disposal callback and
            // onConfirmClick can reach it.
            noticeDialog.dialog = builder.create()
            // Runs on disposal and again after onComplete. The isShowing check makes the second
            // pass a no-op once the dialog is closed.
            emitter.setCancellable {
                if (noticeDialog.dialog != null && noticeDialog.dialog!!.isShowing) {
                    noticeDialog.dialog?.dismiss()
                }
            }
            noticeDialog.dialog?.show()
            // Applied after show(). The transparent background leaves only the inflated layout's
            // own drawing visible.
            noticeDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        /**
         * JvmStatic exposes this as a static method for Java callers. It only forwards to
         * onConfirmClick.
         */
        @JvmStatic
        fun handleConfirmClick(
                emitter: ObservableEmitter<String>,
                noticeDialog: KhrLaterNoticeDialog,
                view: View
        ) {
            onConfirmClick(emitter,noticeDialog,view)
        }

        private fun onConfirmClick(
            emitter: ObservableEmitter<String>,
            noticeDialog: KhrLaterNoticeDialog,
            view: View
        ) {
            // One value is emitted per dialog, before dismissal.
            emitter.onNext(KeyedDecoder.decode("", (MixSeed.value() xor 0x8d23).toShort(), (MixSeed.value() xor 0xf6b6).toShort()))
            noticeDialog.dialog?.dismiss()
            // Completing ends the stream, and the emitter ignores any later onNext calls.
            emitter.onComplete()
        }
    }
}
