/*
 * Shows the given string as the error on the fragment's Bakong number editor; a null binding
 * throws.
 */
package app.ui

class ErrorMessageHandler(private val owner: BakongTransferFragment3) : (String) -> Unit {

    override fun invoke(error: String) {
        setErrorMessage(error)
    }

    fun setErrorMessage(error: String) {
        BakongTransferFragment3.getBinding(owner)!!.editorBakongNumber.setError(error)
    }

}
