/*
 * A holder that cannot be instantiated, with one mutable shared label.
 */
package app.ui

class DefaultsHolder private constructor() {
    companion object {
        @JvmField
        var defaultLabel = ""
    }
}
