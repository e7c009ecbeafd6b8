/*
 * Shows the housing-loan repayment confirmation screen. onAttach picks up the host as status
 * listener and navigator. onCreateView then inflates the data-bound layout against an
 * activity-scoped view model, copies the transfer data from the fragment arguments into that
 * model, wires the confirm button and starts observing the repay response.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData

class RepayLoanFragment3 : ViewModelFragment2<RepayLoanViewModel2, HousingLoanPresenter>() {

    private lateinit var binding: HousingLoanRepayConfirmBinding
    internal var navigator: RepayLoanView? = null
    private var listener9: StatusListener? = null

    companion object {
        @JvmStatic
        fun onRepayClick(fragment: RepayLoanFragment3, view: View?) =
            fragment.showBottomSheet(EventForwarder2(fragment))

        @JvmField
        val TAG: String = StorageLocator.decode("", (RandomSource3.nextInt3() xor 0xffffe245.toInt()).toShort())
    }

    /**
     * Keeps the host as listener or navigator only when it implements that interface; otherwise
     * the field stays null and later calls through it are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) {
            listener9 = context
        }
        if (context is RepayLoanView) {
            navigator = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view lifecycle owner ties the binding's LiveData updates to the view's lifetime, and
        // the layout reads the same view model the fragment holds.
        binding = HousingLoanRepayConfirmBinding
            .inflateRepayConfirm(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@RepayLoanFragment3.viewModel
            }

        // Runs only when the host implements StatusListener, passing the repay title string to
        // onError and then calling onClear and onResume.
        listener9?.apply {
            onError(getString(R.string.text_housing_loan_repay))
            onClear()
            onResume()
        }

        setupArguments()
        observeRepayResponse()
        observeLiveData()

        return binding.root
    }

    private fun setupArguments() {
        val data = arguments
            ?.getSerializable(run {
                // Decodes the argument key at runtime
                val seed = (RandomSource.nextInt() xor 0x796c).toShort().toInt()
                val encoded = ""
                val decoded = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val mask = KeyTable.MASK[index % KeyTable.MASK.size].toInt()
                    decoded[index] = codec.fromCode(codec.toCode(ch) - (mask xor (seed + index)))
                    index++
                }
                String(decoded, 0, index)
            }) as? RepayLoanTransferData

        // A missing argument, or one of another type, gives null here, and that null is written
        // into the view model's transfer data unchanged.
        viewModel.getTransferData().value = data

        binding.btnConfirm.setOnClickListener(RepayClickListener(this))
    }

    override fun createViewModel(): RepayLoanViewModel2 {
        // Scoping to the activity means every fragment of the same activity gets this same view
        // model instance.
        return ViewModelProvider(requireActivity())[RepayLoanViewModel2::class.java]
    }

    private fun observeRepayResponse() {
        viewModel.getRepayResponse().observe(
            viewLifecycleOwner,
            FunctionDelegateObserver(
                RepayResponseObserver(this)
            )
        )
    }
}
