package app.ui

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.databinding.FragmentPaymentChequeBinding

@AndroidEntryPoint
class PaymentChequeFragment : BasePaymentsFragment<FragmentPaymentChequeBinding>(
    FragmentPaymentChequeBinding::inflate, BankTheme.Payment.CHEQUE) {

    private val viewModel: ChequeViewModel by viewModels()

    override fun fragmentTitle() = R.string.text_payment_cheque_titleToolbar
    override fun getThemeMainColor() = R.color.UBIThemePayments
    override fun getTitleBackNavigation() = R.string.payment_title_hubPayments

    override val nextView: View get() = binding.next
    override val cancelView: View get() = binding.cancel
    override val amount: TextInputEditText get() = binding.amount
    override val amountCurrencyCode: TextView get() = binding.amountCurrencyCode
    override val remark: TextInputEditText get() = binding.remark
    override val bankAccounts: AutoCompleteTextView get() = binding.fromAccount
    override val beneficiariesBulk: Group get() = binding.beneficiariesBulk
    override val getViewModel get() = viewModel

    override fun beforeSetAmount(view: TextView) {
        binding.chequeNumber.show()
    }

    override fun getValidationData() = binding.run {
        ValidationData(
            ibanOrAccNumber = getSelectedAccountNumber().orEmpty(),
            thisActivity = requireActivity() as AppCompatActivity,
            currencyCode = amountCurrencyCode.getString()
        )
    }

    override fun chooseViewList(): Collection<View> = viewModel.listOf(
        binding.amount,
        binding.amountCurrencyCode,
        binding.remark,
        binding.chequeNumber,
        binding.fromAccount
    )

    override fun initStubs() = with(binding) {
        bankAccounts.initStubs(amountCurrencyCode)
        chequesSpinner.stubPaymentSpinner(chequeNumber)

        ChequeBookInfo.reset()
        binding.chequeNumber.text = ChequeBookInfo.getFirstCheque()
    }

    override fun onValidateSucceed() {
        val validationData = getValidationData()
        val nullableAmount = amount.getFixedDecimalString()
        val amountWithVAT = nullableAmount.notNull()
        val formattedImage = amountCurrencyCode.getString().notNull()
            .getCurrencyDrawable(requireContext())?.bitmap()
        val chequeNo = binding.chequeNumber.getString()

        if (validationData.isOwAccount) {
            viewModel.chequeConfirmation(
                chequeNo = chequeNo,
                remark = remark.getString(),
                amount = nullableAmount,
                fromAccountId = validationData.fromAccountId,
                fromAccountHint = validationData.fromAccountHint,
                amountWithVAT = amountWithVAT,
                formattedImage = formattedImage
            )
        } else {
            viewModel.chequeConfirmation(
                chequeNo = chequeNo,
                payeeName = viewModel.payeeName.value,
                payeeAccount = validationData.toAccountNumberAlias,
                currencyCode = validationData.currencyCode,
                favorite = false,
                remark = remark.getString(),
                amount = nullableAmount,
                fromAccountId = validationData.fromAccountId,
                fromAccountHint = validationData.fromAccountHint,
                amountWithVAT = amountWithVAT,
                formattedImage = formattedImage
            )
        }
    }

    override fun observers() {
        super.observers()
        with(viewModel) {
            verifyAccount.observe(viewLifecycleOwner, verifyAccountObserver)
            bulkVerifyAccount.observe(viewLifecycleOwner, bulkVerifyAccountObserver)
            chequeConfirmation.observe(viewLifecycleOwner, ::goToConfirm)
            chequeServiceAvailable.observe(viewLifecycleOwner, ::chequeServiceHandler)
        }
    }

    private fun goToConfirm(intent: String) {
        intent.let {
            (requireActivity() as MainActivity).openActivityForResult(it, RESULT_PAYMENT_CONFIRM)
        }
    }

    private fun chequeServiceHandler(isChequeServiceAvailable: Boolean) {
        if (isChequeServiceAvailable) {
            viewModel.isLoading.value = false
            requireContext().alert(
                "",
                getString(R.string.text_cheque_service_unavailable_message)
            ).subscribe()
        }
    }
}
