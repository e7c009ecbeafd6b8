/*
 * Shows a menu of cheque services and sends each tap to a view-model request with its own result
 * handler. onCreateView inflates the binding first, then wires the click listeners and the
 * LiveData observers, because both steps read the binding or the view model. Every click first
 * runs TaskLeaseRegistry and IntegrityChecker and then chooses a request by the tapped view's id.
 * The view model is taken from the hosting activity, so other fragments of that activity that ask
 * for it share the same instance.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R

class ChequeFragment :
    ViewModelFragment<ChequeViewModel, ChequeServiceImpl>(),
    View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChequeListBinding
    /**
     * Set only when the host context implements PaymentView3; otherwise it stays null.
     */
    private var listener: PaymentView3? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentView3) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must run before setClickListeners and observeViewModel, which both dereference binding.
        binding = ChequeListBinding.inflate(inflater, container, false)
        setClickListeners()
        observeViewModel()
        return binding.root
    }

    private fun setClickListeners() = binding.run {
        chequeBookText.setOnClickListener(this@ChequeFragment)
        cashierOrderText.setOnClickListener(this@ChequeFragment)
        paidChequeQueryText.setOnClickListener(this@ChequeFragment)
        depositedChequeQueryText.setOnClickListener(this@ChequeFragment)
        stopChequeText.setOnClickListener(this@ChequeFragment)
    }

    private fun observeViewModel() = viewModel.run {
        // Observing with viewLifecycleOwner ties both observers to the view, so they are removed
        // when the view is destroyed and added again on the next onCreateView.
        isLoading.observe(viewLifecycleOwner, ChequeServiceHandler(this@ChequeFragment)::invoke)
        isSubmitting.observe(viewLifecycleOwner, ServiceUnavailableHandler(this@ChequeFragment)::invoke)
    }

    override fun onClick(v: View?) {
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        // A null view or an unlisted id starts no request, but the two checks above have still
        // run.
        when (v?.id) {
            R.id.tv_cheque_book -> viewModel.loadPreChequeInfo(ChequeWithdrawLambda(this))
            R.id.tv_cashier_order -> viewModel.requestPreChequeInfo(PreChequeInfoHandler(this))
            R.id.tv_paid_cheque_query -> viewModel.fetchPreChequeNoLoading(
                ChequeResponseHandler(this)
            )

            R.id.tv_deposited_cheque_query -> viewModel.fetchPreChequeQuietly(
                ChequeResponseLambda(this)
            )

            R.id.tv_stop_cheque -> viewModel.fetchPreChequeCached(ChequePaymentInfoHandler(this))
        }
    }

    companion object {
        @JvmField
        val TAG = ResourceUtils.decodeString("", (SeededRandom.nextInt() xor 0xffffe2eb.toInt()).toShort())
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun createViewModel(): ChequeViewModel =
        ViewModelProvider(requireActivity()).get(ChequeViewModel::class.java)
}
