/*
 * Callback for choosing an announcement, adding onSelected to the inherited error handling.
 */
package app.ui

interface ResultListener3 : ErrorCallback2 {
    fun onSelected(announcement: AnnouncementData)
}
