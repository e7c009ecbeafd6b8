/*
 * Builds an open-account screen. It inflates a data-bound layout tied to a view model scoped to
 * the activity, and reads an account list from the fragment arguments as JSON. It styles the
 * description and agreement texts with green spans, and part of the agreement text is clickable.
 * The account button builds one description per account and hands them to a picker reached by
 * reflection, then observes the Observable it returns. The agreement link starts TransferActivity
 * through a result launcher, whose OK result ticks the agreement box and marks the view model
 * ready.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import io.reactivex.rxjava3.core.Observable

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kh.com.ucb.ebank.mobilebanking.R

class OpenAccountFragment : ViewModelFragment<TransferViewModel10, ReportSubmitter>() {
    internal lateinit var binding: OpenAccountApplicationBinding
    internal val permissionHelper = ProgressHelper()
    /**
     * The launcher is registered while the fragment is being constructed because
     * registerForActivityResult must run before the fragment reaches STARTED. Registering later,
     * such as inside a click handler, throws IllegalStateException.
     */
    var accountLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAccountActivityResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view the base class returns is ignored, and the binding root becomes this fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OpenAccountApplicationBinding.inflate(inflater, container, false)
        // Using viewLifecycleOwner ties LiveData-driven layout updates to the view's lifetime
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Descriptions are rebuilt on every resume so the button shows the current choice after
        // returning from the picker or TransferActivity. A null request or list gives an empty
        // array.
        val descriptions = Array(viewModel.request?.accountList?.size ?: 0) { "" }
        viewModel.request?.accountList?.forEachIndexed { index, it ->
            val accountNo = it.account
            val accountType =
                if (it.category == "") {
                    ""
                } else {
                    if (it.category == "") "" else ""
                }
            val currency = it.money.currencyString
            val branch = it.homeBranchName
            descriptions[index] = accountNo + "" + accountType + "" + currency + "" + branch + ""
        }
        // A selectedIndex of -1 means nothing is chosen. Any other value must be below the list
        // size, or the array lookup throws ArrayIndexOutOfBoundsException.
        if (viewModel.selectedIndex != -1) {
            binding.btnAccount.setContentText(descriptions[viewModel.selectedIndex])
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A JSON parse failure is only printed and viewModel.request is left as it was. If it
        // stays null, the picker and onResume work with empty arrays.
        arguments?.let {
            val gson = Gson()
            try {
                viewModel.request =
                    gson.fromJson(
                        it.getString(""),
                        AccountListResponse::class.java
                    )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnAccount.setOnClickListener { showAccountPicker(it) }
        val text1 =
            getString(R.string.text_khr_open_account_application_description)
        val highlightedText1 =
            getString(R.string.text_khr_open_account_application_description_link)
        val spannableText1 =
            SpannableString(getString(R.string.text_khr_open_account_application_description))
        // indexOf returns -1 when the link text is not inside the full text, and setSpan then
        // rejects the range. The link string must therefore be a substring of the description
        // string.
        val startIndex1 = text1.indexOf(highlightedText1)
        val endIndex1 = startIndex1 + highlightedText1.length
        spannableText1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green_3DB0A2)),
            startIndex1,
            endIndex1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtDescription.text = spannableText1
        binding.txtDescription.paint.isFakeBoldText = true

        val text =
            getString(R.string.text_khr_open_account_application_read_terms_hint)
        val highlightedText =
            getString(R.string.text_khr_open_account_application_read_terms_hint_link)
        val spannableText =
            SpannableString(getString(R.string.text_khr_open_account_application_read_terms_hint))
        val startIndex = text.indexOf(highlightedText)
        val endIndex = startIndex + highlightedText.length
        // Taps reach this span's onClick only because LinkMovementMethod is installed on the view
        // further down.
        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    launchAccountSelect()
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Recolors the same range the ClickableSpan covers, so the clickable part shows the
        // screen's green.
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green_3DB0A2)),
            startIndex,
            startIndex + highlightedText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.txtAgreement.setOnClickListener(ReflectiveClickListener19(this))
        binding.txtAgreement.setText(spannableText)
        binding.txtAgreement.paint.isFakeBoldText = true

        binding.buttonOpen.setOnClickListener { showPasswordDialog(it) }
    }

    private fun showAccountPicker(view: View) {
        // Builds one string per account in list order, so the picker's position maps straight to
        // an index in accountList.
        val descriptions = Array(viewModel.request?.accountList?.size ?: 0) { "" }
        viewModel.request?.accountList?.forEachIndexed { index, it ->
            val accountNo = it.account
            val accountType =
                if (it.category == "") {
                    ""
                } else {
                    if (it.category == "") "" else ""
                }
            val currency = it.money.currencyString
            val branch = it.homeBranchName
            descriptions[index] = accountNo + "" + accountType + "" + currency + "" + branch + ""
        }

        val context = hostContext
        val title = getString(R.string.select_account)
        val selectedIndex = viewModel.selectedIndex
        // The picker is looked up and invoked by reflection
        val pickerMethod: Method = Class.forName("").getDeclaredMethod(
            "",
            Class.forName(""),
            Class.forName(""),
            Array<String>::class.java,
            Int::class.javaPrimitiveType
        )
        // The method is invoked with a null receiver, which makes it a static call.
        // InvocationTargetException is unwrapped so the picker's own exception is rethrown. A
        // failed lookup above is outside the try and propagates as it is. The result is cast to
        // Observable and observed together with the same descriptions array.
        val result = try {
            pickerMethod.isAccessible = true
            pickerMethod.invoke(null, context, title, descriptions, selectedIndex)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as Observable<*>).subscribe(ItemSelectObserver(this, descriptions))
    }

    private fun showPasswordDialog(view: View) {

        // Calls release on the helper when it reports busy, before the dialog opens.
        if (permissionHelper.isBusy()) {
            permissionHelper.release()
        }

        // The dialog goes into childFragmentManager, so it belongs to this fragment, and its
        // callback is built around this fragment.
        val dialog = FingerprintDialog(AccountSelectionCallback(this))
        dialog.titleRes = R.string.text_khr_open_account_password_title
        dialog.show(childFragmentManager, "")
    }

    internal fun launchAccountSelect() {
        val intent = Intent().apply {
            setClass(requireActivity(), TransferActivity::class.java)
        }
        // The result comes back through onAccountActivityResult.
        accountLauncher.launch(intent)
    }

    private fun onAccountActivityResult(result: ActivityResult) {
        // Only RESULT_OK ticks the checkbox and sets ready, so a cancel leaves both unchanged.
        // updateLoading runs in both cases.
        if (result.resultCode == Activity.RESULT_OK) {
            binding.checkboxAgreement.isChecked = true
            viewModel.ready = true
        }
        viewModel.updateLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createViewModel(): TransferViewModel10 {
        // Any fragment of the same activity that asks for TransferViewModel10 gets this same
        // instance. So request, selectedIndex and ready outlive this fragment being recreated.
        return ViewModelProvider(requireActivity()).get(TransferViewModel10::class.java)
    }

    companion object {
        /**
         * These static wrappers take the fragment explicitly and forward to its instance methods.
         * Only showAccountPicker receives the view argument.
         */
        @JvmStatic
        fun onContinueClick(fragment: OpenAccountFragment, view: View) = fragment.launchAccountSelect()

        @JvmStatic
        fun onAccountPickerClick(fragment: OpenAccountFragment, view: View) = fragment.showAccountPicker(view)

        @JvmStatic
        fun onPasswordClick(fragment: OpenAccountFragment, view: View) = fragment.showPasswordDialog(view)
    }
}
