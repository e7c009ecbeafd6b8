package app.ui

/** Returns its first argument. */
internal object FirstArgSelector : (Any?, Any?) -> Any? {
    override fun invoke(v: Any?, v2: Any?): Any? {
        return v
    }
}
