/*
 * Installs the coroutine debug monitor from a Java agent entry point and hooks an OS signal to it.
 * install marks the installation as static, registers ResourceClassTransformer with the
 * Instrumentation, applies the enabled flag to creation stack traces, installs AgentMonitor and
 * then the signal handler. The property name, the signal name and the fallback message are each
 * rebuilt at run time by a code-point loop keyed from AgentKey, SignalKey or KeyTable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.lang.instrument.Instrumentation
import kotlinx.coroutines.debug.AgentPremain.DebugProbesTransformer as ResourceClassTransformer
import kotlinx.coroutines.debug.internal.AgentInstallationType as LifecycleController
import kotlinx.coroutines.debug.internal.DebugProbesImpl as AgentMonitor
import sun.misc.Signal

object AgentBootstrap {

    @JvmStatic
    fun install(args: String, inst: Instrumentation) {
        // Set first, before the transformer is registered and AgentMonitor.install() runs, so the
        // monitor sees a static installation.
        LifecycleController.isInstalledStatically = true
        inst.addTransformer(ResourceClassTransformer)
        // Applied before install(), so the stack-trace setting is already in place when the
        // monitor installs.
        AgentMonitor.enableCreationStackTraces = enabled
        AgentMonitor.install()
        installSignalHandler()
    }

    // Taken from a system property; falls back to the monitor's default when unset or unreadable.
    private val enabled: Boolean = runCatching {
        // Each output code point is the input's CharMapper index shifted by twice this key plus
        // its position n.
        val key = (AgentKey.value() xor 0x38d7).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forCodePoint(c)
            codes[n] = mapper.fromIndex(key + key + n + mapper.toIndex(c))
            n++
        }
        // runCatching turns any exception from the loop or the lookup into null. A present value
        // other than "true" (ignoring case) gives false.
        System.getProperty(String(codes, 0, n))?.toBoolean()
    }.getOrNull() ?: AgentMonitor.enableCreationStackTraces

    private fun installSignalHandler() {
        val offset = (AgentKey.value() xor 0x4e3f).toShort()
        val step = (AgentKey.value() xor 0x5586).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forCodePoint(c)
            val key = KeyTable.keys[n % KeyTable.keys.size].toInt()
            // Unlike the property name, each position subtracts (n * step + offset) xor a KeyTable
            // entry, and those entries cycle every KeyTable.keys.size positions.
            codes[n] = mapper.fromIndex(mapper.toIndex(c) - ((n * step + offset) xor key))
            n++
        }
        val name = String(codes, 0, n)
        try {
            // Any failure, such as a signal the platform does not support, is swallowed, and the
            // agent stays installed without the handler.
            Signal.handle(Signal(name), ::onSignal)
        } catch (e: Throwable) {
            // ignored
        }
    }

    private fun onSignal(sig: Signal) {
        // The coroutine dump goes to stdout only while the monitor is installed; otherwise a
        // decoded message is printed.
        if (AgentMonitor.isInstalled) {
            AgentMonitor.dumpCoroutines(System.out)
        } else {
            val base = (SignalKey.value() xor 0xa8ce).toShort()
            val step = (SignalKey.value() xor 0xd6f4).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.forCodePoint(c)
                val key = KeyTable.keys[n % KeyTable.keys.size].toInt()
                codes[n] = mapper.fromIndex((key xor (base + base + n * step)) + mapper.toIndex(c))
                n++
            }
            println(String(codes, 0, n))
        }
    }
}
