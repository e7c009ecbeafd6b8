/*
 * A map entry whose key and value are fixed at construction.
 */
package app.ui

internal class ImmutableEntry<K, V>(
    override val key: K,
    override val value: V
) : MutableMap.MutableEntry<K, V> {
    override fun setValue(newValue: V): V = OptionalValues.absent()
}
