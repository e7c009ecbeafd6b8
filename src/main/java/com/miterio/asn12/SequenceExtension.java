/*
 * A constructed collection whose children are each parsed as AlgorithmParams by parseChild. The
 * getters expose the inherited entries list as single elements or as an array.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

public final class SequenceExtension extends ConstructedValue {
	
	private AlgorithmParams getElement(int index) {
		// The cast assumes every entry is an AlgorithmParams. An index outside 0 to size-1 throws
		// from List.get.
		return (AlgorithmParams) entries.get(index);
	}
	
	private AlgorithmParams[] getElementArray() {
		// A null list yields an empty array rather than null.
		if (entries == null) {
			return new AlgorithmParams[0];
		}
		AlgorithmParams[] payloads = new AlgorithmParams[entries.size()]; 
		// toArray fills the exact-size array. An entry that is not an AlgorithmParams causes an
		// ArrayStoreException.
		entries.toArray(payloads);
		return payloads;
	}
	
	private SequenceExtension(AlgorithmParams[] elems) {
		super(TAG, elems);
	}
	
	@Override
	protected final Payload parseChild(AsnInputStream input) throws CodedException, IOException {
		return new AlgorithmParams(input);
	}
	
	public SequenceExtension(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}
	
	private SequenceExtension(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input, TAG);
	}

	private SequenceExtension(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}

	private SequenceExtension(List elems) {
		super(TAG, elems);
	}
}
