/*
 * Provides a generic base for filter screens whose view model exposes filterInfo, loading,
 * pdfReady and csvReady LiveData. On attach it keeps the host as its listener if the host
 * implements FilterListener. While the view is created it reads a filter type from the arguments,
 * under a key rebuilt at runtime, and on a match sets the current filter's searchType to the PAID
 * or DEPOSITED cheque value. It then registers four observers tied to the view lifecycle, and each
 * observer wraps a handler built around this fragment. The account list is computed once, on first
 * access, and cached.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType

abstract class BaseFilterFragment<T : BaseViewModel2<R>, R : TransferRepository2> : ViewModelFragment<T,R>() {
    /**
     * The default synchronized lazy runs the provider at most once per fragment instance, on the
     * first read of accountList.
     */
    private val accountsLazy: Lazy<List<PreChequePaymentInfoResponse.Account>> = lazy(ChequeAccountsProvider(this))
    /**
     * Stays null unless the host context implements FilterListener or a caller assigns it, so
     * users must handle null.
     */
    var listener: FilterListener? = null
    internal val itemAdapter = FilterSelectionListener(this)

    companion object {
        // Each of the four fields is assigned exactly once in the init block below, when the
        // companion is first initialized.
        @JvmField val STRING_A: String
        @JvmField val STRING_B: String
        @JvmField val STRING_C: String
        @JvmField val STRING_D: String

        // The constants are kept encoded and rebuilt when the class loads
        init {
            val key1 = BitMixer.getSeedInt()
            // Only the low 16 bits survive toShort, and toInt sign-extends them, so shift1 lies
            // between -32768 and 32767.
            val shift1 = (key1 xor 0xffff9501.toInt()).toShort().toInt()
            val offset1 = (BitMixer.getSeedInt() xor 0xffffb8d1.toInt()).toShort().toInt()
            val codes1 = IntArray("".length)
            val reader1 = CodePointCursor("")
            var count1 = 0
            while (reader1.hasMore()) {
                val code = reader1.nextCode()
                val strategy = CodeStrategy.forCode(code)
                // The shift depends on position, so equal input codes at different positions give
                // different outputs; for computeShift 100, shift1 3, count1 2 and offset1 5,
                // transform receives 100 - 5 + 5 = 100.
                codes1[count1] = strategy.transform(strategy.computeShift(code) - (shift1 + count1) + offset1)
                count1++
            }
            // Only the first count1 entries become text, so any unused slots are ignored.
            STRING_A = String(codes1, 0, count1)

            val key2 = SecureRandomSource.nextInt2()
            // This string comes from a helper that takes a 16-bit key instead of from an inline
            // loop.
            STRING_B = ArchiveScanner.decodeStringC("", (key2 xor 0x2141).toShort())

            val shift3 = (BitMixer.getSeedInt() xor 0xfffff779.toInt()).toShort().toInt()
            val offset3 = (BitMixer.getSeedInt() xor 0xffffee0e.toInt()).toShort().toInt()
            val codes3 = IntArray("".length)
            val reader3 = CodePointCursor("")
            var count3 = 0
            while (reader3.hasMore()) {
                val code = reader3.nextCode()
                val strategy = CodeStrategy.forCode(code)
                // Unlike the first loop, this one adds both the position shift and the offset.
                codes3[count3] = strategy.transform(shift3 + count3 + strategy.computeShift(code) + offset3)
                count3++
            }
            STRING_C = String(codes3, 0, count3)

            val mask4 = (RandomSource.nextInt() xor 0x3739).toShort().toInt()
            val key4 = RandomSource.nextInt()
            val step4 = (key4 xor 0x514d).toShort().toInt()
            val codes4 = IntArray("".length)
            val reader4 = CodePointCursor("")
            var count4 = 0
            while (reader4.hasMore()) {
                val code = reader4.nextCode()
                val strategy = CodeStrategy.forCode(code)
                // The added amount is the position times step4, XORed with mask4; for count4 3,
                // step4 2 and mask4 1 it is 6 xor 1 = 7.
                codes4[count4] = strategy.transform(((count4 * step4) xor mask4) + strategy.computeShift(code))
                count4++
            }
            STRING_D = String(codes4, 0, count4)
        }
    }

    val accountList: List<PreChequePaymentInfoResponse.Account> get() = accountsLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement FilterListener leaves any listener that was set earlier
        // untouched.
        if (context is FilterListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without arguments the filter-type step is skipped and only the observers are registered.
        arguments?.let { args ->
            val keyShift = (CipherSeed.value() xor 0xffffc75c.toInt()).toShort().toInt()
            // inv() takes the bitwise complement of the constant before the XOR, and the result is
            // again cut to 16 bits.
            val keyOffset = (CipherSeed.value() xor 0x2e3c.inv()).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointCursor("")
            var keyLength = 0
            while (keyReader.hasMore()) {
                val code = keyReader.nextCode()
                val strategy = CodeStrategy.forCode(code)
                keyCodes[keyLength] = strategy.transform(keyShift + keyLength + strategy.computeShift(code) - keyOffset)
                keyLength++
            }
            val argumentKey = String(keyCodes, 0, keyLength)
            if (args.containsKey(
                    argumentKey
                )
            ) {
                // A null result becomes an empty string, so the equality checks below never
                // receive null.
                val filterType = arguments?.getString(
                    argumentKey, ""
                ) ?: ""
                if (filterType == StringUnmasker.unmask("", (SecureRandomSource.nextInt2() xor 0x5ebf).toShort())) {
                    // Because of the safe call, nothing is set while filterInfo holds no value,
                    // and the chosen type is then lost.
                    viewModel.filterInfo.value?.searchType = ChequeTypes.PAID.value
                } else {
                    val mask = (MaskSeed.value() xor 0xd39).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointCursor("")
                    var count = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        // Each position subtracts a table entry XORed with mask + count, and the
                        // table index wraps around; with a table of size 4, count 5 uses entry 1.
                        codes[count] = strategy.transform(
                            strategy.computeShift(code) - (StringDecoder.decodeTable[count % StringDecoder.decodeTable.size].toInt() xor (mask + count))
                        )
                        count++
                    }
                    // Any other filter type leaves searchType as it was.
                    if (filterType == String(codes, 0, count)) {
                        viewModel.filterInfo.value?.searchType = ChequeTypes.DEPOSITED.value
                    }
                }
            }
        }
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicates.
        observeViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun observeViewModel() {
        // Each change is forwarded through FunctionObserverAdapter to a handler that holds this
        // fragment.
        viewModel.filterInfo.observe(viewLifecycleOwner, FunctionObserverAdapter(FilterApplier(this)))

        viewModel.loading.observe(viewLifecycleOwner, FunctionObserverAdapter(FilterApplyCallback(this)))

        viewModel.pdfReady.observe(viewLifecycleOwner, FunctionObserverAdapter(TransferConfirmHandler(this)))

        viewModel.csvReady.observe(viewLifecycleOwner, FunctionObserverAdapter(OnBooleanReloadAction(this)))
    }

    fun activateLoadedFlag() {
        // Only a false value is changed to true; a null or true value is left alone, so repeated
        // calls do not notify the observers again. Because it uses setValue, it must run on the
        // main thread.
        if (viewModel.loading.value == false) {
            viewModel.loading.value = true
        }
    }

    fun setFileExtType(fileExtType: FileExtType) {
        // The chosen export format is handed to the view model, and the fragment keeps no copy of
        // it.
        viewModel.updateFileExtType(fileExtType)
    }
}
