/*
 * Maps each Boolean from an Rx stream to the pane state: true opens the sliding pane and false
 * closes it.
 */
package app.ui

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import io.reactivex.rxjava3.functions.Consumer

class SlidingPaneStateConsumer<T>(
    private val slidingPane: SlidingPaneLayout
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            slidingPane.openPane()
        } else {
            slidingPane.closePane()
        }
    }

}
