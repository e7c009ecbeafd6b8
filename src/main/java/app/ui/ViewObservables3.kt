package app.ui

import android.view.View

/**
 * Creates an Rx view observable for focus changes.
 */
object ViewObservables3 {

    /**
     * Observes the view's focus state.
     */
    @JvmStatic
    fun observeView(view: View): AbstractValueObservable<Boolean> = ViewFocusObservable(view)
}
