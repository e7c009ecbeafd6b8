/*
 * Gives a dispatcher its text form and a named parent. toString uses dispatcherName and falls back
 * to the class name plus a hex identity. dispatcherName checks whether this instance is the loaded
 * provider or that provider's parent.
 */
package app.ui

public abstract class AbstractDispatcher : CoroutineDispatcher() {
    public abstract fun getParentDispatcher(): AbstractDispatcher

    /**
     * After the positivity check it hands back this same dispatcher rather than a new limited
     * view, so every accepted parallelism gives the identical instance.
     */
    public override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        PositiveCheck2.requirePositive(parallelism)
        return this
    }

    override fun toString(): String {
        return dispatcherName() ?: (CoroutineStrings.simpleClassName(this) + "" + CoroutineStrings.hexIdentity(this))
    }

    /**
     * Returns a built name for the provider instance and a label from KeyTable.unmask for the
     * provider's parent. It returns null for any other dispatcher, which makes toString fall back
     * to class name and hex identity.
     */
    protected fun dispatcherName(): String? {
        val primary = ServiceProviderLoader.provider
        if (this === primary) {
            val nameKey = (NameSeed.value() xor 0xa927).toShort()
            val cursor = CodePointCursor("")
            val chars = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // The key table is cycled by index, so with a four-entry table index 5 reuses
                // entry 1; that entry is xored with the seed plus the index.
                val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (nameKey + index)
                chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - mask)
                index++
            }
            return String(chars, 0, index)
        }
        // A provider that cannot report a parent throws UnsupportedOperationException, which is
        // treated as having no parent.
        val parent = try {
            primary.getParentDispatcher()
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (this === parent) {
            return KeyTable.unmask("", (LabelSeed.value() xor 0x8773).toShort())
        }
        return null
    }
}
