package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

/**
 * The cheque book application form, page 0 of [ChequeActivity] (written from its callers:
 * ChequeDialogFactory opens it with the customer's [PreChequePaymentInfoResponse]; its observers are the
 * lambda classes FirstAccountObserver2, AccountSelectHandler, FirstAccountUpdater, AccountSelectAction,
 * BranchListHandler, FeeLiveDataUpdater, BadgeCountUpdater and ChequeBookTransferHandler, which hands the
 * form's data to the cheque screen for the confirm page).
 */
class PreChequePaymentFragment : ViewModelFragment<ChequeBooksApplyViewModel2, ChequeServiceImpl>() {

    internal lateinit var binding: ChequeBookApplyBinding
    private var listener: ChequeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChequeActionListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ChequeBookApplyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setData(viewModel)
        (arguments?.getSerializable(ChequeDialogFactory.argumentKey()) as? PreChequePaymentInfoResponse)
            ?.let { viewModel.updatePaymentInfo(it) }
        binding.btnAdd.setOnClickListener { viewModel.increaseQuantity() }
        binding.btnMinus.setOnClickListener { viewModel.decreaseQuantity() }
        binding.buttonTransferNext.setOnClickListener { viewModel.buildTransferData() }
        observeForm()
        return binding.root
    }

    private fun observeForm() {
        viewModel.fromAccounts.observe(viewLifecycleOwner, FirstAccountObserver2(this))
        viewModel.fromAccount.observe(viewLifecycleOwner, AccountSelectHandler(this))
        viewModel.toAccounts.observe(viewLifecycleOwner, FirstAccountUpdater(this))
        viewModel.toAccount.observe(viewLifecycleOwner, AccountSelectAction(this))
        viewModel.branches.observe(viewLifecycleOwner, BranchListHandler(this))
        viewModel.fee.observe(viewLifecycleOwner, FeeLiveDataUpdater(this))
        viewModel.selectedIndex.observe(viewLifecycleOwner, BadgeCountUpdater(this))
        viewModel.transferData.observe(viewLifecycleOwner, FunctionDelegateObserver<ChequeBooksApplyTransferData?>(ChequeBookTransferHandler(this)))
    }

    // the current accounts that the cheques draw on
    fun refreshSourceAccounts(accounts: List<PreChequePaymentInfoResponse.Account>) {
        val context = hostContext ?: return
        if (accounts.isEmpty()) return
        val list = accounts.map { it.accountNo ?: "" }
        val adapter = StringListAdapter(context, list, R.layout.dialog_normal_list_item)
        adapter.selectedPosition = list.indexOfFirst { it == viewModel.fromAccount.value?.accountNo }
        binding.btnCurrentAccount.setDataSource(adapter) { viewModel.fromAccount.value = accounts[it] }
    }

    // the accounts that the fee is charged to
    private fun showToAccounts(accounts: List<PreChequePaymentInfoResponse.Account>) {
        val context = hostContext ?: return
        if (accounts.isEmpty()) return
        val list = accounts.map { it.accountNo ?: "" }
        val adapter = StringListAdapter(context, list, R.layout.dialog_normal_list_item)
        adapter.selectedPosition = list.indexOfFirst { it == viewModel.toAccount.value?.accountNo }
        binding.btnChargedAccount.setDataSource(adapter) { viewModel.toAccount.value = accounts[it] }
    }

    fun showAccountInfoStatic(account: PreChequePaymentInfoResponse.Account) {
        if (account.accountNo.isNullOrEmpty()) {
            binding.btnCurrentAccount.setErrorText("")
            return
        }
        binding.btnCurrentAccount.setErrorText(
            String.format(getString(R.string.text_account_with_currency), account.accountNo, account.currency)
        )
        viewModel.validateSubmit()
    }

    fun onSelectedAccount(account: PreChequePaymentInfoResponse.Account) {
        if (account.accountNo.isNullOrEmpty()) {
            binding.btnChargedAccount.setErrorText("")
            return
        }
        binding.btnChargedAccount.setErrorText(account.accountNo)
        viewModel.selectFeeByCurrency(account.currency ?: "")
        viewModel.validateAmount()
        viewModel.validateSubmit()
    }

    fun showBranches(branches: List<PreChequePaymentInfoResponse.Branch>) {
        val context = hostContext ?: return
        if (branches.isEmpty()) return
        val list = branches.map { it.branchName ?: "" }
        val adapter = StringListAdapter(context, list, R.layout.dialog_normal_list_item)
        adapter.selectedPosition = list.indexOfFirst { it == viewModel.branch.branchName }
        binding.btnReceiveFrom.setDataSource(adapter) {
            viewModel.branch = branches[it]
            binding.btnReceiveFrom.setErrorText(branches[it].branchName ?: "")
            viewModel.validateSubmit()
        }
    }

    override fun createViewModel(): ChequeBooksApplyViewModel2 =
        ViewModelProvider(requireActivity())[ChequeBooksApplyViewModel2::class.java]

    companion object {
        @JvmStatic
        fun getViewModel(fragment: PreChequePaymentFragment): ChequeBooksApplyViewModel2 = fragment.viewModel

        @JvmStatic
        fun getManager(fragment: PreChequePaymentFragment): ChequeBooksApplyViewModel2 = fragment.viewModel

        @JvmStatic
        fun getListener(fragment: PreChequePaymentFragment): ChequeActionListener? = fragment.listener

        @JvmStatic
        fun showDestinationAccountsStatic(fragment: PreChequePaymentFragment, accounts: List<PreChequePaymentInfoResponse.Account>) =
            fragment.showToAccounts(accounts)
    }
}
