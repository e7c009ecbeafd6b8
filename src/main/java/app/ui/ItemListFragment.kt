/*
 * Shows cheque statement entries in a RecyclerView. The view model is fetched at activity scope,
 * so fragments of the same activity share its items.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

class ItemListFragment : BaseFilterFragment<StatementViewModel, ChequeServiceImpl>() {

    private lateinit var binding: PaidChequeEnquiryListBinding
    val adapter = ChequeStatementAdapter()

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Passing false for attachToParent is required because the fragment returns the root and
        // the framework attaches it.
        binding = PaidChequeEnquiryListBinding.inflate(
            inflater, container, false
        ).apply {
            // A lifecycle owner lets the binding observe LiveData expressions and stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = createViewModel()
        }

        setupRecyclerView()
        observeData()

        return binding.root
    }

    private fun setupRecyclerView() {
        binding.recyclerChequeList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostContext)
            adapter = this@ItemListFragment.adapter
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner drops updates after the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewModel.items.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(FilterListHandler(this))
        )
    }

    override fun createViewModel(): StatementViewModel {
        return ViewModelProvider(requireActivity()).get(StatementViewModel::class.java)
    }
}
