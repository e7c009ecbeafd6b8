/*
 * Shows a form whose inputs write into an activity-scoped TransferFormViewModel and rerun its
 * validateInput after each change. onAttach takes the host as toolbar and branch listener.
 * onCreateView inflates the binding and wires input listeners and observers, and onViewCreated
 * then asks the view model to fetch data. When chequeList emits, the districts are offered through
 * a dialog adapter. Choosing one updates selectedCheque and isNewRecipient, whose observers show
 * or hide the free-text district field and its hint, and that field's text reaches recipientNote
 * and confirmed only when it loses focus.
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
import kh.com.ucb.ebank.mobilebanking.R
import java.util.Locale

class ChequeBranchFragment : ViewModelFragment<TransferFormViewModel, HousingLoanPresenter>() {

    /**
     * Assigned in onCreateView, and every helper below reads it, so none of them may run before
     * the view is created.
     */
    internal lateinit var binding: FragmentHousingLoanApplyBinding

    /**
     * Null when the host activity does not implement StatusListener, and then the toolbar calls in
     * onCreateView are skipped.
     */
    private var toolbarListener: StatusListener? = null
    internal var branchListener: RepayLoanView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is StatusListener) {
            toolbarListener = context
        }

        if (context is RepayLoanView) {
            branchListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentHousingLoanApplyBinding.inflate(inflater, container, false)
        binding.model = viewModel

        // Lets data-bound expressions observe LiveData only while this fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Toolbar title
        toolbarListener?.onError(getString(R.string.text_housing_loan_apply))
        toolbarListener?.hideBackButton()
        toolbarListener?.showCloseButton()

        bindListeners()
        observeViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after observeViewModel has registered its observers, so the fetched chequeList
        // reaches showOptionDialog.
        viewModel.fetchData()
    }

    private fun bindListeners() = binding.apply {
        //region NAME
        editName.setInputListener { input ->
            viewModel.receiverAccount.value = input
            viewModel.validateInput()
        }
        //endregion

        //region PHONE NUMBER
        editPhoneNumber.getEditText().apply {
            // Caps the phone field at 20 characters.
            filters = arrayOf(InputFilter.LengthFilter(20))
            inputType = InputType.TYPE_CLASS_PHONE
            // The accepted characters are not a literal: each code point of the source text is
            // shifted down by twice a runtime key plus its own index, and the resulting string
            // becomes the set DigitsKeyListener accepts.
            val digitsKey = (Mq.Tz() xor 0x483d).toShort().toInt()
            val digitsCodes = IntArray("ikmoqsuwy{q".length)
            val digitsReader = hg("ikmoqsuwy{q")
            var digitsCount = 0
            while (digitsReader.pHm()) {
                val codePoint = digitsReader.gHm()
                val codec = kL.zz(codePoint)
                digitsCodes[digitsCount] = codec.xhm(codec.phm(codePoint) - (digitsKey + digitsKey + digitsCount))
                digitsCount++
            }
            keyListener = DigitsKeyListener.getInstance(String(digitsCodes, 0, digitsCount))
        }
        editPhoneNumber.setInputListener { input ->
            viewModel.amount.value = input
            viewModel.validateInput()
        }
        //endregion

        //region EMAIL
        editEmail.getEditText().apply {
            // disable long click
            isLongClickable = false
        }
        editEmail.setInputListener { input ->
            viewModel.remark.value = input
            viewModel.validateInput()
        }
        //endregion

        //region GENDER
        radioGroupGender.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                radioMale.id -> {
                    // The stored value is computed at run time from the results of two cY.Tz calls
                    // combined with fixed masks and then passed to wui.qz.
                    val maleFirst = cY.Tz()
                    val maleSecond = cY.Tz()
                    viewModel.receiverAccount.value = wui.qz(
                        "",
                        ((maleFirst or 0xffffc019.toInt()) and (maleFirst.inv() or (-16359).inv())).toShort(),
                        ((-12667).inv() and maleSecond or (maleSecond.inv() and 0x317a.inv())).toShort()
                    )
                    viewModel.validateInput()
                }
                radioFemale.id -> {
                    val femaleFirst = Xq.Tz()
                    // Each character's shift below is (key and index) + (key or index) +
                    // femaleOffset, which equals key + index + femaleOffset; for example, key 5
                    // and index 3 give 1 + 7 = 8.
                    val femaleKey = ((femaleFirst or 0xffffb2eb.toInt()) and (femaleFirst.inv() or (-19733).inv())).toShort().toInt()
                    val femaleSecond = Xq.Tz()
                    val femaleOffset = ((femaleSecond or 0xffffecda.toInt()) and (femaleSecond.inv() or (-4902).inv())).toShort().toInt()
                    val femaleCodes = IntArray("".length)
                    val femaleReader = hg("")
                    var femaleCount = 0
                    while (femaleReader.pHm()) {
                        val codePoint = femaleReader.gHm()
                        val codec = kL.zz(codePoint)
                        femaleCodes[femaleCount] = codec.xhm(
                            codec.phm(codePoint) - ((femaleKey and femaleCount) + (femaleKey or femaleCount)) - femaleOffset
                        )
                        femaleCount++
                    }
                    viewModel.receiverAccount.value = String(femaleCodes, 0, femaleCount)
                    viewModel.validateInput()
                }
            }
        }
        //endregion

        etOtherDistrict.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The text is read only when focus leaves the field, so typing alone does not
                // update recipientNote, and confirmed becomes true only for non-blank text.
                val etDistrict = etOtherDistrict.text.toString()
                viewModel.recipientNote.value = etDistrict
                viewModel.confirmed.value = TextChecks.isBlank(etDistrict).not()

                viewModel.validateInput()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.chequeList.observe(viewLifecycleOwner, Observer {
            showOptionDialog(it)
        })
        viewModel.selectedCheque.observe(viewLifecycleOwner, Observer {
            binding.apply {
                if (it != null) {
                    btnNearbyDistrict.setErrorText(it.districtName)
                    // Others
                    if (it.districtId == "0") {
                        showOtherDistricts()
                    } else {
                        hideOtherDistricts()
                    }
                } else {
                    // With nothing selected, the button shows the select prompt and the free-text
                    // field stays hidden.
                    btnNearbyDistrict.setErrorText(getString(R.string.title_select_a_fee))
                    hideOtherDistricts()
                }
            }
        })

        viewModel.isNewRecipient.observe(viewLifecycleOwner, Observer {
            binding.apply {
                if (it) {
                    showOtherDistricts()
                } else {
                    hideOtherDistricts()
                }
            }
        })
    }

    private fun showOptionDialog(list: List<District>) {
        // An empty list or a missing host context ends here, and then no data source is wired to
        // the button.
        if (list.isEmpty()) return
        val ctx = hostContext ?: return
        val entries = list.mapTo(mutableListOf()) { it.districtName.orEmpty() }
        val adapter = StringListAdapter(ctx, entries, R.layout.dialog_normal_list_item)
        // Yields -1 when the current selection is not in the list, and that -1 is passed to the
        // adapter as it is.
        val selectedIndex = list.indexOfFirst { it.districtId == viewModel.selectedCheque.value?.districtId }
        adapter.selectedPosition = selectedIndex
        binding.btnNearbyDistrict.setDataSource(adapter) { index ->
            val selected = list[index]
            // A null district name makes the left side null, which is not equal to the string, so
            // such an entry counts as not Others.
            val isOthers = selected.districtName?.uppercase(Locale.ROOT).equals(getString(R.string.text_others_no_translate))
            viewModel.selectedCheque.value = selected
            viewModel.isNewRecipient.value = isOthers
            // Leaving Others clears the typed district and its confirmation, so no earlier note
            // stays in the view model.
            if (!isOthers) {
                binding.etOtherDistrict.setText("")
                viewModel.recipientNote.value = ""
                viewModel.confirmed.value = false
            }
            viewModel.validateInput()
        }
    }

    private fun hideOtherDistricts() = binding.apply {
        etOtherDistrict.visibility = View.GONE
        tvHint.visibility = View.GONE
    }

    private fun showOtherDistricts() = binding.apply {
        etOtherDistrict.visibility = View.VISIBLE
        tvHint.visibility = View.VISIBLE
    }

    /**
     * Scoped to the activity, so every fragment of that activity asking this provider gets the
     * same TransferFormViewModel instance.
     */
    override fun createViewModel(): TransferFormViewModel =
        ViewModelProvider(requireActivity()).get(TransferFormViewModel::class.java)

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         * @return ChequeBranchFragment.
         */
        fun newInstance() = ChequeBranchFragment()

        // Gives code outside the class access to the private showOptionDialog, and the fragment's
        // binding must already exist when it is called.
        @JvmStatic
        fun forwardOptions(fragment: ChequeBranchFragment, districts: List<District>) = fragment.showOptionDialog(districts)
    }
}
