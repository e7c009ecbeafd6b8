/*
 * Holds a byte payload under the fixed TAG. Instances are read from an AsnInputStream through
 * Payload or built directly from an array, and serialize returns the same bytes that getData
 * gives.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.util.Arrays;

public class BytesValue extends Payload
{
   public static final Tag TAG = new Tag(0, false, 4);

   public BytesValue(Tag type, AsnInputStream in)
      throws CodedException, IOException
   {
      super(type, in, TAG);
   }

   public BytesValue(AsnInputStream in)
      throws CodedException, IOException
   {
      super(in, TAG);
   }

   /**
    * Passes the caller's expected tag to Payload in place of TAG.
    */
   public BytesValue(AsnInputStream in, Tag expect)
      throws CodedException, IOException
   {
      super(in, expect);
   }

   public BytesValue(byte[] data)
   {
      super(TAG, data);
   }

   public static BytesValue fromBytes(byte[] data)
   {
      return new BytesValue(data);
   }

   @Override
   public final Tag getDefinedType()
   {
      return TAG;
   }

   public final byte[] serialize()
   {
      return this.getData();
   }

   @Override
   public boolean equals(Object obj)
   {
      // Accepts any instance of this object's runtime class, subclasses included, and then
      // compares the content byte by byte, so two empty payloads are equal.
      if (this == obj)
      {
         return true;
      }
      else if (obj == null)
      {
         return false;
      }
      else if (!this.getClass().isInstance(obj))
      {
         return false;
      }
      else
      {
         BytesValue value = (BytesValue)obj;
         return Arrays.equals(this.getData(), value.getData());
      }
   }
}
