/*
 * Shows a filterable list dialog. Its title, input hint, empty text and filter mode depend on an
 * integer mode argument, and a string list argument supplies the items for every mode.
 * onCreateView inflates the binding and configures it. A SearchTextWatcher2 handles typed text, an
 * InputDialogPresenter handles item events, and the clear button empties the input. Both arguments
 * are read lazily on first use, so they must be set before the view is created.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import kh.com.ucb.ebank.mobilebanking.R

class CodeSelectionDialog : DialogFragment(), View.OnClickListener {

    companion object {
        // Argument keys are kept encoded and decoded when the class is loaded.
        @JvmField
        val KEY_MODE: String = run {
            val encoded = ""
            val key = (DecodeSeed.value() xor 0xffffce32.toInt()).toShort()
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[i] = codec.encode(key + key + i + codec.decode(codePoint))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val KEY_SELECTED: String = StringDecoder.decode(
            "",
            (DecodeSalt.value() xor 0x6135).toShort(),
            (DecodeSalt.value() xor 0x47da).toShort()
        )

        /**
         * These are the values the KEY_MODE argument selects between; setupViews handles the last
         * three.
         */
        const val MODE_UNSET = -1
        const val MODE_COUNTRY = 0
        const val MODE_SWIFT_CODE = 1
        const val MODE_COUNTRY_CODE = 2

    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogFilterBinding
    @JvmField
    var listener: MessageListener3? = null
    /**
     * getInt returns 0 when the key is missing, so a bundle without KEY_MODE selects MODE_COUNTRY.
     * MODE_UNSET results only when there are no arguments at all.
     */
    private val mode by lazy { arguments?.getInt(KEY_MODE) ?: MODE_UNSET }
    /**
     * Used as the item list for all three modes. With no arguments or no key, the list starts
     * empty.
     */
    private val countries by lazy { arguments?.getStringArrayList(KEY_SELECTED) ?: ArrayList() }
    internal var adapter: FilterListAdapter? = null
    private val itemListener = InputDialogPresenter(this)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFilterBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root

    }

    private fun setupViews() {
        // Any other mode sets none of the texts and leaves adapter null, so the RecyclerView gets
        // no adapter.
        when (mode) {
            MODE_COUNTRY -> {
                binding.tvFilterTitle.text = getString(R.string.text_select_country)
                binding.etFilterInput.hint = getString(R.string.text_select_country_hint)
                binding.tvNoData.text = getString(R.string.text_select_country_empty_hint)
                adapter = FilterListAdapter(countries, FilterMode.COUNTRY,itemListener)
            }
            MODE_SWIFT_CODE -> {
                binding.tvFilterTitle.text = getString(R.string.text_select_swift_code)
                binding.etFilterInput.hint = getString(R.string.text_select_swift_code_hint)
                binding.tvNoData.text = getString(R.string.text_select_swift_code_empty_hint)
                adapter = FilterListAdapter(countries, FilterMode.SWIFT_CODE, itemListener)
            }
            // Reuses the country filter mode and the country empty hint; only the title and the
            // input hint differ.
            MODE_COUNTRY_CODE -> {
                binding.tvFilterTitle.text = getString(R.string.text_select_country_code)
                binding.etFilterInput.hint = getString(R.string.text_country_code)
                binding.tvNoData.text = getString(R.string.text_select_country_empty_hint)
                adapter = FilterListAdapter(countries, FilterMode.COUNTRY,itemListener)
            }
        }
        adapter?.let {

            binding.recyclerFilterList.apply {
                // Inside apply, adapter names the RecyclerView's own property, and it is the
                // dialog's adapter.
                layoutManager = LinearLayoutManager(this@CodeSelectionDialog.context)
                adapter = it
            }
        }

        binding.btnClear.setOnClickListener(this@CodeSelectionDialog)
        binding.etFilterInput.addTextChangedListener(SearchTextWatcher2(this))

    }

    override fun onClick(v: View?) {
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()

        when (v?.id) {
            R.id.btn_clear -> {
                // As with any text change, this also triggers the attached SearchTextWatcher2.
                binding.etFilterInput.setText("")
            }
        }
    }

    /**
     * Same effect as assigning the public listener field directly.
     */
    fun setListener(listener: MessageListener3) {
        this.listener = listener
    }

}
