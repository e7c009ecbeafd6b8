/*
 * A fragment that gathers a transfer form (source account, recipient number, amount, description)
 * and hands the assembled BakongTransferData to its host through listener7. onCreateView inflates
 * the binding, wires the editors and the view-model observers, then asks the view model to refresh
 * accounts. onViewCreated then fills the editors from the fragment arguments and pushes the amount
 * and currency into the view model. From there the view model's LiveData drive the screen: a payee
 * lookup result opens a confirmation dialog, and the termsAccepted observer builds and sends the
 * transfer, then resets the form. The refreshPending flag, set from outside, decides whether that
 * reset also clears the amount.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

/**
 * viewModel and hostContext are used but not declared in this class, so they come from
 * ViewModelFragment2.
 */
class BakongTransferFragment : ViewModelFragment2<
        BakongTransferViewModel4,
        BakongTransferRepository
        >() {

    // Companion functions can reach the fragment's private members, so they give outside code
    // access to the view model, the binding, the account list and the submit path.
    companion object {
        /**
         * Keys under which callers store String arguments in the fragment's Bundle.
         */
        const val KEY_FIRST: String = ""
        const val KEY_SECOND: String = ""
        const val KEY_THIRD: String = ""
        const val KEY_FOURTH: String = ""

        /**
         * Each reader returns the empty string when arguments are absent or the key holds no
         * String, so callers never get null.
         */
        private fun firstArgOf(fragment: BakongTransferFragment): String =
            fragment.arguments?.getString(KEY_FIRST) ?: ""

        private fun secondArgOf(fragment: BakongTransferFragment): String =
            fragment.arguments?.getString(KEY_SECOND) ?: ""

        private fun thirdArgOf(fragment: BakongTransferFragment): String =
            fragment.arguments?.getString(KEY_THIRD) ?: ""

        fun getPresenter(fragment: BakongTransferFragment): BakongTransferViewModel4 = fragment.viewModel

        fun getBinding(fragment: BakongTransferFragment): FragmentTrueMoneyWalletTransferBinding = fragment.binding

        fun getHostContext(fragment: BakongTransferFragment): Context? = fragment.hostContext

        fun updateAccountsFor(fragment: BakongTransferFragment, accounts: List<GetCustomerBakongInfoResponse.Account>) =
            fragment.showAccountList(accounts)

        fun submitTransferFor(fragment: BakongTransferFragment) = fragment.submitTransfer()

        @JvmStatic
        fun handleConfirmClick(fragment: BakongTransferFragment, view: View) = fragment.submitTransfer()
    }

    // Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var binding: FragmentTrueMoneyWalletTransferBinding

    // Set only when the host context implements BakongTransferListener; while it is null,
    // submitTransfer builds its parameters but hands them to no one.
    var listener7: BakongTransferListener? = null

    // Decides whether resetForm clears the amount fields; it is set through setRefreshPending and
    // cleared in onDestroy.
    private var refreshPending: Boolean = false

    override fun onAttach(
        hostContext: Context
    ) {
        super.onAttach(hostContext)
        if (hostContext is BakongTransferListener) listener7 =
            hostContext
    } 

    // Scoped to the activity, so every fragment of that activity asking for this class shares one
    // instance, and its state outlives this fragment's views.
    override fun createViewModel(): BakongTransferViewModel4 =
        ViewModelProvider(requireActivity()).get(
            BakongTransferViewModel4::class.java
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets viewLifecycleOwner so that LiveData used in the layout stops updating
        // when the view is destroyed.
        FragmentTrueMoneyWalletTransferBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = createViewModel()
        }.also { binding = it }

        super.onCreateView(
            inflater, container, savedInstanceState
        )

        // initViews installs the repository and the editor listeners before observers start
        // delivering values; refreshAccounts runs last, and its result reaches showAccountList
        // through the accounts observer.
        initViews()

        observeViewModel()

        observeLiveData()

        viewModel.refreshAccounts()

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) { 
        super.onViewCreated(view, savedInstanceState)

        binding.editorTrueMoneyNumber.editText
            .setText(secondArgOf(this))
        if (binding.editorTrueMoneyNumber.textValue.isNotEmpty()) {
            binding.editorTrueMoneyNumber.clearText()
        }

        // The third argument configures the amount editor; the first is parsed as a number, so
        // "12.5" sets 12.5, while a missing or non-numeric value yields null and leaves the amount
        // untouched.
        binding.editorTransferAmount.setupAmount(
            thirdArgOf(this)
        )

        firstArgOf(this).toDoubleOrNull().let {
            it?.let { binding.editorTransferAmount.setAmount(it) }
        }

        // Copies the editor's state into the view model, then recomputes the currency match and
        // submit ability, which both read these values.
        viewModel.amount.value = binding.editorTransferAmount.amountValue
        viewModel.balance.value = binding.editorTransferAmount.amountValue
        viewModel.currency.value = binding.editorTransferAmount.currencyText
        viewModel.updateCurrencyMatch()
        viewModel.updateCanSubmit()

        // The filteredPayees observer enables this button only when at least one payee matches.
        binding.buttonFavorite.setOnClickListener {
            viewModel.filterPayeesByCurrency()
        }
    }

    private fun initViews() {
        viewModel.favoriteRepository = FavoriteAccountRepository()
        binding.editorDescription.configureDescriptionField()        
        // The watcher is also stored in the edit text's tag so other code can fetch the same
        // instance from the view.
        val watcher = AmountTextWatcher(
            this
        )
        binding.editorTrueMoneyNumber.editText.addTextChangedListener(watcher)
        binding.editorTrueMoneyNumber.editText.tag = watcher
        // When the recipient editor reports a change, the view model input, the description and
        // the selected payee are cleared, so a previous payee's nickname does not linger.
        binding.editorTrueMoneyNumber.textListener = {
            viewModel.clearInput()
            binding.editorDescription.setInputText("")
            viewModel.selectedPayee.value = null
        }
        binding.editorTransferAmount.amountListener = {
            viewModel.updateCurrencyMatch()
            viewModel.updateCanSubmit()
        }
        binding.editorTransferAmount.setOnLoadingHandler(RepayStateUpdater(this))
    }

    private fun EditLayout.configureDescriptionField() {
        editText.apply {
            // Limits the description to 64 characters and sets the visible-password variation as
            // its input type.
            filters = arrayOf(InputFilter.LengthFilter(64))
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }

        // Switches the editor between FOCUSED and DISABLED on focus changes, then refreshes its
        // label.
        setFocusListener { focused ->
            setState(if (focused) EditorState.FOCUSED else EditorState.DISABLED)
            updateLabelState()
        }
    }  

    private fun observeViewModel() {
        viewModel.currency.observe(viewLifecycleOwner, Observer {
            binding.txtTransferFromType.text =
                it ?: ""
        })
        // On a currency mismatch the amount becomes unfocusable and reads "0". On a match with
        // amount and balance both 0.0 and text present, e.g. "0", the text is emptied and the hint
        // "0" shown. In both branches focus held by the inner edit text is requested on the
        // editor.
        viewModel.currencyMatches.observe(viewLifecycleOwner, Observer {
            binding.editorTransferAmount.setFocusable(
                if (it) EditorAmount2.FOCUSABLE_CURRENCY
                else EditorAmount2.UNFOCUSABLE
            )
            if (it.not()) {
                binding.editorTransferAmount.amountText = "0"
                if (binding.editorTransferAmount.editText?.hasFocus() == true) {
                    binding.editorTransferAmount.requestFocus()
                }
            } else if (viewModel.amount.value == 0.0
                && viewModel.balance.value == 0.0
                && binding.editorTransferAmount.amountText.isNotEmpty()) {
                binding.editorTransferAmount.amountText = "";
                if (binding.editorTransferAmount.editText?.hasFocus() == true) {
                    binding.editorTransferAmount.requestFocus()
                }
                binding.editorTransferAmount.editText?.hint = "0"
            }
        })
        // A null list is treated as empty, which shows the not-found message.
        viewModel.accounts.observe(viewLifecycleOwner, Observer {
            showAccountList(it ?: emptyList())
        })
        viewModel.selectedAccount.observe(viewLifecycleOwner, Observer {
            binding.txtTransferFromBalance
                .text = "${it?.money?.availableBalance} ${it?.money?.currency}"
        })
        // Submitting comes before resetting because resetForm may zero the amount, balance and
        // currency that submitTransfer reads.
        viewModel.termsAccepted.observe(viewLifecycleOwner, Observer {
            if (it) {
                submitTransfer()
                resetForm()
            }
        })
        // An empty payee name opens the numeric-only screen and stops, while a null result matches
        // neither check and does nothing. A non-empty name needs selectedPayee and selectedAccount
        // to be non-null, since both are read with !!. A booked payee is replaced by one built
        // from the typed input and the payee name, then the confirmation dialog opens; its
        // transfer button calls updateTermsAccepted.
        viewModel.payeeInfo.observe(viewLifecycleOwner, Observer {
            if (it?.payee?.isEmpty() == true) {
                openScreenA(
                    getString(R.string.header_enter_numeric_only),
                    getString(R.string.message_enter_numeric_only)
                )
                return@Observer
            }
            if (it?.payee.isNullOrEmpty().not()) {
                if (viewModel.selectedPayee.value!!.bookedPayee) {
                    viewModel.selectedPayee.value = favset {
                        favoriteCardNo = viewModel.inputText.value ?: ""
                        favoriteNickName = it?.payee ?: ""
                    }
                }
                BakongTransferConfirmDialog().apply {
                    setListener(object: BakongTransferConfirmDialog.BakongTransferConfirmDialogListener {
                        override fun onTransferClicked() {
                           viewModel.updateTermsAccepted()
                        }
                    })
                    nzShowMyself(
                        childFragmentManager,
                        viewModel.amount.value ?: 0.0,
                        viewModel.balance.value ?: 0.0,
                        viewModel.currency.value ?: "",
                        it!!, viewModel.filteredPayees.value ?: listOf(),
                        viewModel.selectedAccount.value!!,
                        false
                    )
                }
            }
        })
        // Runs only while the selected payee is not booked. Input matching a stored payee shows
        // that payee's card number and nickname; any other input is echoed as typed and the
        // description is cleared.
        viewModel.inputText.observe(viewLifecycleOwner, Observer {
            if (viewModel.selectedPayee.value!!.bookedPayee.not()) {
                binding.editorTrueMoneyNumber.setText(
                    if (viewModel.hasPayee(it ?: ""))
                        viewModel.getPayee(it!!)!!.favoriteCardNo!!
                    else it ?: ""
                )
                binding.editorDescription.setInputText(
                    if (viewModel.hasPayee(it ?: ""))
                        viewModel.getPayee(it!!)!!.favoriteNickName!!
                    else ""
                )
            }
        })
        viewModel.filteredPayees.observe(viewLifecycleOwner, Observer {
            binding.buttonFavorite.setState(
                if (it.isNullOrEmpty().not())
                    ZeroRoundButton.ButtonState.ENABLED
                else ZeroRoundButton.ButtonState.DISABLED
            )
        })
    }

    private fun showAccountDialog(
        selectedPosition: Int?,
        currency: String?,
        accounts: List<FavoriteAccountBean>?,
        agreeAccounts: List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean>?
    ) {
        // A non-empty selection is written to inputText, whose observer then fills the recipient
        // and description editors.
        val dialog = AccountSelectDialog(
            hostContext, selectedPosition, currency, accounts, agreeAccounts
        ) {
            if (!TextUtils.isEmpty(it)) {
                viewModel.inputText.value = it
            }
        }
        dialog.show()
    }

    // With no accounts the button shows the not-found text; otherwise it lists account numbers,
    // null ones as empty strings, and nothing happens while hostContext is null.
    private fun showAccountList(accounts: List<GetCustomerBakongInfoResponse.Account>) {
        if (accounts.isEmpty()) {
            binding.btnTransferFromAccount.setDescription(
                getString(R.string.transfer_out_account_not_found)
            )
            binding.btnTransferFromAccount.setActive(true)
            return
        }
        hostContext?.let { hostContext ->
            binding.btnTransferFromAccount.setActive(false)
            val adapter = StringListAdapter(
                hostContext, accounts.map { it.account ?: "" },
                R.layout.dialog_normal_list_item
            )
            // Preselect the currently chosen account; fall back to the first entry
            adapter.setSelectedPosition(accounts.indexOfFirst {
                // indexOfFirst yields -1 when no account matches, e.g. before anything is
                // selected, and the let maps it to 0; a match at index 3 stays 3.
                it.account == viewModel.selectedAccount.value?.account
            }.let { if (it > 0) it else 0 })
            binding.btnTransferFromAccount
                .setDataSource(adapter) { position ->
                    val account = accounts[position]
                    // The selection is written only when the account number differs, with null
                    // compared as "", so re-picking the current account does not notify
                    // selectedAccount observers again.
                    if ((account.account ?: "") !=
                        (viewModel.selectedAccount.value?.account ?: "")
                    ) {
                        viewModel.selectedAccount.value = account
                    }
                }
        }
    }

    internal fun resetFormFor() = resetForm()

    internal fun setRefreshPending(pending: Boolean) {
        refreshPending = pending
    }

    // Clearing and zeroing happen only when refreshPending is set; the currency-match and
    // submit-state recomputation runs in either case.
    private fun resetForm() {
        if (refreshPending) {
            binding.editorTransferAmount.clear()
            binding.editorTransferAmount.setText("")
            viewModel.amount.value = 0.0
            viewModel.balance.value = 0.0
            viewModel.currency.value =
                viewModel.selectedAccount.value?.money?.currency ?: ""
        }
        viewModel.updateCurrencyMatch()
        viewModel.updateCanSubmit()
    }

    // The incoming amount comes from balance, and both currencies are upper-cased, so "usd" is
    // sent as "USD". The favorite flag is true when the typed input matches a saved payee.
    private fun submitTransfer() {
        val params = BakongTransferData().apply {
            payee = viewModel.payeeInfo.value?.payee ?: ""
            conditionData = BakongConditionData().apply {
                bakongBankName = viewModel.payeeInfo.value?.bankName ?: ""
                addTrueMoneyParams(
                    viewModel.inputText.value ?: "",
                    2,
                    ""
                )
            }
            participantName = ""
            transferInAmount = viewModel.balance.value ?: 0.0
            transferInCurrency = viewModel.currency.value?.uppercase() ?: ""
            transferOutAccount = viewModel.selectedAccount.value?.account ?: ""
            transferOutCurrency =
                viewModel.selectedAccount.value?.money?.currency?.uppercase() ?: ""
            description = viewModel.note.value ?: ""
            KYCNotVerified = viewModel.payeeInfo.value?.transferInLevelNotVerified ?: false
            transferType = TransferType2.BAKONG
            transferInAccountInFavoriteAccountList =
                viewModel.hasPayee(viewModel.inputText.value ?: "")
        }
        // Clearing payeeInfo before the handoff keeps the same lookup result from reopening the
        // dialog; the null reaches the payeeInfo observer and passes through without action.
        viewModel.payeeInfo.value = null
        listener7?.onTransferStarted(params)
    }

    // The view model is activity-scoped, so its input is cleared here, otherwise it would still be
    // there when the next instance of this fragment is created.
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearInput()
        refreshPending = false
    }
}
