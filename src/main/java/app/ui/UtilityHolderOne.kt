/*
 * Declares an empty class whose private constructor stops instances being created from outside it.
 */
package app.ui

internal class UtilityHolderOne private constructor()
