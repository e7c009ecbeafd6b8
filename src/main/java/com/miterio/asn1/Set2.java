/*
 * A constructed ASN.1 set under defaultTag2 whose children parseChild parses as CachedValue
 * instances for the ConstructedSetValue base. getElements copies the children into a new array and
 * returns an empty one when no children are held.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.util.List;

public final class Set2 extends ConstructedSetValue {
  private Set2(Tag valid, AsnInputStream in) throws CodedException, IOException {
    super(valid, in, defaultTag2);
  }
  
  private Set2(AsnInputStream in) throws CodedException, IOException {
    super(in, defaultTag2);
  }
  
  private Set2(AsnInputStream in, Tag type) throws CodedException, IOException {
    super(in, type);
  }
  
  private Set2(List<Payload> entries) {
    super(defaultTag2, entries);
  }
  
  private Set2(CachedValue[] entries) {
    super(defaultTag2, entries);
  }
  
  private CachedValue getElement(int index) {
    return (CachedValue)this.entries.get(index);
  }
  
  private CachedValue[] getElements() {
    if (this.entries == null)
      return new CachedValue[0]; 
    CachedValue[] result = new CachedValue[this.entries.size()];
    this.entries.toArray(result);
    return result;
  }
  
  @Override
  protected final Payload parseChild(AsnInputStream in) throws CodedException, IOException {
    return new CachedValue(in);
  }
}
