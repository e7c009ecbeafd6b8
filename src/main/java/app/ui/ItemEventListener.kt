package app.ui

/**
 * Callback interface for item events in a section.
 */
interface ItemEventListener {
  fun onItemEvent(section: Segment<*>, index: Int)
}
