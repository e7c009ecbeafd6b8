/*
 * Shows exchange rates in a pull-to-refresh list backed by an activity-scoped view model.
 * onCreateView inflates the data-binding layout, binds the view model and registers observers for
 * the progress flag and the rate items, then sets up the list and the refresh listener. Rates are
 * fetched once the view exists and again on each swipe. The companion helpers expose the private
 * adapter and stopRefreshing to code outside the class.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kh.com.ucb.ebank.mobilebanking.R

class ExchangeRatesFragment : ViewModelFragment<ExchangeRatesViewModel, ExchangeRatesFetcher>() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decryptThird("", (SeededRandom.nextInt() xor -0xd59).toShort())

        @JvmStatic
        fun getInstance(): ExchangeRatesFragment {
            return ExchangeRatesFragment()
        }

        @JvmStatic
        fun getAdapter(fragment: ExchangeRatesFragment) = fragment.adapter

        @JvmStatic
        fun stopRefreshing(fragment: ExchangeRatesFragment) = fragment.stopRefreshing()
    }

    var binding: ExchangeRatesBinding? = null
    private var adapter: ExchangeListAdapter? = null

    override fun createViewModel(): ExchangeRatesViewModel {
        // Scoped to the activity, so every fragment of that activity that asks for this class gets
        // the same instance and its loaded rates.
        return ViewModelProvider(requireActivity()).get(ExchangeRatesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exchange_rates,
            container,
            false,
        )
        setupBinding()
        // If the inflated root has no context, neither the list nor the swipe listener is set up,
        // and the view is returned without them.
        binding?.root?.context?.let {
            setupRecyclerView(it)
            setupRefreshListener()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this fragment after its view was
        // destroyed fetches the rates again.
        viewModel.fetchRates()
    }

    private fun setupBinding() {
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.setViewModel(viewModel)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getIsShowProgress().observe(viewLifecycleOwner, CallbackObserver(ConfirmCallback(this)))
        viewModel.rateItems.observe(viewLifecycleOwner, CallbackObserver(ListUpdater(this)))
    }

    private fun setupRefreshListener() {
        binding?.swipeRefresh?.setOnRefreshListener { refreshData(this) }
    }

    private fun refreshData(fragment: ExchangeRatesFragment) {
        fragment.binding?.swipeRefresh?.isRefreshing = true
        fragment.viewModel.fetchRates()
    }

    private fun stopRefreshing() {
        // The spinner is cleared only when it is showing, so a call after a load that did not come
        // from a swipe does nothing.
        if (binding?.swipeRefresh?.isRefreshing == true) {
            binding?.swipeRefresh?.isRefreshing = false
        }
    }

    private fun setupRecyclerView(context: Context) {
        adapter = ExchangeListAdapter(context)
        binding?.exchangeRateList?.layoutManager = LinearLayoutManager(context)
        binding?.exchangeRateList?.adapter = adapter
        binding?.exchangeRateList?.isNestedScrollingEnabled = false
    }
}
