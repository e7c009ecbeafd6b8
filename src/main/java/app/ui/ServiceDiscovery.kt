/*
 * Finds service implementations by class name, with java.util.ServiceLoader as the last fallback.
 * When isAvailable is true, loadDefaultProviders instantiates two named PriorityProvider classes
 * directly. When it is false, or that path throws, control moves to loadProviders. loadProviders
 * runs loadServices, which finds resource files named after the service. It reads class names from
 * each file, either from an entry inside a jar or from the URL stream. readNames cleans and
 * de-duplicates the names, and loadProvider turns each name into an instance. Any failure in that
 * scan drops back to ServiceLoader.
 */
package app.ui

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.util.ServiceLoader
import java.util.jar.JarFile
import java.util.zip.ZipEntry

object ServiceDiscovery {

    /**
     * Computed once, on first access to the object: each code point is moved through its CharCodec
     * offset down by key plus its position, e.g. with key 5, offsets 10 and 20 become 5 and 14.
     */
    private val emptyText: String = run {
        // toShort().toInt() keeps only the low 16 bits, sign-extended, so the key lies in
        // -32768..32767.
        val key = (KeySource.key() xor 0x645b).toShort().toInt()
        val codes = IntArray("".length)
        val source = CodePointReader("")
        var index = 0
        while (source.hasNext()) {
            val codePoint = source.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index))
            index++
        }
        String(codes, 0, index)
    }

    private fun readNames(reader: BufferedReader): List<String> {
        // A LinkedHashSet drops repeated names but keeps first-seen order; the loop ends when
        // readLine returns null at end of stream.
        val names = LinkedHashSet<String>()
        while (true) {
            val line = reader.readLine() ?: break
            // The delimiter is rebuilt for every line; each code point moves up by the key xor its
            // position.
            val key = (MaskSource.mask() xor 0x2721).toShort().toInt()
            val codes = IntArray("".length)
            val source = CodePointReader("")
            var index = 0
            while (source.hasNext()) {
                val codePoint = source.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromOffset(codec.toOffset(codePoint) + (key xor index))
                index++
            }
            // Text from the first delimiter onward is cut off and whitespace trimmed; a line
            // without the delimiter is kept whole.
            val name = line.substringBefore(String(codes, 0, index)).trim()
            // Any character other than '.' or a Java identifier part throws
            // IllegalArgumentException whose message ends with the name; an empty name passes and
            // is skipped below.
            require(name.all { it == '.' || it.isJavaIdentifierPart() }) {
                StringCipher.decode(
                    "",
                    (KeySource.key() xor 0x77e9).toShort(),
                    (KeySource.key() xor 0x5e4b).toShort()
                ) + name
            }
            if (name.isNotEmpty()) names.add(name)
        }
        return names.toList()
    }

    fun loadDefaultProviders(): List<PriorityProvider> {
        if (!isAvailable) {
            return loadProviders(PriorityProvider::class.java, PriorityProvider::class.java.classLoader)
        }
        try {
            // Capacity 2 matches the two names tried; a missing class yields null and is skipped,
            // so the list can hold zero, one or two providers.
            val list = ArrayList<PriorityProvider>(2)
            val firstKey = (ShiftSource.shift() xor 0xffffd21e.toInt()).toShort()
            val shift = ShiftSource.shift()
            val primaryName = XorCipher.decode("", firstKey, (shift xor 0x3a57).inv().toShort())
            val primaryProvider = instantiateProvider(PriorityProvider::class.java, primaryName)
            primaryProvider?.let { list += it }
            val key = (MaskSource.mask() xor 0x5204).toShort().toInt()
            val codes = IntArray("".length)
            val source = CodePointReader("")
            var index = 0
            while (source.hasNext()) {
                val codePoint = source.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromOffset(codec.toOffset(codePoint) + (key + index))
                index++
            }
            val secondaryProvider = instantiateProvider(PriorityProvider::class.java, String(codes, 0, index))
            secondaryProvider?.let { list += it }
            return list
        } catch (e: Throwable) {
            return loadProviders(PriorityProvider::class.java, PriorityProvider::class.java.classLoader)
        }
    }

    // Runs the block and closes the jar afterwards; a failure on close is kept as suppressed.
    private inline fun <R> useJar(file: JarFile, block: (JarFile) -> R): R {
        val result = try {
            block(file)
        } catch (e: Throwable) {
            try {
                file.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        // On success the jar is closed only after block returns, so the result is produced while
        // it is still open; a close failure here propagates.
        file.close()
        return result
    }

    /**
     * Loads and initialises the class through PriorityProvider's loader and calls its no-arg
     * constructor; only ClassNotFoundException becomes null, other reflection or cast failures
     * reach loadDefaultProviders' catch.
     */
    private fun instantiateProvider(providerClass: Class<PriorityProvider>, name: String): PriorityProvider? {
        return try {
            val cls = Class.forName(name, true, providerClass.classLoader)
            providerClass.cast(cls.getDeclaredConstructor().newInstance())
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    private fun <S> loadProviders(service: Class<S>, loader: ClassLoader): List<S> {
        // Any failure of the resource scan, including its empty-result check, falls back to
        // ServiceLoader for the same service and loader.
        return try {
            loadServices(service, loader)
        } catch (e: Throwable) {
            ServiceLoader.load(service, loader).toList()
        }
    }

    fun <S> loadServices(service: Class<S>, loader: ClassLoader): List<S> {
        val dir = RotCipher.decode(
            "",
            (SaltSource.salt() xor 0x61d6).inv().toShort(),
            (SaltSource.salt() xor 0xffff9d70.toInt()).toShort()
        )
        // The resource path is a directory prefix plus the service's binary name; getResources can
        // return one URL per classpath root.
        val fileEnum = loader.getResources(dir + service.name)
        val files = fileEnum.toList()

        // toSet merges names listed in several files; an empty set throws
        // IllegalArgumentException, which loadProviders turns into the ServiceLoader fallback.
        val names = files.flatMap { url -> readProviderNames(url) }.toSet()
        require(names.isNotEmpty()) {
            TextCipher.unscramble("", (NonceSource.nonce() xor 0x4fa9).toShort())
        }
        return names.map { name -> loadProvider(name, loader, service) }
    }

    private fun readProviderNames(url: URL): List<String> {
        val urlStr = url.toString()
        return if (urlStr.startsWith(KeyTable.decode("", (SaltSource.salt() xor 0xffffbab1.toInt()).toShort()))) {
            val prefixToRemove = TextCipher.unmask("", (ShiftSource.shift() xor 0x389).inv().toShort())
            // The jar file path is what follows the removed prefix up to the first '!', which
            // separates it from the entry path.
            val jarFilePath = urlStr.substringAfter(prefixToRemove).substringBefore('!')
            val separatorBase = (OffsetSource.offset() xor 0xffffec4c.toInt()).toShort().toInt()
            val separatorStep = (OffsetSource.offset() xor 0xffffd72e.toInt()).toShort().toInt()
            val separatorCodes = IntArray("".length)
            val separatorSource = CodePointReader("")
            var separatorIndex = 0
            while (separatorSource.hasNext()) {
                val codePoint = separatorSource.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The shift for each position mixes base + index*step with a key from
                // KeyTable.keys, cycling by modulo, e.g. base 2, step 5, index 3 gives 17 xor
                // keys[3 % size].
                val tableKey = KeyTable.keys[separatorIndex % KeyTable.keys.size].toInt()
                val mixed = separatorIndex * separatorStep + separatorBase
                separatorCodes[separatorIndex] = codec.fromOffset(codec.toOffset(codePoint) - (mixed xor tableKey))
                separatorIndex++
            }
            val zipSeparator = String(separatorCodes, 0, separatorIndex)
            // Text after the separator is the entry path inside the jar.
            val jarLocalPart = urlStr.substringAfter(zipSeparator)
            // The jar is opened without signature verification and closed by useJar once the names
            // are read.
            return useJar(JarFile(jarFilePath, false)) { jarFile ->
                val entryBase = (MaskSource.mask() xor 0x2a5a).toShort().toInt()
                val entryStep = (MaskSource.mask() xor 0x43cd).toShort().toInt()
                val entryCodes = IntArray("".length)
                val entrySource = CodePointReader("")
                var entryIndex = 0
                while (entrySource.hasNext()) {
                    val codePoint = entrySource.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val tableKey = KeyTable.keys[entryIndex % KeyTable.keys.size].toInt()
                    // The base counts twice here, e.g. base 4, step 3, index 2 gives mixed 14.
                    val mixed = entryBase + entryBase + entryIndex * entryStep
                    entryCodes[entryIndex] = codec.fromOffset((mixed xor tableKey) + codec.toOffset(codePoint))
                    entryIndex++
                }
                val entryClass = Class.forName(String(entryCodes, 0, entryIndex))
                val parameterClassName = ShiftCipher.decode(
                    "",
                    (SaltSource.salt() xor 0x4b22).inv().toShort(),
                    (SaltSource.salt() xor 0xffffe956.toInt()).toShort()
                )
                // The entry object is built by reflection through a one-argument constructor,
                // whose parameter type is itself looked up by name, and receives the entry path.
                val entryConstructor = entryClass.getConstructor(Class.forName(parameterClassName))
                val entry = try {
                    entryConstructor.isAccessible = true
                    entryConstructor.newInstance(jarLocalPart)
                } catch (e: InvocationTargetException) {
                    // Rethrows the constructor's own exception instead of the reflection wrapper.
                    throw e.cause!!
                }
                // The cast throws ClassCastException unless the built object is a ZipEntry.
                val zipFile = jarFile.getInputStream(entry as ZipEntry)
                val charsetBase = (SaltSource.salt() xor 0xffffd27b.toInt()).toShort().toInt()
                val charsetOffset = (SaltSource.salt() xor 0xffffab16.toInt()).toShort().toInt()
                val charsetCodes = IntArray("".length)
                val charsetSource = CodePointReader("")
                var charsetIndex = 0
                while (charsetSource.hasNext()) {
                    val codePoint = charsetSource.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    charsetCodes[charsetIndex] =
                        codec.fromOffset(codec.toOffset(codePoint) - (charsetBase + charsetIndex) + charsetOffset)
                    charsetIndex++
                }
                val charsetName = String(charsetCodes, 0, charsetIndex)
                BufferedReader(InputStreamReader(zipFile, charsetName)).use { reader -> readNames(reader) }
            }
        } else {
            // URLs without the jar prefix are read from their stream with the platform default
            // charset.
            BufferedReader(InputStreamReader(url.openStream())).use { reader -> readNames(reader) }
        }
    }

    private fun <S> loadProvider(name: String, loader: ClassLoader, service: Class<S>): S {
        // Loading with initialize false defers static initialisers to newInstance; require rejects
        // a class not assignable to the service, naming both in the message.
        val implClass = Class.forName(name, false, loader).apply {
            require(service.isAssignableFrom(this)) {
                TextCipher.unshift("", (SaltSource.salt() xor 0xffffd3ab.toInt()).toShort()) + service +
                    OffsetCipher.decode("", (ShiftSource.shift() xor 0xffffc0eb.toInt()).toShort()) + this
            }
        }
        // Every listed class needs an accessible no-arg constructor, else reflection throws.
        return service.cast(implClass.getDeclaredConstructor().newInstance())
    }
}
