package app.ui

/** What [TaskModeHolder] answers: its task mode as a size, and a reset. */
internal interface TaskModeSource {
    fun size(): Int

    fun reset()
}
