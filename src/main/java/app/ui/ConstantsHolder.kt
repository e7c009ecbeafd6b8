/*
 * Exposes the TypeLookup object as a static DEFAULT field for Java callers.
 */
package app.ui

object ConstantsHolder {
    @JvmField
    val DEFAULT: TypeLookup = TypeLookup
}
