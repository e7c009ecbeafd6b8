/*
 * Shows a cancelable dialog that keeps a QR image, an amount with its currency symbol and the
 * customer's default account in step with a BakongTransferViewModel. The init block inflates the
 * layout, binds the views and wires click listeners. It then registers six observeForever
 * observers and asks the view model to fetch customer info, so each LiveData change calls one
 * private update method. Clicks reach private actions through the companion's static entry points.
 * The share and save actions run RxJava chains that read customerInfo, map it on an io thread and
 * return to the main thread, and onDestroyView must undo the observer registrations made in init.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * Takes both a Context and an Activity: the context resolves strings, drawables and child dialogs
 * and is passed to the permission check, while the activity is used only by the permission request
 * in shareQr.
 */
class KhqrPopup(
    private val context: Context,
    private val activity: Activity,
    val viewModel: BakongTransferViewModel
) : BaseDialog(context) {

    /**
     * Holds subscriptions for this popup; it is reachable from outside through getDisposables.
     */
    val disposables = CompositeDisposable()

    /**
     * Each observer is kept in a field so that onDestroyView can remove the same instance;
     * removing a new lambda would leave the original registered.
     */
    private val defaultAccountObserver =
        Observer<GetCustomerBakongInfoResponse.DefaultAccount?> { account -> updateDefaultAccount(account) }
    /**
     * This observer is attached to isProcessing, whose true value selects the USD symbol in
     * updateCurrency.
     */
    private val usdSelectedObserver = Observer<Boolean> { isUsd -> updateCurrency(isUsd) }
    private val amountObserver = Observer<Double> { amount -> updateAmount(amount) }
    /**
     * Receives displayName, which updateQr turns into the QR bitmap.
     */
    private val qrObserver = Observer<String> { qr -> updateQr(qr) }
    private val progressObserver = Observer<Boolean> { isLoading -> setProgressVisible(isLoading) }
    private val accountListObserver = Observer<Boolean> { hasAccount -> updateAccountList(hasAccount) }

    // UI
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var progressLayout: View
    private lateinit var customerNameView: TextView
    private lateinit var defaultAccountView: TextView
    private lateinit var defaultAccountLayout: ConstraintLayout
    private lateinit var amountCurrencyView: TextView
    private lateinit var amountView: TextView
    private lateinit var khqrCurrencyImage: ImageView
    private lateinit var khqrImage: ImageView

    private lateinit var resetButton: ImageButton
    private lateinit var resetText: TextView
    private lateinit var accountButton: ImageButton

    private lateinit var saveButton: ImageButton
    private lateinit var saveText: TextView
    private lateinit var shareButton: ImageButton


    init {
        // Must run before any findViewById below, or the lookups find nothing to bind.
        setContentView(R.layout.popup_khqr)
        setBackgroundDrawable(ColorDrawable(Color.parseColor("")))
        setBlurBuilder(BlurBuilder().apply { setBlurRadius(1f) })
        isCancelable = true

        findViewById<View>(R.id.background_view).setOnClickListener(PresenterClickListener(this))
        contentLayout = findViewById(R.id.content_layout)
        contentLayout.setOnClickListener(ActionClickListener13())
        progressLayout = findViewById<View>(R.id.progress_layout).apply {
            setOnClickListener(ActionClickListener13())
        }

        findViewById<ImageButton>(R.id.close_button).setOnClickListener(ReflectClickListener(this))

        val settingButton = findViewById<ImageButton>(R.id.button_setting).apply {
            setOnClickListener(OwnerClickListener3(this@KhqrPopup))
        }

        customerNameView = findViewById(R.id.tv_customer_name)
        defaultAccountView = findViewById(R.id.textDefaultAccount)
        defaultAccountLayout =findViewById(R.id.layoutDefaultAccount)
        amountCurrencyView = findViewById(R.id.tv_amount_currency)
        amountView = findViewById(R.id.tv_amount)
        khqrCurrencyImage = findViewById(R.id.img_khqr_currency)
        khqrImage = findViewById(R.id.img_khqr)
        resetButton = findViewById(R.id.button_reset)
        resetText = findViewById(R.id.text_reset)
        accountButton = findViewById(R.id.button_account)
        saveButton = findViewById(R.id.button_save)
        saveText = findViewById(R.id.text_save)
        shareButton = findViewById(R.id.button_share)

        amountView.setOnClickListener(OwnerClickListener3(this))
        resetButton.setOnClickListener(ActionClickListener4(this))
        shareButton.setOnClickListener(ViewClickHandler(this))
        accountButton.setOnClickListener(ActionReflectiveClickListener(this))
        saveButton.setOnClickListener(ReflectiveClickListener58(this))
        // Verification shows or hides four views together: the setting button, the amount label,
        // the account button and its label; showQrCode also returns early when unverified.
        if (viewModel.isVerified) {
            settingButton.visibility = View.VISIBLE
            findViewById<View>(R.id.text_amount).visibility = View.VISIBLE
            accountButton.visibility = View.VISIBLE
            findViewById<View>(R.id.text_account).visibility = View.VISIBLE
        } else {
            settingButton.visibility = View.GONE
            findViewById<View>(R.id.text_amount).visibility = View.GONE
            accountButton.visibility = View.GONE
            findViewById<View>(R.id.text_account).visibility = View.GONE
        }

        // Registration comes after every lateinit view is assigned, because observeForever
        // delivers a value that is already set at once, and an update method touching an
        // unassigned view would throw.
        viewModel.defaultAccount.observeForever(defaultAccountObserver)
        viewModel.isProcessing.observeForever(usdSelectedObserver)
        viewModel.amount.observeForever(amountObserver)
        viewModel.displayName.observeForever(qrObserver)
        viewModel.isShowProgress.observeForever(progressObserver)
        viewModel.isCustomerFound.observeForever(accountListObserver)

        // Called last, after all observers are attached.
        viewModel.fetchCustomerInfo()
    }

    // ================== UI UPDATE ==================
    private fun updateDefaultAccount(account: GetCustomerBakongInfoResponse.DefaultAccount?) {
        defaultAccountLayout.visibility = View.VISIBLE
        // A method taking one int is resolved reflectively and invoked on context with a string
        // resource id; the result is read as a nullable String label.
        val labelMethod: Method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val label = (try {
            labelMethod.isAccessible = true
            labelMethod.invoke(context, R.string.single_currency_default_account)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException rethrows the invoked method's own exception
            // rather than the reflection wrapper; every reflective call below follows the same
            // pattern.
            throw e.cause!!
        }) as String?
        defaultAccountView.text = label + "" +
                account?.usdAccount +
                "" +
                account?.khrAccount
        // Falls back to an empty name when customerInfo has no value yet.
        customerNameView.text = viewModel.customerInfo.value?.customerName ?: ""
    }

    private fun updateCurrency(isUsd: Boolean?) {
        // Reformats the current amount when the currency flag changes, treating an unset amount as
        // 0.0.
        val amount = viewModel.amount.value ?: 0.0
        val formatMethod: Method = Class.forName("").getDeclaredMethod("", Class.forName(""))
        val formattedAmount = try {
            formatMethod.isAccessible = true
            formatMethod.invoke(null, amount)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        amountView.text = formattedAmount as String?
        khqrCurrencyImage.setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.ic_bakongsign_qr)
        )
        // Only an exact true selects USD; false or null shows the KHR symbol.
        amountCurrencyView.text = if (isUsd == true) {
            CurrencyEnumType.USD.currencySymbol
        } else {
            CurrencyEnumType.KHR.currencySymbol
        }
    }

    private fun updateAmount(amount: Double) {
        // The formatter is a static method, so invoke gets a null receiver and the amount as its
        // only argument.
        val formatMethod: Method = Class.forName("").getDeclaredMethod("", Class.forName(""))
        val formattedAmount = try {
            formatMethod.isAccessible = true
            formatMethod.invoke(null, amount)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        amountView.text = formattedAmount as String?
        if (amount > 0) {
            resetButton.visibility = View.VISIBLE
            resetText.visibility = View.VISIBLE
            saveButton.visibility = View.GONE
            saveText.visibility = View.GONE
        } else {
            resetButton.visibility = View.GONE
            resetText.visibility = View.GONE
            saveButton.visibility = View.VISIBLE
            saveText.visibility = View.VISIBLE
        }
        khqrCurrencyImage.setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.ic_bakongsign_qr)
        )
    }

    private fun updateQr(qr: String) {
        // An empty string clears the image, since setImageResource(0) removes the drawable.
        if (qr.isNotEmpty()) {
            // A static method taking the string and an int is resolved reflectively, and its
            // result is cast to a nullable Bitmap.
            val qrMethod: Method = Class.forName("")
                .getDeclaredMethod("", Class.forName(""), Int::class.javaPrimitiveType)
            val qrBitmap = try {
                qrMethod.isAccessible = true
                qrMethod.invoke(null, qr, -16777216)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            khqrImage.setImageBitmap(qrBitmap as Bitmap?)
        } else {
            khqrImage.setImageResource(0)
        }
    }

    private fun setProgressVisible(loading: Boolean) {
        progressLayout.visibility =
            if (loading) View.VISIBLE else View.GONE
    }

    private fun updateAccountList(found: Boolean) {
        // A found customer shows the content and layout4; otherwise only the empty-account message
        // is visible.
        contentLayout.visibility = if (found) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.layout4).visibility = if (found) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_empty_account_list).visibility = if (found) View.GONE else View.VISIBLE

    }

    private fun showAccountSelection() {
        val accountListDialog = DefaultAccountDialog(context)
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        // Missing customer info yields an empty list, so the dialog still opens with no accounts.
        val accounts = viewModel.customerInfo.value?.account ?: emptyList()
        accountListDialog
            .showAccountDialog(contentView, accounts, viewModel.customerInfo.value?.defaultAccount, 1)
            .subscribe(DefaultAccountObserver2(this))
    }

    private fun shareQr() {
        // The check gets the context and its result is cast to Boolean.
        val permissionCheck: Method = Class.forName("").getDeclaredMethod("", Class.forName(""))
        val granted = try {
            permissionCheck.isAccessible = true
            permissionCheck.invoke(null, context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Older Android versions need the permission to be requested first
        if (!(granted as Boolean) && Build.VERSION.SDK_INT <= 33) {
            val permissionRequest: Method = Class.forName("").getDeclaredMethod("", Class.forName(""))
            try {
                permissionRequest.isAccessible = true
                permissionRequest.invoke(null, activity)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else {
            // Reached when the check passes or when SDK_INT is above 33 whatever the check
            // returns; for example, on SDK 34 with no grant the amount flow still runs, while on
            // SDK 33 only the request is made.
            showAmountDialog()
        }
    }


    private fun showQrCode() {
        if (!viewModel.isVerified) return

        MinimumAmountDialog(context)
            .showConfirmDialog(
                findViewById<ViewGroup>(android.R.id.content),
                viewModel.amount.value ?: 0.0,
                (if (viewModel.isProcessing.value == true) CurrencyEnumType.USD else CurrencyEnumType.KHR).currencyString!!
            )
            .subscribe(CurrencyPairObserver(this))
    }

    private fun saveQrToGallery() {
        val displayName = viewModel.displayName.value ?: ""
        // Without a displayName there is no QR content, so nothing is built.
        if (displayName.isEmpty()) return

        // Results are moved back to the main thread before ViewClickObserver receives them,
        // because the upstream mapping runs on Schedulers.io.
        buildShareObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewClickObserver(this))
    }


    private fun showAmountDialog() {
        val displayName = viewModel.displayName.value ?: ""
        if (displayName.isEmpty()) return
        // Same guard as saveQrToGallery; here the built view is passed through ViewSaveMapper2
        // before LoadingObserver3 gets it on the main thread.
        buildQrObservable()
            .flatMap(ViewSaveMapper2<Any, Any>(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadingObserver3(this))
    }

    /**
     * Observable.just reads customerInfo at call time, not at subscription, and substitutes an
     * empty response when unset; subscribeOn(main) and observeOn(io) make BakongQrMapper run on an
     * io thread.
     */
    private fun buildQrObservable(): Observable<View> {
        return Observable
            .just(viewModel.customerInfo.value ?: GetCustomerBakongInfoResponse())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap(BakongQrMapper(this))
    }

    /**
     * Same shape as buildQrObservable, but the mapping step is ReceiptEmitter.
     */
    private fun buildShareObservable(): Observable<View> {
        return Observable
            .just(viewModel.customerInfo.value ?: GetCustomerBakongInfoResponse())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap(ReceiptEmitter(this))
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Observers added with observeForever are not tied to any lifecycle, so without these
        // removals the LiveData would keep this popup alive and keep updating its views.
        viewModel.defaultAccount.removeObserver(defaultAccountObserver)
        viewModel.isProcessing.removeObserver(usdSelectedObserver)
        viewModel.amount.removeObserver(amountObserver)
        viewModel.displayName.removeObserver(qrObserver)
        viewModel.isShowProgress.removeObserver(progressObserver)
        viewModel.isCustomerFound.removeObserver(accountListObserver)
        // Runs after the observers are gone, so no update method fires during teardown.
        viewModel.disposeRepository()
    }

    companion object {
        /**
         * These static helpers take the popup as their first argument and expose its fields or
         * forward to a private action.
         */
        fun getViewModel(popup: KhqrPopup): BakongTransferViewModel = popup.viewModel

        fun getDisposables(popup: KhqrPopup): CompositeDisposable = popup.disposables

        fun getContext(popup: KhqrPopup): Context = popup.context

        @JvmStatic
        fun onQrClick(popup: KhqrPopup, view: View) = popup.showQrCode()

        @JvmStatic
        fun onViewClicked(popup: KhqrPopup, view: View) = popup.hide()

        @JvmStatic
        fun onResetClick(popup: KhqrPopup, view: View) = popup.viewModel.resetAmountAndRefresh()

        @JvmStatic
        fun handleClick(popup: KhqrPopup, view: View) = popup.shareQr()

        @JvmStatic
        fun handleClick(view: View) {
        }

        @JvmStatic
        fun onDefaultAccountClick(popup: KhqrPopup, view: View) = popup.showAccountSelection()

        @JvmStatic
        fun onConfirmClick(popup: KhqrPopup, view: View) = popup.saveQrToGallery()
    }
}
