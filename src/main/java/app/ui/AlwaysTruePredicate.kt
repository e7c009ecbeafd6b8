/*
 * Declares a private Throwable predicate that returns true for every throwable.
 */
package app.ui

private object AlwaysTruePredicate : Function1<Throwable, Boolean> {
    override fun invoke(t: Throwable) = true
}
