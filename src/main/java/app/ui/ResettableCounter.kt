/*
 * A contract for an object reporting a count and able to reset it.
 */
package app.ui

interface ResettableCounter {
    fun size(): Int
    fun reset()
}
