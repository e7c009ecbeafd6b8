package app.ui

// Called before each click of the KHQR standee screen is handled.
object ResourceBundleEntry {
    fun javaClass(): Class<ResourceBundleEntry> = ResourceBundleEntry::class.java
}
