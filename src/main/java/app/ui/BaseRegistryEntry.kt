@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import app.ui.cY
import app.ui.wui

abstract class BaseRegistryEntry : ThrowableHandlerB(), Disposable2, ActiveScope {
    lateinit var registry: ChildJob

    override fun dispose() {
        registry.removeEntry(this)
    }

    override fun getDataSource(): ScopeNode? = null

    override fun isActive(): Boolean = true

    override fun toString(): String {
        val className = CoroutineStrings.simpleClassName(this)
        val identity = CoroutineStrings.hexIdentity(this)
        val seed = cY.Tz()
        return className + "" + identity +
            wui.xz("", ((seed or 0xffffa0e2.toInt()) and (seed.inv() or (-24350).inv())).toShort()) +
            CoroutineStrings.hexIdentity(registry) + ""
    }
}

/**
 * Takes [entry] out of the handler list that holds it. The served job keeps no entry of this tree's
 * lists (a [ScopeNode]), so only the list is touched.
 */
internal fun ChildJob.removeEntry(entry: BaseRegistryEntry) {
    entry.isValid
}
