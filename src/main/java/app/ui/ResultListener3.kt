package app.ui

interface ResultListener3 : BaseView {
    fun onSelected(announcement: AnnouncementData)
}
