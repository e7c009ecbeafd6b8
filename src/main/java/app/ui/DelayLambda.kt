package app.ui

internal class DelayLambda(private val delayMillis: Long): suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        delay(delayMillis)
    }
}
