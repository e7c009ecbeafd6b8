package app.ui

internal suspend fun <R> ValueCollector<R>.combineLatestLambda(
    vararg flows: ValueFlow<*>,
    transform: Function6<*, *, *, *, *, *, *>
) {
   combineAll(
       flows = flows,
       arrayFactory = emptyArrayFactory(),
       transform = ArgsCollectLambda(null, transform)
   )
}
