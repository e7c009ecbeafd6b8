/*
 * Stores a byte array and reports a class-wide AlgorithmId resolved once at class load. writeTo
 * passes the array to the sink, and toByteArray2 and getBytes return the stored array itself. Any
 * change a caller makes to it alters what later writes emit.
 */
package com.miterio.asn12;

import com.miterio.asn1.Sink;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import app.ui.SeedHolder;
import app.ui.StringDecoder;

import java.io.IOException;

/**
 * Holds pre-encoded bytes that are written out unchanged.
 */

public final class OctetStringExtension implements Encodable {

	private static final AlgorithmId oid;
	
	static {
		int seedInt = SeedHolder.getSeedInt();
		
		// The masks are complements, so key is seedInt XOR 15307, narrowed to a short.
		short key = (short) ((seedInt & -15308) | (~seedInt & 15307));
		
		String encodedString = "";
		String decodedString = StringDecoder.decryptThird(encodedString, key);
		
		oid = AlgorithmRegistry.fromOid(decodedString);
	}
	
	private byte[] bytes;
	
	/**
	 * Keeps the caller's array reference, so the caller and this object share one array.
	 */
	private OctetStringExtension(byte[] bytes) {
		this.bytes = bytes;
   }
	
	private OctetStringExtension(PublicKeyInfo spki) {
		this(spki.getPublicKeyBytes());
   }
	
	@Override
	public final void writeTo(Sink output) throws IOException {
	    // No tag or length is added around the bytes.
	    output.writeBytes(this.bytes);
	}

	private byte[] getBytes() {
		return this.bytes;
	}

	@Override
	public final byte[] toByteArray2() {
	    return this.bytes;
	}

	private static AlgorithmId getDefaultOid() {
		return oid;
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}
}
