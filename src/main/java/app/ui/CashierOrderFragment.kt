package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData

/**
 * The cashier order confirm page (written from its callers: CashierOrderFragmentFactory opens it with the
 * form's [CashierOrderApplyTransferData], ViewClickRouter forwards its confirm button, ActionLambda hands
 * the passcode check to the view model and CashierOrderApplyHandler reports the answer to the cheque screen).
 */
class CashierOrderFragment : ViewModelFragment2<CashierOrderApplyViewModel, ChequeServiceImpl>() {

    internal var chequeListener: ChequeActionListener? = null

    private lateinit var binding: CashierOrderApplyConfirmBinding

    // the form's data, under the key that CashierOrderFragmentFactory puts it
    internal val orderData: CashierOrderApplyTransferData
        get() = arguments?.getSerializable("") as? CashierOrderApplyTransferData ?: CashierOrderApplyTransferData()

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (context is ChequeActionListener) chequeListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CashierOrderApplyConfirmBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.transferData.value = orderData
        binding.confirmButton.setOnClickListener(ViewClickRouter(this))
        viewModel.applyResponse.observe(viewLifecycleOwner, FunctionDelegateObserver(CashierOrderApplyHandler(this)))
        observeLiveData()
        return binding.root
    }

    override fun createViewModel(): CashierOrderApplyViewModel =
        ViewModelProvider(requireActivity())[CashierOrderApplyViewModel::class.java]

    companion object {
        // confirm: the passcode check first, then the request
        @JvmStatic
        fun handleConfirmClick(fragment: CashierOrderFragment, view: View?) =
            fragment.showBottomSheet(ActionLambda(fragment))
    }
}
