/*
 * Runs the stop-cheque screen. It inflates a data-bound layout tied to an activity-scoped
 * StopChequeViewModel and seeds the model with a PreChequePaymentInfoResponse read from the
 * fragment arguments. Account and reason lists from the view model become picker sources on three
 * buttons. A pick writes back to the matching LiveData, whose observer renders the choice and asks
 * the model to revalidate. Loading, failure and success flags toggle the progress bar, report an
 * error to the host, or hand the host a receipt fragment.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

class ChequePaymentFragment2 : ViewModelFragment<StopChequeViewModel, ChequeServiceImpl>() {
    private lateinit var binding: ChequeStopApplyBinding
    /**
     * Stays null when the host context is not a ChequeActionListener, and then the error and
     * receipt callbacks below do nothing.
     */
    internal var listener: ChequeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ChequeActionListener)?.let {
            listener = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be assigned before setupAmountInput and observeViewModel run, because
        // both read it.
        binding = ChequeStopApplyBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // createViewModel uses the activity as the store owner, so every fragment of that
            // activity shares one StopChequeViewModel, and its state outlives this fragment's
            // view.
            viewModel = createViewModel()
        }
        setupAmountInput()
        observeViewModel()

        // The argument key is decoded at runtime with a seed derived from KeySeedBase. If there
        // are no arguments, or the stored value is not a PreChequePaymentInfoResponse, the as?
        // cast gives null and chequeInfo keeps whatever it held.
        val response = arguments?.let { args ->
            val keySeed = (KeySeedBase.value() xor -8057).toShort().toInt()
            args.getSerializable(decodeString("") { value, index -> value - (keySeed xor index) })
        } as? PreChequePaymentInfoResponse
        if (response != null) {
            viewModel.chequeInfo.value = response
        }

        return binding.root
    }

    private fun setupAmountInput() {
        // Configures the layoutChequeNumber field: a numeric keyboard, accepted characters from a
        // decoded set, and at most six characters.
        binding.layoutChequeNumber.getEditText().apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            keyListener = DigitsKeyListener.getInstance(
                PairKeyDecoder.decode(
                    "",
                    (KeySeedMask.value() xor 0x40d2).toShort(),
                    (KeySeedMask.value() xor 0x75ec).toShort()
                )
            )
            // LengthFilter also truncates pasted text, so a 7-character paste keeps only its first
            // six.
            filters = arrayOf(InputFilter.LengthFilter(6))
        }
        binding.layoutChequeNumber.setInputListener {
        }
    }

    private fun observeViewModel() {
        // The list LiveData feeds the picker, while the single-value LiveData holds the current
        // choice and drives its rendering.
        viewModel.sourceAccounts.observe(viewLifecycleOwner, Observer { accounts -> showAccountDialog(accounts) })
        viewModel.sourceAccount.observe(viewLifecycleOwner, Observer { info ->
            info.let { showAccountInfo(it) }
        })

        viewModel.accounts
            .observe(viewLifecycleOwner, Observer { accounts -> showToAccountDialog(accounts)})
        viewModel.selectedAccount
            .observe(viewLifecycleOwner, Observer { account ->
                account?.let {
                    showAvailableBalance(it)
                }
            })


        viewModel.stopReasons.observe(viewLifecycleOwner, Observer { reasons -> showReasonDialog(reasons)})
        viewModel.stopReason.observe(viewLifecycleOwner, Observer { reason -> showReasonText(reason)})


        viewModel.transferResult.observe(viewLifecycleOwner, FunctionDelegateObserver(StopChequeSubmitHandler(this)))

        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                showProgressbar()
            } else {
                hideProgressbar()
            }
        })

        viewModel.failed.observe(viewLifecycleOwner, Observer { error ->
            if (error) listener?.showError(null)
        })

        // The summary is built by createSummary when success turns true, so it reflects the
        // selections at that moment; the receipt offers retry and close actions.
        viewModel.success.observe(viewLifecycleOwner) { success ->
            if (success) {
                listener?.initFragment(
                    ReceiptViewFragment.newInstance(
                        getString(R.string.cheque_stop_apply),
                        R.drawable.ic_cheque_stop_apply,
                        viewModel.createSummary(),
                        listOf(Retry.RETRY, Retry.CLOSE)
                    )
                )
            }
        }
    }

    /**
     * An empty list returns early and leaves the button's previous data source in place. Null
     * account numbers are shown as empty labels.
     */
    private fun showAccountDialog(accounts: List<PreChequePaymentInfoResponse.Account>) {
        if (accounts.isEmpty()) {
            return
        }
        hostContext?.let {
            val list = accounts.map { account -> account.accountNo ?: "" }
            with(StringListAdapter(it, list, R.layout.dialog_normal_list_item)) {
                // Labels are non-null, so a null current account never matches. For example, with
                // labels A1 and A2 and current A2, the index is 1; with no current account it is
                // -1, meaning no preselection.
                val currentIndex = list.indexOfFirst { account -> account == viewModel.sourceAccount.value?.accountNo}
                selectedPosition = if (currentIndex >= 0) {
                    currentIndex
                } else {
                    -1
                }
                binding.btnCurrentAccount.setDataSource(this) {
                    // The picker index maps straight into accounts because the labels were built
                    // from it in the same order.
                    viewModel.sourceAccount.value = accounts[it]
                }
            }
        }
    }
    /**
     * Mirrors showAccountDialog for the charged-account button, reading and writing
     * selectedAccount instead of sourceAccount.
     */
    internal fun showToAccountDialog(accounts: List<PreChequePaymentInfoResponse.Account>) {
        if (accounts.isEmpty()) {
            return
        }
        hostContext?.let {
            val list = accounts.map { account -> account.accountNo ?: "" }
            with(StringListAdapter(it, list, R.layout.dialog_normal_list_item)) {
                val currentIndex = list.indexOfFirst { account -> account == viewModel.selectedAccount.value?.accountNo}
                selectedPosition = if (currentIndex >= 0) {
                    currentIndex
                } else {
                    -1
                }
                binding.btnChargedAccount.setDataSource(this) {
                    viewModel.selectedAccount.value = accounts[it]
                }
            }
        }
    }
    /**
     * Mirrors showAccountDialog for stop reasons, matching by reasonName.
     */
    private fun showReasonDialog(stopReasons: List<PreChequePaymentInfoResponse.StopChequeReason>) {
        if (stopReasons.isEmpty()) {
            return
        }
        hostContext?.let {
            val list = stopReasons.map { stopReason -> stopReason.reasonName ?: "" }
            with(StringListAdapter(it, list, R.layout.dialog_normal_list_item)) {
                val currentIndex = list.indexOfFirst { reason -> reason == viewModel.stopReason.value?.reasonName}
                selectedPosition = if (currentIndex >= 0) {
                    currentIndex
                } else {
                    -1
                }
                binding.btnStopReason.setDataSource(this) {
                    viewModel.stopReason.value = stopReasons[it]
                }
            }
        }
    }
    /**
     * Only an account with a non-empty number triggers validateSubmit. Its text is
     * text_account_with_currency filled with the number, then the currency.
     */
    internal fun showAccountInfo(account: PreChequePaymentInfoResponse.Account) {
        if (account.accountNo.isNullOrEmpty()) {
            binding.btnCurrentAccount.setErrorText("")
        } else {
            binding.btnCurrentAccount.setErrorText(String.format(
                getString(R.string.text_account_with_currency),
                account.accountNo,
                account.currency
            ))
            viewModel.validateSubmit()
        }
    }
    /**
     * Runs on every change of selectedAccount. A non-empty account sets the button text, builds
     * the balance hint, then triggers the balance check and revalidation.
     */
    private fun showAvailableBalance(account: PreChequePaymentInfoResponse.Account) {
        if (account.accountNo.isNullOrEmpty()) {
            binding.btnChargedAccount.setErrorText("")
        } else {
            binding.btnChargedAccount.setErrorText(account.accountNo)
            val available = getString(R.string.transfer_avaliable)
            val availableBalance = account.availableBalance
            // The formatter class, its parameter type and its method name are all decoded at
            // runtime. The method is then called with a null receiver, so it must be static and
            // take availableBalance as its one argument.
            val formatterClass = Class.forName(
                PairKeyUnmasker.unmask(
                    "",
                    (KeySeedShift.value() xor 0x260d).toShort(),
                    (KeySeedShift.value() xor 0xec5).toShort()
                )
            )
            val typeSeed = (KeySeedBase.value() xor -3270).toShort().toInt()
            val typeOffset = (KeySeedBase.value() xor -15916).toShort().toInt()
            val parameterType = Class.forName(decodeString("") { value, index -> value - (typeSeed + index) + typeOffset })
            val nameSeed = (KeySeedOffset.value() xor -29840).toShort().toInt()
            val formatMethod = formatterClass.getDeclaredMethod(
                decodeString("") { value, index -> (nameSeed xor index) + value },
                parameterType
            )
            val formattedBalance = try {
                // Allows the call even when the resolved method is not public.
                formatMethod.isAccessible = true
                formatMethod.invoke(null, availableBalance)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper, so the caller sees the exception raised inside
                // the formatter itself.
                throw e.cause!!
            } as String
            val currency = account.currency
            val separatorSeed = (KeySeedSalt.value() xor -25324).toShort().toInt()
            val separatorOffset = (KeySeedSalt.value() xor -30056).toShort().toInt()
            val separator = decodeString("") { value, index -> separatorSeed + index + value + separatorOffset }
            // The hint reads as label, separator, formatted balance, separator, currency, with the
            // same decoded separator used in both places.
            binding.btnChargedAccount.setHint(
                available + separator + formattedBalance + separator + currency)
            // Both calls run after the hint is set, on every new charged account.
            viewModel.checkSufficientBalance()
            viewModel.validateSubmit()
        }
    }
    internal fun showReasonText(stopReason: PreChequePaymentInfoResponse.StopChequeReason) {
        if (stopReason.reasonName.isNullOrEmpty()) {
            binding.btnStopReason.setErrorText("")
        } else {
            binding.btnStopReason.setErrorText(stopReason.reasonName)
            viewModel.validateSubmit()
        }
    }

    // Decodes an encoded literal code point by code point, passing each value and its index to the transform.
    private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
        // Sized by character count. Only the first index entries are turned into the result, so
        // producing fewer values than characters is fine.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CodePointMapper.forCodePoint(code)
            // Each code point is mapped into its mapper's value space, transformed with its
            // position, and mapped back.
            codes[index] = mapper.fromValue(transform(mapper.toValue(code), index))
            index++
        }
        return String(codes, 0, index)
    }


    override fun createViewModel(): StopChequeViewModel {
        return ViewModelProvider(requireActivity()).get(StopChequeViewModel::class.java)
    }

    companion object {
        /**
         * These static helpers let outside code read the private-backed viewModel and open the
         * private account and reason pickers on a given fragment instance.
         */
        @JvmStatic
        fun viewModelOf(fragment: ChequePaymentFragment2): StopChequeViewModel = fragment.viewModel

        @JvmStatic
        fun showAccountDialogFromCompanion(fragment: ChequePaymentFragment2, accounts: List<PreChequePaymentInfoResponse.Account>) =
            fragment.showAccountDialog(accounts)

        @JvmStatic
        fun showReasonDialogFromCompanion(fragment: ChequePaymentFragment2, reasons: List<PreChequePaymentInfoResponse.StopChequeReason>) =
            fragment.showReasonDialog(reasons)
    }
}
