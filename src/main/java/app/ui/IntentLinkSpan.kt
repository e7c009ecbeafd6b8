/*
 * An underlined clickable span that, when tapped, calls the task-lease and integrity hooks. It
 * then builds a URI and starts an activity from the fragment.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class IntentLinkSpan internal constructor(private val activity: androidx.fragment.app.Fragment, private val target: String?) : ClickableSpan() {
   override fun onClick(widget: View) {
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        // The scheme comes from StringDecoder, keyed from DecoderKeys.seed(); target is the
        // scheme-specific part and there is no fragment.
        val uri = Uri.fromParts(StringDecoder.decode("", (DecoderKeys.seed() xor 0xfffffdad.toInt()).toShort()), target, null)
        activity.startActivity(Intent("", uri))
   }
   override fun updateDrawState(ds: TextPaint) = ds.run{
        isUnderlineText = true
   }
}
