package app.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kh.com.ucb.ebank.mobilebanking.data.FixedType
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.FinePercentData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal

// The jobs of fixed deposits, cheques, housing loans and the KHR account, run from their entries up to
// where each stops, and the rules that the housing-loan and cheque screens rest on: repayment amounts in
// the account's currency, the amortization and statement pages, the loans that can be repaid, the
// accounts and branches that the cheque forms offer. Plain Application: MainApplication stops at a
// hidden-name call.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepositLoanChequeRulesTest {

    @Before
    fun mainThreadNow() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    private fun rate(buy: Double, sell: Double) = BalanceAndAgreementResponse.ExchangeRateBean().apply {
        buyRate = buy
        sellRate = sell
    }

    @Test
    fun repaymentIsConvertedIntoTheAccountCurrency() {
        val usdLoan = RepayLoanTransferData(repayFromCurrency = "USD", exchangeRateBean = rate(4000.0, 4100.0),
            repayAmount = BigDecimal("100"), additionalFee = BigDecimal("5"), currency = "USD")
        assertEquals(105.0, RepayAmountMapper(usdLoan).value!!, 1e-9)
        // a KHR loan paid from a USD account: divided by the bank's sell rate
        val khrFromUsd = RepayLoanTransferData(repayFromCurrency = "USD", exchangeRateBean = rate(4000.0, 4100.0),
            repayAmount = BigDecimal("410000"), additionalFee = BigDecimal("0"), currency = "KHR")
        assertEquals(100.0, RepayAmountMapper(khrFromUsd).value!!, 1e-9)
        // a USD loan paid from a KHR account: multiplied by the buy rate
        val usdFromKhr = RepayLoanTransferData(repayFromCurrency = "KHR", exchangeRateBean = rate(4000.0, 4100.0),
            repayAmount = BigDecimal("10"), additionalFee = BigDecimal("2.5"), currency = "USD")
        assertEquals(50000.0, RepayAmountMapper(usdFromKhr).value!!, 1e-9)
    }

    @Test
    fun repaymentResultShowsTheTotalThatLeftTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        val result = RepayLoanViewModel(app)
        val answer = RepayLoanTransferResponse().apply {
            repayAmount = BigDecimal("20"); additionalFee = BigDecimal("1"); currency = "USD"
        }
        result.calculateRepayment(RepayLoanTransferData(repayFromCurrency = "KHR", exchangeRateBean = rate(4000.0, 4100.0)), answer)
        assertFalse(result.getSameCurrency().value!!)
        assertEquals(84000.0, result.getTotalAmount().value!!, 1e-9)
        val overdue = OverdueRepayViewModel2(app)
        overdue.updateRepayAmounts(OverdueRepayLoanTransferData(repayFromCurrency = "USD"),
            OverdueRepayLoanTransferResponse().apply { repayAmount = BigDecimal("3"); lateFee = BigDecimal("1"); currency = "USD" })
        assertTrue(overdue.sameCurrency.value!!)
        assertEquals(4.0, overdue.amount.value!!, 1e-9)
    }

    @Test
    fun overdueRepaymentAddsInterestAndLateFee() {
        val overdue = OverdueRepayLoanTransferData(repayFromCurrency = "KHR", exchangeRateBean = rate(4000.0, 4100.0),
            repayAmount = BigDecimal("10"), interestAmount = BigDecimal("1.5"), lateFee = BigDecimal("0.5"), currency = "USD")
        assertEquals(48000.0, RepayTotalMapper(overdue).value!!, 1e-9)
        val answer = OverdueRepayLoanTransferResponse().apply {
            repayAmount = BigDecimal("10")
            interestAmount = null
            lateFee = BigDecimal("0.25")
        }
        assertEquals(10.25, RepayTotalCalculator(answer), 1e-9)
    }

    @Test
    fun amortizationAndStatementPagesHoldTwentyRows() {
        fun schedule(n: Int) = List(n) { LoanAmortizationData() }
        fun statement(n: Int) = List(n) { HomeLoanStatementData() }
        assertEquals(0, PageCountMapper(schedule(20)))
        assertEquals(1, PageCountMapper(schedule(21)))
        assertEquals(1, PageCountMapper(schedule(40)))
        assertEquals(1, LoanPageCounter(statement(0)).value)
        assertEquals(1, LoanPageCounter(statement(20)).value)
        assertEquals(2, LoanPageCounter(statement(21)).value)
        assertEquals(2, LoanPageCounter(statement(40)).value)
        assertEquals(3, LoanPageCounter(statement(41)).value)
    }

    @Test
    fun loansAreSortedAndFilteredForRepayment() {
        fun loan(overdue: List<OverdueRepaymentData>?, currency: String?) = HomeLoanInfoData().apply {
            overdueRepaymentList = overdue
            loanCurrency = currency
        }
        assertTrue(NoOverdueFilter(loan(emptyList(), "USD")))
        assertFalse(NoOverdueFilter(loan(listOf(OverdueRepaymentData()), "USD")))
        assertFalse(NoOverdueFilter(loan(null, "USD")))
        assertTrue(IsUsdLoanMapper(loan(null, "usd")).value!!)
        assertFalse(IsUsdLoanMapper(loan(null, "KHR")).value!!)
        val years = listOf(2019, null, 2023).map { y -> FinePercentData().apply { recentYear = y } }
        assertEquals(listOf(2023, 2019, null), years.sortedWith(FinePercentYearComparator()).map { it.recentYear })
    }

    @Test
    fun aLoanInItsFirstFinePeriodTakesThatPeriodsFine() {
        val loans = HomeLoanViewModel3(RuntimeEnvironment.getApplication())
        val fines = listOf(3 to 1.0, 1 to 3.0, 2 to 2.0).map { (years, percent) ->
            FinePercentData().apply { recentYear = years; finePercent = percent }
        }
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(java.util.Date())
        val inFirstPeriod = RenewalEligibilityMapper(loans)(HomeLoanInfoData().apply { loanDate = today; finePercentList = fines })
        assertTrue(inFirstPeriod.value!!)
        assertEquals(3.0, loans.finePercent.value!!.finePercent!!, 1e-9)
    }

    @Test
    fun chequeFormsOfferActiveFinancialAccountsAndCashierOrderBranches() {
        val response = PreChequePaymentInfoResponse().apply {
            accounts = listOf(
                PreChequePaymentInfoResponse.Account().apply { accountNo = "1"; isFinancial = true; isInActive = false },
                PreChequePaymentInfoResponse.Account().apply { accountNo = "2"; isFinancial = true; isInActive = true },
                PreChequePaymentInfoResponse.Account().apply { accountNo = "3"; isFinancial = false; isInActive = false },
            )
            branchs = listOf(
                PreChequePaymentInfoResponse.Branch().apply { branchId = "A"; hasCashierOrder = true },
                PreChequePaymentInfoResponse.Branch().apply { branchId = "B"; hasCashierOrder = false },
            )
        }
        assertEquals(listOf("1"), AccountFilter(response).map { it.accountNo })
        assertEquals(listOf("1"), financialAccountsOf(response).map { it.accountNo })
        assertEquals(listOf("A"), CashierOrderBranchFilter(response).map { it.branchId })
        assertEquals(emptyList<Any>(), AccountFilter(PreChequePaymentInfoResponse().apply { accounts = null }))
    }

    /** Stands in for HomeActivity, which stops in attachBaseContext: the host that the home pages cast it to. */
    class HomeHost : AppCompatActivity(), ProgressView2, Navigator {
        override fun showProgressbar() {}
        override fun showProgressbarObservable(): Observable<Boolean> = Observable.just(true)
        override fun hideProgressbar() {}
        override fun gotoLanguageActivityAndShowNeedUpdateDialog(msg: String?, force: String?) {}
        override fun gotoLanguageActivityWithMaintain() {}
        override fun gotoLoginActivityAndShowTokenInvalidDialog(tokeninvalid: Int, tokenvalidtimes: Int) {}
        override fun gotoLoginActivityAndShowBranchesDialog(msg: String?, branch_data: String?) {}
    }

    private fun showInHome(page: Fragment): Throwable {
        val home = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        return assertThrows(Throwable::class.java) {
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
    }

    private fun stopOf(stop: Throwable) = StartStops.projectFrame(stop).let { "${it.className}.${it.methodName}" }

    @Test
    fun fixedDepositListFindsItsViewsThenStopsAtTheRepositorysHiddenFactory() {
        val list = FixedDepositFragment()
        val stop = showInHome(list)
        assertTrue(StartStops.root(stop) is ClassNotFoundException)
        assertEquals("${FixedDepositFragment::class.java.name}.onViewCreated", stopOf(stop))
        // the list was set up before the repository's factory is looked up by a name decoded from ""
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycle_view_fixed_list)
        assertTrue(rows.layoutManager is LinearLayoutManager)
    }

    @Test
    fun fixedDepositCopyScreenOpensThenStopsWherePlacingItsPage() {
        // as HomeActivity.onComplete builds it: the type under a key decoded from ""
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(FixedDepositActivity::class.java,
            Intent(app, FixedDepositActivity::class.java).putExtra("", FixedType.Copy_Fixed))
        val stop = assertThrows(Throwable::class.java) { screen.setup() }
        assertEquals(app.getString(R.string.nav_fixed_deposit), screen.get().findViewById<TextView>(R.id.toolbar_text).text.toString())
        assertTrue(StartStops.root(stop) is ClassNotFoundException)
        assertEquals("${FixedDepositActivity::class.java.name}.showCopyFixed", stopOf(stop))
    }

    @Test
    fun chequeServicesStopWhereTheirViewModelBuildsItsRepository() {
        // HomeActivity.openCheque shows the page in its container
        val stop = showInHome(ChequeFragment())
        assertTrue(StartStops.root(stop) is ClassNotFoundException)
        assertEquals("${TransferRepository2::class.java.name}.<init>", stopOf(stop))
    }

    @Test
    fun housingLoanScreenStopsAtTheMappersHiddenTagCheck() {
        // as ActivityLauncher2 builds it for the loans' information: page 0 under a key decoded from ""
        val app = RuntimeEnvironment.getApplication()
        val stop = assertThrows(Throwable::class.java) {
            Robolectric.buildActivity(HomeLoanRepaymentActivity::class.java,
                Intent(app, HomeLoanRepaymentActivity::class.java).putExtra("", 0)).setup()
        }
        assertTrue(StartStops.root(stop) is IllegalArgumentException)
        assertTrue(StartStops.root(stop).message!!.endsWith("layout/activity_housing_loan_0"))
        assertEquals("${LayoutBinderMapper::class.java.name}.bindFirstLayoutGroup", stopOf(stop))
    }

    @Test
    fun openKhrAccountScreenStopsAtTheMappersHiddenTagCheck() {
        // as HomeActivity's ResponseObserver2 builds it: the accounts as JSON under a key decoded from ""
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, OpenAccountActivity::class.java).putExtra("", Gson().toJson(AccountListResponse()))
        val stop = assertThrows(Throwable::class.java) {
            Robolectric.buildActivity(OpenAccountActivity::class.java, intent).setup()
        }
        assertTrue(StartStops.root(stop) is IllegalArgumentException)
        assertTrue(StartStops.root(stop).message!!.endsWith("layout/activity_housing_loan_0"))
        assertEquals("${LayoutBinderMapper::class.java.name}.bindFirstLayoutGroup", stopOf(stop))
    }

    @Test
    fun theChequeEnquiryDialogIsRecreatedAfterARestart() {
        // as the fragment manager brings a shown dialog back after a rotation or a restored process
        val restored = FragmentFactory().instantiate(javaClass.classLoader!!, ChequeEnquiryDialog::class.java.name)
        assertTrue(restored is ChequeEnquiryDialog)
    }
}
