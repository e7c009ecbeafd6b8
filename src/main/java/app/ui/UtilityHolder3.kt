/*
 * Private constructor and no members, so no instance can ever be created.
 */
package app.ui

class UtilityHolder3 private constructor()
