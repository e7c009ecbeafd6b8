/*
 * Lists housing loan info using a view model from the host activity's ViewModelProvider, so it is
 * shared at activity scope. On attach, the host is kept as status listener and as navigator when
 * it implements those types. When the view is created, the host's status calls run, the list is
 * built and loan data is observed; the load itself starts only in onViewCreated. The adapter gets
 * this fragment as its listener, and invokeByIndex forwards a position to the navigator's
 * showLoanDetail.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kh.com.ucb.ebank.mobilebanking.R

class HomeLoanInfoFragment : ViewModelFragment<HomeLoanViewModel2, HousingLoanPresenter>(), ReflectiveInvoker4 {
    companion object

    private lateinit var binding: HousingLoanInfoListBinding
    internal var adapter: HousingLoanAdapter? = null
    private var listener: StatusListener? = null
    private var navigator: HomeLoanCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Either reference stays null if the host lacks that type; later calls use ?. and are then
        // skipped.
        if (context is StatusListener) {
            this.listener = context
        }
        if (context is HomeLoanCallback) {
            this.navigator = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HousingLoanInfoListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        listener?.onError(getString(R.string.text_housing_loan_info))
        listener?.onClear()
        listener?.onRefresh()
        setupRecyclerView()
        observeLoanData()
        return binding.root
    }

    private fun setupRecyclerView() {
        adapter = HousingLoanAdapter(false).apply { setListener(this@HomeLoanInfoFragment) }
        binding.list.apply {
            layoutManager = LinearLayoutManager(hostContext)
            setHasFixedSize(true)
            adapter = this@HomeLoanInfoFragment.adapter
        }
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun invokeByIndex(position: Int) {
        navigator?.showLoanDetail(position)
    }

    /**
     * Bound to the view lifecycle; setupRecyclerView must run first, since a null adapter drops
     * updates silently.
     */
    private fun observeLoanData() {
        viewModel.loanInfo.observe(viewLifecycleOwner) { loanInfo ->
            adapter?.setItems(loanInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadHomeLoanInfo()
    }

    override fun createViewModel(): HomeLoanViewModel2 {
        return ViewModelProvider(requireActivity()).get(HomeLoanViewModel2::class.java)
    }
}
