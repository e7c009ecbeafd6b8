/*
 * Loads a received URL string into the fragment in R.id.layout_frame, but only when that fragment
 * is a WebViewFragment. Otherwise the string is ignored.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal class FragmentResultListener(
    private val owner: FragmentHostActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val navHostFragment = owner.supportFragmentManager.findFragmentById(R.id.layout_frame)
        when (navHostFragment) {
            is WebViewFragment -> {
                navHostFragment.loadUrl(p1)
            }
        }
    }
}
