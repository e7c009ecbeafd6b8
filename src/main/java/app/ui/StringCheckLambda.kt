package app.ui

internal object StringCheckLambda : (String) -> Unit {
    override fun invoke(p1: String) {
        checkString(p1)
    }

    // Intentionally ignores the value; only the non-null parameter is enforced
    fun checkString(it1: String) {
    }

}
