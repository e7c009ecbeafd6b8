/*
 * Passes each district list to the fragment's forwardOptions; a null list throws
 * NullPointerException.
 */
package app.ui

/** (districts) -> forwardOptions(districts) */
internal class ListUpdateLambda(
    private val owner: ChequeBranchFragment
) : (List<District>?) -> Unit {
    override fun invoke(districts: List<District>?) {
        ChequeBranchFragment.forwardOptions(owner, districts!!)
    }
}
