/*
 * Serves as a Boolean callback that animates the fragment's status arrow and swaps its layout:
 * -180 degrees with the compact layout when expanded, 0 degrees with the expanded layout
 * otherwise.
 */
package app.ui

internal class ArrowRotateAction(private val fragment: RecordListFragment) : (Boolean) -> Unit {

    override fun invoke(isExpanded: Boolean) = rotateArrow(isExpanded)

    fun rotateArrow(isExpanded: Boolean) {
        if (isExpanded) {
            fragment.binding.btnChequeStatusRotation.animate().rotation(-180F)
            fragment.refreshCompactLayout()
        } else {
            fragment.binding.btnChequeStatusRotation.animate().rotation(0F)
            fragment.refreshExpandedLayout()
        }
    }
}
