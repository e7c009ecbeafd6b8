/*
 * Exposes an adapter as an observable value by delegating to AdapterEventFactory.
 */
package app.ui

import android.widget.Adapter

object AdapterEvents {
    fun <T : Adapter> adapterItems(adapter: T): AbstractValueObservable<T> {
        return AdapterEventFactory.adapterEvents(adapter)
    }
}
