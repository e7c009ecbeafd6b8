/*
 * Turns a TabLayout into a row of indicator dots whose size shrinks with distance from the
 * selected tab. setupDots must be called once the tabs exist. It blocks user input, registers the
 * layout as its own tab listener, styles every tab by its offset from the selection, and then
 * scrolls to the selection and shows the row. Later selections come from code and restyle the dots
 * around the new index. Each tab's tag holds its current CurrencyType style.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import kh.com.ucb.ebank.mobilebanking.R

class DotTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs),TabLayout.OnTabSelectedListener {
    private var selectedIndex = 0
    /**
     * Used only as a threshold: more than 5 tabs (visibleRadius + 2) makes the row scrollable.
     */
    private var visibleRadius = 3

    init {
        isSmoothScrollingEnabled = false
    }

    fun setupDots() {
        visibility = INVISIBLE
        // Must run before addOnTabSelectedListener, because it clears all tab listeners and would
        // otherwise remove this layout's own listener.
        disableTouchAndTabs()

        addOnTabSelectedListener(this)
        tabMode = if (tabCount > visibleRadius + 2) MODE_SCROLLABLE else MODE_FIXED
        selectedIndex = selectedTabPosition

        for (tabIndex in 0 until tabCount) {
            val tab = getTabAt(tabIndex)
            when {
                // Example with the selection at 2: tabs 3 and 4 get SELECTED, tabs 1, 2 and 5 get
                // NEAR, tabs 0 and 6 get FAR, and tab 7 onward is HIDDEN; tab 2 is then overridden
                // by selectDot.
                tabIndex > selectedTabPosition && tabIndex < selectedTabPosition + 3 -> {
                    setDotStyle(tab, CurrencyType.SELECTED)
                }
                tabIndex >= selectedTabPosition - 1 && tabIndex < selectedTabPosition + 4 -> {
                    setDotStyle(tab, CurrencyType.NEAR)
                }
                tabIndex >= selectedTabPosition - 2 && tabIndex < selectedTabPosition + 5 -> {
                    setDotStyle(tab, CurrencyType.FAR)
                }
                else -> {
                    setDotStyle(tab, CurrencyType.HIDDEN)
                }
            }
            tab.apply {
                if (tabIndex == selectedTabPosition) {
                    selectDot(this)
                }
            }
        }

        // Deferred with post, so the scroll and the switch back to VISIBLE happen after the
        // current UI-thread work; the row stays INVISIBLE until then.
        post { restoreScrollPosition(this) }
    }

    private fun disableTouchAndTabs() {
        // Returning true consumes every touch, so users cannot scroll or tap.
        setOnTouchListener{ _, _ -> true }
        clearOnTabSelectedListeners()
        touchables.forEach { it.isEnabled = false }
    }

    private fun selectDot(tab: Tab?) {
        tab?.tag =  CurrencyType.SELECTED
        tab?.setIcon(R.drawable.viewpager_dot_select)
    }

    private fun setDotStyle(tab: Tab?, style: CurrencyType) {
        tab?.tag = style

        when(style) {
            // The SELECTED style uses the largest unselected dot; only selectDot sets the
            // selected-dot icon.
            CurrencyType.SELECTED -> {tab?.setIcon(R.drawable.viewpager_dot_unselect_7)}
            CurrencyType.NEAR -> {tab?.setIcon(R.drawable.viewpager_dot_unselect_5)}
            CurrencyType.FAR -> {tab?.setIcon(R.drawable.viewpager_dot_unselect_3) }
            CurrencyType.HIDDEN -> {tab?.icon = null}
        }
    }

    override fun onTabSelected(tab: Tab?) {
        val type = tab?.tag as? CurrencyType
        val index = tab?.position ?: 0

        // A tab already tagged SELECTED lies within the large-dot band, so only selectDot runs.
        if (type != CurrencyType.SELECTED) {
            if (index > selectedIndex) {
                // Moving forward from 2 to 5 makes tabs 2 and 6 NEAR, 1 and 7 FAR, and 0 and 8
                // HIDDEN. getTabAt returns null for out-of-range indices, and the safe calls in
                // setDotStyle skip them.
                setDotStyle(getTabAt(index - 3), CurrencyType.NEAR)
                setDotStyle(getTabAt(index + 1), CurrencyType.NEAR)
                setDotStyle(getTabAt(index - 4), CurrencyType.FAR)
                setDotStyle(getTabAt(index + 2), CurrencyType.FAR)
                setDotStyle(getTabAt(index - 5), CurrencyType.HIDDEN)
                setDotStyle(getTabAt(index + 3), CurrencyType.HIDDEN)
            } else {
                // Moving back from 5 to 2 makes tabs 5 and 1 NEAR, 6 and 0 FAR, and 7 HIDDEN;
                // index -1 yields null and is skipped.
                setDotStyle(getTabAt(index + 3), CurrencyType.NEAR)
                setDotStyle(getTabAt(index - 1), CurrencyType.NEAR)
                setDotStyle(getTabAt(index + 4), CurrencyType.FAR)
                setDotStyle(getTabAt(index - 2), CurrencyType.FAR)
                setDotStyle(getTabAt(index + 5), CurrencyType.HIDDEN)
                setDotStyle(getTabAt(index - 3), CurrencyType.HIDDEN)
            }
        }

        selectDot(tab)
        // Stored so the next selection can tell whether it moves forward or back.
        selectedIndex = selectedTabPosition
    }

    override fun onTabUnselected(tab: Tab?) {
        // The tab leaving selection falls back to the largest unselected dot.
        setDotStyle(tab, CurrencyType.SELECTED)
    }
    override fun onTabReselected(tab: Tab?) {}

    companion object {
        const val DOT_SIZE_LARGE = 3
        const val DOT_SIZE_MEDIUM = 1
        const val DOT_SIZE_SMALL = 1

        private fun restoreScrollPosition(tabLayout: DotTabLayout) {
            tabLayout.setScrollPosition(tabLayout.selectedTabPosition, 0f, false)
            tabLayout.visibility = VISIBLE
        }
    }
}
