/*
 * Chooses a broadcast channel implementation from a requested capacity, and builds one shared
 * CurrencySymbol. Capacities 0 and Int.MAX_VALUE are rejected with IllegalArgumentException, and
 * their message text is produced at run time by a decoder. Capacity -1 gives a conflated channel
 * and -2 uses the channel default capacity. Any other value goes to ResumableSource unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlin.DeprecationLevel

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and StateFlow, and is no longer supported"
)
fun <E> createChannel(capacity: Int): BroadcastSource<E> = when (capacity) {
    // Both seeds are read before anything is thrown, so each mask expression works on its own
    // fresh key value.
    0 -> {
        val firstSeed = BaseKey.value()
        val secondSeed = BaseKey.value()
        throw IllegalArgumentException(
            StringDecoder.decodePair(
                "",
                (((-5384).inv() and firstSeed) or (firstSeed.inv() and 0x1507.inv())).toShort(),
                (((-19541).inv() and secondSeed) or (secondSeed.inv() and 0x4c54.inv())).toShort()
            )
        )
    }
    -1 -> ConflatedBroadcastChannel<E>()
    Int.MAX_VALUE -> throw IllegalArgumentException(
        TextDecoder.decode(
            "",
            (MaskKey.value() xor 0x17c2).toShort(),
            (MaskKey.value() xor 0x7a8c).toShort()
        )
    )
    -2 -> ResumableSource<E>(Channel.CHANNEL_DEFAULT_CAPACITY)
    else -> ResumableSource<E>(capacity)
}

/**
 * A top-level val is computed once, when this file's class is initialised, so BaseKey must be
 * usable by first access.
 */
val defaultChannel = CurrencySymbol(run {
    val seed = BaseKey.value()
    StringDecoder.decode("", ((seed or 0xffff8392.toInt()) and (seed.inv() or (-31854).inv())).toShort())
})
