/*
 * Wraps the given SlidingPaneLayout in a SlidingPaneStateConsumer and returns it as a Consumer of
 * Boolean values.
 */
package app.ui

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import io.reactivex.rxjava3.functions.Consumer

internal object SlidingPaneConsumers {

    @JvmStatic
    fun slidingPaneConsumer(pane: SlidingPaneLayout): Consumer<in Boolean> {
        return SlidingPaneStateConsumer<Any>(pane)
    }
}
