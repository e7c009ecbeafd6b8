package app.ui

import android.content.Context
import android.os.Bundle
import android.text.method.KeyListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

/**
 * The overdue repayment form of a housing loan (written from its callers: ClickActionHandler opens it for a
 * loan with overdue repayments, with the accounts that can pay and the exchange rate; the lambda classes
 * HomeLoanCheckListener (repay all), PeriodCheckHandler (repay a number of periods), AccountBalanceUpdater,
 * OverdueRepaymentLayoutListener (the table of overdue repayments), OverdueRepayTransferHandler (on to the
 * confirm page through [RepayLoanView]) and ReflectiveClickListener7 (the repay-from account)).
 */
class HousingLoanRepayFragment : BaseMessageFragment() {

    internal lateinit var binding: HousingLoanOverdueRepayBinding
    internal val viewModel: HomeLoanRepaymentViewModel by lazy(ViewModelInvoker(this))
    internal var savedKeyListener: KeyListener? = null
    private var toolbar: StatusListener? = null
    private var listener: RepayLoanView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) toolbar = context
        if (context is RepayLoanView) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HousingLoanOverdueRepayBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        toolbar?.onError(getString(R.string.text_housing_loan_repay))
        toolbar?.hideBackButton()
        toolbar?.showCloseButton()

        val loan = arguments?.getSerializable(ARG_LOAN) as? HomeLoanInfoData ?: HomeLoanInfoData()
        viewModel.homeLoanInfo.value = loan
        @Suppress("UNCHECKED_CAST")
        viewModel.accountList.value =
            arguments?.getSerializable(ARG_ACCOUNTS) as? List<BalanceAndAgreementResponse.AccountBean> ?: emptyList()
        viewModel.exchangeRate.value = arguments?.getSerializable(ARG_RATE) as? BalanceAndAgreementResponse.ExchangeRateBean
            ?: BalanceAndAgreementResponse.ExchangeRateBean()

        savedKeyListener = binding.etPeriod.keyListener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(OverdueRepaymentLayoutListener(this, loan))
        binding.btnRepayFrom.setOnClickListener(ReflectiveClickListener7(this))
        binding.radioBtnRepayAll.setOnClickListener {
            viewModel.radioBtnNextClicked.value = true
            viewModel.radioBtnClicked.value = false
        }
        binding.radioBtnRepayPeriod.setOnClickListener {
            viewModel.radioBtnClicked.value = true
            viewModel.radioBtnNextClicked.value = false
        }
        binding.etPeriod.doAfterTextChanged { PeriodCheckHandler(this)(binding.radioBtnRepayPeriod.isChecked) }
        binding.tvSeeAll.setOnClickListener {
            OverdueRepaymentFragmentFactory.newInstance(loan.overdueRepaymentList.orEmpty(), loan.loanCurrency ?: "")
                .show(childFragmentManager, "")
        }

        viewModel.radioBtnNextClicked.observe(viewLifecycleOwner, HomeLoanCheckListener(this))
        viewModel.radioBtnClicked.observe(viewLifecycleOwner, PeriodCheckHandler(this))
        viewModel.selectedAccount.observe(viewLifecycleOwner, AccountBalanceUpdater(this))
        viewModel.mOverdueRepayLoanTransferConfirm.observe(viewLifecycleOwner, FunctionDelegateObserver<OverdueRepayLoanTransferData?>(OverdueRepayTransferHandler(this)))
        return binding.root
    }

    // the accounts that can pay, in a list to choose from
    private fun showAccounts() {
        val context = hostContext ?: return
        val accounts = viewModel.accountList.value.orEmpty()
        if (accounts.isEmpty()) return
        val list = accounts.map { it.account ?: "" }
        val adapter = StringListAdapter(context, list, R.layout.dialog_normal_list_item)
        adapter.selectedPosition = list.indexOfFirst { it == viewModel.selectedAccount.value?.account }
        binding.btnRepayFrom.setDataSource(adapter) { viewModel.selectedAccount.value = accounts[it] }
    }

    // the first [count] overdue repayments of the table are the ones repaid
    internal fun applyRowColors(count: Int) {
        for (i in 0 until binding.tableLayout.childCount) {
            val row = binding.tableLayout.getChildAt(i) as? TableRow ?: continue
            val color = ContextCompat.getColor(requireContext(), if (i < count) R.color.blue_111D5C else R.color.gray_B0B0B0)
            for (j in 0 until row.childCount) (row.getChildAt(j) as? TextView)?.setTextColor(color)
        }
    }

    // a row of the table: number, days overdue, due date and amount, in the header's column widths
    internal fun createRepaymentRow(data: OverdueRepaymentData, widths: IntArray, index: Int): TableRow {
        val row = TableRow(requireContext())
        val texts = listOf(
            (index + 1).toString(),
            data.dueDays ?: "",
            data.dueDate ?: "",
            (data.overdueRepayAmount ?: java.math.BigDecimal.ZERO).toPlainString()
        )
        texts.forEachIndexed { column, text ->
            row.addView(TextView(requireContext()).apply {
                this.text = text
                gravity = Gravity.CENTER
                layoutParams = TableRow.LayoutParams(widths[column], TableRow.LayoutParams.WRAP_CONTENT)
            })
        }
        return row
    }

    companion object {
        private const val ARG_LOAN = "loan"
        private const val ARG_ACCOUNTS = "accounts"
        private const val ARG_RATE = "rate"

        @JvmStatic
        fun newInstance(
            loan: HomeLoanInfoData,
            accounts: List<BalanceAndAgreementResponse.AccountBean>,
            rate: BalanceAndAgreementResponse.ExchangeRateBean
        ) = HousingLoanRepayFragment().apply {
            arguments = bundleOf(ARG_LOAN to loan, ARG_ACCOUNTS to ArrayList(accounts), ARG_RATE to rate)
        }

        @JvmStatic
        fun accessBinding(fragment: HousingLoanRepayFragment) = fragment.binding

        @JvmStatic
        fun accessViewModel(fragment: HousingLoanRepayFragment) = fragment.viewModel

        @JvmStatic
        fun getViewModel(fragment: HousingLoanRepayFragment) = fragment.viewModel

        @JvmStatic
        fun getListener(fragment: HousingLoanRepayFragment) = fragment.listener

        @JvmStatic
        fun onRepayButtonClick(fragment: HousingLoanRepayFragment, view: View?) = fragment.showAccounts()
    }
}
