/*
 * On each timer tick, advances the exchange-rate fragment's view model. This runs on the Timer's
 * own thread, not the main thread.
 */
package app.ui

import java.util.TimerTask

class TimerTaskRunner internal constructor(
    private val fragment: ExchangeRateFragment
) : TimerTask() {

    override fun run() {
        fragment.viewModel.advance()
    }

}
