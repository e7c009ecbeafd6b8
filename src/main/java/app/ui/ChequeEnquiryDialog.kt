/*
 * Shows a full-screen filter dialog for paid or deposited cheque enquiries, with an account picker
 * and a date range. On view creation it sets text by cheque type, seeds the view model from the
 * given filter, and wires the picker, date selector and buttons. The view model holds the edited
 * state and the data-bound layout reads it. Apply builds a new filter from the view model and
 * hands it to the callback, then dismisses; close only dismisses.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * The accounts list order must match the picker rows, because a picked row position is used
 * directly as an index into it.
 */
class ChequeEnquiryDialog(
    val chequeType: String,
    val accounts: List<PreChequePaymentInfoResponse.Account>,
    val filter: FilterInfo,
    val callback: FilterListener2
) :
    DialogFragment() {

    // The fragment manager re-creates the dialog through this after a restart; it holds no filter then, so it closes.
    constructor() : this("", emptyList(), FilterInfo(), object : FilterListener2 {
        override fun onFilterChanged(filter: FilterInfo) {}
    })

    lateinit var binding: EnquiryFilterBinding
    lateinit var viewModel: StatementFilterViewModel3
    private val filterListener = ReceiptCallbackImpl(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        // An instance restored by the system comes from the no-argument constructor with empty
        // data, so it dismisses at once instead of showing blank fields.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EnquiryFilterBinding.inflate(inflater, container, false)
        // The view model is scoped to this dialog, so it lives only as long as the dialog does.
        viewModel = ViewModelProvider(this).get(StatementFilterViewModel3::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // This must run after binding and viewModel are assigned, since it reads and writes both.
        populateFields()
        return binding.root
    }

    private fun populateFields() {
        when (chequeType) {
            ChequeTypes.PAID.value -> {
                binding.titleText.text = getString(R.string.text_paid_cheque_enquiry_title)
                binding.currentAccountButton.setTitle(getString(R.string.text_paid_account_title))
                binding.dateHintText.text = getString(R.string.text_payment_date)
            }

            ChequeTypes.DEPOSITED.value -> {
                binding.titleText.text = getString(R.string.text_deposited_cheque_enquiry_title)
                binding.currentAccountButton.setTitle(getString(R.string.text_deposited_account_title))
                binding.dateHintText.text = getString(R.string.text_deposited_date)
            }
        }

        // Writes the first account's number and currency back into the caller's filter object;
        // with no accounts both become empty strings.
        if (filter.isEmptyFilter) {
            filter.mainAccount = accounts.firstOrNull()?.accountNo ?: ""
            filter.mainAccountCurrency = accounts.firstOrNull()?.currency ?: ""
        }

        selectAccount(filter.mainAccount, filter.mainAccountCurrencyEnumType)

        val startDate = filter.startDate
        viewModel.startDate = startDate

        val endDate = filter.endDate
        viewModel.endDate = endDate

        val searchType = filter.searchType
        viewModel.searchType = searchType
        // This overrides the value updateCanSearch set in selectAccount, so a fresh, empty filter
        // starts with search disabled.
        viewModel.canSearch.value = !filter.isEmptyFilter

        // This runs after selectAccount so the picker can find viewModel.mainAccount when it picks
        // its highlighted row.
        setupAccountPicker()

        binding.dateSelector.setStartText(filter.startDate)
        binding.dateSelector.setEndText(filter.endDate)
        binding.dateSelector.setListener(filterListener)

        binding.closeButton.setOnClickListener(ViewClickListener7(this))
        binding.applyButton.setOnClickListener(ReflectiveClickListener5(this))

        val window = this.requireActivity().window
        // Edge-to-edge layout with manual inset padding is set only on API 35 and above; older
        // versions keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.rootContent
            ) { view, windowInsets -> applyWindowInsets(view, windowInsets) }
        }
    }

    private fun setupAccountPicker() {
        // With no accounts the button gets no data source and stays unpickable.
        if (accounts.isEmpty()) return

        val context = this.context ?: return
        // Null account numbers become empty strings so each option row keeps the same index as its
        // account.
        val options = accounts.map { it.accountNo ?: "" }
        val accountAdapter = StringListAdapter(context, options, R.layout.dialog_normal_list_item)

        val selectedIndex = options.indexOfFirst { it == viewModel.mainAccount }
        // A miss gives -1, which falls back to row 0, as does a match at row 0. For example, with
        // options [A, B], B gives 1, while X gives -1 and so 0.
        accountAdapter.selectedPosition = if (selectedIndex > 0) selectedIndex else 0

        binding.currentAccountButton.setDataSource(accountAdapter) { position ->
            onAccountSelected(this, position)
        }
    }

    /**
     * Keeps the view model, the button label and the search flag in step for each account change,
     * whether it comes from the initial filter or from the picker.
     */
    private fun selectAccount(accountNo: String, currencyType: CurrencyEnumType?) {
        viewModel.mainAccount = accountNo
        viewModel.mainAccountCurrency = CurrencyEnumType.getCurrency(currencyType)
        binding.currentAccountButton.setContentText(viewModel.mainAccount)
        viewModel.updateCanSearch()
    }

    companion object {
        // the apply and close buttons (their click listener classes run the click guards first)
        @JvmStatic
        fun onConfirmClick(dialog: ChequeEnquiryDialog, view: View) = confirmAndDismiss(dialog, view)

        /**
         * Close sends nothing to the callback, so the caller's filter keeps whatever
         * populateFields wrote into it.
         */
        @JvmStatic
        fun handleClick(dialog: ChequeEnquiryDialog, view: View) = dismissDialog(dialog, view)

        private fun confirmAndDismiss(dialog: ChequeEnquiryDialog, view: View) {
            // The callback receives the filter first and then the dialog closes.
            dialog.callback.onFilterChanged(dialog.viewModel.toFilterInfo())
            dialog.dismiss()
        }

        private fun dismissDialog(dialog: ChequeEnquiryDialog, view: View) {
            dialog.dismiss()
        }

        // Pads the view by the system bar and keyboard insets.
        private fun applyWindowInsets(
            view: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val systemInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            val combinedInsets = Insets.of(
                systemInsets.left,
                systemInsets.top,
                systemInsets.right,
                systemInsets.bottom
            )
            // The returned insets report the combined system-bar and keyboard values under the
            // system-bar type, and the framework passes them on to child views.
            val consumedInsets = WindowInsetsCompat.Builder(windowInsets)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    combinedInsets
                )
                .build()

            view.setPadding(
                systemInsets.left,
                systemInsets.top,
                systemInsets.right,
                systemInsets.bottom
            )
            return consumedInsets
        }

        private fun onAccountSelected(dialog: ChequeEnquiryDialog, position: Int) {
            // The position indexes accounts directly, which works because the options were mapped
            // from accounts in the same order.
            val account = dialog.accounts[position].accountNo
            dialog.selectAccount(account ?: "", dialog.accounts[position].currencyEnumType)
        }
    }
}
