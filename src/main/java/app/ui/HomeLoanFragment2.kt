package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

/**
 * The housing loan menu of the home screen (written from its callers: HomeActivity.openProfileFragment and
 * HomeLoanFactory open it; SafeClickListener, DeclaredNoArgClickListener and ReflectiveClickListener42 are
 * its three buttons; HomeLoanListHandler and HousingLoanInfoHandler observe the customer's loans).
 * Apply opens the loan application; loan information and repayment first load the customer's loans,
 * then open HomeLoanRepaymentActivity (HomeActivity.selectTabZero / selectTabOne), or say there is none.
 */
class HomeLoanFragment2 : ViewModelFragment<HomeLoanViewModel4, HousingLoanPresenter>() {

    private lateinit var binding: HomeLoanListBinding

    // true when the loans are loaded for their information, false for a repayment
    private var confirmed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HomeLoanListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.applyView.setOnClickListener(SafeClickListener(this))
        binding.manageView.setOnClickListener(DeclaredNoArgClickListener(this))
        binding.repayView.setOnClickListener(ReflectiveClickListener42(this))
        viewModel.homeLoans.observe(viewLifecycleOwner, HomeLoanListHandler(this))
        viewModel.noAnyLoanAvailable.observe(viewLifecycleOwner, HousingLoanInfoHandler(this))
        return binding.root
    }

    private fun loadLoans(forInformation: Boolean) {
        confirmed = forInformation
        viewModel.refreshHomeLoans()
    }

    override fun createViewModel(): HomeLoanViewModel4 =
        ViewModelProvider(this)[HomeLoanViewModel4::class.java]

    companion object {
        @JvmStatic
        fun newInstance() = HomeLoanFragment2()

        @JvmStatic
        fun isConfirmed(fragment: HomeLoanFragment2) = fragment.confirmed

        @JvmStatic
        fun getListenerOf(fragment: HomeLoanFragment2) = fragment.activity as? HomeActivity

        @JvmStatic
        fun getViewModelOf(fragment: HomeLoanFragment2): HomeLoanViewModel4 = fragment.viewModel

        // apply for a housing loan
        @JvmStatic
        fun handleClick(fragment: HomeLoanFragment2, view: View?) {
            (fragment.activity as? HomeActivity)?.selectTabTwo()
        }

        // the loans' information
        @JvmStatic
        fun onPositiveClick(fragment: HomeLoanFragment2, view: View?) = fragment.loadLoans(true)

        // a repayment
        @JvmStatic
        fun onDismissClick(fragment: HomeLoanFragment2, view: View?) = fragment.loadLoans(false)
    }
}
