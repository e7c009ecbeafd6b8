/*
 * String callback that accepts any value and does nothing with it.
 */
package app.ui

object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(p1: String) {
        report(p1)
    }

    fun report(p: String) {
    }
}
