package app.ui

interface TypedMarker<Q> : SuspendHooks {
}
