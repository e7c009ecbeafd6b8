/*
 * Combines the latest values of the flows, passing each collected array with this collector
 * through ArgsCollectLambda to transform.
 */
package app.ui

internal suspend fun <R> ValueCollector<R>.combineLatestLambda(
    vararg flows: ValueFlow<*>,
    transform: Function6<*, *, *, *, *, *, *>
) {
   combineAll(
       flows = flows,
       arrayFactory = nullArrayFactory(),
       transform = { ArgsCollectLambda(transform as suspend (ValueCollector<Any?>, Any?, Any?, Any?, Any?) -> Any?).invoke(this as ValueCollector<Any?>, it as Array<Any?>) }
   )
}
