/*
 * Declares a class that code outside it cannot instantiate, because its constructor is private.
 */
package app.ui

class PrivateCtorHolder private constructor()
