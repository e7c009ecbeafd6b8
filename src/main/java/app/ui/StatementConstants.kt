/*
 * The private constructor keeps this class from being instantiated outside itself.
 */
package app.ui

class StatementConstants private constructor()
