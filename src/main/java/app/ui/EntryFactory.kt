package app.ui

import java.util.AbstractMap

/** Makes the read-only map entry of a key and its value for the weak map's entry set. */
internal object EntryFactory : (Any?, Any?) -> Any? {
    override fun invoke(key: Any?, value: Any?): Any? = AbstractMap.SimpleImmutableEntry(key, value)
}
