/*
 * Shows a home loan's repayment history in a pager, with a dialog for switching between loans.
 * onAttach picks up optional host callbacks, and onCreateView inflates the binding, updates the
 * host toolbar, then seeds the ViewModel and attaches observers in that order. The loan list comes
 * from the fragment arguments and is stored in an activity-scoped LoanViewModel. Clicks on the
 * loan label or image open a list dialog whose rows pair each account with its formatted
 * principal. Selecting a row goes to HomeLoanSelectionListener, and the pager steps through
 * statements with the next and previous buttons.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

class HomeLoanListFragment : ViewModelFragment<LoanViewModel, HousingLoanPresenter>(), View.OnClickListener {

    /**
     * Assigned in onCreateView before setupViews and observeViewModel, which both dereference it.
     */
    internal lateinit var binding: HousingLoanHistoryBinding
    /**
     * Set only when the hosting context implements the interface; otherwise it stays null and the
     * safe calls in onCreateView do nothing.
     */
    private var hostCallback: StatusListener? = null
    private var detailCallback: HomeLoanCallback? = null
    companion object {
        /**
         * Computed once at class load from a runtime seed rather than stored as a literal.
         */
        @JvmField
        val tag: String = StringDecoder.decryptMasked("", (KeySeed.getSeedInt() xor 0x2e04).toShort())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StatusListener) {
            hostCallback = context
        }
        if (context is HomeLoanCallback) {
            detailCallback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)


        // Layout expressions read the ViewModel, and the lifecycle owner lets LiveData-backed
        // bindings refresh only while the view is alive.
        binding = HousingLoanHistoryBinding.inflate(inflater, container, false).apply {
            viewModel = this@HomeLoanListFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Hands the repayment-history string resource to the host's onError, then swaps the back
        // button for a close button.
        this.hostCallback?.onError(getString(R.string.text_repayment_history))
        this.hostCallback?.hideBackButton()
        this.hostCallback?.showCloseButton()

        // Order matters: setupViews fills loanInfos and selectedIndex first, so the observers
        // attached next receive those values when they become active.
        setupViews()
        observeViewModel()

        return binding.root
    }

    private fun setupViews() {
        // A missing argument or one that is not a list yields an empty list instead of failing.
        val initialLoans = arguments?.getSerializable(StringDecoder.decrypt("", (SeedHolder.getSeedInt() xor 0x2749).toShort())) as? List<HomeLoanInfoData> ?: emptyList()
        viewModel.loanInfos.value = initialLoans
        // Resets the selection to the first loan every time the view is created.
        viewModel.selectedIndex.value = 0

        binding.historyPager.addOnPageChangeListener(RepaymentPageChangeListener(this))

        // All four views share this fragment's onClick, which tells them apart by identity.
        binding.housingLoanText.setOnClickListener(this)
        binding.housingLoanImage.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.previousButton.setOnClickListener(this)
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed even though the ViewModel outlives it.
        viewModel.selectedLoan.observe(viewLifecycleOwner, LoanAmountBinder(this))
        viewModel.statements.observe(viewLifecycleOwner, StatementsCallback(this))
    }

    /**
     * Before dispatching on the clicked view, every click runs a static no-argument helper found
     * by reflection.
     */
    override fun onClick(v: View?) {
        // Resolve a helper class by its encoded name and run its static no-arg method reflectively.
        val classKey = (SeedHolder.getSeedInt() xor 0x2be9).toShort()
        val classStep = (SeedHolder.getSeedInt() xor 0x1e8b).toShort()
        // Each code point is shifted back by (index × step) xor key. At index 3 the offset is
        // (3·step) xor key, so equal encoded characters decode differently by position.
        val classChars = IntArray("".length)
        val classReader = EncodedTextReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val code = classReader.next()
            val codec = GlyphCodec.forCode(code)
            classChars[classLength] = codec.fromValue(codec.toValue(code) - ((classLength * classStep) xor classKey.toInt()))
            classLength++
        }
        val helperClass = Class.forName(String(classChars, 0, classLength))
        val nameKey = (SeedHolder.getSeedInt() xor 0x7ca0).toShort()
        val nameSalt = (SeedHolder.getSeedInt() xor 0x512).toShort()
        val helperMethod = helperClass.getDeclaredMethod(TextDecoder.decryptSalted("", nameKey, nameSalt))
        try {
            helperMethod.isAccessible = true
            // A null receiver means the resolved method must be static. A wrapped exception is
            // unwrapped so the helper's own exception reaches the caller.
            helperMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        when {
            v == binding.housingLoanText || v == binding.housingLoanImage -> {
                val currentLoans = viewModel.loanInfos.value ?: emptyList()
                // When no loan is selected the account is empty, and showAccountDialog returns
                // without showing anything.
                showAccountDialog(currentLoans, viewModel.selectedLoan.value?.lendingAccount ?: "")
            }
            v == binding.previousButton -> {
                // ViewPager clamps out-of-range indices, so pressing previous on the first page or
                // next on the last page leaves the page unchanged.
                binding.historyPager.currentItem = binding.historyPager.currentItem.plus(-1)
            }
            v == binding.nextButton -> {
                binding.historyPager.currentItem = binding.historyPager.currentItem + 1
            }
        }
    }

    /**
     * Builds one label per loan in list order, so a dialog position maps directly to an index in
     * loanInfos.
     */
    private fun showAccountDialog(loanInfos: List<HomeLoanInfoData>, lendingAccount: String) {
        if (lendingAccount.isEmpty()) return
        // Without a host context, no dialog is built.
        hostContext?.let { ctx ->
            val accountList = loanInfos.map {
                val accountNumber = it.lendingAccount
                val principalAmount = it.principalAmount
                // Format the principal amount through a reflectively resolved static method.
                val formatterClass = Class.forName(TextDecoder.decrypt("", (SaltSeed.getSeedInt() xor 0xffff8294.toInt()).toShort()))
                val amountType = Class.forName(StringDecoder.decryptShifted("", (KeySeed.getSeedInt() xor 0x388d).toShort()))
                val formatMethod = formatterClass.getDeclaredMethod(LabelDecoder.decrypt("", (MixSeed.getSeedInt() xor 0xffff9fcb.toInt()).toShort()), amountType)
                val formattedAmount = try {
                    formatMethod.isAccessible = true
                    // The result is cast to String?, so a null result would appear as "null" in
                    // the row text.
                    formatMethod.invoke(null, principalAmount)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                } as String?

                val separatorKey = (KeySeed.getSeedInt() xor 0x1971).toShort()
                val separatorStep = (KeySeed.getSeedInt() xor 0x1cf1).toShort()
                val separatorChars = IntArray("".length)
                val separatorReader = EncodedTextReader("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val code = separatorReader.next()
                    val codec = GlyphCodec.forCode(code)
                    // The per-position key cycles through KEY_TABLE. With a table of size 4,
                    // positions 0 and 4 use the same entry.
                    val tableKey = StringDecoder.KEY_TABLE[separatorLength % StringDecoder.KEY_TABLE.size]
                    val mix = separatorLength * separatorStep + separatorKey
                    separatorChars[separatorLength] = codec.fromValue(codec.toValue(code) - (mix xor tableKey.toInt()))
                    separatorLength++
                }
                "$accountNumber${String(separatorChars, 0, separatorLength)}$formattedAmount"
            }
            // The dialog starts with the currently selected loan highlighted, falling back to the
            // first row when selectedIndex is null.
            val dialogAdapter = StringListAdapter(ctx, accountList, R.layout.dialog_normal_list_item).apply {
                selectedPosition = viewModel.selectedIndex.value ?: 0
            }
            val selectionListener = HomeLoanSelectionListener(this)

            // Show the list dialog through a reflectively resolved static method (context, adapter, listener).
            val dialogKey = (KeySeed.getSeedInt() xor 0x8d1).toShort()
            val dialogStep = (KeySeed.getSeedInt() xor 0x5b3e).toShort()
            val dialogChars = IntArray("".length)
            val dialogReader = EncodedTextReader("")
            var dialogLength = 0
            while (dialogReader.hasNext()) {
                val code = dialogReader.next()
                val codec = GlyphCodec.forCode(code)
                val tableKey = StringDecoder.KEY_TABLE[dialogLength % StringDecoder.KEY_TABLE.size]
                // Unlike the decoding loops above, this one adds the offset, which is built from
                // twice the key plus index × step and xored with the table entry.
                val mix = dialogKey + dialogKey + dialogLength * dialogStep
                dialogChars[dialogLength] = codec.fromValue((mix xor tableKey.toInt()) + codec.toValue(code))
                dialogLength++
            }
            val dialogClass = Class.forName(String(dialogChars, 0, dialogLength))

            // getDeclaredMethod matches exact parameter types, so the three types are resolved
            // separately before the lookup.
            val contextTypeKey = (SaltSeed.getSeedInt() xor 0xfffff9f6.toInt()).toShort()
            val contextTypeSalt = (SaltSeed.getSeedInt() xor -8448).toShort()
            val contextType = Class.forName(SymbolDecoder.decryptSalted("", contextTypeKey, contextTypeSalt))

            val adapterTypeSeed = MixSeed.getSeedInt()
            val adapterTypeSaltSeed = MixSeed.getSeedInt()
            val adapterType = Class.forName(TokenDecoder.decryptSalted("", (adapterTypeSeed xor -26782).toShort(), (adapterTypeSaltSeed xor -17069).toShort()))

            val listenerKey = (OffsetSeed.getSeedInt() xor 0x492a).toShort()
            val listenerChars = IntArray("".length)
            val listenerReader = EncodedTextReader("")
            var listenerLength = 0
            while (listenerReader.hasNext()) {
                val code = listenerReader.next()
                val codec = GlyphCodec.forCode(code)
                listenerChars[listenerLength] = codec.fromValue((listenerLength xor listenerKey.toInt()) + codec.toValue(code))
                listenerLength++
            }
            val listenerType = Class.forName(String(listenerChars, 0, listenerLength))

            val methodKey = (KeySeed.getSeedInt() xor 0x7869).toShort()
            val methodOffset = (KeySeed.getSeedInt() xor 0x872).toShort()
            val methodChars = IntArray("".length)
            val methodReader = EncodedTextReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val code = methodReader.next()
                val codec = GlyphCodec.forCode(code)
                // Each character is offset by the key, the offset value and its own position, so
                // the offset grows by one per character.
                methodChars[methodLength] = codec.fromValue(methodKey + methodLength + codec.toValue(code) + methodOffset)
                methodLength++
            }
            val showMethod = dialogClass.getDeclaredMethod(String(methodChars, 0, methodLength), contextType, adapterType, listenerType)
            try {
                showMethod.isAccessible = true
                // Invoked statically with the context, the preselected adapter and the listener,
                // in the order the three parameter types were resolved.
                showMethod.invoke(null, ctx, dialogAdapter, selectionListener)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    override fun createViewModel(): LoanViewModel {
        // Scoped to the activity, so the loan list and selection are shared with other fragments
        // of that activity and survive this fragment's view being recreated.
        return ViewModelProvider(requireActivity()).get(LoanViewModel::class.java)
    }
}
