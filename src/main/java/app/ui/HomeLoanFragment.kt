/*
 * Shows the detail page for one home loan, binding its layout to a view model that is shared
 * across the host activity. onAttach picks up the host's StatusListener and HomeLoanCallback, and
 * onCreateView then uses them to set up the host's bar. onCreateView also attaches a repayment
 * list and four observers, each built around this fragment. onResume reads the page index stored
 * by newInstance and loads that schedule. The repay button asks the host about eligibility before
 * loading lending status.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

class HomeLoanFragment : ViewModelFragment<HomeLoanViewModel5, HousingLoanPresenter>() {
    internal lateinit var binding: HousingLoanInfoDetailBinding
    /**
     * Stays null unless the host context implements StatusListener, in which case every call on it
     * is skipped.
     */
    private var callback: StatusListener? = null
    /**
     * Set only when the host implements HomeLoanCallback; without it the repay button does
     * nothing.
     */
    internal var listener: HomeLoanCallback? = null
    internal var adapter: RepaymentListAdapter? = null

    companion object {
        // the repay button (its click listener class runs the click guards first)
        @JvmStatic
        fun onClick(fragment: HomeLoanFragment, view: View) = fragment.onSubmitClicked(view)

        @JvmField
        val EMPTY_TEXT: String

        init {
            // Builds the constant from its encoded form
            val i = TextSeed.value()
            val s = ((i or 0xffff84b8.toInt()) and (i.inv() or (-31560).inv())).toShort()
            val i1 = TextSeed.value()
            val s1 = ((i1 or 0xffffccb2.toInt()) and (i1.inv() or (-13134).inv())).toShort()
            // Sized to the input's char count; the reader yields code points, so index may stop
            // below that size, and only the first index entries form the string.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                // The mask grows linearly with position, while the key is picked from
                // KeyTable.KEYS, cycling by index modulo its size.
                val mask = index * s1 + s
                // The bracketed expression equals mask XOR key, and it is subtracted from the
                // codec offset before mapping back to a code point.
                codes[index] = codec.fromOffset(offset - (mask.inv() and key.toInt() or (key.toInt().inv() and mask)))
                // This equals index + 1, since (a and b) + (a or b) = a + b; for example index 2
                // gives 0 + 3 = 3.
                index = (index and 1) + (index or 1)
            }
            EMPTY_TEXT = String(codes, 0, index)
        }

        // the page of the loan list that the detail shows, under the key that onResume reads
        fun newInstance(position: Int): HomeLoanFragment = HomeLoanFragment().apply {
            val i1 = KeySeed.value()
            val i2 = KeySeed.value()
            // The key is derived from the same expressions that onResume uses, so both places must
            // change together or the page index is lost.
            arguments = bundleOf(
                StringCipher.decode(
                    "",
                    ((-2321).inv() and i1 or (i1.inv() and 0x910.inv())).toShort(),
                    ((-25752).inv() and i2 or (i2.inv() and 0x6497.inv())).toShort()
                ) to position
            )
        }
    }

    override fun createViewModel(): HomeLoanViewModel5 {
        // Scoping to the activity means the same view model instance is shared by every fragment
        // of that activity.
        return ViewModelProvider(requireActivity())[HomeLoanViewModel5::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) {
            callback = context
        }

        if (context is HomeLoanCallback) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            HousingLoanInfoDetailBinding.inflate(inflater, container, false).apply {
                setViewData(viewModel)
                // Lets data-bound LiveData in the layout update with, and stop at, the view's
                // lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }

        // This runs only after onAttach has stored a StatusListener host; it passes the housing
        // loan title text, then clears and shows the interest table button.
        callback?.onError(getString(R.string.text_housing_loan_info))
        callback?.onClear()
        callback?.showInterestTableButton()

        setupRecyclerView()
        // Must follow binding creation, because the observers write into the fragment's views.
        observeViewModel()

        return binding.root
    }

    private fun setupRecyclerView() {
        adapter = RepaymentListAdapter().apply {
            setListener(OverdueRepaymentDialogLauncher(this@HomeLoanFragment))
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(hostContext)
            setHasFixedSize(true)
            adapter = this@HomeLoanFragment.adapter
        }

        binding.tvRepayLoan.setOnClickListener(ClickDelegate6(this))
    }

    private fun onSubmitClicked(v: View) {
        listener?.let {
            // When no info has loaded yet, eligibility is judged against a default
            // HomeLoanInfoData.
            if (it.isEligible(viewModel.homeLoanInfo.value ?: HomeLoanInfoData())) {
                viewModel.loadLendingStatus()
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Each observer is bound to the view lifecycle, so it is removed when the view is
            // destroyed and added again on the next onCreateView.
            homeLoanInfo.observe(viewLifecycleOwner, FunctionObserver3(DisbursementDateBinder(this@HomeLoanFragment)))
            tenor.observe(viewLifecycleOwner, FunctionObserver3(GuidelinePercentSetter(this@HomeLoanFragment)))
            amortizationSchedule.observe(viewLifecycleOwner, FunctionObserver3(AmortizationListHandler(this@HomeLoanFragment)))
            resultState.observe(viewLifecycleOwner, FunctionObserver3(HomeLoanAccountsHandler(this@HomeLoanFragment)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to page 0 when there are no arguments or the key is absent.
        val current = arguments?.let {
            val i1 = KeySeed.value()
            val i2 = KeySeed.value()
            it.getInt(
                StringCipher.decode(
                    "",
                    ((-2321).inv() and i1 or (i1.inv() and 0x910.inv())).toShort(),
                    ((-25752).inv() and i2 or (i2.inv() and 0x6497.inv())).toShort()
                ),
                0
            )
        } ?: 0
        // Runs on every resume, so the schedule reloads each time the page returns to the
        // foreground.
        viewModel.loadSchedule(current)
    }

    fun reload() {
        viewModel.loadHomeLoanInfo()
    }

    fun getLendingAccount(): String {
        // Returns an empty string until loan info has loaded.
        return viewModel.homeLoanInfo.value?.lendingAccount.orEmpty()
    }

    fun getLoanCurrency(): String {
        return viewModel.homeLoanInfo.value?.loanCurrency.orEmpty()
    }
}
