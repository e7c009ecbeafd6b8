/*
 * Builds dispatchers from priority providers and turns creation failures into FlowResponse results
 * instead of exceptions. execute catches any Throwable and passes it to wrapError along with the
 * provider's description. isFailure reports whether a dispatcher's parent is such a FlowResponse.
 * Because debugMode is fixed at true, wrapError always returns a FlowResponse.
 */
package app.ui

object SafeExecutor {
    private val label: String = PairDecoder.decode(
        "",
        (PrimarySeed.value() xor 0x541f).toShort(),
        (PrimarySeed.value() xor 0x7cd3).toShort()
    )
    private val debugMode = true

    /**
     * Never returns; it always throws IllegalStateException with a message decoded using a
     * seed-based shift per position.
     */
    fun throwIllegal(): Nothing {
        val seed = (SecondarySeed.value() xor 0x6206).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointIterator(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            decoded[index] = mapper.fromOffset(3 * seed + index + offset)
            index++
        }
        throw IllegalStateException(String(decoded, 0, index))
    }

    fun execute(provider: PriorityProvider, providers: List<PriorityProvider>): AbstractDispatcher {
        return try {
            provider.createDispatcher(providers)
        } catch (e: Throwable) {
            wrapError(e, provider.describe())
        }
    }

    fun isFailure(dispatcher: AbstractDispatcher): Boolean {
        return dispatcher.getParentDispatcher() is FlowResponse
    }

    internal fun wrapError(e: Throwable? = null, debugInfo: String? = null): FlowResponse {
        return if (debugMode) {
            FlowResponse(e, debugInfo)
        } else {
            // With no cause given, throwIllegal supplies the exception that is thrown.
            throw e ?: throwIllegal()
        }
    }
}
