/*
 * Drives a screen where the user picks one of the customer's apply purposes and a branch, sets an
 * amount and, for some branches, a reference, then opens a detail screen with the built request.
 * The view model is scoped to the activity, so the customer info, the two selected indices and the
 * page size form state shared with other screens of that activity. refreshViews copies the
 * customer info into the views and sets the page size, which the amount filter, the reset button
 * and the maximum hint all read. Reference edits and refreshViews both end in
 * refreshConfirmEnabled, which gates the confirm button.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

class TransferAmountFragment : ViewModelFragment<ContentViewModel, SubmitController>() {

    lateinit var binding: GeneratedBindingBase
    /**
     * Set only in onAttach, so the hosting context must implement LoanViewCallbacks, or
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var host: LoanViewCallbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoanViewCallbacks) host = context
    }

    override fun createViewModel(): ContentViewModel {
        // Scoping the view model to the activity rather than the fragment lets selections and
        // customer info outlive this fragment and be seen by other fragments of the same activity.
        return ViewModelProvider(requireActivity())[ContentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by super is ignored; the screen is always the freshly inflated binding
        // root.
        binding = GeneratedBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        host.showSuccess()
        host.hideLoading()
        // Starts loading through the view model, passing a checker built on this fragment to
        // receive the outcome.
        viewModel.requestLoad(TransferOutChecker(this))
        // The cancel button opens the purpose picker and the source button opens the branch
        // picker.
        binding.cancelButton.setOnClickListener { onSourceClick(this, it) }
        binding.sourceButton.setOnClickListener { onTargetClick(this, it) }
        // Replacing the filters array drops any filters declared on the field, so the amount check
        // below is the only one applied.
        binding.amountEditText.filters = arrayOf<InputFilter>(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterAmountInput(this, source, start, end, dest, dstart, dend)
            }
        )
        binding.amountEditText.addTextChangedListener(AmountWatcher(this))
        // The increment button is wired to onDecrementClick and the decrement button to
        // onIncrementClick2.
        binding.incrementButton.setOnClickListener { onDecrementClick(this, it) }
        binding.decrementButton.setOnClickListener { onIncrementClick2(this, it) }
        binding.resetButton.setOnClickListener { onResetClick(this, it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(this, it) }
        // The confirm state depends on the reference text, so each edit re-evaluates it.
        binding.referenceEditText.doAfterTextChanged { refreshConfirmEnabled() }
    }

    fun refreshViews() {
        val view = binding
        view.customerIdText.text = viewModel.getCustomerInfo()?.customerId
        view.customerNameText.text = viewModel.getCustomerInfo()?.customerName ?: ""
        view.customerNameShortText.text = viewModel.getCustomerInfo()?.customerNameInShort ?: ""

        // The page size becomes the customer's remaining applications, with 0 when info or the
        // count is missing; for example applyRemains 3 gives a page size of 3, which the maximum
        // hint then shows.
        viewModel.setPageSize(viewModel.getCustomerInfo()?.applyRemains ?: 0)

        view.maxCountText.text = String.format(
            getString(R.string.text_khqr_stand_maximum_hint),
            viewModel.getPageSize()
        )
        // Zero, negative or missing remains lock the amount controls and clear the field,
        // switching the hint to the reached-maximum text in red.
        if ((viewModel.getCustomerInfo()?.applyRemains ?: 0) <= 0) {
            view.decrementButton.isEnabled = false
            view.incrementButton.isEnabled = false
            view.resetButton.isEnabled = false
            view.amountEditText.isEnabled = false
            view.amountEditText.setText("")
            // This message is formatted with the fixed value 5, not with the page size.
            view.maxCountText.text =
                String.format(getString(R.string.text_khqr_stand_reached_max), 5)
            view.maxCountText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_E37174
                )
            )
            updateHintState(true)
        } else {
            // This branch re-enables the buttons but leaves the amount field's enabled state as it
            // was.
            view.decrementButton.isEnabled = true
            view.incrementButton.isEnabled = true
            view.resetButton.isEnabled = true
            view.amountEditText.setText("")
            view.maxCountText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.orange_E47817
                )
            )
            updateHintState(false)
        }

        // Runs last so the button reflects the page size and cleared amount set above.
        refreshConfirmEnabled()
    }

    /**
     * Records the hint state in the view model as well as in the views.
     */
    private fun updateHintState(isShow: Boolean) {
        if (isShow) {
            binding.amountEditText.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_F76771_alpha_20
                )
            )
            binding.hintView.visibility = View.VISIBLE
            viewModel.setHintVisible(true)
        } else {
            // Restores the normal drawable background that the red tint in the other branch
            // replaced.
            binding.amountEditText.setBackgroundResource(R.drawable.bg_select_hint_button)
            binding.hintView.visibility = View.GONE
            viewModel.setHintVisible(false)
        }
    }

    /**
     * The button is enabled only when a customer id is non-empty, a purpose and a branch are
     * selected, the page index is at least 1, nothing is loading and any required reference is
     * filled in.
     */
    fun refreshConfirmEnabled() {
        val id = viewModel.getCustomerInfo()
            ?.customerId
            ?.takeIf { it.isNotEmpty() }

        // An index of -1 means no selection; any other index is passed to get unchecked.
        val source = if (viewModel.getSourceIndex() != -1) {
            viewModel.getCustomerInfo()?.applyPurpose?.get(viewModel.getSourceIndex())
        } else {
            null
        }
        val branch = if (viewModel.getBranchIndex() != -1) {
            viewModel.getCustomerInfo()?.branches?.get(viewModel.getBranchIndex())
        } else {
            null
        }

        // A reference is only required for this branch id
        val needsReference = branch?.branchId == ""
        val validRef = if (needsReference) {
            // Whitespace alone does not count as a reference.
            !binding.referenceEditText.text?.trim().isNullOrEmpty()
        } else {
            true
        }

        val enabled =
            id != null &&
                    source != null &&
                    branch != null &&
                    viewModel.getPageIndex() >= 1 &&
                    !viewModel.isLoading() &&
                    validRef

        binding.confirmButton.isEnabled = enabled
    }

    /**
     * Only the inserted text is checked; dest and the positions are ignored, so the existing field
     * content plays no part.
     */
    private fun filterAmountInput(
        fragment: TransferAmountFragment,
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val resultText = source.toString()
        val max = fragment.viewModel.getPageSize()
        // The page size is turned into a regex and the inserted text must match it whole; with a
        // page size of 3, typing "3" is kept while "2" or "33" is replaced by nothing.
        return if (resultText.matches(StringBuilder("").append(max).append("").toString().toRegex())) {
            source
        } else {
            ""
        }
    }

    companion object {
        /**
         * Let callers outside the class reach the private hint update and the confirm refresh
         * through a fragment instance.
         */
        fun updateHintState(fragment: TransferAmountFragment, isShow: Boolean) = fragment.updateHintState(isShow)

        fun refreshConfirmEnabled(fragment: TransferAmountFragment) = fragment.refreshConfirmEnabled()

        // Lets the user pick a source through the picker and applies the result
        @JvmStatic
        fun onSourceClick(fragment: TransferAmountFragment, view: View) {
            // Labels are copied into an array sized to the purpose list, giving an empty array
            // when customer info is missing.
            val items = Array(fragment.viewModel.getCustomerInfo()?.applyPurpose?.size ?: 0) { "" }
            fragment.viewModel.getCustomerInfo()?.applyPurpose?.forEachIndexed { index, item ->
                items[index] = item.name
            }
            val context = fragment.hostContext
            val title = fragment.getString(R.string.transfer_select)
            val selectedIndex = fragment.viewModel.getSourceIndex()
            val method = Class.forName("")
                .getDeclaredMethod(
                    "",
                    Class.forName(""),
                    Class.forName(""),
                    Array<String>::class.java,
                    Int::class.java
                )
            // The picker is a static method invoked with null as receiver; it gets the context,
            // title, labels and current index and returns an Observable.
            val result = try {
                method.isAccessible = true
                method.invoke(null, context, title, items, selectedIndex)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so the caller sees the picker's own exception.
                throw e.cause!!
            }
            (result as Observable<*>).subscribe(PagerItemObserver(fragment, items))
        }

        // Lets the user pick a branch through the picker and applies the result
        @JvmStatic
        fun onTargetClick(fragment: TransferAmountFragment, view: View) {
            val items = Array(fragment.viewModel.getCustomerInfo()?.branches?.size ?: 0) { "" }
            fragment.viewModel.getCustomerInfo()?.branches?.forEachIndexed { index, item ->
                items[index] = item.branchName
            }
            val context = fragment.hostContext
            val title = fragment.getString(R.string.transfer_select)
            // The current branch index is passed so the picker can start from the existing choice.
            val selectedIndex = fragment.viewModel.getBranchIndex()
            val method = Class.forName("")
                .getDeclaredMethod(
                    "",
                    Class.forName(""),
                    Class.forName(""),
                    Array<String>::class.java,
                    Int::class.java
                )
            val result = try {
                method.isAccessible = true
                method.invoke(null, context, title, items, selectedIndex)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (result as Observable<Int>).subscribe(PickerIndexObserver(fragment, items))
        }

        // Builds the request and shows the detail screen in the common layout
        @JvmStatic
        fun onConfirmClick(fragment: TransferAmountFragment, view: View) {
            // Relies on the button being enabled only when both indices are set, since they are
            // passed to get directly.
            val customerId = fragment.viewModel.getCustomerInfo()?.customerId
            val source = fragment.viewModel.getCustomerInfo()?.applyPurpose
                ?.get(fragment.viewModel.getSourceIndex())
            val branch = fragment.viewModel.getCustomerInfo()?.branches
                ?.get(fragment.viewModel.getBranchIndex())
            val viewModel = fragment.viewModel
            val id = customerId ?: ""
            val name = fragment.viewModel.getCustomerInfo()?.customerName ?: ""
            val shortName = fragment.viewModel.getCustomerInfo()?.customerNameInShort ?: ""
            // A blank or non-numeric amount is sent as 1.
            val amount = fragment.binding.amountEditText.text.toString().toIntOrNull() ?: 1
            val sourceValue = source?.code ?: ""
            val branchId = branch?.branchId ?: ""
            val emails = (ServiceLocator.get(ServiceKey.ONBOARDING_STATE) as OnboardingState).getEmails()
            // Only the first onboarding email is used, or null when there is none.
            val email = emails.firstOrNull()
            var reference: String? = null
            // The reference is read only for the branch id checked here and stays null otherwise,
            // matching the rule in refreshConfirmEnabled.
            if (branch?.branchId == "") {
                reference = fragment.binding.referenceEditText.text.toString().trim()
            }
            val request = viewModel.buildRequest(
                id, name, shortName, amount, sourceValue, branchId, email, reference
            )

            val parentFragmentManager = fragment.parentFragmentManager
            val detailFragment = DetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("", request)
            detailFragment.arguments = bundle
            val method = Class.forName("").getDeclaredMethod(
                "",
                Class.forName(""),
                Class.forName(""),
                Int::class.java
            )
            try {
                method.isAccessible = true
                // Hands the fragment manager, the detail fragment and the common layout container
                // to the statically invoked navigation method.
                method.invoke(null, parentFragmentManager, detailFragment, R.id.common_layout)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        @JvmStatic
        fun onResetClick(fragment: TransferAmountFragment, view: View) {
            // Fills the amount with the page size; the text still passes through the amount
            // filter.
            fragment.binding.amountEditText.setText(
                fragment.viewModel.getPageSize().toString()
            )
        }

        @JvmStatic
        fun onIncrementClick2(fragment: TransferAmountFragment, view: View) {
            // Adds one to the current amount, or writes 2 when the field holds no number; "4"
            // becomes "5".
            fragment.binding.amountEditText.setText(
                (fragment.binding.amountEditText.text.toString().toIntOrNull()?.plus(1)
                    ?: 2).toString()
            )
        }

        @JvmStatic
        fun onDecrementClick(fragment: TransferAmountFragment, view: View) {
            // Subtracts one from the current amount, or writes 0 when the field holds no number;
            // "4" becomes "3" and "0" becomes "-1".
            fragment.binding.amountEditText.setText(
                (fragment.binding.amountEditText.text.toString().toIntOrNull()?.minus(1)
                    ?: 0).toString()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
