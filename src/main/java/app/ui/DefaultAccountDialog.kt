/*
 * Shows a non-cancelable dialog for choosing a default KHR and USD account and reports the choice
 * through an Observable. showAccountDialog stores the mode, and each subscription runs
 * populateAndShow. That step rebuilds the grouped items, seeds defaultAccount, builds the dialog
 * and shows it. The adapter's extras map holds the chosen account per currency. handleConfirmClick
 * reads that map and emits the result paired with the dialog. handleCancelClick dismisses the
 * dialog and completes, and disposing the subscription also dismisses a dialog that is still
 * showing.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class DefaultAccountDialog(var context: Context) {
    /**
     * Kept so disposal, cancel and the emitted pair can reach the live dialog; each subscription
     * replaces it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Shared with the adapter by reference and cleared then refilled on every subscription.
     */
    val items: MutableList<ListItem2> = ArrayList()
    /**
     * Seeds the adapter's per-currency selection; it is replaced only when a non-null current
     * default is passed, so otherwise the previous value carries over.
     */
    var defaultAccount = GetCustomerBakongInfoResponse.DefaultAccount()

    var mode: Int

    init {
        this.mode = MODE_SETUP
    }

    /**
     * The mode is assigned at call time, not at subscription, while the dialog itself is built
     * lazily on each subscribe.
     */
    fun showAccountDialog(
        parentView: ViewGroup?,
        accounts: List<GetCustomerBakongInfoResponse.Account>,
        currentDefaultAccount: GetCustomerBakongInfoResponse.DefaultAccount?,
        mode: Int
    ): Observable<kotlin.Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>> {
        this.mode = mode
        // The dialog is created and shown inside the subscription, so subscribe on the main
        // thread.
        return Observable.create { emitter: ObservableEmitter<kotlin.Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>> ->
            populateAndShow(
                accounts,
                currentDefaultAccount,
                this,
                parentView,
                emitter
            )
        }
    }

    private fun createDialogBuilder(
        context: Context,
        parentView: ViewGroup?,
        emitter: ObservableEmitter<kotlin.Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>>
    ): AlertDialog.Builder {
        val binding = ButtonHolder.inflate(LayoutInflater.from(context), parentView, false)
        val title = binding.titleView
        // An unrecognised mode yields an empty title rather than failing.
        val titleText =
            when (mode) {
                MODE_INITIAL -> context.getString(R.string.single_currency_default_account_dialog_title_initial)

                MODE_SETUP -> context.getString(R.string.single_currency_default_account_dialog_title_setup)

                MODE_LOGIN -> context.getString(R.string.single_currency_default_account_dialog_title_login)

                else -> ""
            }
        title.text = titleText
        val recycler = binding.recyclerView
        recycler.layoutManager = LinearLayoutManager(context)
        val adapter = RateListAdapter(items)
        // Extras are keyed by currency string, and a missing account is stored as an empty string,
        // not null.
        adapter.extras.put(CurrencyEnumType.KHR.currencyString, defaultAccount.khrAccount ?: "")
        adapter.extras.put(CurrencyEnumType.USD.currencyString, defaultAccount.usdAccount ?: "")
        val listener = CurrencyButtonState(adapter, binding)
        listener.onRefresh()
        adapter.listener = listener
        recycler.adapter = adapter
        val confirmBtn = binding.confirmButton
        val cancelBtn = binding.cancelButton
        confirmBtn.setOnClickListener(ClickEmitterListener2(adapter, emitter, this))
        cancelBtn.setOnClickListener(EmitterClickListener3(this, emitter))
        // Non-cancelable, so back press and outside taps do not close it; only the buttons or
        // disposal do.
        return AlertDialog.Builder(context).setView(binding.root).setCancelable(false)
    }

    companion object {
        const val MODE_INITIAL: Int = 0
        const val MODE_SETUP: Int = 1
        const val MODE_LOGIN: Int = 2

        private fun populateAndShow(
            accounts: List<GetCustomerBakongInfoResponse.Account>,
            currentDefaultAccount: GetCustomerBakongInfoResponse.DefaultAccount?,
            owner: DefaultAccountDialog,
            parentView: ViewGroup?,
            emitter: ObservableEmitter<kotlin.Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>>
        ) {
            // Only USD and KHR accounts can be chosen as default accounts
            val filtered = accounts.filter { account: GetCustomerBakongInfoResponse.Account ->
                account.money?.currency == CurrencyEnumType.USD.currencyString || account.money?.currency == CurrencyEnumType.KHR.currencyString
            }
            val sorted =
                filtered.sortedWith(AccountCurrencyComparator())
            owner.items.clear()
            for (account in sorted) {
                // One title row per currency, followed by the accounts in that currency
                val isExistGroup = owner.items.any { item: ListItem2? ->
                    item is Title && item.title == account.money?.currency
                }
                if (!isExistGroup) {
                    owner.items.add(Title(account.money?.currency ?: ""))
                }
                owner.items.add(
                    NamedCurrency(
                        account.money?.currency ?: "", account.account ?: ""
                    )
                )
            }
            if (currentDefaultAccount != null) {
                owner.defaultAccount = currentDefaultAccount
            }
            owner.dialog = owner.createDialogBuilder(owner.context, parentView, emitter).create()
            // Disposal, including the automatic dispose after onComplete, dismisses the dialog.
            emitter.setCancellable { dismissDialog(owner) }
            owner.dialog?.show()
            // The background is made transparent after show, once the window exists.
            owner.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        private fun dismissDialog(owner: DefaultAccountDialog) {
            // The isShowing check keeps a second dismissal harmless when cancel has already
            // dismissed the dialog before completing.
            if (owner.dialog != null && owner.dialog!!.isShowing) owner.dialog?.dismiss()
        }

        @JvmStatic
        fun handleConfirmClick(
            adapter: RateListAdapter,
            emitter: ObservableEmitter<kotlin.Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>>,
            owner: DefaultAccountDialog,
            view: View
        ) {
            // The result is built fresh from whatever the adapter last stored per currency,
            // starting from the seeded values.
            val result = GetCustomerBakongInfoResponse.DefaultAccount()
            result.khrAccount = adapter.extras.get(CurrencyEnumType.KHR.currencyString)
            result.usdAccount = adapter.extras.get(CurrencyEnumType.USD.currencyString)
            // Emits without completing or dismissing, so the subscriber receives the dialog and
            // decides when to close it.
            emitter.onNext(kotlin.Pair(result, owner.dialog))
        }

        @JvmStatic
        fun handleCancelClick(
            owner: DefaultAccountDialog,
            emitter: ObservableEmitter<kotlin.Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>>,
            view: View
        ) {
            if (owner.dialog != null) owner.dialog!!.dismiss()
            // Completing disposes the emitter, which triggers the cancellable's isShowing-guarded
            // dismiss.
            emitter.onComplete()
        }
    }
}
