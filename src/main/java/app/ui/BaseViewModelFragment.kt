package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

/**
 * Base of the Bakong and KHQR input screens: makes the screen's view model, then runs the screen's
 * set-up steps in order. A screen overrides the steps it has; each one does nothing here.
 */
abstract class BaseViewModelFragment<VM : ViewModel> : BaseMessageFragment() {

    lateinit var viewModel: VM

    open fun createViewModel(): VM = obtainViewModel()

    open fun obtainViewModel(): VM =
        throw IllegalStateException("${javaClass.simpleName} makes no view model")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!this::viewModel.isInitialized) {
            viewModel = createViewModel()
        }
        initView()
        initViews()
        setupListeners()
        initListener()
        observeViewModel()
        initObserver()
        initData()
        loadData()
        setupBackNavigation()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // What the back key does while this screen is shown.
    fun setOnBackPressed(onBack: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }

    open fun initView() {}
    open fun initViews() {}
    open fun setupListeners() {}
    open fun initListener() {}
    open fun observeViewModel() {}
    open fun initObserver() {}
    open fun initData() {}
    open fun loadData() {}
    open fun setupBackNavigation() {}

    open fun createRouter(): View? = null
    open fun createPresenter(): View? = null
    open fun getNextButton(): AccountSpinner? = null
    open fun getAccountSpinner(): AccountSpinner? = getNextButton()
    open fun getRemarkField(): EditLayout? = null
    open fun getPurposeInput(): EditLayout? = getRemarkField()
    // The field whose text the screen reads when it loses focus (ResultHandler); a screen with one overrides it.
    open fun getInput(): EditLayout = throw IllegalStateException("${javaClass.simpleName} has no input")
    open fun getContentView(): View? = null
    open fun getHeaderView(): View? = null

    open fun resetFields() {}
    open fun resetForm() = resetFields()
    open fun submitTransfer() {}
    open fun submit() = submitTransfer()
    open fun setupViews() {}
    // Offers the accounts to pick from (AccountLoadedAction, while the model asks for a choice).
    open fun showAccounts(accounts: List<GetCustomerBakongInfoResponse.Account>) {}
    // The host activity that hears a transfer's outcome.
    open val transferCallback: TransferCallback2? get() = activity as? TransferCallback2

    companion object {
        @JvmStatic
        fun contextOf(fragment: BaseViewModelFragment<*>): Context = fragment.requireContext()

        @JvmStatic
        fun getViewModel(fragment: BaseViewModelFragment<*>): ViewModel = fragment.viewModel
    }
}
