package app.ui

import com.miterio.codec.Digests
import com.miterio.codec.HexUtils

// The quick log-in keeps a pattern only as its hash: SHA-256 of the pattern's text, in hex.
object HashHelper {
    @JvmStatic
    fun hash(text: String): String = HexUtils.encodeHexString(Digests.sha256(text.toByteArray(Charsets.UTF_8)))
}
