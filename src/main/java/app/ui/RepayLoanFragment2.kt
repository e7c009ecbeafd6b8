/*
 * Shows the housing loan repayment success screen. newInstance puts the transfer data and its
 * answer into the arguments under keys built at runtime by transferDataKey and responseKey.
 * onCreateView inflates the binding and calls the StatusListener captured in onAttach, then
 * loadArguments reads both objects back, hands them to the view model, runs calculateRepayment and
 * builds a summary view. The share click saves that summary view to a file through
 * ScreenshotUtils.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse

class RepayLoanFragment2 : BaseMessageFragment() {
    /**
     * Created on first access through ActivityViewModelProvider(this); onCreateView and
     * loadArguments both use it.
     */
    private val viewModel: RepayLoanViewModel by lazy(ActivityViewModelProvider(this))

    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHousingLoanRepaySuccessBinding
    /**
     * Stays null when the host does not implement StatusListener; each call uses ?., so the screen
     * still builds without one.
     */
    private var listener: StatusListener? = null

    companion object Companion {
        // the share link: the summary saved as a picture (its click listener class runs the click guards first)
        @JvmStatic
        fun onClick(fragment: RepayLoanFragment2, view: View?) {
            // Nothing is saved while summaryView is null, which holds until loadArguments has run.
            fragment.summaryView?.let {
                ScreenshotUtils.saveViewToFile(fragment.hostContext, it, ScreenshotUtils.generateFileName(""))
            }
        }

        @JvmField
        val KEY_ARGS: String = run {
            val seed = RandomSource3.nextInt3()
            // A bitwise mix of the seed with a constant, then truncated to 16 bits by toShort and
            // sign-extended back to Int.
            val base = (((-21217).inv() and seed) or (seed.inv() and 21216.inv())).toShort().toInt()
            val seed2 = RandomSource3.nextInt3()
            val step = ((-13053 or seed2) and ((-13053).inv() or seed2.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codeStrategy = CodeStrategy.forCode(ch)
                val shift = codeStrategy.computeShift(ch)

                val decodedValue = StringDecoder
                    .decodeTable[index % StringDecoder.decodeTable.size]
                    .toInt()

                val sum = (index * step) + base

                // This is decodedValue xor sum, the same mixing step as in ClearTextLambda.
                val xorValue =
                    ((decodedValue.inv() and sum) or (sum.inv() and decodedValue))

                codes[index] = codeStrategy.transform(
                    shift - xorValue
                )
                // (i and 1) + (i or 1) equals i + 1, so index moves one step per character.
                index = (index and 1) + (index or 1)
            }
            // Only the first index code points of codes become the string.
            String(codes, 0, index)
        }

        @JvmField
        val LOG_TAG: String = run {
            val seed = RandomSource3.nextInt3()
            val base = ((-12625 or seed) and ((-12625).inv() or seed.inv())).toShort().toInt()
            val seed2 = RandomSource3.nextInt3()
            val step = ((-12358 or seed2) and ((-12358).inv() or seed2.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codeStrategy = CodeStrategy.forCode(ch)
                val shift = codeStrategy.computeShift(ch)

                val decodedValue = StringDecoder
                    .decodeTable[index % StringDecoder.decodeTable.size]
                    .toInt()

                // Unlike KEY_ARGS, base is counted twice here and the mixed value is added to the
                // shift instead of subtracted.
                val sum = base + base + index * step

                val xorValue =
                    ((decodedValue.inv() and sum) or (sum.inv() and decodedValue))

                codes[index] = codeStrategy.transform(
                    (xorValue and shift) + (xorValue or shift)
                )
                index++
            }
            String(codes, 0, index)
        }

        // the argument keys of the repayment's transfer data and answer
        @JvmStatic
        fun transferDataKey(): String = run {
            // Seeds come from BitMixer, and no table entry is mixed in: each code is shift minus
            // (base + index + step).
            val seed = BitMixer.getSeedInt()
            val base = (((-20759).inv() and seed) or (seed.inv() and 20758.inv())).toShort().toInt()
            val seed2 = BitMixer.getSeedInt()
            val step = ((-16447 or seed2) and ((-16447).inv() or seed2.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codeStrategy = CodeStrategy.forCode(ch)
                val shift = codeStrategy.computeShift(ch)

                val sum = base + index

                codes[index] = codeStrategy.transform(
                    shift - (sum + step)
                )
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }

        @JvmStatic
        fun responseKey(): String = run {
            val seed = SeedGenerator.getSeedInt()
            val base = ((12922 or seed) and ((12922).inv() or seed.inv())).toShort().toInt()
            val seed2 = SeedGenerator.getSeedInt()
            val step = (seed2 xor 0x1725).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codeStrategy = CodeStrategy.forCode(ch)
                val shift = codeStrategy.computeShift(ch)

                // andValue + orValue equals base + index; for base = 6 and index = 3 it gives 2 +
                // 7 = 9.
                val andValue = base and index

                val orValue = base or index

                codes[index] = codeStrategy.transform(
                    shift - (andValue + orValue) + step
                )
                // Each code is shift minus (base + index) plus step.
                index++
            }
            String(codes, 0, index)
        }

        @JvmStatic
        fun newInstance(data: RepayLoanTransferData, response: RepayLoanTransferResponse) =
            RepayLoanFragment2().apply { arguments = bundleOf(transferDataKey() to data, responseKey() to response) }
    }

    /**
     * Built in loadArguments and kept so the share click can save it.
     */
    private var summaryView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing StatusListener is kept; any other host leaves listener null.
        if (context is StatusListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentHousingLoanRepaySuccessBinding.inflate(inflater, container, false)
        // Ties the binding's observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The repay text goes to the listener's onError, followed by hideBackButton and onReset.
        listener?.onError(getString(R.string.text_housing_loan_repay))
        listener?.hideBackButton()
        listener?.onReset()

        // Must run after the binding exists, since it writes repaymentDateText and sets the share
        // click listener.
        loadArguments()

        return binding.root
    }

    private fun loadArguments() {
        // Missing or wrongly typed arguments fall back to a default RepayLoanTransferData instead
        // of null.
        val transferData = (arguments?.getSerializable(
            transferDataKey()
        ) as? RepayLoanTransferData) ?: RepayLoanTransferData()
        viewModel.getRepayTransferData().value = transferData

        val response = (arguments?.getSerializable(
            responseKey()
        ) as? RepayLoanTransferResponse) ?: RepayLoanTransferResponse()
        viewModel.getRepayResponse().value = response

        // Runs after both values are set and before getTotalAmount is read for the summary view.
        viewModel.calculateRepayment(transferData, response)

        summaryView = ShareResultViews.buildRepayLoanView(
            hostContext, response, viewModel.getTotalAmount().value ?: 0.0,
            transferData.repayFromCurrency
        )
        binding.repaymentDateText.text =
            DateFormatter.formatDate(
                response.transactionDate.orEmpty()
            )

        binding.shareText.setOnClickListener(PrimaryClickListener2(this))
    }

}
