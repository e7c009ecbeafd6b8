/*
 * Clickable text span for a ContactUsForgotPasswordFragment, drawn underlined. On each tap it runs
 * expired-task and tamper checks, then builds a Uri from a computed scheme and the stored url, and
 * starts an activity with a computed intent action.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class LinkSpan(
    private val activity: ContactUsForgotPasswordFragment,
    private val url: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // These two calls run on every click, before any Uri or Intent is built.
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        val schemeSeed = BitMixer.getSeedInt()
        val schemeShift = BitMixer.getSeedInt()
        // The url becomes the scheme-specific part, and the fragment is null.
        val uri = Uri.fromParts(
            ArchiveScanner.decodeStringB(
                "",
                ((schemeSeed or 0xffff9779.toInt()) and (schemeSeed.inv() or (-26759).inv())).toShort(),
                (((-21675).inv() and schemeShift) or (schemeShift.inv() and 0x54aa.inv())).toShort()
            ),
            url,
            null
        )
        // Decodes the intent action.
        val actionKey = (ActionSeed.current() xor 0xffff810f.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // The OR/AND-of-complements form equals actionKey XOR index, so the mask changes with
            // each position.
            val mask = (actionKey.toInt() or index) and (actionKey.toInt().inv() or index.inv())
            // (m and v) + (m or v) equals m + v, so each code is the decoded value plus the mask.
            codes[index] = codec.encode((mask and value) + (mask or value))
            // (i and 1) + (i or 1) equals i + 1, a plain increment.
            index = (index and 1) + (index or 1)
        }
        // Only the first index entries form the action string.
        activity.startActivity(Intent(String(codes, 0, index), uri))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
