/*
 * Runs the screen for a Bakong transfer to a local bank. It inflates a data-bound layout, wires
 * its fields and pickers to an activity-scoped BakongTransferViewModel6, and on submit turns that
 * model's state into a BakongTransferData. Most observers and field listeners call
 * viewModel.refreshSubmitEnabled, so the submit state is recomputed after each edit or selection.
 * The bank, account and purpose pickers write their choice back into view-model LiveData, and
 * submitTransfer later reads it with empty or zero defaults. Because the view model outlives the
 * fragment, onDestroy and submitTransfer clear state that must not carry over to the next use.
 */
package app.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class BakongTransferFragment2 : BaseViewModelFragment<BakongTransferViewModel6>() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BakongLocalBankTransferBinding

    companion object {
        // Rejects any input that is not accepted by the validity check
        private fun filterInvalidInput(
            src: CharSequence, start: Int, end: Int, dest: Spanned?, destStart: Int, destEnd: Int
        ): CharSequence? = if (StringUtils2.isValidInput(src.toString())) null else ""

        /**
         * The view argument is ignored. Any account dialog opens later, from the filteredAccounts
         * observer, once that LiveData holds a non-null list.
         */
        private fun handleContinueClicked(fragment: BakongTransferFragment2, view: View) {
            fragment.viewModel.filterKhrAccounts()
        }

        @JvmStatic
        fun onContinueClick(fragment: BakongTransferFragment2, view: View) =
            handleContinueClicked(fragment, view)

        fun getViewModel(fragment: BakongTransferFragment2): BakongTransferViewModel6 = fragment.viewModel

        fun getBinding(fragment: BakongTransferFragment2): BakongLocalBankTransferBinding = fragment.binding

        fun onSelectionClicked(fragment: BakongTransferFragment2, list: List<String>) =
            fragment.showSelectionDialog(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated unattached (false) because the fragment framework adds the
        // returned root to the container itself.
        val binding = BakongLocalBankTransferBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(createViewModel())
        // The field is set before the base call, so the lateinit binding is already initialized if
        // the base class reaches it during onCreateView.
        this.binding = binding
        super.onCreateView(inflater, container, savedInstanceState)
        return this.binding.root
    }

    override fun createViewModel(): BakongTransferViewModel6 {
        // The view model is taken from the activity's store, so every fragment of that activity
        // shares one instance, and its state survives this fragment.
        val activity = requireActivity() as ViewModelStoreOwner
        return ViewModelProvider(activity).get(BakongTransferViewModel6::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData replays its last value to new observers. Nulling it stops the next fragment on
        // this shared view model from reopening the account dialog at once; the observer skips
        // null.
        viewModel.filteredAccounts.value = null
        viewModel.clearAccounts()
    }

    override fun resetFields() {
        binding.editorTransferAmount.resetInput()
        binding.editorTransferAmount.setInputText("")
        viewModel.amount.value = 0.0
        viewModel.total.value = 0.0
        // remark carries a currency code here, taken from the selected account or "" when none is
        // selected. submitTransfer later reads it as the transfer-in currency.
        viewModel.remark.value = viewModel.selectedAccount.value?.money?.currency ?: ""
        viewModel.updateCurrencyMatch()
        viewModel.refreshSubmitEnabled()
    }

    override fun getNextButton(): AccountSpinner = binding.btnTransferFromAccount

    override fun getRemarkField(): EditLayout = binding.editorPurposeInput

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.bankCodes.observe(viewLifecycleOwner) { showBankPicker(it) }
        viewModel.selectedBank.observe(viewLifecycleOwner) { viewModel.refreshSubmitEnabled() }
        viewModel.accountName.observe(viewLifecycleOwner) { viewModel.refreshSubmitEnabled() }
        viewModel.remark.observe(viewLifecycleOwner) { viewModel.refreshSubmitEnabled() }
        viewModel.currencyMatches.observe(viewLifecycleOwner) { viewModel.refreshSubmitEnabled() }
        // Only a non-null list opens the dialog, so clearing the LiveData to null is how callers
        // dismiss the pending request without showing anything.
        viewModel.filteredAccounts.observe(viewLifecycleOwner) {
            if (it != null) {
                // The current accountName is passed in the dialog's second slot and the
                // currency-match and agreement arguments stay null.
                showAccountDialog(null, viewModel.accountName.value, it, null)
            }
        }
        viewModel.accountInfo.observe(viewLifecycleOwner) { viewModel.updateCurrencyMatch() }
        viewModel.payeeName.observe(viewLifecycleOwner) { viewModel.refreshSubmitEnabled() }
        viewModel.statusLiveData.observe(viewLifecycleOwner) { viewModel.refreshSubmitEnabled() }
        viewModel.submitting.observe(viewLifecycleOwner) { viewModel.refreshSubmitEnabled() }
    }

    override fun submitTransfer() {
        with(BakongTransferData()) {
            payee = viewModel.payeeInfo.value?.payee ?: ""
            conditionData = BakongConditionData().apply {
                addLocalBankParams(
                    viewModel.selectedBank.value?.bankCode ?: "", viewModel.accountName.value ?: ""
                )
                bankName = viewModel.selectedBank.value?.bankName ?: ""
                bakongBankName = viewModel.payeeInfo.value?.bankName ?: ""
                ciftpChannel = viewModel.channel
                large = viewModel.isEnabled
            }
            participantName = viewModel.selectedBank.value?.bankName ?: ""
            transferInAmount = viewModel.total.value ?: 0.0
            transferInCurrency = viewModel.remark.value?.uppercase(Locale.ROOT) ?: ""
            transferOutAccountName = viewModel.selectedAccount.value?.accountName ?: ""
            transferOutAccount = viewModel.selectedAccount.value?.account ?: ""
            transferOutCurrency =
                viewModel.selectedAccount.value?.money?.currency?.uppercase(Locale.ROOT) ?: ""
            // payeeName holds the chosen purpose text from the selection dialog. Its id is found
            // by matching content in the history list, and 0 is used if nothing matches.
            purposeId = viewModel.getHistory().find { it.content == viewModel.payeeName.value }?.id ?: 0
            otherDescription = viewModel.reference.value
            KYCNotVerified = viewModel.payeeInfo.value?.transferInLevelNotVerified ?: false
            fee = viewModel.payeeInfo.value?.fee ?: 0.0
            feeCurrency = viewModel.payeeInfo.value?.feeCurrency ?: ""
            debitAmount = viewModel.payeeInfo.value?.debitAmount ?: 0.0
            debitAmountCurrency = viewModel.payeeInfo.value?.debitAmountCurrency ?: ""
            // If the account info has no rate, a default ExchangeRate is used, so the missing
            // rates below fall back to 0.0.
            val exchangeRate = viewModel.accountInfo.value?.exchangeRate
                ?: GetCustomerBakongInfoResponse.ExchangeRate()
            val currency = CurrencyEnumType.fromValueOrNull(viewModel.remark.value)
            rateCurrency = currency.currencyString
            // USD uses the buy rate and every other currency uses the sell rate. For example, with
            // remark "usd", a buyRate of 4100.0 is sent.
            this.exchangeRate = if (currency == CurrencyEnumType.USD) {
                exchangeRate.buyRate ?: 0.0
            } else {
                exchangeRate.sellRate ?: 0.0
            }
            transferInAccountInFavoriteAccountList =
                viewModel.containsAccount(viewModel.accountName.value ?: "")
            transferType = TransferType2.LOCAL_BANK
            // These resets must come after every field above has been copied, since payee, fee and
            // debit values are read from payeeInfo before it is nulled for the next transfer.
            viewModel.channel = ""
            viewModel.isEnabled = false
            viewModel.payeeInfo.value = null
            // The built data goes to the callback only if one is set. Otherwise it is dropped
            // after the view-model fields are reset.
            transferCallback?.onBakongFailure(this)
        }
    }

    override fun setupViews() {
        super.setupViews()

        viewModel.transferHelper = FavoriteAccountRepository()
        binding.editorReceiverAccount.editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            val seed = SeedGenerator.getSeedInt()
            // The receiver account accepts only the characters of the string that
            // BinaryUtils.decryptString returns at runtime.
            keyListener = DigitsKeyListener.getInstance(
                BinaryUtils.decryptString(
                    "",
                    (seed or 12797 and (seed.inv() or 12797.inv())).toShort(),
                    (SeedGenerator.getSeedInt() xor 0x833).toShort()
                )
            )
        }
        binding.editorReceiverAccount.setFocusListener { viewModel.refreshSubmitEnabled() }
        binding.editorTransferAmount.setTextChangedListener { viewModel.refreshSubmitEnabled() }
        with(binding.editorPurposeInput) {
            // Assigning the array replaces any earlier filters. The validity filter is then
            // appended with +=, so both the 70-character limit and the character check apply.
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(70))
            setFocusListener { viewModel.refreshSubmitEnabled() }
            editText.filters += InputFilter { source, start, end, dest, dstart, dend ->
                filterInvalidInput(source, start, end, dest, dstart, dend)
            }
        }

        binding.buttonFavorite.setOnClickListener { onContinueClick(this, it) }
        binding.editorPurpose.setExtraClickListener {
            showSelectionDialog(viewModel.getHistory().map { purpose -> purpose.content })
        }
    }

    internal fun showBankPicker(list: List<BakongBankCodeInfo>) {
        // An empty list leaves the bank spinner untouched instead of installing an empty adapter.
        if (list.isEmpty()) return
        hostContext?.let { context ->
            val names = list.map { it.bankName ?: "" }
            val adapter = StringListAdapter(
                context, names, kh.com.ucb.ebank.mobilebanking.R.layout.dialog_normal_list_item
            ).apply {
                var index = list.indexOfFirst { it.bankCode == viewModel.selectedBank.value?.bankCode }
                // -1 leaves no row highlighted. This guard sends both "no match" (-1) and the
                // first row (0) there, while a match at 2 stays 2.
                if (index <= 0) index = -1
                setSelectedPosition(index)
            }

            // The chosen position indexes the same list the adapter was built from, so names and
            // bank records stay aligned.
            binding.btnReceiverBank.setDataSource(adapter) { position ->
                viewModel.selectedBank.value = list[position]
                viewModel.refreshSubmitEnabled()
            }
        }
    }

    private fun showSelectionDialog(list: List<String>) {
        val adapter = BranchListAdapter(
            hostContext, list, kh.com.ucb.ebank.mobilebanking.R.layout.dialog_normal_list_item
        ).apply {
            // errorCode stores the index of the last chosen purpose and preselects it, with -1
            // meaning none.
            setSelectedPosition(viewModel?.errorCode?.value ?: -1)
        }
        val context = hostContext
        val callback = SelectionListener3 { position ->
            if (position >= 0) {
                viewModel?.errorCode?.value = position
                viewModel?.payeeName?.value = list[position]
                viewModel.refreshSubmitEnabled()
            }
        }

        // The dialog is opened through a static method whose class and name are resolved from encoded strings
        val classKey = (OffsetSource.getSeedInt() xor 1339).toShort()
        val classShift = (OffsetSource.getSeedInt() xor 2073).toShort()
        // The array is sized by the string's char count, which is never below its code-point
        // count, so the loop cannot overrun it.
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CharMapper.of(codePoint)
            // Each code point is shifted by the mapper using the key, the shift and its own
            // position, so the same input character gives a different output at each position.
            classCodes[classLength] =
                mapper.fromCode(classKey + classLength + mapper.toCode(codePoint) + classShift)
            classLength++
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        // The three types must match the declared parameters of the target method exactly, or
        // getDeclaredMethod throws NoSuchMethodException.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Class.forName(
            StringDecoder.decode(
                "",
                (SeedGenerator.getSeedInt() xor 0xc6a).toShort(),
                (SeedGenerator.getSeedInt() xor 0x59aa).toShort()
            )
        )

        val secondTypeKey = (SeedGenerator.getSeedInt() xor 0x1287).toShort()
        val secondTypeCodes = IntArray("".length)
        val secondTypeReader = CodePointReader("")
        var secondTypeLength = 0
        while (secondTypeReader.hasNext()) {
            val codePoint = secondTypeReader.next()
            val mapper = CharMapper.of(codePoint)
            secondTypeCodes[secondTypeLength] =
                mapper.fromCode(secondTypeKey + secondTypeLength + mapper.toCode(codePoint))
            secondTypeLength++
        }
        parameterTypes[1] = Class.forName(String(secondTypeCodes, 0, secondTypeLength))

        val thirdTypeKey = (MaskSource.getSeedInt() xor -12409).toShort()
        val thirdTypeStep = (MaskSource.getSeedInt() xor -28249).toShort()
        val thirdTypeCodes = IntArray("".length)
        val thirdTypeReader = CodePointReader("")
        var thirdTypeLength = 0
        while (thirdTypeReader.hasNext()) {
            val codePoint = thirdTypeReader.next()
            val mapper = CharMapper.of(codePoint)
            thirdTypeCodes[thirdTypeLength] = mapper.fromCode(
                mapper.toCode(codePoint) - ((thirdTypeLength * thirdTypeStep) xor thirdTypeKey.toInt())
            )
            thirdTypeLength++
        }
        parameterTypes[2] = Class.forName(String(thirdTypeCodes, 0, thirdTypeLength))

        val methodSeed = OffsetSource.getSeedInt()
        val method = targetClass.getDeclaredMethod(
            NameDecoder.decode(
                "",
                (methodSeed xor 536).toShort(),
                (OffsetSource.getSeedInt() xor 0x2bb2).toShort()
            ),
            *parameterTypes
        )
        try {
            // setAccessible lets a non-public method be called. The null receiver means the
            // resolved method must be static and take (context, adapter, callback).
            method.isAccessible = true
            method.invoke(null, context, adapter, callback)
        } catch (e: InvocationTargetException) {
            // This rethrows the exception that the invoked method threw itself, so callers see it
            // directly instead of the reflection wrapper.
            throw e.cause!!
        }
    }

    internal fun showAccountDialog(
        currencyMatch: Int?,
        language: String?,
        accounts: List<FavoriteAccountBean?>?,
        agreeAccounts: List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean>?
    ) {
        AccountSelectDialog(
            hostContext, currencyMatch, language, accounts, agreeAccounts
        ) { selectedAccountName -> selectBankByName(accounts, selectedAccountName) }.show()
    }

    private fun selectBankByName(accounts: List<FavoriteAccountBean?>?, accountName: String?) {
        // This returns without changes when there is no selection or when the bank code list has
        // not loaded yet.
        if (accountName.isNullOrEmpty()) return
        val bankCodes = viewModel.bankCodes.value ?: return

        // The chosen value is compared with accountNumber. If no account matches, bankCode is null
        // and the bank lookup below finds nothing.
        val bankCode = accounts?.find { it?.accountNumber == accountName }?.bankCode
        val bankInfo = bankCodes.find { it.bankCode == bankCode }
        // The bank and account name are set together, only when both lookups succeed, so the two
        // fields never point at different selections.
        if (bankInfo != null) {
            viewModel.selectedBank.value = bankInfo
            viewModel.accountName.value = accountName
        }
    }
}
