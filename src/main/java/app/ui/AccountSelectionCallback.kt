package app.ui

class AccountSelectionCallback internal constructor(private val fragment: OpenAccountFragment) : TradeListener {

    override fun onVerified(verifyInfo: VerifyInfo) {
        val transferViewModel = OpenAccountFragment.getViewModel(fragment) as TransferViewModel10
        val fromAccount = if (verifyInfo.type == TwoKeyDecoder.decode(
                "",
                (KeySource.value() xor -16778).toShort(),
                (KeySource.value() xor -25909).toShort()
            )
        ) verifyInfo.data else ""
        val typeForName = verifyInfo.type
        val first = (OffsetSource.value() xor -12233).toShort()
        val second = (OffsetSource.value() xor -23630).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[count] = codec.encode(codec.decode(codePoint) + first + count - second)
            count++
        }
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
        val toAccount = (OpenAccountFragment.getViewModel(fragment) as TransferViewModel10).request?.accountList
            ?.get((OpenAccountFragment.getViewModel(fragment) as TransferViewModel10).selectedIndex)?.account ?: ""
        val toCurrency = (OpenAccountFragment.getViewModel(fragment) as TransferViewModel10).request?.accountList
            ?.get((OpenAccountFragment.getViewModel(fragment) as TransferViewModel10).selectedIndex)?.money?.currencyString ?: ""
        val toAccountType = (OpenAccountFragment.getViewModel(fragment) as TransferViewModel10).request?.accountList
            ?.get((OpenAccountFragment.getViewModel(fragment) as TransferViewModel10).selectedIndex)?.accountTypeString ?: ""
        val toBranch = (OpenAccountFragment.getViewModel(fragment) as TransferViewModel10).request?.accountList
            ?.get((OpenAccountFragment.getViewModel(fragment) as TransferViewModel10).selectedIndex)?.homeBranchId ?: ""

        transferViewModel.submitTransfer(
            fromAccount,
            fromName,
            fromType,
            true,
            toAccount,
            toCurrency,
            toAccountType,
            toBranch,
            SubmitTransferCallback(fragment)
        )

    }

    override fun onCancel() {
        OpenAccountFragment.getPermissionHelper(fragment).cancel()
    }
}
