/*
 * Forwards a VerifyInfo from the overdue repayment fragment to its view model's submitRepayment.
 */
package app.ui

internal class EventDispatchLambda(
    private val fragment: OverdueRepayFragment2
) : Function1<VerifyInfo, Unit> {
    override fun invoke(info: VerifyInfo) {
        this.dispatchEvent(info)
    }

    fun dispatchEvent(info: VerifyInfo) {
        OverdueRepayFragment2.getViewModel(fragment).submitRepayment(info)
    }
}
