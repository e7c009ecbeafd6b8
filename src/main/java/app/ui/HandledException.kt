/*
 * Holds a caught Throwable with a handled flag kept as an int (0 or 1) that changes atomically
 * through a class-wide AtomicIntegerFieldUpdater. tryHandle returns true for at most one caller,
 * the one that moves the flag from 0 to 1, and isHandled reports any non-zero value.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * 将异常对象进行抓获的一个容器
 * @param cause 要记录的异常对象
 * @param handled 是否被处理
 */
open class HandledException(@JvmField val cause: Throwable, handled: Boolean = false) {

    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    companion object {
        private val HANDLED_UPDATER: AtomicIntegerFieldUpdater<HandledException> = KeySeed.value().let { key ->
            AtomicIntegerFieldUpdater.newUpdater(
                HandledException::class.java,
                KeyedDecoder.decode("", ((key or -32513) and (key.inv() or 32512)).toShort())
            )
        }
    }

    /**
     * 修改 _handled
     * 将 _handled 设置为1
     */
    fun tryHandle(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    /**
     * 判定是否被处理过
     */
    fun isHandled(): Boolean = HANDLED_UPDATER.get(this) != 0

    /**
     * 声明类的名字及异常信息
     */
    override fun toString(): String = CoroutineStrings.simpleClassName(this) + "" + cause + ""
}
