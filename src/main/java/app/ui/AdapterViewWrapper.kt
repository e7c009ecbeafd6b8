/*
 * Wraps an AdapterView as an AdapterSelectionBase and gives it data-class-style destructuring,
 * copy, equality and hashing, all based only on the wrapped view.
 */
package app.ui

import android.widget.AdapterView

class AdapterViewWrapper(override val adapterView: AdapterView<*>) : AdapterSelectionBase() {

    ////////////////////////////////////////////////////////////////////////////////

    fun component1() = adapterView

    fun view(): AdapterView<*> = component1()

    fun copy(view: AdapterView<*> = component1()) = AdapterViewWrapper(view)

    /**
     * Two wrappers are equal when their views are equal, which matches hashCode delegating to the
     * view.
     */
    override fun equals(other: Any?) = this === other ||
            (other is AdapterViewWrapper
                    && adapterView == other.adapterView)

    override fun hashCode() = adapterView.hashCode()

    override fun toString() = "" + adapterView + ""
}
