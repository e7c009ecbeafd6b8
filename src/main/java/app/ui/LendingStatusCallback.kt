package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

// The customer's accounts and exchange rates that a loan repayment may use, as HomeLoanViewModel5 takes them
// (written from its caller).
interface LendingStatusCallback : Observer<AccountsResponse> {
    fun onHousingLoan(data: AccountsResponse)

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: AccountsResponse) = onHousingLoan(t)

    override fun onComplete() {}
}
