package app.ui

// One housing loan out of the presenter's list of the customer's loans, as HomeLoanViewModel5 takes it (written
// from its caller, which picks the loan).
interface HousingLoanCallback<T> : HomeLoanInfoListener {
    fun onHousingLoan(homeLoanInfoData: T?)
}
