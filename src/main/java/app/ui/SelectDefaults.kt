package app.ui

/** The default result processing of a select clause and the marker of a clause without a parameter. */
internal object SelectDefaults {
    private val UNDECIDED = Any()
    private val DEFAULT_PROCESS: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }

    fun defaultProcessFunc(): (Any?, Any?, Any?) -> Any? = DEFAULT_PROCESS

    fun undecided(): Any = UNDECIDED

    private val NO_RESULT = Any()

    /** The result of a select whose clauses have not produced one yet. */
    fun <T> selected(): Any = NO_RESULT
}
