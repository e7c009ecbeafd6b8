/*
 * A class with a private constructor and no members, so it cannot be created from outside.
 */
package app.ui

class UtilHolder private constructor()
