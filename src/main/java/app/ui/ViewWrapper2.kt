/*
 * Data class whose generated equality compares the wrapped view.
 */
package app.ui

import android.view.View

data class ViewWrapper2(override val currentView: View) : ViewKeyBase()
