/*
 * ContinuationDelay that can also turn a timeout Duration into a message string.
 */
package app.ui

import kotlin.time.Duration

interface TimeoutFormatter : ContinuationDelay {
    fun timeoutMessage(timeout: Duration): String
}
