/*
 * Suspend helpers that either wait for every job in turn or gather the results of several
 * AsyncResult values through AwaitAllJob.
 */
package app.ui

public suspend fun runArraySuspend(jobs: Array<Job>) {
    // Joins the jobs one after another, returning only once each has completed.
    for (item in jobs) {
        item.join()
    }
}

/**
 * Empty input returns emptyList() at once, without creating an AwaitAllJob.
 */
public suspend fun <T> awaitAll(results: Collection<AsyncResult<T>>): List<T> =
    if (results.isEmpty()) emptyList() else AwaitAllJob(results.toTypedArray()).await()

public suspend fun <T> awaitAllArray(results: Array<AsyncResult<T>>): List<T> =
    if (results.isEmpty()) emptyList() else AwaitAllJob(results).await()

public suspend fun runAllSuspend(jobs: Collection<Job>) {
    for (item in jobs) {
        item.join()
    }
}
