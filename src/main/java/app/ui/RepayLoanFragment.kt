/*
 * Runs the loan repayment screen. It inflates a data-bound layout tied to a HomeLoanViewModel3
 * scoped to the activity, fills that view model from the fragment arguments, and wires up the
 * principal field, the minimum and maximum amount links and the account picker. Argument keys, the
 * digit set, and the class and method names used by reflection are all built at run time by
 * per-character loops. Clicks on the amount links go through the companion entry points to
 * runFirstAction or runSecondAction, each of which writes a String into accountNumberInput.
 * onCreateView assigns binding, then calls bindArguments, then observeViewModel.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

class RepayLoanFragment : BaseMessageFragment() {
    companion object {
        // the minimum and maximum amount links (their click listener classes run the click guards first)
        @JvmStatic
        fun handleFirstClick(fragment: RepayLoanFragment, view: View) = fragment.runFirstAction(view)

        /**
         * Throws UninitializedPropertyAccessException if called before onCreateView assigns
         * binding.
         */
        @JvmStatic
        fun getBinding(fragment: RepayLoanFragment) = fragment.binding

        @JvmStatic
        fun handleSecondClick(fragment: RepayLoanFragment, view: View) = fragment.runSecondAction(view)

        @JvmField
        val TAG_DEFAULT_A: String = run {
            // The seed xor constant is cut to 16 bits and sign-extended, so 0x18000 becomes
            // -32768.
            val key = (SeedGenerator.getSeedInt() xor 0x62cb).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            // Each character is classified by CodeStrategy, and the code at a position is
            // transform(key + index + shift). String(codes, 0, index) keeps only the positions
            // that were filled.
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = CodeStrategy.forCode(code)
                codes[index] = strategy.transform(key + index + strategy.computeShift(code))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val TAG_DEFAULT_B: String = run {
            val key = (BitMixer.getSeedInt() xor -12994).toShort().toInt()
            val step = (BitMixer.getSeedInt() xor -1122).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The index is multiplied by step and xored with key before being subtracted from
                // the shift. For example, with index 2, step 3 and key 1, (6 xor 1) = 7 is
                // subtracted.
                codes[index] = strategy.transform(shift - ((index * step) xor key))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val TAG_DEFAULT_C: String = run {
            val first = RandomSource3.nextInt3()
            val second = RandomSource3.nextInt3()
            // The second 16-bit argument is bit-inverted after the xor, so an xor result of 5 is
            // passed as -6.
            SystemUtils.decodeWithOffset("", (first xor -10127).toShort(), (second xor 0x3bae).inv().toShort())
        }
    }

    /**
     * This is assigned in onCreateView. Reading it earlier, as bindArguments and getBinding do,
     * would throw.
     */
    internal lateinit var binding: FragmentHousingLoanRepayBinding
    /**
     * The provider is scoped to the activity, so any fragment of that activity that asks for this
     * class gets the same view model instance.
     */
    internal val viewModel: HomeLoanViewModel3 by lazy {
        ViewModelProvider(requireActivity()).get(HomeLoanViewModel3::class.java)
    }

    /**
     * Both references stay null unless the host implements the matching interface, and every call
     * through them uses ?. so it does nothing without such a host.
     */
    private var listener: StatusListener? = null
    internal var callback: RepayLoanView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) {
            listener = context
        }
        if (context is RepayLoanView) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view that super returns is discarded; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val fragmentBinding = FragmentHousingLoanRepayBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, the layout's LiveData bindings update only while the view
        // lifecycle is active.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        fragmentBinding.viewModel = viewModel
        // This must be assigned before bindArguments, which reads binding.principalLayout.
        binding = fragmentBinding

        // Sets up the host's chrome: it passes the repay title string to onError, hides the back
        // button and shows the close button.
        listener?.onError(getString(R.string.text_housing_loan_repay))
        listener?.hideBackButton()
        listener?.showCloseButton()

        bindArguments()
        observeViewModel()

        return binding.root
    }

    private fun bindArguments() {
        // The as? cast yields null for a missing key or a wrong type, and the view model then gets
        // an empty HomeLoanInfoData.
        val info = arguments?.getSerializable(StringDecoder.decode("", (RandomSource2.nextInt() xor 0xcc7d).toShort())) as? HomeLoanInfoData
        viewModel.homeLoanInfo.value = info ?: HomeLoanInfoData()

        // The as? cast checks only that the value is a List; the element type is not checked at
        // run time.
        val accounts = arguments?.getSerializable(TextUnmasker.unmask("", (RandomSource2.nextInt() xor 0xec6c).toShort())) as? List<BalanceAndAgreementResponse.AccountBean>
        viewModel.accountList.value = accounts ?: emptyList()

        val rate = arguments?.getSerializable(run {
            val key = (SeedSource.getSeedInt() xor 0xd6be).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The table entry cycles by index, so with a table of size 4, index 5 uses entry
                // 1.
                val tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.size].toInt()
                codes[index] = strategy.transform((tableKey xor (key + key + index)) + shift)
                index++
            }
            String(codes, 0, index)
        }) as? BalanceAndAgreementResponse.ExchangeRateBean
        viewModel.exchangeRate.value = rate ?: BalanceAndAgreementResponse.ExchangeRateBean()

        val inputField = binding.principalLayout.editText
        // The phone input type brings up a numeric keypad, and the key listener limits the
        // accepted characters to the computed set.
        inputField.inputType = InputType.TYPE_CLASS_PHONE
        inputField.keyListener = DigitsKeyListener.getInstance(run {
            val key = (SeedGenerator.getSeedInt() xor 23108).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                codes[index] = strategy.transform(shift + key + key + index)
                index++
            }
            String(codes, 0, index)
        })
        // Each listener object receives this fragment so it can call back into it.
        binding.principalLayout.setInputListener(ReflectiveInputHandler(this))
        binding.principalLayout.setOnFocusChangedListener(AmountVisibilityObserver(this))
        binding.minAmountText.setOnClickListener(OnClickDelegate2(this))
        binding.maxAmountText.setOnClickListener(ViewClickDispatcher(this))
    }

    // Formats the minimum amount through a static method that is resolved by reflection.
    private fun runFirstAction(view: View) {
        // The target LiveData and the value are captured before the reflective lookup runs.
        val target = viewModel.accountNumberInput
        val value = viewModel.minAmount

        val classKey = (SeedGenerator.getSeedInt() xor 10473).toShort().toInt()
        val classStep = (SeedGenerator.getSeedInt() xor 0xb47).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val code = classCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            val tableKey = StringDecoder.decodeTable[classIndex % StringDecoder.decodeTable.size].toInt()
            // With classKey 3, classStep 2 and index 4, mixed is 3 + 3 + 8 = 14, which is then
            // xored with the table entry.
            val mixed = classKey + classKey + classIndex * classStep
            classCodes[classIndex] = strategy.transform((tableKey xor mixed) + shift)
            classIndex++
        }
        // Class.forName throws ClassNotFoundException if the computed name does not resolve.
        val targetClass = Class.forName(String(classCodes, 0, classIndex))

        val paramKey = (RandomSource.nextInt() xor 0x55f7).toShort().toInt()
        val paramOffset = (RandomSource.nextInt() xor 22178).toShort().toInt()
        val paramCodes = IntArray("".length)
        val paramCursor = StringCursor("")
        var paramIndex = 0
        while (paramCursor.hasNext()) {
            val code = paramCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            paramCodes[paramIndex] = strategy.transform(strategy.computeShift(code) - (paramKey + paramIndex) - paramOffset)
            paramIndex++
        }
        val paramClass = Class.forName(String(paramCodes, 0, paramIndex))

        val methodName = DualKeyDecoder.decode(
            "",
            (RandomSource2.nextInt() xor 0xaa74).toShort(),
            (RandomSource2.nextInt() xor 0x5749).inv().toShort()
        )
        // getDeclaredMethod finds only methods declared directly on targetClass, not inherited
        // ones.
        val method = targetClass.getDeclaredMethod(methodName, paramClass)
        val result = try {
            method.isAccessible = true
            // isAccessible allows a non-public method to be called, and the null receiver requires
            // the method to be static.
            method.invoke(null, value)
        } catch (e: InvocationTargetException) {
            // This rethrows the method's own exception instead of the reflection wrapper. If the
            // cause is null, the !! throws NullPointerException.
            throw e.cause!!
        }
        // A null result is stored as is, while a non-String result throws ClassCastException.
        target.value = result as String?
    }

    // Formats the maximum amount through a static method that is resolved by reflection.
    private fun runSecondAction(view: View) {
        val target = viewModel.accountNumberInput
        val value = viewModel.maxAmount

        // Here the inversion happens before truncation, so an xor result of 5 becomes -6.
        val classKey = (BitMixer.getSeedInt() xor 0x56db).inv().toShort().toInt()
        val classOffset = (BitMixer.getSeedInt() xor -22908).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val code = classCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            classCodes[classIndex] = strategy.transform(classKey + classIndex + strategy.computeShift(code) + classOffset)
            classIndex++
        }
        val targetClass = Class.forName(String(classCodes, 0, classIndex))

        val paramKey = (RandomSource.nextInt() xor 9778).toShort().toInt()
        val paramStep = (RandomSource.nextInt() xor 28466).toShort().toInt()
        val paramCodes = IntArray("".length)
        val paramCursor = StringCursor("")
        var paramIndex = 0
        while (paramCursor.hasNext()) {
            val code = paramCursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // With index 3, step 2 and key 1, (6 xor 1) = 7 is added to the shift.
            paramCodes[paramIndex] = strategy.transform(((paramIndex * paramStep) xor paramKey) + shift)
            paramIndex++
        }
        val paramClass = Class.forName(String(paramCodes, 0, paramIndex))

        val method = targetClass.getDeclaredMethod(
            SystemUtils.decodeWithKey("", (SeedHolder.getSeedInt() xor 0x6a8e).toShort()),
            paramClass
        )
        // This works like runFirstAction, but invokes the method with maxAmount.
        val result = try {
            method.isAccessible = true
            method.invoke(null, value)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        target.value = result as String?
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.finePercent.observe(viewLifecycleOwner, LiveDataObserverAdapter(FinePercentLambda(this)))
        viewModel.hasLoanAlerts.observe(viewLifecycleOwner, LiveDataObserverAdapter(LoanCurrencyChangeHandler(this)))
        viewModel.accountList.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(AccountListLambda(this)))

        viewModel.selectedAccount.observe(viewLifecycleOwner, LiveDataObserverAdapter(BalanceDisplayLambda(this)))
        viewModel.accountNumberInput.observe(viewLifecycleOwner, LiveDataObserverAdapter(NameTextColorAction(this)))
        viewModel.amount.observe(viewLifecycleOwner, LiveDataObserverAdapter(AmountChangeListener(this)))
        viewModel.repayTransfer.observe(viewLifecycleOwner, LiveDataObserverAdapter(RepayLoanCallback(this)))
    }

    internal fun showAccountPicker(accounts: List<BalanceAndAgreementResponse.AccountBean>) {
        // The picker is not configured when there are no accounts, so the earlier data source
        // stays in place.
        if (accounts.isEmpty()) return
        // A null hostContext returns early, for example when the fragment is detached.
        val context = hostContext ?: return
        // Accounts with a null number are shown as empty strings, so list positions still match
        // the accounts list.
        val adapter = StringListAdapter(
            context,
            accounts.map { it.account ?: "" },
            R.layout.dialog_normal_list_item)

        // indexOfFirst returns -1 when nothing is selected or nothing matches, and that value is
        // passed on unchanged.
        val currentIndex = accounts.indexOfFirst { it.account == viewModel.selectedAccount.value?.account }
        adapter.setSelectedPosition(currentIndex)
        binding.repayFromButton.setDataSource(adapter) { position ->
            (viewModel.selectedAccount as MutableLiveData<BalanceAndAgreementResponse.AccountBean?>).value =
                accounts[position]
            viewModel.updateSubmitEnabled()
        }
    }

}
