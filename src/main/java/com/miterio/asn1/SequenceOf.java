/*
 * A constructed ASN.1 sequence whose children are all parsed as AsnInteger values by parseChild,
 * which the ConstructedValue base calls for each child. Elements come back one at a time by cast,
 * or as a fresh array that is empty when no children are held.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.util.List;

public final class SequenceOf extends ConstructedValue {
  private SequenceOf(Tag valid, AsnInputStream in) throws CodedException, IOException {
    super(valid, in, defaultTag);
  }
  
  public SequenceOf(AsnInputStream in) throws CodedException, IOException {
    super(in, defaultTag);
  }
  
  private SequenceOf(AsnInputStream in, Tag type) throws CodedException, IOException {
    super(in, type);
  }
  
  private SequenceOf(List<Payload> entries) {
    super(defaultTag, entries);
  }
  
  private SequenceOf(AsnInteger[] entries) {
    super(defaultTag, entries);
  }
  
  private AsnInteger getElement(int index) {
    // Throws ClassCastException if the list constructor supplied a child that is not an
    // AsnInteger.
    return (AsnInteger)this.entries.get(index);
  }
  
  private AsnInteger[] getElements() {
    if (this.entries == null)
      return new AsnInteger[0]; 
    AsnInteger[] result = new AsnInteger[this.entries.size()];
    this.entries.toArray(result);
    return result;
  }
  
  @Override
  protected final Payload parseChild(AsnInputStream in) throws CodedException, IOException {
    return new AsnInteger(in);
  }
}
