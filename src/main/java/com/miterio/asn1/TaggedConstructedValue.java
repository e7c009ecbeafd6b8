/*
 * An abstract EncodedValue subtype whose defined type is a fixed tag built from (0, true, 17). The
 * stream-reading and tag constructors are private, so subclasses can only use the no-argument
 * constructor, which applies that tag.
 */
package com.miterio.asn1;

import java.io.IOException;

public abstract class TaggedConstructedValue extends EncodedValue {
   private static Tag defaultTag = new Tag(0, true, 17);

   protected TaggedConstructedValue() {
      super(defaultTag);
   }

   private TaggedConstructedValue(Tag tag) {
      super(tag);
   }

   private TaggedConstructedValue(Tag expectedType, AsnInputStream input, Tag innerType) throws CodedException, IOException {
      super(expectedType, input, innerType);
   }

   private TaggedConstructedValue(AsnInputStream input) throws CodedException, IOException {
      super(input, defaultTag);
   }

   private TaggedConstructedValue(AsnInputStream input, Tag expectedType) throws CodedException, IOException {
      super(input, expectedType);
   }

   @Override
   public final Tag getDefinedType() {
      return defaultTag;
   }
}
