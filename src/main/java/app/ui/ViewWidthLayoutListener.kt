/*
 * After a layout pass, checks whether the three status chips, plus two dpToPx(10f) gaps, are wider
 * than their row, and stores the result in the owner's isExpanded.
 */
package app.ui

import android.view.ViewTreeObserver

class ViewWidthLayoutListener(private val owner: RecordListFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = owner.binding

        val headerWidth = binding.layoutChipStatus.width
        val column1Width = binding.chipDeposited.width
        val column2Width = binding.chipCleared.width
        val column3Width = binding.chipReturned.width
        val paddingTotal = dpToPx(10f, owner.requireContext()) + column2Width + dpToPx(10f, owner.requireContext()) + column3Width
        // For example, with a 300px row, 100px chips and 20px gaps: 300 < 340, so isExpanded
        // becomes true.
        owner.isExpanded = headerWidth < column1Width + paddingTotal
        // Unregisters itself, so the measurement runs only on the first global layout.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
