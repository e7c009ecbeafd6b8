/*
 * Shows the user's home loans in a list and lets a row be picked for repayment. The host activity
 * supplies callbacks in onAttach, and the view model is shared with that activity. Loans are
 * fetched on every resume and pushed into the adapter by an observer. A tapped row is stored as
 * the selected loan only if the host accepts it, then a loan list fetch starts. The resulting loan
 * state is handed back to the host together with that selected loan.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

/**
 * The fragment is given to the adapter as its listener in setupRecyclerView, and invokeByIndex
 * receives a list position.
 */
class HomeLoanRepayFragment : ViewModelFragment<HomeLoanViewModel, HousingLoanPresenter>(), ReflectiveInvoker4 {
    private var adapter: HousingLoanAdapter? = null
    private lateinit var binding: HousingLoanInfoListBinding

    /**
     * Set only when the host context implements StatusListener; otherwise it stays null and every
     * listener call is skipped.
     */
    private var listener: StatusListener? = null

    /**
     * Also taken from the host context, and null when the host does not implement it, so no loan
     * can be selected then.
     */
    private var selectionListener: HomeLoanCallback? = null

    companion object {
        fun newInstance(): HomeLoanRepayFragment = HomeLoanRepayFragment()

        @JvmStatic
        fun getAdapter(fragment: HomeLoanRepayFragment) = fragment.adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) {
            this.listener = context
        }
        if (context is HomeLoanCallback) {
            this.selectionListener = context
        }
    }

    override fun createViewModel(): HomeLoanViewModel {
        // Scoped to the activity, so selectedLoan and the LiveData outlive this fragment's view
        // and are shared with the activity's other users of this model.
        return ViewModelProvider(requireActivity()).get(HomeLoanViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HousingLoanInfoListBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        // The host gets the repay title text through onError, then onClear and showHistoryButton,
        // in that order, on every view creation.
        listener?.onError(getString(R.string.text_housing_loan_repay))
        listener?.onClear()
        listener?.showHistoryButton()
        // The adapter has to exist before the observers are registered, because an observer that
        // runs first finds a null adapter and drops the items.
        setupRecyclerView()
        observeViewModel()
        return binding.root
    }

    private fun setupRecyclerView() {
        adapter = HousingLoanAdapter(true).apply {
            setListener(this@HomeLoanRepayFragment)
        }
        binding.list.apply {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = this@HomeLoanRepayFragment.adapter
        }
    }

    override fun invokeByIndex(position: Int) {
        val homeLoanInfoData: HomeLoanInfoData =
                viewModel.homeLoans.value?.getOrNull(position) ?: HomeLoanInfoData()
        // A null selection listener counts as not eligible.
        val canSelect = selectionListener?.isEligible(homeLoanInfoData) == true
        if (canSelect) {
            viewModel.selectedLoan = homeLoanInfoData
            viewModel.fetchLoanList()
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so these observers are removed with the view, and a
        // recreated view does not add duplicates.
        viewModel.homeLoans.observe(viewLifecycleOwner, Observer { loans ->
            adapter?.setItems(loans)
        })
        viewModel.loanState.observe(viewLifecycleOwner, Observer { state ->
            selectionListener?.showLoanSummary(viewModel.selectedLoan, state.getAccountList().orEmpty(),
                state.getExchangeRate() ?: BalanceAndAgreementResponse.ExchangeRateBean())
        })
    }

    /**
     * Returns an empty list until the first value is loaded.
     */
    fun currentLoanList(): List<HomeLoanInfoData> = viewModel.homeLoans.value ?: emptyList()

    override fun onResume() {
        super.onResume()
        // Reloads the loans each time the fragment resumes, including when it returns from another
        // screen.
        viewModel.fetchLoanInfo()
    }
}
