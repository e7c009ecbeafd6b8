/*
 * Resizes the title text of a DropdownLayout when a transition ends: 16 if the label is floated,
 * 12 otherwise. The other transition events are left empty.
 */
package app.ui

import androidx.transition.Transition

internal class FontSizeTransitionListener(private val owner: DropdownLayout) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        with(DropdownLayout) { owner.getBinding().editTitleText.textSize = if (owner.isLabelFloated()) 16f else 12f }
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

}
