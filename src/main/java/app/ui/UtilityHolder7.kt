/*
 * Cannot be instantiated; only its empty companion object is reachable.
 */
package app.ui

class UtilityHolder7 private constructor() {
    companion object
}
