/*
 * Builds a BakongConditionData from the payee and transfer data held by the wrapped object's
 * viewModel and submits it together with the VerifyInfo through requestQrTransfer; invoke only
 * forwards to submitBakongTransfer, so an instance can be passed wherever a (VerifyInfo) -> Unit
 * callback is expected.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData

internal class BakongTransferLambda(
    private val viewModel: BakongQrCodeFragment) : Function1<VerifyInfo, Unit> {

    override fun invoke(p1: VerifyInfo) {
        submitBakongTransfer(p1)
    }

    fun submitBakongTransfer(event: VerifyInfo) {
        val result = BakongConditionData().apply {
            bakongBankName = viewModel.viewModel.payeeInfo.getValue()?.bankName ?: ""
            ciftpChannel = StringUnscrambler.decode(
                "",
                (SeedGenerator.getSeedInt() xor -19398).toShort(),
                (SeedGenerator.getSeedInt() xor -8960).toShort()
            )
            // When the transfer data is absent, the call still happens, with -1 for the condition
            // and empty strings for the three KHQR fields.
            addKhqrParams(
                viewModel.viewModel.transferData.getValue()?.bakongCondition ?: -1,
                viewModel.viewModel.transferData.getValue()?.khqrId ?: "",
                viewModel.viewModel.transferData.getValue()?.khqrNumber ?: "",
                viewModel.viewModel.transferData.getValue()?.decodeKHQR ?: ""
            )
        }
        viewModel.viewModel.requestQrTransfer(result, event)
    }
}
