package app.ui

interface ActiveScope {
    val isActive: Boolean

    val dataSource: ScopeNode
}
