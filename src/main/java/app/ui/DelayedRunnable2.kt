/*
 * A ScheduledTask that runs the given Runnable when it fires, and whose string form appends that
 * Runnable to the base description.
 */
package app.ui

internal class DelayedRunnable2(f: Long, post: Runnable) : ScheduledTask(f) {

    private val block: Runnable

    init {
        this.block = post
    }

    override fun run() {
        block.run()
    }



    override fun toString(): String {
        return super.toString() + block
    }
}
