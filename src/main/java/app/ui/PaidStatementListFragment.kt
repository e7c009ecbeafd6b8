/*
 * Shows a list of paid credit card statements passed in through fragment arguments.
 * createWithStatements stores the list in a Bundle. onCreateView obtains an activity-scoped
 * PaidStatementsViewModel and inflates the binding, then populateStatements reads the list back,
 * publishes it to the view model and fills the RecyclerView through a CreditCardHistoryAdapter.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement

class PaidStatementListFragment : BaseMessageFragment() {

    private var viewModel: PaidStatementsViewModel? = null
    private lateinit var binding: CreditCardHistoryListBinding

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decryptSecond("", (SaltSource.seedInt xor -6949).toShort())

        // the page of the paid statements that the card's history hands over, under the key that populateStatements reads
        fun createWithStatements(statements: List<*>?): PaidStatementListFragment = PaidStatementListFragment().apply {
            arguments = Bundle().apply {
                // Copying into an ArrayList gives the Bundle a Serializable list, while a null
                // argument stays null.
                putSerializable(StringDecoder.decryptFirst("", (BitMixer.seedInt xor -15268).toShort()), statements?.let { ArrayList(it) })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Scoped to the activity, so fragments of the same activity share this view model
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(PaidStatementsViewModel::class.java)
        binding = CreditCardHistoryListBinding.inflate(inflater, container, false).apply {
            // Lets LiveData bound in the layout follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }
        // Must run after binding is assigned, because populateStatements uses it.
        populateStatements()
        return binding.root
    }
    @Suppress("DEPRECATION")
    private fun populateStatements() {
        val arguments = arguments
        // Uses the same key as createWithStatements. A missing bundle, missing key or value of
        // another type falls back to an empty list.
        val getSerializable = arguments?.getSerializable(StringDecoder.decryptFirst("", (BitMixer.seedInt xor -15268).toShort())) as? List<PaidCreditCardStatement>
        val statements = getSerializable ?: emptyList()
        viewModel?.paidStatements?.value = statements

        val adapter = CreditCardHistoryAdapter()
        adapter.submitStatements(statements)
        // When hostContext is null, the list still reaches the view model but the RecyclerView
        // gets no layout manager or adapter.
        hostContext?.let { context ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
        }
    }
}
