/*
 * Two extension functions that each wrap a RecyclerView adapter in an AdapterObservable2 and
 * return it as an AbstractValueObservable of that same adapter type.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.Adapter<out RecyclerView.ViewHolder>> T.wrap(): AbstractValueObservable<T> =
    AdapterObservable2(this@wrap)

fun <T : RecyclerView.Adapter<out RecyclerView.ViewHolder>> T.asObservable(): AbstractValueObservable<T> {
    return AdapterObservable2(this)
}
