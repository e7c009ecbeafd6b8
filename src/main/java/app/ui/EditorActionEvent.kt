package app.ui

import android.view.KeyEvent
import android.widget.TextView

/** An editor action of a [TextView]. */
data class EditorActionEvent(val view: TextView, val actionId: Int, val keyEvent: KeyEvent?)
