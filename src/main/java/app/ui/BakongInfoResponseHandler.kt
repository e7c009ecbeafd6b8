package app.ui

import android.view.ViewGroup
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

/**
 * Handler de réponse Bakong Info : préparer les données et afficher le dialogue des comptes.
 */
internal class BakongInfoResponseHandler(
    private val fragment: ExchangeRateFragment
) : BakongInfoListener {

    override fun onBakongInfoLoaded(response: GetCustomerBakongInfoResponse) {
        val context = fragment.requireContext()

        val dialog = DefaultAccountDialog(context)
        val container = fragment.view as ViewGroup

        val accountList = response.account ?: emptyList()

        // Affichage de la liste des comptes
        dialog.showAccountDialog(
            container,
            accountList,
            response.defaultAccount,
            1
        ).subscribe(
            BakongAccountObserver(fragment)
        )
    }

    override fun onError(throwable: Throwable) {}

}
