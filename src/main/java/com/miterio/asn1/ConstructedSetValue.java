/*
 * A constructed value whose equality ignores child order, built on ConstructedValue's parsing and
 * encoding. Equality requires the same concrete class and the same child count, then checks that
 * each of the other value's children is contained in this one, so two values holding the same
 * children in a different order compare equal.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.util.List;

public abstract class ConstructedSetValue extends ConstructedValue {
   /**
    * Default tag built from (0, true, 17); SET_TAG is the same instance under a second name.
    */
   public static final Tag defaultTag2 = new Tag(0, true, 17);
   public static final Tag SET_TAG = defaultTag2;

   protected ConstructedSetValue() {
      super(defaultTag2);
   }

   protected ConstructedSetValue(Tag tag) {
      super(tag);
   }

   public ConstructedSetValue(Tag expectedType, AsnInputStream input, Tag innerType) throws CodedException, IOException {
      super(expectedType, input, innerType);
   }

   protected ConstructedSetValue(Tag tag, List children) {
      super(tag, children);
   }

   protected ConstructedSetValue(Tag tag, Payload[] children) {
      super(tag, children);
   }

   private ConstructedSetValue(AsnInputStream input) throws CodedException, IOException {
      super(input, defaultTag2);
   }

   public ConstructedSetValue(AsnInputStream input, Tag expectedType) throws CodedException, IOException {
      super(input, expectedType);
   }

   @Override
   public final Tag getDefinedType() {
      // Returns the default tag even when the instance was built or parsed with a different tag,
      // and subclasses cannot change this because the method is final.
      return defaultTag2;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null || !this.getClass().equals(obj.getClass())) {
         return false;
      } else {
         ConstructedSetValue other = (ConstructedSetValue)obj;
         // serialize() returns the child count (zero when there are no entries), so values with
         // different counts are rejected before any element is compared.
         if (this.serialize() != other.serialize()) {
            return false;
         } else if (other.serialize() == 0) {
            return true;
         } else {
            // order-independent comparison of the children
            for(int index = 0; index < other.entries.size(); ++index) {
               // contains relies on each child's equals, and it is the counterpart of
               // ConstructedValue.hashCode, which sums child hashes and so does not depend on
               // order either.
               if (!this.entries.contains(other.entries.get(index))) {
                  return false;
               }
            }

            return true;
         }
      }
   }
}
