package app.ui

/** Identity function: returns its argument unchanged. */
internal object IdentityMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
