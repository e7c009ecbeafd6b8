package app.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData
import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

/**
 * The cheque services screen (written from its callers: ChequeActivityLauncher, which starts it with a
 * page and the customer's cheque information, ChequeLayoutInflater, ChequeBackPressedCallback and the
 * toolbar's click listeners). The page is the cheque service that ChequeFragment chose: 0 cheque book,
 * 1 cashier order, 2 paid cheques, 3 deposited cheques, 4 stop cheque. The forms hand their data on
 * through [ChequeActionListener]: the confirm page, then the result page (or the failure's).
 */
class ChequeActivity : UCBActivity(), ChequeActionListener {

    private val binding: ChequeBinding by lazy(ChequeLayoutInflater(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBarLoading = binding.progressBar
        onBackPressedDispatcher.addCallback(this, ChequeBackPressedCallback(this))
        binding.previousButton.setOnClickListener(ReflectiveClickListener54(this))
        binding.closeButton.setOnClickListener(ReflectiveClickListener15(this))
        binding.panelButton.setOnClickListener(ReflectiveClickListener34(this))
        binding.doneButton.setOnClickListener(ReflectClickListener2(this))
        setupWindowInsets(binding.rootContent, binding.frameLayout)
        if (savedInstanceState == null) {
            showPage()
        }
    }

    private fun showPage() {
        val launcher = ChequeActivityLauncher(null)
        val response = intent.getSerializableExtra(launcher.dataKey()) as PreChequePaymentInfoResponse
        val accounts = response.accounts.orEmpty()
        val page: Fragment = when (intent.getIntExtra(launcher.pageKey(), 0)) {
            0 -> ChequeDialogFactory.createFragment(response)
            1 -> ChequeFragmentFactory.newInstance(response)
            2 -> PreChequeFragmentFactory.createWithAccounts(accounts)
            3 -> ChequeFragmentFactory2(null).createArgs(accounts)
            else -> LoanDetailFragmentFactory.newInstance(response)
        }
        supportFragmentManager.showFragment(page, R.id.layout_frame)
    }

    override fun showChequeBooksConfirm(data: ChequeBooksApplyTransferData) =
        supportFragmentManager.showFragment(ChequeBooksApplyFragmentFactory(null).newInstance(data), R.id.layout_frame)

    override fun showStopChequeConfirm(data: StopChequeApplyTransferData) =
        supportFragmentManager.showFragment(StopChequeFragmentFactory.newInstance(data), R.id.layout_frame)

    override fun showCashierOrderConfirm(data: CashierOrderApplyTransferData) =
        supportFragmentManager.showFragment(CashierOrderFragmentFactory.newInstance(data), R.id.layout_frame)

    override fun onChequeBooksApplySuccess(data: ChequeBooksApplyTransferData, response: ChequeBooksApplyResponse) =
        showReceipt(bundleOf(ReceiptFragment.FIRST_ARGUMENT_KEY to data, ReceiptFragment.SECOND_ARGUMENT_KEY to response))

    override fun onStopChequeApplySuccess(data: StopChequeApplyTransferData, response: StopChequeApplyResponse) =
        supportFragmentManager.showFragment(StopChequeFragmentFactory2.newInstance(data, response), R.id.layout_frame)

    override fun onCashierOrderApplySuccess(data: CashierOrderApplyTransferData, response: CashierOrderApplyResponse) =
        showReceipt(bundleOf(ReceiptFragment.FIRST_ARGUMENT_KEY to data, ReceiptFragment.SECOND_ARGUMENT_KEY to response))

    private fun showReceipt(arguments: Bundle) =
        supportFragmentManager.showFragment(ReceiptFragment().apply { this.arguments = arguments }, R.id.layout_frame)

    override fun initFragment(fragment: Fragment) = supportFragmentManager.showFragment(fragment, R.id.layout_frame)

    override fun showError(message: String?) {
        DialogHelper.showProgressDialog(this, "", message ?: "").subscribe()
    }

    override fun onTransferUnknown(result: UnknownTransferResult) = showTransferResult(result)

    override fun onTransferFailed(result: FailTransferResult) = showTransferResult(result)

    private fun showTransferResult(result: BaseTransferResult) =
        supportFragmentManager.showFragment(
            TransferResultFragment3().apply { arguments = bundleOf(TransferResultFragment3.resultKey to result) },
            R.id.layout_frame
        )

    companion object {
        @JvmStatic
        fun start(context: android.content.Context?, page: Int, data: PreChequePaymentInfoResponse) =
            ChequeActivityLauncher(null).startChequeActivity(context, page, data)

        // back from a confirm page to its form: the toolbar of the form again
        @JvmStatic
        fun refreshForm(activity: ChequeActivity) {
            activity.binding.previousButton.visibility = View.VISIBLE
            activity.binding.doneButton.visibility = View.GONE
        }

        @JvmStatic
        fun forwardBackClick(activity: ChequeActivity, view: View?) =
            activity.onBackPressedDispatcher.onBackPressed()

        @JvmStatic
        fun forwardCloseClick(activity: ChequeActivity, view: View?) = activity.finish()

        @JvmStatic
        fun forwardCancelClick(activity: ChequeActivity, view: View?) = activity.finish()

        // the page again, with the cheque information it was opened with
        @JvmStatic
        fun forwardRetryClick(activity: ChequeActivity, view: View?) = activity.showPage()
    }
}
