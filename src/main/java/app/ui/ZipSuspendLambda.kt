@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.cancelConsumed
/**
 * Pairs each element of [second] with the next element of [first], skipping it once [first] has run out.
 * [second] is cancelled when done, with the failure if there was one.
 */
internal suspend fun ReadableList<Any?>.zipFlows(first: Flow2<Any?>, second: Flow2<Any?>,
    combiner: (Any?, Any?) -> Any?){
    val firstCol = first.iterator()
    var cause: Throwable? = null
    try {
      val secondCol = second.iterator()
      while(secondCol.hasNext()) {
        val s = secondCol.next()
        if(firstCol.hasNext()) {
          send(combiner(s, firstCol.next()))
        }
      }
    } catch(e: Throwable) {
      cause = e
      throw e
    } finally {
      second.cancelConsumed(cause)
    }
}
