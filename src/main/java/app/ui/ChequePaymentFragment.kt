/*
 * Drives a cheque payment form whose view model is shared at activity scope and whose starting
 * data comes from the fragment arguments. Field listeners and LiveData observers write user
 * choices back into the view model, which then recomputes fee, total and whether the form can be
 * submitted. The account, purpose and branch buttons each get a pick list built from the view
 * model's lists. The account line shows a balance formatted by a static method found by
 * reflection. Argument key, allowed amount characters, reflection names and separator are each
 * rebuilt per character at runtime.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

class ChequePaymentFragment : ViewModelFragment<ChequePaymentViewModel, ChequeServiceImpl>() {

    /**
     * JvmStatic entry points that let outside static or Java callers reach the binding, the view
     * model and the private dialog builders; the description and branch variants drop null entries
     * before delegating.
     */
    companion object {
        @JvmStatic
        fun getBinding(fragment: ChequePaymentFragment) = fragment.binding

        @JvmStatic
        fun getViewModel(fragment: ChequePaymentFragment): ChequePaymentViewModel = fragment.viewModel

        @JvmStatic
        fun showDescriptions(fragment: ChequePaymentFragment, descriptions: List<PreChequePaymentInfoResponse.ChequeDescription?>) =
            fragment.showDescriptionDialog(descriptions.filterNotNull())

        @JvmStatic
        fun showAccounts(fragment: ChequePaymentFragment, accounts: List<PreChequePaymentInfoResponse.Account>) =
            fragment.showAccountDialog(accounts)

        @JvmStatic
        fun renderBranches(fragment: ChequePaymentFragment, branches: List<PreChequePaymentInfoResponse.Branch?>) =
            fragment.showBranchDialog(branches.filterNotNull())
    }

    internal lateinit var binding: FragmentCashierOrderApplyBinding
    /**
     * Stays null unless the host context implements ChequeActionListener when the fragment
     * attaches.
     */
    internal var listener: ChequeActionListener? = null

    /**
     * ViewModelProvider keyed on the activity returns one instance per activity for this class, so
     * other fragments of the same activity see the same state.
     */
    override fun createViewModel(): ChequePaymentViewModel =
        ViewModelProvider(requireActivity())[ChequePaymentViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChequeActionListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the base call is discarded; the view returned is the inflated binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCashierOrderApplyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binding the layout to the shared instance lets data-bound views read the same LiveData
        // this fragment observes.
        binding.viewModel = createViewModel()

        setupInputs()
        observeViewModel()

        // A missing argument or a value of another type is skipped through the safe cast, leaving
        // paymentInfo unchanged.
        arguments
            ?.getSerializable(argumentKey())
            ?.let { it as? PreChequePaymentInfoResponse }
            ?.let { viewModel.paymentInfo.value = it }

        return binding.root
    }

    // ── Inputs ────────────────────────────────────────────────────────────────

    private fun setupInputs() {
        // Pay-to name
        binding.layoutPayTo.editText.filters = arrayOf(InputFilter.LengthFilter(50))
        // The 50-character filter replaces any filters already on the pay-to field.
        binding.layoutPayTo.setTextChangeListener(LoadingStateObserver2(this))

        // Cheque amount
        binding.layoutChequeAmount.editText.apply {
            inputType = android.text.InputType.TYPE_CLASS_PHONE
            // Typed characters are limited to the set returned by digitChars(), on top of the
            // phone input type.
            keyListener = DigitsKeyListener.getInstance(digitChars())
        }
        binding.layoutChequeAmount.setCleanFocusListener(AmountInputHandler(this))
        binding.layoutChequeAmount.setTextChangeListener(ValueColorUpdater(this))

        // "Other" description free-text
        binding.etOtherPurpose.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The free text is copied into the view model only when the field loses focus, not
                // on each keystroke.
                val text = binding.etOtherPurpose.text.toString()
                viewModel.otherDescription.value = text
                viewModel.isOtherBranch.value = !StringUtils2.isValid(text)
                viewModel.updateCanSubmit()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, BlankCheckAction(this))
        viewModel.accountList.observe(viewLifecycleOwner) { showAccountDialog(it) }
        viewModel.selectedAccount.observe(viewLifecycleOwner) { showAccountInfo(it) }
        viewModel.khrLimit.observe(viewLifecycleOwner, NoOpDoubleConsumer)
        viewModel.amountWithinLimit.observe(viewLifecycleOwner, AmountHintUpdater(this))
        viewModel.chequeDescriptions.observe(viewLifecycleOwner) { showDescriptionDialog(it) }
        viewModel.selectedChequeDescription.observe(viewLifecycleOwner) { applyDescription(it) }
        viewModel.branchList.observe(viewLifecycleOwner) { showBranchDialog(it) }
        viewModel.orderResult.observe(viewLifecycleOwner, ApplyTransferCallback(this))
    }

    // ── Local UI logic ────────────────────────────────────────────────────────

    private fun showAccountDialog(accounts: List<PreChequePaymentInfoResponse.Account>) {
        // An empty list returns early, so the button keeps whatever data source it had before.
        if (accounts.isEmpty()) return
        val context = hostContext ?: return
        // Null numbers become empty strings so list positions stay aligned with the accounts list
        // used in the pick callback.
        val list = accounts.map { it.accountNo ?: "" }
        val adapter = StringListAdapter(context, list, R.layout.dialog_normal_list_item)
        // Preselects the current account; for numbers A, B with B selected the index is 1, while a
        // missing match (-1) or a match at 0 both give 0.
        adapter.selectedPosition = list.indexOfFirst {
            it == viewModel.selectedAccount.value?.accountNo
        }.let { if (it > 0) it else 0 }
        binding.btnPayFrom.setDataSource(adapter) { index ->
            viewModel.selectedAccount.value = accounts[index]
        }
    }

    /**
     * Runs each time selectedAccount emits, through the observer set up in observeViewModel.
     */
    internal fun showAccountInfo(account: PreChequePaymentInfoResponse.Account) {
        // An empty or null account number clears the button text and skips fee, total and submit
        // updates.
        if (account.accountNo.isNullOrEmpty()) {
            binding.btnPayFrom.setErrorText("")
            return
        }
        binding.btnPayFrom.setErrorText(account.accountNo)
        val available = getString(R.string.transfer_avaliable)
        // The balance formatter is looked up and invoked by reflection
        val formatterClass = Class.forName(formatterClassName())
        val parameterClass = Class.forName(formatterParameterClassName())
        // Looks up a one-argument declared method, and invoke with a null receiver means it must
        // be static.
        val formatterMethod = formatterClass.getDeclaredMethod(formatterMethodName(), parameterClass)
        val formattedBalance = try {
            formatterMethod.isAccessible = true
            formatterMethod.invoke(null, account.availableBalance) as String?
        } catch (e: InvocationTargetException) {
            // Unwraps the exception thrown inside the formatter and rethrows it; lookup failures
            // such as a missing class or method propagate from the calls above unwrapped.
            throw e.cause!!
        }
        val separator = balanceSeparator()
        // Hint reads label, separator, balance, separator, currency; a null balance or currency
        // appears as the text null through string templates.
        binding.btnPayFrom.setHint(
            "$available$separator$formattedBalance$separator${account.currency}")
        viewModel.selectFee(account.currency ?: "")
        viewModel.recalculateTotal()
        viewModel.updateCanSubmit()
    }

    private fun showDescriptionDialog(descriptions: List<PreChequePaymentInfoResponse.ChequeDescription>) {
        if (descriptions.isEmpty()) return
        val context = hostContext ?: return
        val list = descriptions.map { it.descriptionContent ?: "" }
        val adapter = StringListAdapter(context, list, R.layout.dialog_normal_list_item)
        // No clamping here, so selectedPosition is -1 when the current description is not in the
        // list.
        adapter.selectedPosition = list.indexOfFirst {
            it == viewModel.selectedChequeDescription.value?.descriptionContent
        }
        binding.btnPurposePayment.setDataSource(adapter) { index ->
            viewModel.selectedChequeDescription.value = descriptions[index]
        }
    }

    internal fun applyDescription(description: PreChequePaymentInfoResponse.ChequeDescription) {
        if (!description.descriptionContent.isNullOrEmpty()) {
            binding.btnPurposePayment.setErrorText(description.descriptionContent)
            // Others is detected by comparing against the localized string, so it depends on the
            // active locale.
            val isOthers = description.descriptionContent ==
                getString(R.string.fast_payment_description_others)
            viewModel.isOtherDescription.value = isOthers
            // Choosing a non-Others purpose clears the free text and resets its flag so stale
            // input cannot affect submission.
            if (!isOthers) {
                binding.etOtherPurpose.setText("")
                viewModel.otherDescription.value = ""
                viewModel.isOtherBranch.value = false
            }
            viewModel.updateCanSubmit()
        } else {
            // An empty description only clears the button text and does not refresh the submit
            // state.
            binding.btnPurposePayment.setErrorText("")
        }
    }

    private fun showBranchDialog(branches: List<PreChequePaymentInfoResponse.Branch>) {
        if (branches.isEmpty()) return
        val context = hostContext ?: return
        val list = branches.map { it.branchName ?: "" }
        val adapter = StringListAdapter(context, list, R.layout.dialog_normal_list_item)
        adapter.selectedPosition = list.indexOfFirst {
            // selectedBranch is read directly rather than through a LiveData value, and the same
            // clamp to 0 applies as for accounts.
            it == viewModel.selectedBranch.branchName
        }.let { if (it > 0) it else 0 }
        binding.btnReceiveFrom.setDataSource(adapter) { index ->
            applyBranch(branches[index])
        }
    }

    /**
     * Because selectedBranch is a plain property with no observer, this method updates the button
     * text and submit state itself.
     */
    private fun applyBranch(branch: PreChequePaymentInfoResponse.Branch) {
        viewModel.selectedBranch = branch
        binding.btnReceiveFrom.setErrorText(branch.branchName ?: "")
        viewModel.updateCanSubmit()
    }

    // ── Encoded strings ───────────────────────────────────────────────────────

    private fun argumentKey(): String {
        // The key comes from MaskSource.value() xor a constant, cut to 16 bits; each character's
        // code is shifted up by that key plus its position and mapped back through its GlyphMap.
        val mask = (MaskSource.value() xor 0x1f71).toShort()
        // The output buffer is sized to the input length, and count tracks how many positions were
        // filled.
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val map = GlyphMap.of(ch)
            codes[count] = map.fromCode(mask + count + map.toCode(ch))
            count++
        }
        return String(codes, 0, count)
    }

    private fun digitChars(): String {
        val mask = (MaskSource.value() xor 0x2824).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val map = GlyphMap.of(ch)
            // KeyTable.KEYS is reused cyclically, so with a table of four keys the fifth character
            // uses the first key again.
            val key = KeyTable.KEYS[count % KeyTable.KEYS.size]
            // Subtracts the table key xor (mask + position) from the character code.
            codes[count] = map.fromCode(map.toCode(ch) - (key.toInt() xor (mask + count)))
            count++
        }
        return String(codes, 0, count)
    }

    private fun formatterClassName(): String {
        // The inverted, truncated xor value is applied twice, so each code drops by twice the mask
        // plus its position.
        val mask = (OffsetSource.value() xor 0x42b9).inv().toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val map = GlyphMap.of(ch)
            codes[count] = map.fromCode(map.toCode(ch) - (mask + mask + count))
            count++
        }
        return String(codes, 0, count)
    }

    private fun formatterParameterClassName(): String {
        val mask = (ShiftSource.value() xor -27193).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val map = GlyphMap.of(ch)
            // The opposite direction to formatterClassName: each code rises by twice the mask plus
            // its position.
            codes[count] = map.fromCode(mask + mask + count + map.toCode(ch))
            count++
        }
        return String(codes, 0, count)
    }

    private fun formatterMethodName(): String {
        val mask = (OffsetSource.value() xor -510).toShort()
        // A second value from OffsetSource sets how much the offset grows per position.
        val step = (OffsetSource.value() xor -0x7af7).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val map = GlyphMap.of(ch)
            val key = KeyTable.KEYS[count % KeyTable.KEYS.size]
            // Subtracts the table key xor (position times step plus mask), so the offset changes
            // with both position and key.
            codes[count] = map.fromCode(map.toCode(ch) - (key.toInt() xor (count * step + mask)))
            count++
        }
        return String(codes, 0, count)
    }

    private fun balanceSeparator(): String {
        val mask = (MaskSource.value() xor 0x244).toShort()
        val step = (MaskSource.value() xor 0x537c).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val map = GlyphMap.of(ch)
            val key = KeyTable.KEYS[count % KeyTable.KEYS.size]
            // Combines the cycled key with twice the mask plus position times step, and this
            // amount is added to the character code.
            val shifted = key.toInt() xor (mask + mask + count * step)
            codes[count] = map.fromCode(shifted + map.toCode(ch))
            count++
        }
        return String(codes, 0, count)
    }
}
