package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows [fragment] in the container [containerId] (HomeLoanRepaymentActivity, ChequeActivity): the
 * first page of a screen replaces the empty container, each later page goes on the back stack so
 * that the back button returns to the page before.
 */
fun FragmentManager.showFragment(fragment: Fragment, containerId: Int) {
    val transaction = beginTransaction().replace(containerId, fragment)
    if (findFragmentById(containerId) != null) {
        transaction.addToBackStack(null)
    }
    transaction.commit()
}
