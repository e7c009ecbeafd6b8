/*
 * Click handler for a text span that runs the expired leased tasks and the integrity report, then
 * opens account selection on the fragment.
 */
package app.ui

import android.text.style.ClickableSpan
import android.view.View

class ClickableSpanTarget internal constructor(private val target: OpenAccountFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        target.launchAccountSelect()
    }
}
