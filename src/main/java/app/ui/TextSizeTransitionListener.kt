/*
 * Resizes the code editor's text when a transition ends, larger while the host's hint is visible;
 * the other transition callbacks do nothing.
 */
package app.ui

import androidx.transition.Transition

class TextSizeTransitionListener(private val host: EditLayout) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        // Reads hint visibility only at the end, so the size matches the final state.
        host.binding.codeEdit.textSize = if (host.isHintVisible) 16f else 12f
    }
    override fun onTransitionPause(
            transition: Transition) { }
    override fun onTransitionCancel(
            transition: Transition) { }
    override fun onTransitionStart(transition: Transition) { }
    override fun onTransitionResume(transition: Transition) { }
}
