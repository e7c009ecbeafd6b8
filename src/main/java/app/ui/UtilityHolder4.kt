/*
 * Declares no members, and the private constructor blocks instantiation from outside the class.
 */
package app.ui

class UtilityHolder4 private constructor()
