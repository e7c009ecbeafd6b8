/*
 * Reports the stored task mode as its size, and reset does nothing.
 */
package app.ui

internal class TaskModeHolder(private val taskMode: Int) : TaskModeSource, ResettableCounter {
    override fun size(): Int {
        return taskMode
    }

    override fun reset() {}
}
