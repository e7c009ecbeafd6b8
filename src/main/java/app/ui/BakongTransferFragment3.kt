/*
 * Builds and runs a Bakong wallet transfer form whose user input and chosen values flow into an
 * activity-scoped WalletTransferViewModel. onCreateView inflates the binding and attaches the
 * model. setupListeners then restricts the wallet-number and purpose inputs, and observeViewModel
 * keeps the submit button and currency checks in step with LiveData changes. submit copies the
 * model's payee, account, amount, currency and rate values into a BakongTransferData and passes it
 * to transferCallback. Companion helpers take the fragment as a parameter to drive the account
 * picker and the purpose list, and the purpose list dialog is opened by a reflective static call.
 */
package app.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class BakongTransferFragment3 : BaseViewModelFragment<WalletTransferViewModel>() {

    /**
     * Assigned in onCreateView; reading it earlier, including through either getBinding, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: BakongWalletTransferBinding

    fun getBinding(): BakongWalletTransferBinding = binding

    fun getBaseViewModel(): WalletTransferViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The binding is assigned and given its model before super.onCreateView runs, so it is
        // already initialized when the base class's onCreateView executes.
        binding = BakongWalletTransferBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(createViewModel())
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun setupListeners() {
        super.setupListeners()
        viewModel.setRepository(FavoriteAccountRepository())
        // Caps the wallet number at 20 characters; later filter changes on this field are not
        // made, so this stays the only filter.
        binding.editorBakongNumber.editText.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    20
                )
            )
        )
        binding.editorBakongNumber.editText.inputType = InputType.TYPE_CLASS_PHONE
        // The allowed digit set for the key listener is built character by character: each code
        // point is mapped through its codec and shifted down by digitsKey XOR the character's
        // position, then the collected values form the string.
        val digitsKey = (Iu.Tz() xor 0x6f37).toShort()
        val digitsChars = IntArray("".length)
        val digitsReader = hg("")
        var digitsIndex = 0
        while (digitsReader.pHm()) {
            val codePoint = digitsReader.gHm()
            val charCodec = kL.zz(codePoint)
            digitsChars[digitsIndex] =
                charCodec.xhm(charCodec.phm(codePoint) - (digitsKey.toInt() xor digitsIndex))
            digitsIndex++
        }
        binding.editorBakongNumber.editText.setKeyListener(
            DigitsKeyListener.getInstance(
                String(digitsChars, 0, digitsIndex)
            )
        )
        binding.editorBakongNumber.setInputListener(RateValueSetter(this))
        binding.editorTransferAmount.setOnLoadingHandler(LoanStateObserver(this))
        binding.editorPurposeInput.editText.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    70
                )
            )
        )
        binding.editorPurposeInput.setFocusListener(LoadingResultObserver(this))
        // Appends to the existing filter array rather than replacing it, so the 70-character
        // LengthFilter set just above stays in force.
        binding.editorPurposeInput.editText.setFilters(
            binding.editorPurposeInput.editText.filters + InputFilter { source, start, end, dest, dstart, dend ->
                filterBlankInput(source, start, end, dest, dstart, dend)
            }
        )
        binding.buttonFavorite.setOnClickListener(ItemClickBinder(this))
        binding.editorPurpose.setExtraClickListener(
            ClickDelegate2(this)
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 监听币种变化
        viewModel.remark.observe(
            viewLifecycleOwner,
            FunctionObserver(MessageDispatcher(this))
        )

        // 监听提交按钮状态
        viewModel.submitEnabled.observe(viewLifecycleOwner) { binding.btnNext.isEnabled = it == true }

        // Account list updates go through ListConsumer, which holds this fragment.
        viewModel.getAccountsLiveData().observe(
            viewLifecycleOwner,
            FunctionObserver(
                ListConsumer(
                    this
                )
            )
        )
        // Any change to the entered wallet number re-evaluates whether submit is allowed.
        viewModel.searchText.observe(viewLifecycleOwner) { viewModel.refreshSubmitEnabled() }


        // New account info can change the exchange rate and currency, so the currency match is
        // recomputed.
        viewModel.accountInfo.observe(viewLifecycleOwner) { viewModel.updateCurrencyMatch() }

        viewModel.payeeName.observe(
            viewLifecycleOwner,
            FunctionObserver(SetDefaultAppAction(this))
        )
    }

    /**
     * The dialog's result string is routed through onAccountSelected, which ignores empty results.
     */
    private fun showAccountPicker(
        type: Int?,
        currency: String?,
        list: List<FavoriteAccountBean?>,
        allList: List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean?>,
    ) {
        AccountSelectDialog(
            hostContext,
            type,
            currency,
            list,
            allList
        ) { clickData: String? ->
            onAccountSelected(this, clickData)
        }.show()
    }

    override fun resetForm() {
        // Clears the amount editor's UI, then zeroes amount and total in the model.
        binding.editorTransferAmount.clear()
        binding.editorTransferAmount.setAmount("")
        viewModel.amount.value = 0.0
        viewModel.total.value = 0.0
        // remark holds the transfer currency; it falls back to the selected account's currency, or
        // "" when no account or currency is set.
        viewModel.remark.value =
            if (viewModel.selectedAccount.value?.money?.currency != null) viewModel.selectedAccount.value?.money?.currency else ""
        // These run last because both read the values just reset.
        viewModel.updateCurrencyMatch()
        viewModel.refreshSubmitEnabled()
    }

    override fun getAccountSpinner(): AccountSpinner {
        return binding.btnTransferFromAccount
    }

    override fun getPurposeInput(): EditLayout {
        return binding.editorPurposeInput
    }

    override fun createViewModel(): WalletTransferViewModel {
        // Scoped to the activity, so every call returns the same instance while the activity
        // lives, and other fragments of that activity share it.
        return ViewModelProvider(requireActivity())[WalletTransferViewModel::class.java]
    }

    override fun submit() {
        val bakongData = BakongTransferData()
        bakongData.payee = viewModel.payeeInfo.value?.payee ?: ""
        val bakongCondition = BakongConditionData()
        bakongCondition.addWalletParams(viewModel.searchText.value ?: "")
        bakongCondition.bakongBankName = viewModel.payeeInfo.value?.bankName ?: ""
        val channelKey = (Iu.Tz() xor 0xb39).toShort()
        val channelBase = Iu.Tz()
        // The channel value is produced by Uui.Fz from two shorts that are each derived from
        // Iu.Tz() XORed with a constant.
        bakongCondition.ciftpChannel = Uui.Fz("", channelKey, (channelBase xor 0x1f77).toShort())
        bakongData.conditionData = bakongCondition
        bakongData.participantName = ""
        // Absent total or currency values fall back to 0.00 and "" rather than leaving fields
        // unset.
        bakongData.transferInAmount = viewModel.total.value ?: 0.00
        bakongData.transferInCurrency = viewModel.remark.value?.uppercase() ?: ""
        bakongData.transferOutAccountName =
            viewModel.selectedAccount.value?.accountName ?: ""
        bakongData.transferOutAccount = viewModel.selectedAccount.value?.account ?: ""
        bakongData.transferOutCurrency =
            viewModel.selectedAccount.value?.money?.currency?.uppercase() ?: ""
        // purposeId is the id of the first history entry whose content equals the chosen purpose
        // text; if no entry matches, it is 0.
        val purposeInfo =
            viewModel.getHistory().find { bean -> bean.content == viewModel.payeeName.value }
        bakongData.purposeId =
            if (purposeInfo != null) purposeInfo.id else 0
        bakongData.otherDescription = viewModel.reference.value
        bakongData.KYCNotVerified =
            viewModel.payeeInfo.value?.transferInLevelNotVerified ?: false
        bakongData.fee = viewModel.payeeInfo.value?.fee ?: 0.00
        bakongData.feeCurrency = viewModel.payeeInfo.value?.feeCurrency ?: ""
        bakongData.debitAmount = viewModel.payeeInfo.value?.debitAmount ?: 0.00
        bakongData.debitAmountCurrency =
            viewModel.payeeInfo.value?.debitAmountCurrency ?: ""
        // A missing rate object becomes an empty ExchangeRate, so a missing buyRate or sellRate
        // ends up as 0.00 below.
        val exchangeRate = viewModel.accountInfo.value?.exchangeRate
            ?: GetCustomerBakongInfoResponse.ExchangeRate()
        val currencyType =
            CurrencyEnumType.fromValueOrNull(viewModel.remark.value)
        bakongData.rateCurrency = currencyType.currencyString
        // Example: when remark maps to CurrencyEnumType.USD the buyRate is used; for any other
        // type the sellRate is used.
        val exchangeValue =
            if (currencyType == CurrencyEnumType.USD) exchangeRate.buyRate else exchangeRate.sellRate
        bakongData.exchangeRate = exchangeValue ?: 0.00
        bakongData.transferInAccountInFavoriteAccountList =
            viewModel.hasAccount(viewModel.searchText.value ?: "")
        bakongData.transferType = TransferType2.PHONE
        // payeeInfo is cleared only after every read above has been made; moving this earlier
        // would leave payee, fee and debit fields at their fallback values.
        viewModel.payeeInfo.value = null
        // If transferCallback is null, the built data is discarded and nothing else happens.
        transferCallback?.onBakongFailure(bakongData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the model is activity-scoped it outlives this fragment, so the account list
        // would otherwise remain for the next user of the model.
        viewModel.clearAccounts()
    }

    companion object {
        /**
         * The clicked view is not used; only filterKhrAccounts on the fragment's model is invoked.
         */
        fun handleConfirmClick(fragment: BakongTransferFragment3, clickData: View?) {
            fragment.viewModel.filterKhrAccounts()
        }

        fun onAccountSelected(fragment: BakongTransferFragment3, clickData: String?) {
            // Null or empty results leave the current wallet number untouched.
            if (!TextUtils.isEmpty(clickData)) fragment.viewModel.searchText.value =
                clickData
        }

        @JvmStatic
        fun onConfirmClick(fragment: BakongTransferFragment3, clickData: View?) {
            handleConfirmClick(fragment, clickData)
        }

        fun getBinding(fragment: BakongTransferFragment3): BakongWalletTransferBinding? {
            return fragment.binding
        }

        private fun filterBlankInput(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // Returning "" drops the inserted text when StringUtils2.isValid rejects it; null
            // keeps the input as typed.
            return if (!StringUtils2.isValid(source.toString())) "" else null
        }

        fun getBaseViewModel(fragment: BakongTransferFragment3): WalletTransferViewModel? {
            return fragment.viewModel
        }

        fun showItemListFor(fragment: BakongTransferFragment3, list: List<String?>) {
            fragment.showItemList(list)
        }

        fun selectItem(fragment: BakongTransferFragment3, list: List<String?>, index: Int) {
            // Negative indexes, such as a cancelled selection, change nothing.
            if (index >= 0) {
                // errorCode stores the chosen position so that the next showItemList call
                // preselects it.
                fragment.viewModel.errorCode.value = index
                // list.get throws if index is past the end of the list; the index is only checked
                // for being negative.
                fragment.viewModel.payeeName.value = list.get(index)
                fragment.viewModel.refreshSubmitEnabled()
            }
        }

        fun openAccountPicker(
            fragment: BakongTransferFragment3, type: Int?, currency: String?,
            list: List<FavoriteAccountBean?>, allList: List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean?>,
        ) {
            fragment.showAccountPicker(type, currency, list, allList)
        }
    }

    private fun showItemList(list: List<String?>) {
        val adapter = BranchListAdapter(
            hostContext,
            list,
            kh.com.ucb.ebank.mobilebanking.R.layout.dialog_normal_list_item
        )
        // With no earlier selection, -1 is passed as the selected position.
        adapter.setSelectedPosition(viewModel.errorCode.value ?: -1)
        val context = hostContext
        val callback = SelectionListener3 { index -> selectItem(this, list, index) }
        // 通过反射调用静态方法显示列表选择对话框
        val dialogClass = Class.forName(
            wui.qz(
                "",
                (cY.Tz() xor 0xffffa3d2.toInt()).toShort(),
                (cY.Tz() xor 0xfffffa5b.toInt()).toShort()
            )
        )
        // The three parameter types are filled in the same order as args below (context, adapter,
        // callback); getDeclaredMethod and invoke both depend on that order.
        val parameterTypes = arrayOfNulls<Class<*>>(3)

        // Each type name is built the same way: a code point is mapped through its codec and
        // shifted by the key plus its position, with an extra offset subtracted here, added in the
        // second loop and absent in the third, which XORs the key with the position instead.
        val firstKey = (cY.Tz() xor 0xffffb28a.toInt()).toShort()
        val firstOffset = (cY.Tz() xor 0xffff8e42.toInt()).toShort()
        val firstChars = IntArray("".length)
        val firstReader = hg("")
        var firstIndex = 0
        while (firstReader.pHm()) {
            val codePoint = firstReader.gHm()
            val charCodec = kL.zz(codePoint)
            firstChars[firstIndex] =
                charCodec.xhm(charCodec.phm(codePoint) - (firstKey + firstIndex) - firstOffset)
            firstIndex++
        }
        parameterTypes[0] = Class.forName(String(firstChars, 0, firstIndex))

        val secondBase = Iu.Tz()
        val secondKey = (secondBase xor 0x1e7e).toShort()
        val secondOffsetBase = Iu.Tz()
        val secondOffset = (secondOffsetBase xor 0x1ddd).toShort()
        val secondChars = IntArray("".length)
        val secondReader = hg("")
        var secondIndex = 0
        while (secondReader.pHm()) {
            val codePoint = secondReader.gHm()
            val charCodec = kL.zz(codePoint)
            secondChars[secondIndex] =
                charCodec.xhm(charCodec.phm(codePoint) - (secondKey + secondIndex) + secondOffset)
            secondIndex++
        }
        parameterTypes[1] = Class.forName(String(secondChars, 0, secondIndex))

        val thirdKey = (Zq.Tz() xor 0xffffccfc.toInt()).toShort()
        val thirdChars = IntArray("".length)
        val thirdReader = hg("")
        var thirdIndex = 0
        while (thirdReader.pHm()) {
            val codePoint = thirdReader.gHm()
            val charCodec = kL.zz(codePoint)
            thirdChars[thirdIndex] =
                charCodec.xhm((thirdKey.toInt() xor thirdIndex) + charCodec.phm(codePoint))
            thirdIndex++
        }
        parameterTypes[2] = Class.forName(String(thirdChars, 0, thirdIndex))

        val args = arrayOf<Any?>(context, adapter, callback)

        // The method name is built by adding the key, the position and the offset to each mapped
        // code point.
        val nameKey = (Kq.Tz() xor 0x237c).toShort()
        val nameOffset = (Kq.Tz() xor 0x44d0).toShort()
        val nameChars = IntArray("".length)
        val nameReader = hg("")
        var nameIndex = 0
        while (nameReader.pHm()) {
            val codePoint = nameReader.gHm()
            val charCodec = kL.zz(codePoint)
            val shifted = nameKey + nameIndex + charCodec.phm(codePoint)
            nameChars[nameIndex] = charCodec.xhm(shifted + nameOffset)
            nameIndex++
        }
        val declaredMethod: Method =
            dialogClass.getDeclaredMethod(String(nameChars, 0, nameIndex), *parameterTypes)
        try {
            declaredMethod.isAccessible = true
            // A null receiver works only because the looked-up method is static; setting
            // isAccessible first lets a non-public method be called.
            declaredMethod.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception the dialog method itself
            // threw.
            throw e.cause!!
        }
    }
}
