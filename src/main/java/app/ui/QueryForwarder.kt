package app.ui

class QueryForwarder(private val outer: BakongQrCodeFragment) : (String) -> Unit {

    // Forwards only non-empty values to the amount editor.
    override fun invoke(query: String) {
        if (query.isNotEmpty()) {
            outer.binding.editorTransferAmount.setAmount(query)
        }
    }
}
