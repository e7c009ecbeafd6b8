/*
 * One-argument function that moves HomeLoanFragment's guideLineProgress guideline to a
 * whole-number percentage, such as 40 becoming 0.4.
 */
package app.ui

import kotlin.jvm.internal.Lambda

internal class GuidelinePercentSetter(
    private val owner: HomeLoanFragment,
) : Lambda<Unit>(1),
    Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        applyGuidelinePercent(p1)
    }

    fun applyGuidelinePercent(percent: Int?) {
        // A null percent throws NullPointerException at the !! operator.
        owner.binding.guideLineProgress.setGuidelinePercent(percent!! / 100f)
    }
}
