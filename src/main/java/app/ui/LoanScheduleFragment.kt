/*
 * Shows a loan amortization schedule as pages you can swipe through, one page per entry of a list
 * passed in the fragment arguments. The currency argument picks the header icon. setupViews fills
 * the view model and the pager from the arguments, and a page listener keeps termIndex in step
 * with the page on screen. The next and previous buttons move the pager through static companion
 * entry points.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class LoanScheduleFragment : BaseMessageFragment() {

    private lateinit var binding: LoanSchedulePagerBinding
    private var listener: HomeLoanCallback? = null
    private var loanCallback: StatusListener? = null
    private val viewModel by lazy(FragmentViewModelProvider(this))

    /**
     * Host callbacks are set only if the attaching context implements them; otherwise they stay
     * null and the safe calls below do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) loanCallback = context
        if (context is HomeLoanCallback) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding gets the view model and the view lifecycle owner, so layout bindings follow
        // LiveData only while the view exists.
        binding = LoanSchedulePagerBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@LoanScheduleFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
        // Sends the loan schedule title text to the host through onError, then hides the back
        // button and shows a close button.
        loanCallback?.onError(getString(R.string.text_loan_schedule))
        loanCallback?.hideBackButton()
        loanCallback?.showCloseButton()

        // setupViews runs before observeData, so the list and the page index are set before
        // observing starts.
        setupViews()
        observeData()

        return binding.root
    }

    private fun setupViews() = with(binding) {
        // The currency code is read under a key computed at run time; if the argument is missing,
        // the result is an empty string.
        val currencyType = arguments?.getString(run {
            val base = (Zq.Tz() xor 0xffffa274.toInt()).toShort()
            val offset = (Zq.Tz() xor 0xffffaccd.toInt()).toShort()
            val chars = IntArray("".length)
            val reader = hg("")
            var i = 0
            while (reader.pHm()) {
                val code = reader.gHm()
                val letter = kL.zz(code)
                chars[i] = letter.xhm(base + i + letter.phm(code) - offset)
                i++
            }
            String(chars, 0, i)
        }, "") ?: ""
        // Only a match with CurrencyEnumType.USD.currencyString after uppercasing picks the dollar
        // icon; every other value, empty included, gets the KHR icon.
        val line = currencyType.uppercase()

        imgCurrency.setImageResource(
            if (line == CurrencyEnumType.USD.currencyString) R.drawable.android_usddollar_nosign_new else R.drawable.android_khrdollar_nosign_new
        )
        // A missing argument, or one that is not a List, gives an empty schedule; the cast does
        // not check element types.
        val data =
            arguments?.getSerializable(run {
                val seed = Iu.Tz()
                val shift = ((seed or 0x4f48) and (seed.inv() or 20296.inv())).toShort()
                val chars = IntArray("".length)
                val reader = hg("")
                var i = 0
                while (reader.pHm()) {
                    val code = reader.gHm()
                    val letter = kL.zz(code)
                    chars[i] = letter.xhm(letter.phm(code) - (shift + shift + shift + i))
                    i++
                }
                String(chars, 0, i)
            }) as? List<LoanAmortizationData>
                ?: emptyList()
        this@LoanScheduleFragment.viewModel.amortizationList.value = data


        pagerSchedule.adapter = LoanAmortizationPagerAdapter(childFragmentManager, data)
        pagerSchedule.currentItem = 0
        // Index 0 is written directly because the listener is added only afterwards, so it cannot
        // report the starting page.
        this@LoanScheduleFragment.viewModel.termIndex.value = 0
        pagerSchedule.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                this@LoanScheduleFragment.viewModel.termIndex.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        btnNext.setOnClickListener(DeclaredClickListener(this@LoanScheduleFragment))
        btnPrevious.setOnClickListener(ViewClickListener6(this@LoanScheduleFragment))
    }

    private fun observeData() {
        // the last page's index: whether the page shown is the last one
        viewModel.displayedList.observe(viewLifecycleOwner, MinValueCheckLambda(this))
    }

    /**
     * Moves one page forward; ViewPager clamps an index past the last page, so pressing next on
     * the last page leaves the pager there.
     */
    private fun goToNextPage() {
        binding.pagerSchedule.let {
            it.currentItem++
        }
    }

    private fun goToPreviousPage() {
        binding.pagerSchedule.let {
            it.currentItem--
        }
    }

    /**
     * Static entry points expose the private view model and the page moves to click listener
     * objects outside the class.
     */
    companion object {
        @JvmStatic
        fun viewModelOf(fragment: LoanScheduleFragment): LoanAmortizationViewModel = fragment.viewModel

        @JvmStatic
        fun onNextClicked(fragment: LoanScheduleFragment, view: View?) = fragment.goToNextPage()

        @JvmStatic
        fun onPreviousClicked(fragment: LoanScheduleFragment, view: View?) = fragment.goToPreviousPage()

        /**
         * Both constants are computed once, when the companion is initialized.
         */
        @JvmField
        val TAG: String = run {
            val seed = Tq.Tz()
            wui.Rz("", ((seed or 0x5357) and (seed.inv() or 21335.inv())).toShort())
        }

        @JvmField
        val ARG_KEY: String = run {
            val first = Xq.Tz()
            val second = Xq.Tz()
            lui.kz(
                "",
                (((-114).inv() and first) or (first.inv() and 0x71.inv())).toShort(),
                (((-13801).inv() and second) or (second.inv() and 0x35e8.inv())).toShort()
            )
        }

    }
}
