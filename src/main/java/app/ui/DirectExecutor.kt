/*
 * Executor that runs each command at once on the calling thread, with no queue or thread switch.
 */
package app.ui

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
