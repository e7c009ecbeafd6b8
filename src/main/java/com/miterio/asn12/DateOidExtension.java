/*
 * Wraps a GeneralizedTime and attaches a class-wide AlgorithmId, computed once in the static block
 * and returned by getOid and getDateOid. Parsing and encoding of the time are inherited. The
 * constructors only choose between an explicit Date, a stream read with the default TAG, a stream
 * with a given tag, and the bytes of a PublicKeyInfo.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.GeneralizedTime;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import app.ui.CodeStrategy;
import app.ui.SeedHolder;
import app.ui.StringCursor;

import java.io.IOException;
import java.util.Date;

public final class DateOidExtension extends GeneralizedTime
implements Encodable {
	private static final AlgorithmId oid;
	static {
		int seedInt = SeedHolder.getSeedInt();
		// The masks are complements, so key is seedInt XOR 24349, narrowed to a short.
		short key = (short) ((seedInt & -24350) | (~seedInt & 24349));
		int[] characters = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int charOffset = 0;
		while (cursor.hasNext()) {
			int currentChar = cursor.nextChar();
			CodeStrategy strategy = CodeStrategy.forCode(currentChar);
			int shiftedChar = strategy.computeShift(currentChar);
			// (key & key) and (key | key) both equal key, so this is 3 * key + charOffset +
			// shiftedChar. With key 2, offset 1 and shift 3, that gives 10.
			int adjustedKey = (key & key) + (key | key) + key + charOffset + shiftedChar;
			characters[charOffset] = strategy.transform(adjustedKey);
			++charOffset;
		}
		// Only the first charOffset slots of the array are turned into the string.
		oid = AlgorithmRegistry.fromOid(new String(characters, 0, charOffset));
	}

	private DateOidExtension(PublicKeyInfo data) throws CodedException, IOException {
		this(new AsnInputStream(data.getPublicKeyBytes()));
	}

	private DateOidExtension(Date dateTime) {
		super(dateTime);
	}

	private static AlgorithmId getDateOid() {
		return oid;
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}

	private DateOidExtension(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input);
	}

	private DateOidExtension(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}

	private DateOidExtension(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}
}
