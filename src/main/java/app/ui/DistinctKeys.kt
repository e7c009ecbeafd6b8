package app.ui

/**
 * What a distinct-until-changed flow hands its [DistinctUntilChangedCollector]: the key of a value
 * ([comparer]) and whether two keys count as the same ([selector]).
 */
internal class DistinctKeys<T>(
    val comparer: (T) -> Any?,
    val selector: (Any?, Any?) -> Boolean
)
