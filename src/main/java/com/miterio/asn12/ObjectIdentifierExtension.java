/*
 * Specializes SetOf for an array of CachedValue entries and tags it with a class-wide AlgorithmId
 * computed once at class load. Element storage, parsing and writing are inherited. The
 * constructors choose between an explicit array, a stream read with the default TAG or a given
 * tag, and the bytes of a PublicKeyInfo.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.SetOf;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import app.ui.CodeStrategy;
import app.ui.RandomSource2;
import app.ui.StringCursor;

import java.io.IOException;

public final class ObjectIdentifierExtension extends SetOf
implements Encodable {
	private static final AlgorithmId oid;
	static {
		int seedInt = RandomSource2.nextInt();
		// 23121 and -23122 are complements, so key is seedInt XOR 23121, narrowed to a short.
		short key = (short) ((seedInt & 23121) | (~seedInt & -23122));
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int keyOffset = 0;
		while (cursor.hasNext()) {
			int character = cursor.nextChar();
			CodeStrategy strategy = CodeStrategy.forCode(character);
			int shiftValue = strategy.computeShift(character);
			// Subtracts the key plus the position. A shift of 100 with key 10 at position 2 gives
			// 88 before the transform.
			codePoints[keyOffset] = strategy.transform(shiftValue - (key + keyOffset));
			int loopCounter = 1;
			// Carry loop that adds 1. keyOffset is both the write index and the character count
			// used when the string is built below.
			while (loopCounter != 0) {
				int temp = keyOffset ^ loopCounter;
				loopCounter = (keyOffset & loopCounter) << 1;
				keyOffset = temp;
			}
		}
		oid = AlgorithmRegistry.fromOid(new String(codePoints, 0, keyOffset));
	}

	private ObjectIdentifierExtension(PublicKeyInfo data) throws CodedException, IOException {
		this(new AsnInputStream(data.getPublicKeyBytes()));
	}

	private ObjectIdentifierExtension(CachedValue[] algorithms) {
		super(algorithms);
	}

	private static AlgorithmId getDefaultOid() {
		return oid;
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}

	private ObjectIdentifierExtension(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input);
	}

	private ObjectIdentifierExtension(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}

	private ObjectIdentifierExtension(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}
}
