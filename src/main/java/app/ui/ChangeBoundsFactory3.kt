/*
 * Each call returns a new ChangeBounds transition lasting 200 ms.
 */
package app.ui

import androidx.transition.ChangeBounds

internal object ChangeBoundsFactory3 : () -> ChangeBounds {
    override fun invoke(): ChangeBounds {
        return ChangeBounds().apply {
            duration = 200
        }
    }
}
