/*
 * Declares a class with only a private constructor, so outside code cannot create it.
 */
package app.ui

class NonInstantiable2 private constructor()
