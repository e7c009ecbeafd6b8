/*
 * Holds one integer index, exposed as a plain Java field.
 */
package app.ui

class IndexHolder(@JvmField val index: Int)
