/*
 * Pairs a parent ViewGroup with one child View as a ViewEvent.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

data class ViewPair(override val parent: ViewGroup, override val child: View) : ViewEvent()
