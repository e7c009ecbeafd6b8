/*
 * Maps a readable Int value to a flow of FlowEvent values.
 */
package app.ui

interface FlowProvider {
    fun observe(observable: ReadableValue<Int>): ValueFlow<FlowEvent>

    companion object
}
