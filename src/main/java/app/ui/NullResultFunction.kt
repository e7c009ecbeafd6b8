package app.ui

/**
 * Returns null regardless of inputs.
 */
object NullResultFunction : Function3<Any?, Any?, Any?, Nothing?> {

    /**
     * Returns null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Nothing? = null
}
