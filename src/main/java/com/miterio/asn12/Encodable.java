/*
 * Values that encode to a Sink or a byte array and report an identifier.
 */
package com.miterio.asn12;

import com.miterio.asn1.Sink;
import com.miterio.codec.AlgorithmId;

import java.io.IOException;

public interface Encodable {
	
	void writeTo(Sink sink) throws IOException;
	byte[] toByteArray2();
	AlgorithmId getOid();
}
