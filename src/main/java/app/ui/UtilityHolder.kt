/*
 * Holder with a private constructor, so no code outside the class can create one.
 */
package app.ui

class UtilityHolder private constructor()
