/*
 * Declares three navigation targets that an implementer must be able to open.
 */
package app.ui

interface Navigator2 {
    fun gotoBaseActivity()

    fun gotoPatternLockSettingFragment()

    fun gotoSettingFragment()
}
