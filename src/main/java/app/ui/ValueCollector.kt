package app.ui

public interface ValueCollector<in T> {
    public suspend fun emit(value: T)
}
