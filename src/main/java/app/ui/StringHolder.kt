/*
 * Read and write access to one text value through a getter and a setter.
 */
package app.ui

interface StringHolder {
    fun getText(): String
    fun setText(text: String)
}
