/*
 * A base class for text values whose equality and string form both come from getString. Two values
 * are equal when the argument is an instance of this object's class and both strings are null or
 * equal. Because isInstance also accepts subclasses, comparing a subclass with its parent can give
 * a different answer from the reverse call.
 */
package com.miterio.asn1;

import java.io.IOException;

public abstract class TextValue2 extends Payload {
   protected TextValue2(Tag expectedType, AsnInputStream input, Tag innerType) throws CodedException, IOException {
      super(expectedType, input, innerType);
   }

   protected TextValue2(Tag tag, byte[] content) {
      super(tag, content);
   }

   protected TextValue2(AsnInputStream input, Tag expectedType) throws CodedException, IOException {
      super(input, expectedType);
   }

   /**
    * Implementations may return null; both equals and toString accept that.
    */
   public abstract String getString();

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (!this.getClass().isInstance(obj)) {
         return false;
      } else {
         String own = this.getString();
         String other = ((TextValue2)obj).getString();
         if (own == null) {
            return other == null;
         } else if (other == null) {
            return false;
         } else {
            return own.equals(other);
         }
      }
   }

   @Override
   public String toString() {
      return this.getString();
   }
}
