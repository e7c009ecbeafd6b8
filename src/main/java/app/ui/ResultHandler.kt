/*
 * On a false result, copies the fragment's input text into the Bakong view model and then
 * refreshes whether submit is enabled.
 */
package app.ui

internal class ResultHandler(private val owner: BaseViewModelFragment<*>) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult(p1)
    }

    fun onResult(success: Boolean) {
        // A true result changes nothing; accountNumber gets the raw text, while loading gets the
        // text passed through StringUtils2.normalize.
        if (!success) {
            val value = owner.getInput().getText()
            (BaseViewModelFragment.getViewModel(owner) as BakongBaseViewModel).accountNumber.value =
                value
            (BaseViewModelFragment.getViewModel(owner) as BakongBaseViewModel).loading.value =
                StringUtils2.normalize(value)
            (BaseViewModelFragment.getViewModel(owner) as BakongBaseViewModel).refreshSubmitEnabled()
        }
    }
}
