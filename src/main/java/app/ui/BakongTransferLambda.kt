package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData

internal class BakongTransferLambda(
    private val viewModel: BakongQrCodeFragment) : Function1<VerifyInfo, Unit> {

    override fun invoke(p1: VerifyInfo) {
        submitBakongTransfer(p1)
    }

    fun submitBakongTransfer(event: VerifyInfo) {
        val result = BakongConditionData().apply {
            bakongBankName = viewModel.getViewModel().payeeInfo.getValue()?.bankName ?: ""
            ciftpChannel = StringUnscrambler.decode(
                "",
                (SeedGenerator.getSeedInt() xor -19398).toShort(),
                (SeedGenerator.getSeedInt() xor -8960).toShort()
            )
            addKhqrParams(
                viewModel.getViewModel().transferData.getValue()?.bakongCondition ?: -1,
                viewModel.getViewModel().transferData.getValue()?.khqrId ?: "",
                viewModel.getViewModel().transferData.getValue()?.khqrNumber ?: "",
                viewModel.getViewModel().transferData.getValue()?.decodeKHQR ?: ""
            )
        }
        viewModel.getViewModel().requestQrTransfer(result, event)
    }
}
