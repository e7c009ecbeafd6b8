/*
 * Shows the success screen for an overdue housing-loan repayment and lets the user share it as a
 * saved picture. On view creation it inflates the binding and calls the attached StatusListener
 * with the repay text, to hide the back button and to reset. It then reads the transfer data and
 * response from the arguments into the view model. bindArguments also builds the share view, which
 * the static onClick saves to a file, so a click does nothing until bindArguments has run.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

class OverdueRepayFragment : BaseMessageFragment() {

    /**
     * Created on first use and scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[OverdueRepayViewModel2::class.java] }
    private lateinit var binding: HousingLoanOverdueRepaySuccessBinding
    /**
     * Share view built in bindArguments; while it is null, onClick does nothing.
     */
    private var rootView: View? = null
    /**
     * Set only when the host context implements StatusListener; otherwise the listener calls in
     * onCreateView are skipped.
     */
    private var repayListener: StatusListener? = null

    companion object {
        // the share link: the result saved as a picture (its click listener class runs the click guards first)
        @JvmStatic
        fun onClick(fragment: OverdueRepayFragment, view: View?) {
            fragment.rootView?.let { rootView ->
                val fileName = ScreenshotUtils.generateFileName("")
                ScreenshotUtils.saveViewToFile(fragment.hostContext, rootView, fileName)
            }
        }

        @JvmField
        val TAG: String = run {
            val first = RandomSource.nextInt()
            val second = RandomSource.nextInt()
            StringDecoder.decode("", (first xor 0x8f3).toShort(), (second xor 0x3a84).toShort())
        }

        @JvmField
        val ARG_KEY: String = SystemUtils.decodeWithKey("", (SecureRandomSource.nextInt2() xor 0x3528).toShort())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) {
            repayListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the returned root is added to the container by the
        // fragment manager.
        binding = HousingLoanOverdueRepaySuccessBinding.inflate(inflater, container, false)
        // Uses the view lifecycle, so bound LiveData stops updating the layout once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        repayListener?.onError(getString(R.string.text_housing_loan_repay))
        repayListener?.hideBackButton()
        repayListener?.onReset()
        bindArguments()

        return binding.root
    }

    private fun bindArguments() {
        // Argument keys are rebuilt from their encoded form at runtime.
        val data = arguments?.getSerializable(
            run {
                val base = (RandomSource3.nextInt3() xor 0xffff9777.toInt()).toShort()
                val step = (RandomSource3.nextInt3() xor 0x07a7.inv()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val mapper = CharMapper.of(ch)
                    // Each character code is shifted by base xor (index times step), so the shift
                    // changes with each position.
                    codes[index] = mapper.fromCode(mapper.toCode(ch) - (base.toInt() xor index * step))
                    index++
                }
                String(codes, 0, index)
            }
        ) as? OverdueRepayLoanTransferData
            ?: OverdueRepayLoanTransferData()
        // A missing argument or one of another type falls back to a new default transfer data
        // object, so the view model never gets null here.
        viewModel.repayData.value = data

        val response = arguments?.getSerializable(
            run {
                val base = (SeedGenerator.getSeedInt() xor 0x5d02).toShort()
                val offset = (SeedGenerator.getSeedInt() xor 0x3eb2).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val mapper = CharMapper.of(ch)
                    // Here the shift is base plus index minus offset, which differs from the
                    // scheme used for the transfer-data key.
                    codes[index] = mapper.fromCode(base + index + mapper.toCode(ch) - offset)
                    index++
                }
                String(codes, 0, index)
            }
        ) as? OverdueRepayLoanTransferResponse
            ?: OverdueRepayLoanTransferResponse()
        viewModel.repayResponse.value = response

        // Runs before the share view is built, and that view reads viewModel.amount, using 0.0
        // when it is unset.
        viewModel.updateRepayAmounts(data, response)

        rootView = ShareResultViews.buildOverdueRepayView(
            hostContext,
            response,
            viewModel.amount.value ?: 0.0,
            data.repayFromCurrency
        )

        // A null transaction date is passed to the formatter as an empty string.
        binding.textRepaymentDate.text = DateFormatter.formatDate(response.transactionDate ?: "")

        binding.textShare.setOnClickListener(ClickListenerWrapper2(this))
    }
}
