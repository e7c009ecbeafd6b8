/*
 * Wraps an Adapter in an AdapterObservable and returns it as a value observable of that adapter.
 */
package app.ui

import android.widget.Adapter

internal class AdapterEventFactory {
    companion object {
        @JvmStatic
        fun <T: Adapter> adapterEvents(adapterView: T): AbstractValueObservable<T> {
            return AdapterObservable(adapterView)
        }
    }
}
