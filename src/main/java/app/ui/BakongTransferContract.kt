package app.ui

import io.reactivex.rxjava3.core.Observable
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase

/** What the Bakong repository adds to [TransferGateway]: the bank-code list it seeds and refreshes. */
interface BakongTransferContract {
    fun loadBankCodes(database: AppDatabase): Observable<Any>

    fun pingServer(paramCallback: BankCodeCallback)
}
