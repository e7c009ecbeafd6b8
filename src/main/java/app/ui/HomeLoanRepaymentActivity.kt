/*
 * Hosts the home loan repayment screens in one activity. onCreate picks the starting fragment from
 * an int mode extra. After that, the StatusListener, HomeLoanCallback and RepayLoanView methods
 * each either swap the fragment shown in R.id.layout_frame or change the toolbar. Toolbar state
 * lives in the binding's btnLeft, btnRight and tvDone views: the show*Button methods give btnRight
 * an icon and a new listener, and onReset and onRefresh hide it again. The companion's static
 * handlers act on the activity and read the current fragment back out of layout_frame.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

class HomeLoanRepaymentActivity : UCBActivity(), StatusListener, HomeLoanCallback, RepayLoanView {
    private val binding by lazy { HousingLoanBinding2.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this activity as lifecycle owner ties the callback to its lifecycle.
        // System back presses, and onBackClick (which goes through the same dispatcher), reach
        // RepaymentBackPressedCallback this way.
        onBackPressedDispatcher.addCallback(this, RepaymentBackPressedCallback(this))
        // mode is null only when intent or its extras are null, and then no branch below runs. If
        // extras exist but lack the key, getInt returns its default 0, which is MODE_PRIMARY, so
        // HomeLoanInfoFragment is shown. The key string is built at run time from Zq.Tz() and two
        // constants passed to Yui.Iz.
        val mode =
            intent?.extras?.getInt(
                Zq.Tz().let { i ->
                    Yui.Iz(
                        "",
                        ((i or 0xffffee03.toInt()) and (i.inv() or (-4605).inv())).toShort(),
                        (Zq.Tz() xor 0xffffaad4.toInt()).toShort()
                    )
                }, 0
            )
        // This is the first access to binding, so inflation happens here. progressBarLoading is
        // nullable, and until this assignment showOverdueRepayLoading and hideLoading do nothing
        // through their safe calls.
        progressBarLoading = binding.progressBarLoading
        // A missing extra leaves the container empty
        when (mode) {
            MODE_PRIMARY -> supportFragmentManager.showFragment(
                HomeLoanInfoFragment(),
                R.id.layout_frame
            )

            MODE_SECONDARY -> supportFragmentManager.showFragment(
                HomeLoanRepayFragment.newInstance(),
                R.id.layout_frame
            )
        }
        setupWindowInsets(binding.rootContent, binding.layoutFrame)
        binding.btnLeft.setOnClickListener(ViewClickListener4(this))
        binding.tvDone.setOnClickListener(CloseClickListener(this))
    }

    override fun showLoanDetail(position: Int) {
        supportFragmentManager.showFragment(
            HomeLoanFragment.newInstance(position),
            R.id.layout_frame
        )
    }

    override fun showAmortization(overdueLoanList: List<LoanAmortizationData>, bmoLeft: String) {
        // An empty schedule list leaves the current fragment in place rather than opening an empty
        // amortization page.
        if (overdueLoanList.isNotEmpty()) {
            supportFragmentManager.showFragment(
                LoanAmortizationFragments.newInstance(overdueLoanList), R.id.layout_frame
            )
        }
    }

    override fun showLoanList(overdueLoanList: List<HomeLoanInfoData>) {
        supportFragmentManager.showFragment(
            HomeLoanListFragmentFactory.newInstance(overdueLoanList),
            R.id.layout_frame
        )
    }

    override fun isEligible(loan: HomeLoanInfoData): Boolean {
        // A null overdue list counts as size 0, so a loan is eligible only with at least one
        // overdue repayment: null gives false, an empty list gives false, one entry gives true.
        return (loan.overdueRepaymentList?.size ?: 0) > 0
    }

    override fun showLoanSummary(
        loan: HomeLoanInfoData,
        accountList: List<BalanceAndAgreementResponse.AccountBean>,
        rate: BalanceAndAgreementResponse.ExchangeRateBean
    ) {
        // With no accounts nothing is launched, and a message is shown through DialogHelper
        // instead.
        if (accountList.isEmpty()) {
            showNoAvailableAccount()
        } else {
            // This is the same test as isEligible: 1 is passed for a loan with overdue repayments
            // and 0 otherwise, with all other arguments identical.
            if (loan.overdueRepaymentList != null && loan.overdueRepaymentList!!
                    .isNotEmpty()
            ) {
                ClickActionHandler.start(
                    this,
                    1,
                    loan,
                    accountList,
                    rate
                )
            } else {
                ClickActionHandler.start(
                    this,
                    0,
                    loan,
                    accountList,
                    rate
                )
            }
        }
    }

    private fun submitRequest(bankServerMessage: String) {
        DialogHelper.showProgressDialog(
            this,
            "",
            bankServerMessage
        ).subscribe()
    }

    private fun showNoAvailableAccount() {
        DialogHelper.showProgressDialog(
            this,
            "",
            getString(R.string.text_repayment_no_available_account)
        ).subscribe()
    }

    override fun onError(errorMessage: String) {
        // An empty message keeps the current title; any other text replaces it.
        if (errorMessage.isNotEmpty()) {
            binding.tvTitle.setText(errorMessage)
        }
    }

    override fun onClear() {
        binding.btnLeft.visibility = View.VISIBLE
    }

    override fun hideBackButton() {
        // INVISIBLE keeps the button's space in the layout, unlike GONE; onClear makes it visible
        // again.
        binding.btnLeft.visibility = View.INVISIBLE
    }

    override fun showCloseButton() {
        binding.btnRight.setBackgroundResource(R.drawable.close)
        binding.btnRight.visibility = View.VISIBLE
        binding.tvDone.visibility = View.GONE
        // Each show*Button method replaces btnRight's listener, so whichever of them ran last
        // decides what a click on btnRight does.
        binding.btnRight.setOnClickListener(ReflectiveClickListener62(this))
    }

    override fun showHistoryButton() {
        binding.btnRight.setBackgroundResource(R.drawable.android_ic_history_white)
        binding.btnRight.visibility = View.VISIBLE
        binding.tvDone.visibility = View.GONE
        binding.btnRight.setOnClickListener(SafeClickListener2(this))
    }

    override fun onReset() {
        // btnRight goes INVISIBLE and keeps its space, while tvDone comes back. onRefresh instead
        // hides both, with tvDone set to GONE.
        binding.btnRight.visibility = View.INVISIBLE
        binding.tvDone.visibility = View.VISIBLE
    }

    override fun showInterestTableButton() {
        binding.btnRight.setBackgroundResource(R.drawable.android_ic_interest_table)
        binding.btnRight.visibility = View.VISIBLE
        binding.tvDone.visibility = View.GONE
        binding.btnRight.setOnClickListener(PrimaryClickListener(this))
    }

    override fun onRefresh() {
        binding.btnRight.visibility = View.INVISIBLE
        binding.tvDone.visibility = View.GONE
    }

    // RepayLoanView: the repayment form of a loan, its confirm page and its result
    override fun showHomeLoanAccounts(
        homeLoanInfo: HomeLoanInfoData,
        accounts: List<BalanceAndAgreementResponse.AccountBean>,
        exchangeRateBean: BalanceAndAgreementResponse.ExchangeRateBean?
    ) = showLoanSummary(homeLoanInfo, accounts, exchangeRateBean ?: BalanceAndAgreementResponse.ExchangeRateBean())

    /**
     * A null exchange rate is replaced by a default-constructed bean, so showLoanSummary always
     * receives a non-null rate; showHomeLoanAccounts routes the same way.
     */
    override fun showHomeLoanInfo(
        homeLoanInfo: HomeLoanInfoData,
        accounts: List<BalanceAndAgreementResponse.AccountBean>,
        exchangeRateBean: BalanceAndAgreementResponse.ExchangeRateBean?
    ) = showLoanSummary(homeLoanInfo, accounts, exchangeRateBean ?: BalanceAndAgreementResponse.ExchangeRateBean())

    override fun showRepayConfirm(data: RepayLoanTransferData) =
        supportFragmentManager.showFragment(RepayLoanFragmentFactory2.newInstance(data), R.id.layout_frame)

    override fun showRepayResult(data: RepayLoanTransferData, response: RepayLoanTransferResponse) =
        supportFragmentManager.showFragment(RepayLoanFragment2.newInstance(data, response), R.id.layout_frame)

    /**
     * These are plain visibility toggles with no count of nested calls, so a single hideLoading
     * hides the bar however many shows came before it.
     */
    override fun showOverdueRepayLoading() {
        progressBarLoading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBarLoading?.visibility = View.GONE
    }

    override fun showOverdueRepayConfirm(data: OverdueRepayLoanTransferData) =
        supportFragmentManager.showFragment(OverdueRepayFragmentFactory2.newInstance(data), R.id.layout_frame)

    override fun showOverdueRepayResult(data: OverdueRepayLoanTransferData, response: OverdueRepayLoanTransferResponse) =
        supportFragmentManager.showFragment(OverdueRepayFragmentFactory.newInstance(data, response), R.id.layout_frame)

    /**
     * Unknown and failed transfers share one result page through showTransferResult.
     */
    override fun onTransferUnknown(result: UnknownTransferResult) = showTransferResult(result)

    override fun onTransferFailed(result: FailTransferResult) = showTransferResult(result)

    /**
     * The result travels in the fragment's arguments under resultKey, so the fragment can read it
     * again after being recreated. bundleOf throws IllegalArgumentException for a value type a
     * Bundle cannot hold.
     */
    private fun showTransferResult(result: BaseTransferResult) =
        supportFragmentManager.showFragment(
            TransferResultFragment3().apply { arguments = bundleOf(TransferResultFragment3.resultKey to result) },
            R.id.layout_frame
        )

    companion object {
        // Computed once when the companion is initialised, from Zq.Tz() passed through wui.Rz.
        // @JvmField exposes it to Java as a plain static field.
        @JvmField
        val TAG: String = Zq.Tz().let { i ->
            wui.Rz("", (((-18568).inv() and i) or (i.inv() and 0x4887.inv())).toShort())
        }
        // These values are compared with the mode extra in onCreate; 0 is also getInt's default
        // there.
        const val MODE_PRIMARY: Int = 0
        const val MODE_SECONDARY: Int = 1

        // opens the screen in the given mode (ActivityLauncher2 builds and starts its intent)
        fun start(context: Context?, mode: Int) = ActivityLauncher2(null).launchActivity(context, mode)

        // the toolbar's buttons (their click listener classes run the click guards first)
        @JvmStatic
        fun onBackClick(activity: HomeLoanRepaymentActivity, view: View?) =
            activity.onBackPressedDispatcher.onBackPressed()

        // finish closes the whole activity without going through the back callback or the fragment
        // back stack.
        @JvmStatic
        fun onCloseClick(activity: HomeLoanRepaymentActivity, view: View?) = activity.finish()

        // popBackStack is queued rather than run at once, and does nothing when the back stack is
        // empty.
        @JvmStatic
        fun onPopClick(activity: HomeLoanRepaymentActivity, view: View?) =
            activity.supportFragmentManager.popBackStack()

        // the history button: the repayment history of the loans of the repay list
        @JvmStatic
        fun onRefreshClick(activity: HomeLoanRepaymentActivity, view: View?) {
            // If layout_frame does not hold a HomeLoanRepayFragment, or its currentLoanList
            // returns null, the list page opens with an empty list.
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.layout_frame)
            val loanList = (fragment as? HomeLoanRepayFragment)?.currentLoanList()
                ?: emptyList<HomeLoanInfoData>()
            activity.showLoanList(loanList)
        }

        // the interest table button: the loan detail loads its schedule again
        @JvmStatic
        fun onReloadClick(activity: HomeLoanRepaymentActivity, view: View?) {
            // Does nothing unless the fragment currently in layout_frame is a HomeLoanFragment.
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.layout_frame)
            (fragment as? HomeLoanFragment)?.reload()
        }
    }
}
