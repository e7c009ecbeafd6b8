/*
 * Load-result callback for FragmentHostActivity: on failure it turns the view model's loading flag
 * off and, if the layout_frame fragment is a WebViewFragment, shows the load-fail text; success
 * does nothing.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

/**
 * Lambda : affichage de l'erreur de chargement.
 */
internal class LoadingStateHandler(
    private val activity: FragmentHostActivity
) : (Boolean) -> Unit {

    override fun invoke(failed: Boolean) = onLoadResult(failed)

    fun onLoadResult(failed: Boolean) {
        if (failed) {
            activity.getViewModelOf().loading.value = false
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.layout_frame)
            if (fragment is WebViewFragment) {
                fragment.showError(activity.getString(R.string.text_load_fail))
            }
        }

    }

}
