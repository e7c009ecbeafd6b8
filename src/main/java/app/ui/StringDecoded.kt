package app.ui

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
fun String.decoded(): String = this
