/*
 * Builds the 200 ms bounds-change transition for DropdownLayout, with a FontSizeTransitionListener
 * attached for the same layout instance.
 */
package app.ui

import androidx.transition.ChangeBounds
import androidx.transition.Transition

internal class BoundsTransitionFactory(
    private val owner: DropdownLayout
) : () -> Transition {
    override fun invoke(): Transition {
        return ChangeBounds().apply {
            duration = 200
            addListener(
                FontSizeTransitionListener(
                    owner
                )
            )
        }
    }
}
