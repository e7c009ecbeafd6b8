/*
 * Shows the confirmation screen for an overdue loan repayment. In onAttach, the host activity is
 * kept as toolbar host and payment listener when it implements those interfaces. onCreateView
 * inflates the binding and sets the text and close button through the host. It then copies the
 * transfer data from the arguments into an activity-scoped view model and starts observing the
 * response. The binding must exist before bindArguments and observeResponse run, because the first
 * sets a listener on it and both need the view lifecycle.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import java.io.Serializable

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

class OverdueRepayFragment2 : ViewModelFragment2<OverdueRepayViewModel, HousingLoanPresenter>() {
    /**
     * Stays null when the host does not implement StatusListener, so the toolbar calls below are
     * skipped rather than failing.
     */
    private var toolbarHost2: StatusListener? = null
    internal var paymentListener: RepayLoanView? = null
    private lateinit var binding: HousingLoanRepayConfirmBindingBase


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) {
            toolbarHost2 = context
        }
        if (context is RepayLoanView) paymentListener = context
    }
    
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        super.onCreateView(layoutInflater, viewGroup, bundle)
        // The binding observes with the view's lifecycle, not the fragment's, so bound LiveData
        // stops updating once this view is destroyed.
        binding = HousingLoanRepayConfirmBindingBase.inflate(layoutInflater, viewGroup, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OverdueRepayFragment2.viewModel
        }
        toolbarHost2?.onError(getString(kh.com.ucb.ebank.mobilebanking.R.string.text_housing_loan_repay))
        toolbarHost2?.onClear()
        toolbarHost2?.showCloseButton()
        bindArguments()
        observeResponse()
        observeLiveData()
        val root = binding.root
        return root
    }

    private fun bindArguments() {
        val args = arguments
        // Missing arguments, an absent key or a value of another type all end with transferData
        // set to null, through the safe cast below.
        val serializable: Serializable? = if (args != null) {
            val seedA = MaskSource.value()
            val seedB = MaskSource.value()
            args.getSerializable(
                KeyPairDecoder.decode(
                    "",
                    ((2303.inv() and seedA) or (seedA.inv() and 0x8ff)).toShort(),
                    ((29880.inv() and seedB) or (seedB.inv() and 0x74b8)).toShort()
                )
            )
        } else {
            null
        }
        val data = serializable as? OverdueRepayLoanTransferData
        viewModel.transferData.value = data
        binding.btnConfirm.setOnClickListener(ButtonClickListener5(this))
    }

    private fun observeResponse() {
        val data: MutableLiveData<OverdueRepayLoanTransferResponse?> = viewModel.transferResponse
        data.observe(
            viewLifecycleOwner,
            FunctionDelegateObserver(OverdueRepayHandler(this))
        )
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this view model
     * instance and its transfer data.
     */
    override fun createViewModel(): OverdueRepayViewModel =
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
            OverdueRepayViewModel::class.java
        )

    companion object {
        // the repay button: the password sheet, then the repayment (its click listener class runs the click guards first)
        @JvmStatic
        fun onRepayButtonClick(fragment: OverdueRepayFragment2, view: View?) =
            fragment.showBottomSheet(EventDispatchLambda(fragment))

        @JvmStatic
        fun getViewModel(fragment: OverdueRepayFragment2): OverdueRepayViewModel = fragment.viewModel

        /** Built from an encoded string when the class is initialised. */
        @JvmField
        val kLength24: String = run {
            // Each code point of the source string is mapped through its CharCodec, offset by
            // offset, its index and shift, and the String is built from the codes written.
            val seedA = KeySource.value()
            val offset = ((544.inv() and seedA) or (seedA.inv() and 0x220)).toShort()
            val seedB = KeySource.value()
            val shift = ((18024.inv() and seedB) or (seedB.inv() and 0x4668)).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromCode(offset + index + codec.toCode(code) + shift)
                index++
            }
            String(codes, 0, index)
        }
    }
}
