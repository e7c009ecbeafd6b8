/*
 * Builds the transfer screen and keeps its input widgets in step with two activity-scoped view
 * models, one held as accountViewModel and the other as transferViewModel. onAttach fetches both
 * view models before onCreateView hands them to the data-binding layout, and onViewCreated then
 * wires listeners. Input travels from the widgets into the view models through listeners.
 * Observable callbacks and LiveData observers carry view-model changes back into the widgets, and
 * clicks and dialogs call into the view models to submit, load accounts or pick an agreement. The
 * view models outlive the view, so data kept in them lasts across view recreation.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse.AccountBean.AgreeAccountBean
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/** 转账页面 */
class TransferFragment5 : BaseMessageFragment(), AccountListView4, View.OnClickListener {
    /**
     * Stays null unless initViewModels found a parent fragment, so every use goes through a safe
     * call.
     */
    internal var accountViewModel: TransferViewModel5? = null
    internal var transferViewModel: BalanceChecker? = null

    private var _binding: FragmentUcbTransferBinding? = null

    /**
     * Non-null accessor for the binding; it throws if read before onCreateView has inflated the
     * layout.
     */
    internal val binding
        get() = _binding!!

    companion object {
        @JvmStatic
        fun getAccountViewModel(fragment: TransferFragment5): TransferViewModel5? = fragment.accountViewModel

        @JvmStatic
        fun getTransferViewModel(fragment: TransferFragment5): BalanceChecker? = fragment.transferViewModel

        @JvmStatic
        fun getBinding(fragment: TransferFragment5): FragmentUcbTransferBinding = fragment.binding

        @JvmStatic
        fun handleClick(fragment: TransferFragment5, view: View) = fragment.onClick(view)

        fun create(): TransferFragment5 = TransferFragment5()
    }

    override fun showAccounts(
        type: Int?,
        currency: String,
        favoriteList: List<FavoriteAccountBean>,
        agreementList: List<AgreeAccountBean>
    ) {
        // The non-null assertion throws when the caller passes a null type.
        showSelectionDialog(type!!, currency, favoriteList, agreementList)
    }

    override fun onAmountChanged(changed: Boolean) {
        binding.amountEditor.setAmountChanged(changed)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so both view models are already set when the binding receives
        // them.
        initViewModels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUcbTransferBinding.inflate(inflater, container, false)
        // The layout variable beneficiaryModel gets transferViewModel, and transferModel gets
        // accountViewModel.
        binding.beneficiaryModel = transferViewModel
        binding.transferModel = accountViewModel

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    private fun bindViews() {
        binding.nextButton.setOnClickListener(this)
        binding.favoriteButton.setOnClickListener(this)
        // Tapping the description field opens the agreement-account picker instead of a text
        // editor.
        binding.descriptionEditor.setOnContentClickListener {
            showItemListDialog()
        }
        binding.descriptionInput.setFocusListener {
            // Stores the inverse of the focus flag, so the field is true while the description
            // input does not have focus.
            accountViewModel?.isFocusAddDescription = !it
        }
        // A currency change is written to transferViewModel. notifyChange forces callbacks to fire
        // even when the value set equals the current one, which a plain set would skip.
        binding.amountEditor.setAmountChangeListener { currency: String ->
            transferViewModel?.apply {
                this.currency.set(currency)
                this.currency.notifyChange()
            }
        }
        binding.amountEditor.setCurrencies(accountViewModel?.currencies ?: arrayListOf())

        binding.receiverAccountInput.editText.inputType =
            InputType.TYPE_CLASS_NUMBER
        val amountTextWatcher = AmountTextWatcher4(this)
        val labelContent = AccountDialogFactory.selectedAccount
        val showAccountName =
            labelContent == "" || labelContent == "" || labelContent == ""
        binding.receiverAccountInput.setTitle(
            getString(
                if (showAccountName) R.string.text_receiver_account_name else R.string.text_receiver_account
            )
        )
        binding.receiverAccountInput.editText.addTextChangedListener(
            amountTextWatcher
        )
        // Keeps a reference to the watcher on the view's tag next to the listener registration.
        binding.receiverAccountInput.editText.tag = amountTextWatcher
        val maxValue =
            if (showAccountName) 25 else 20
        // Replacing the filter array first and then appending to it leaves exactly two filters,
        // the length limit and the character check, so any filters set earlier are discarded.
        binding.receiverAccountInput.editText.filters =
            arrayOf(InputFilter.LengthFilter(maxValue))
        binding.receiverAccountInput.editText.apply {
            this.filters = filters.plus(InputFilter { source,
                                                      start,
                                                      end,
                                                      dest,
                                                      dstart,
                                                      dend ->
                if (accountViewModel?.fromQRPay == true) {
                    if (StringUtils2.containsInvalidChars(source.toString())) {
                        null
                    } else {
                        ""
                    }
                } else {
                    if (!StringUtils2.isValidInput(source.toString())) {
                        null
                    } else {
                        ""
                    }
                }
            })
        }
        binding.amountEditor.setClearListener {
            // Clearing the amount resets amount and currency to null, and forces a currency
            // notification so observers refresh even if it was already null.
            transferViewModel?.apply {
                amount.set(null)
                this.currency.set(null)
                this.currency.notifyChange()
            }
        }
        binding.amountEditor.setTextChangeListener {
            // Each edit is copied into both view models, and then the amount error is recomputed
            // from the new text.
            accountViewModel?.amount?.set(it)
            transferViewModel?.apply {
                this.amount.set(it)
                updateAmountError()
            }
        }
        // Limits the description to 70 characters.
        binding.descriptionInput.editText.filters =
            arrayOf(InputFilter.LengthFilter(70))
        binding.descriptionInput.setInputListener {
            transferViewModel?.descriptionContent?.set(it)
        }
        accountViewModel?.toAccount?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
                // Passes the new receiver value through applyAccountName. Setting the same
                // reference back does not notify, so this callback does not re-trigger itself.
                applyAccountName((observable as ObservableField<String?>).get())
            }
        })
        accountViewModel?.amount?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
            }
        })
        accountViewModel?.isOthersDescription?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
                // Shows the latest description in the input and drops its focus. Changes reach
                // this point from descriptionContent through the callback further down.
                binding.descriptionInput.setInputText(accountViewModel?.isOthersDescription?.get())
                binding.descriptionInput.editText.clearFocus()
            }
        })
        transferViewModel?.currency?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
            }
        })
        transferViewModel?.isChooseOther?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
                // Switching the receiver type rebuilds the receiver field the same way bindViews
                // does: hint, input type, title, watcher and filters.
                binding.receiverAccountInput.editText.setHint("")

                binding.receiverAccountInput.editText.inputType =
                    InputType.TYPE_CLASS_NUMBER
                val amountTextWatcher = AmountTextWatcher4(this@TransferFragment5)
                val labelContent = AccountDialogFactory.selectedAccount
                val showAccountName =
                    labelContent == "" || labelContent == "" || labelContent == ""
                binding.receiverAccountInput.setTitle(
                    getString(
                        if (showAccountName) R.string.text_receiver_account_name else R.string.text_receiver_account
                    )
                )
                binding.receiverAccountInput.editText.addTextChangedListener(
                    amountTextWatcher
                )
                binding.receiverAccountInput.editText.tag = amountTextWatcher
                val maxValue = if (showAccountName) 25 else 20
                binding.receiverAccountInput.editText.filters =
                    arrayOf(InputFilter.LengthFilter(maxValue))
                binding.receiverAccountInput.editText.apply {
                    this.filters = filters.plus(InputFilter { source,
                                                              start,
                                                              end,
                                                              dest,
                                                              dstart,
                                                              dend ->
                        if (accountViewModel?.fromQRPay == true) {
                            if (StringUtils2.containsInvalidChars(source.toString())) {
                                null
                            } else {
                                ""
                            }
                        } else {
                            if (!StringUtils2.isValidInput(source.toString())) {
                                null
                            } else {
                                ""
                            }
                        }
                    })
                }
                // Clearing and then setting the text again makes the newly installed filters and
                // watcher process the current toAccount value.
                binding.receiverAccountInput.editText.setText("")
                binding.receiverAccountInput.editText.setText(accountViewModel?.toAccount?.get())
            }
        })
        transferViewModel?.amountError?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
                // Shows or updates the amount error text from transferViewModel on the amount
                // editor.
                binding.amountEditor.setError((observable as ObservableField<String?>).get())
            }
        })
        transferViewModel?.descriptionContent?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
                // Mirrors the description from transferViewModel into accountViewModel, which then
                // updates the input through the callback above.
                accountViewModel?.isOthersDescription?.set((observable as ObservableField<String?>).get())
            }
        })
        transferViewModel?.amountHint?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
                binding.amountEditor.setHint((observable as ObservableField<String?>).get())
            }
        })
        // LiveData observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed. The Observable callbacks above have no such binding.
        transferViewModel?.exchangeRateHint?.observe(
            viewLifecycleOwner,
            Observer { str: String? ->
                binding.exchangeRateHintText.setText(str)
            }
        )

        transferViewModel?.accountNames?.observe(
            viewLifecycleOwner,
            Observer { names: List<String?> ->
                binding.amountTakers.text = TextUtils.join(",", names)
            }
        )

        accountViewModel?.isOverLimit?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                id: Int
            ) {
                // A null value counts as not over the limit.
                val isOverLimit = (observable as ObservableField<Boolean?>).get() == true
                binding.amountEditor.showLimitInfo(isOverLimit)
            }
        })
    }

    private fun initViewModels() {
        // The view models are fetched only when the fragment is nested. With no parent fragment,
        // both stay null and every safe call in this class does nothing.
        if (parentFragment != null) {
            // The view models come from the activity's ViewModelProvider, so they are shared with
            // other fragments of the same activity.
            transferViewModel = ViewModelProvider(requireActivity())[BalanceChecker::class.java]
            accountViewModel =
                ViewModelProvider(requireActivity())[TransferViewModel5::class.java]
            accountViewModel?.apply {
                setNavigator(this@TransferFragment5)
            }
        }

        transferViewModel?.selectedAccountIndex?.addOnPropertyChangedCallback(
            object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    observable: Observable,
                    i: Int
                ) {
                }
            }
        )

        accountViewModel?.isTransferAllowed?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                observable: Observable,
                i: Int
            ) {
                // When the flag holds true, the next button is disabled. A null or false value
                // enables it. The callback reads binding, so it relies on the view existing when
                // the flag changes.
                val forbidden = (observable as ObservableField<Boolean?>).get() == true
                binding.nextButton.isEnabled = !forbidden
            }
        })
    }

    override fun showError(error: String) {
        // The incoming text is treated as an amount: its prefix is removed, it is sanitized by
        // accountViewModel, and the result replaces the amount field's content.
        val pureAmount = AccountTextUtils.removePrefix(error)
        var validAmount =
            accountViewModel?.sanitizeInput(
                pureAmount,
                binding.amountEditor.getEditText()
            )
        binding.amountEditor.getEditText().setText(validAmount)
        // Puts the cursor after the last character of the replaced text.
        binding.amountEditor.getEditText().setSelection(
            binding.amountEditor.getEditText().getText().length
        )
    }

    override fun setLoading(loading: Boolean) {
        // While loading, the favorite button keeps its space in the layout but is hidden, and the
        // receiver field is locked and shown in bold.
        binding.favoriteButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        binding.receiverAccountInput.editText.setTypeface(
            binding.receiverAccountInput.editText.typeface,
            if (loading) Typeface.BOLD else Typeface.NORMAL
        )
        binding.receiverAccountInput.isEnabled = !loading
        binding.receiverAccountInput.editText.isFocusable = !loading
        binding.receiverAccountInput.editText.isCursorVisible = !loading
        binding.receiverAccountInput.editText.keyListener =
            if (loading) null else binding.receiverAccountInput.editText.keyListener
        if (loading) {
            // During loading, the currency choices shrink to KHR and USD only.
            binding.amountEditor.setCurrencies(
                accountViewModel?.currencies?.filter {
                    it == CurrencyEnumType.KHR.currencyString || it == CurrencyEnumType.USD.currencyString
                } ?: arrayListOf()
            )
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        val editText = binding.amountEditor.getEditText()
        editText.setTypeface(
            editText.typeface,
            if (refreshing) Typeface.BOLD else Typeface.NORMAL
        )
        // While refreshing, the amount editor is locked, bolded and left without a hint.
        // Afterwards it gets the description hint and a width of 12 ems.
        binding.amountEditor.setEnabled(!refreshing)
        editText.isFocusable = !refreshing
        editText.isCursorVisible = !refreshing
        editText.setHint(
            if (refreshing) {
                ""
            } else {
                getString(R.string.transfer_please_input_description)
            }
        )
        editText.keyListener = if (refreshing) null else editText.keyListener
        if (!refreshing) {
            editText.setEms(12)
        }
        binding.amountEditor.setEditable(!refreshing)
        // hasAmount follows the refreshing flag directly.
        accountViewModel?.hasAmount?.set(refreshing)
    }

    override fun onClick(view: View) {
        // These two calls run on every click, before the view id is checked.
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        view.run {
            when (this.id) {
                // The next button submits the transfer, and the favorite button loads the account
                // list. Any other id is ignored.
                R.id.button_next -> accountViewModel?.submit()

                R.id.button_favorite -> accountViewModel?.loadAccountList()

                else -> {}
            }
        }
    }

    private fun showItemListDialog() {
        // The list shows the account field of each agreement account, or stays empty when there is
        // no view model or no accounts.
        val adapter = BranchListAdapter(
            hostContext,
            transferViewModel?.getAgreeAccounts()?.map { it.account } ?: emptyList(),
            R.layout.dialog_normal_list_item
        )
        // A missing index becomes -1, so no row is preselected.
        adapter.setSelectedPosition(transferViewModel?.selectedAgreementIndex?.get() ?: -1)
        DialogHelper.showRecyclerDialog(
            hostContext,
            adapter
        ) { selectedIndex: Int ->
            transferViewModel?.selectedAgreementIndex?.set(selectedIndex)
            // The chosen agreement can change the amount limits, so the amount error is recomputed
            // after the index is stored.
            transferViewModel?.updateAmountError()
        }
    }

    fun showSelectionDialog(
        type: Int,
        currency: String,
        favoriteList: List<FavoriteAccountBean>,
        agreementList: List<AgreeAccountBean>
    ) {
        // The dialog's result goes through applyAccountName, so a null or empty choice leaves
        // toAccount unchanged.
        AccountSelectDialog(
            hostContext, type, currency, favoriteList, agreementList
        ) { account: String? -> applyAccountName(account) }.show()
    }

    private fun applyAccountName(account: String?) {
        // Only a non-empty account replaces toAccount. Null and empty values are ignored.
        if (!TextUtils.isEmpty(account)) {
            accountViewModel?.toAccount?.set(account)
        }
    }

    override fun callNative() {
        // Subscribing with no handlers shows the no-favourite-account notice and ignores the
        // user's response.
        DialogHelper.showConfirmDialog(
            hostContext, "",
            getString(R.string.have_not_setting_favorite_account)
        ).subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears only the fragment's own ViewModelStore. The two view models come from the
        // activity's store and survive.
        viewModelStore.clear()
    }
}
