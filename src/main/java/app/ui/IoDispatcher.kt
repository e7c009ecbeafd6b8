/*
 * Wraps a pool dispatcher with a capped parallelism and offers it both as a coroutine dispatcher
 * and as a plain Executor. Work from either route reaches the same wrapped dispatcher, and the
 * shared instance refuses to be closed.
 */
package app.ui

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object IoDispatcher : ExecutorResource(),Executor {

    private val dispatcher: CoroutineDispatcher

    init {
      // coerceAtLeast gives the larger value, so a count of 8 becomes 64 and a count of 128 stays
      // 128.
      val parallelism = 64.coerceAtLeast(PlatformProperties.readCount())
      val seed1 = RandomSource2.nextInt()
      val seed2 = RandomSource2.nextInt()
      // Each (seed or K) and (seed.inv() or K.inv()) equals seed xor K; the decoded value then
      // turns parallelism into the cap for the wrapped dispatcher.
      dispatcher = PoolDispatcher.limitedParallelism(ZipUtil.decodeString("",
        ((seed1 or 0xffffb7c9.toInt()) and (seed1.inv() or 0xffffb7c9.toInt().inv())).toShort(), ((seed2 or 0xffffb5ba.toInt()) and (seed2.inv() or 0xffffb5ba.toInt().inv())).toShort()).resolveInt(parallelism))
    }

    /**
     * Always throws, so callers can't shut down the shared dispatcher.
     */
    override fun close() {
      throw IllegalStateException(ArchiveScanner.decodeStringA("", (BitMixer.getSeedInt() xor 0xfffff710.toInt()).toShort(), (BitMixer.getSeedInt() xor 0xffffd5f9.toInt()).toShort()).toString())
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
      dispatcher.dispatch(context, block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
      dispatcher.dispatchYield(context, block)
    }

    /**
     * Plain Executor tasks run with an empty coroutine context.
     */
    override fun execute(command: Runnable) = dispatch(EmptyCoroutineContext,command)

    override fun executor(): Executor = this

    /**
     * Built from PoolDispatcher directly, not from the capped dispatcher field.
     */
    override fun limitedParallelism(i: Int): CoroutineDispatcher = PoolDispatcher.limitedParallelism(i)

    override fun toString(): String = SystemUtils.decodeWithKey("", (SeededRandom.nextInt() xor 0xffffb8e6.toInt()).toShort())
  }
