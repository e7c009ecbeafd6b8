/*
 * Collects every value of the source flow into this scope through an EmitWrapper collector.
 */
package app.ui

suspend fun FlowScope<Any?>.collectSource(source: ValueFlow<*>) {
    source.collect(EmitWrapper<Any?>(this))
}
