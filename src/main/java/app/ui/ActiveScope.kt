/*
 * Lets a caller check whether a scope is active and read its optional node.
 */
package app.ui

interface ActiveScope {
    fun isActive(): Boolean

    fun getDataSource(): ScopeNode?
}
