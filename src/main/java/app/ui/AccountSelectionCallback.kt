/*
 * Turns a completed verification on the open-account screen into a transfer submission. The source
 * account, name and type come from the verification result, chosen by comparing its type with
 * fixed strings. The destination account, currency, account type and branch come from the
 * fragment's view model at its selected index. Cancelling only dismisses the permission helper.
 */
package app.ui

class AccountSelectionCallback internal constructor(private val fragment: OpenAccountFragment) : TradeListener {

    override fun onVerified(verifyInfo: VerifyInfo) {
        val transferViewModel = fragment.viewModel
        // fromAccount is verifyInfo.data only when the type equals the first decoded constant;
        // otherwise it is an empty string.
        val fromAccount = if (verifyInfo.type == TwoKeyDecoder.decode(
                "",
                (KeySource.value() xor -16778).toShort(),
                (KeySource.value() xor -25909).toShort()
            )
        ) verifyInfo.data else ""
        val typeForName = verifyInfo.type
        val first = (OffsetSource.value() xor -12233).toShort()
        val second = (OffsetSource.value() xor -23630).toShort()
        // Builds a comparison string code point by code point, shifting each one by the two
        // offsets and by its index.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[count] = codec.encode(codec.decode(codePoint) + first + count - second)
            count++
        }
        // fromName is verifyInfo.data when the type matches either the built string or a second
        // decoded constant, and empty otherwise.
        val fromName = if (typeForName != String(codes, 0, count)) {
            if (verifyInfo.type != OneKeyDecoder.decode("", (OffsetSource.value() xor -6939).toShort())) {
                ""
            } else {
                verifyInfo.data
            }
        } else {
            verifyInfo.data
        }
        val fromType = verifyInfo.type
        // Each destination field falls back to an empty string when the request, the selected
        // entry or the field itself is null.
        val toAccount = (fragment.viewModel).request?.accountList
            ?.get((fragment.viewModel).selectedIndex)?.account ?: ""
        val toCurrency = (fragment.viewModel).request?.accountList
            ?.get((fragment.viewModel).selectedIndex)?.money?.currencyString ?: ""
        val toAccountType = (fragment.viewModel).request?.accountList
            ?.get((fragment.viewModel).selectedIndex)?.accountTypeString ?: ""
        val toBranch = (fragment.viewModel).request?.accountList
            ?.get((fragment.viewModel).selectedIndex)?.homeBranchId ?: ""

        transferViewModel.submitTransfer(
            fromAccount,
            fromName,
            fromType,
            true,
            toAccount,
            toCurrency,
            toAccountType,
            toBranch,
            DialogFragmentLauncher(fragment)
        )

    }

    /**
     * No transfer is submitted on this path.
     */
    override fun onCancel() {
        fragment.permissionHelper.dismiss()
    }
}
