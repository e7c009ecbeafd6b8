/*
 * Holds one shared CurrencySymbol instance, created once when the object loads.
 */
package app.ui

object ConstantsHolder2 {
 @JvmField
 val INSTANCE_HOLDER: Any = CurrencySymbol("")
}
