/*
 * Holds one ActiveScope reference as delegate and has no behavior of its own.
 */
package app.ui

internal class ResultHolder(
    val delegate: ActiveScope,
)
