/*
 * Write operations for encoded values. wrap makes a sink over another stream so that a body can be
 * buffered first.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.io.OutputStream;

public interface Sink
{
   int writeInt(int value) throws IOException;

   int writeTag(Tag tag) throws IOException;

   int writeBytes(byte[] data) throws IOException;

   Sink wrap(OutputStream output);

   int writeFlag(int value) throws IOException;
}
