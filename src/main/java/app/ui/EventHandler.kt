package app.ui

/** Takes the verify result (PIN, fingerprint) of a screen's confirm sheet; DispatchLambda hands it on. */
interface EventHandler {
    fun handleEvent(event: VerifyInfo)
}
