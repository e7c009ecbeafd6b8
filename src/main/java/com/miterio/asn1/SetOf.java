/*
 * A constructed ASN.1 set of CachedValue children under defaultTag, each parsed by parseChild for
 * the ConstructedValue base.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.util.List;

public class SetOf extends ConstructedValue {
  public SetOf(Tag type, AsnInputStream in) throws CodedException, IOException {
    super(type, in, defaultTag);
  }
  
  private SetOf(AsnInputStream in) throws CodedException, IOException {
    super(in, defaultTag);
  }
  
  public SetOf(AsnInputStream in, Tag valid) throws CodedException, IOException {
    super(in, valid);
  }
  
  private SetOf(List<Payload> entries) {
    super(defaultTag, entries);
  }
  
  public SetOf(CachedValue[] data) {
    super(defaultTag, data);
  }
  
  /**
   * Returns a fresh array copy of the children, or an empty array when none are held.
   */
  private CachedValue[] getOid() {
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
  
  /**
   * The index must be below the child count, and the children are assumed to be CachedValue.
   */
  public CachedValue getElement(int index) {
    return (CachedValue)this.entries.get(index);
  }
}
