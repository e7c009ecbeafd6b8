package app.ui

import androidx.activity.OnBackPressedCallback

// Back in HomeLoanRepaymentActivity (written from its caller): a page that showFragment put on the back stack
// returns to the page before; the first page closes the screen.
internal class RepaymentBackPressedCallback(private val activity: HomeLoanRepaymentActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }
}
