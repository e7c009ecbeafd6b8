/*
 * On each click, first calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then shows the owner fragment's item list built from the base
 * view model's currencies.
 */
package app.ui

import android.view.View

class ClickDelegate2 internal constructor(private val owner: BakongTransferFragment3) : View.OnClickListener {
    override fun onClick(view: View?) {
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        val fragment = owner
        BakongTransferFragment3.showItemListFor(
            fragment,
            fragment.getBaseViewModel().getCurrencies()
        )
    }
}
