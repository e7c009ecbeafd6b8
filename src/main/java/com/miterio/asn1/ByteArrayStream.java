package com.miterio.asn1;

import java.io.ByteArrayOutputStream;

/**
 * The in-memory buffer that encoders write a value's contents to before its length is known.
 */
public final class ByteArrayStream extends ByteArrayOutputStream {
}
