/*
 * Supplies a fresh ChangeBounds transition with a 200 millisecond duration on each call.
 */
package app.ui

import androidx.transition.ChangeBounds

private object ChangeBoundsFactory4 : () -> ChangeBounds {
    override fun invoke(): ChangeBounds = ChangeBounds().apply {
        duration = 200L
    }
}
