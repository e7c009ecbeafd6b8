package app.ui

public interface ChannelSource<E> : CoroutineScope, Flow2<E> {
  public val channel: ChannelSource2<E>
}
