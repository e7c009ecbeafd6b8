package app.ui

/**
 * Whether the class named by the decoded string can be loaded.
 */
val isAvailable: Boolean = runCatching {
    Class.forName(ResourceUtils.decodeString("", (-17678 xor RandomSource2.nextInt()).toShort()))
}.isSuccess
