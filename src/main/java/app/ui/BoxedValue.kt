package app.ui

/** A value slot of the weak map that is being moved to a larger table; [value] (or [wrapped]) is what it held. */
class BoxedValue(@JvmField val value: Any?) {
    val wrapped: Any?
        get() = value
}
