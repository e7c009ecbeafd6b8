/*
 * Wraps an AlgorithmId as a payload under the fixed TAG, and keeps a static cache so that values
 * built from an id are shared. Values created through intern carry the parsed id from the start.
 * Values read from a stream hold only bytes; on the first call to serialize, hashCode, equals or
 * toString they parse those bytes through AlgorithmRegistry and keep the result. Equality and
 * hashing both go through that parsed id, so a read value and an interned one are equal when their
 * ids are equal.
 */
package com.miterio.asn1;

import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import java.io.IOException;
import java.util.HashMap;

public final class CachedValue extends Payload
{
   public static final Tag TAG = new Tag(0, false, 6);
   /**
    * Maps each AlgorithmId to its shared CachedValue. The map is a raw type, so lookups rely on
    * AlgorithmId's own equals and hashCode.
    */
   private static final HashMap CACHE = new HashMap();
   private AlgorithmId parsed;

   private CachedValue(Tag type, AsnInputStream in)
      throws CodedException, IOException
   {
      super(type, in, TAG);
   }

   public CachedValue(AsnInputStream in)
      throws CodedException, IOException
   {
      super(in, TAG);
   }

   public CachedValue(AsnInputStream in, Tag expect)
      throws CodedException, IOException
   {
      super(in, expect);
   }

   private CachedValue(AlgorithmId algo)
   {
      super(TAG, algo.getEncoded());
      this.parsed = algo;
   }

   // one shared instance per identifier
   public static CachedValue intern(AlgorithmId algo)
   {
      HashMap cache = CACHE;
      // On a miss, the new value is built from algo's encoding and stored, so later calls with an
      // equal id get this same instance.
      CachedValue arc = (CachedValue)cache.get(algo);
      if (arc == null)
      {
         arc = new CachedValue(algo);
         synchronized (cache)
         {
            cache.put(algo, arc);
         }
      }
      return arc;
   }

   private static CachedValue fromText(String text)
   {
      return intern(AlgorithmRegistry.fromOid(text));
   }

   public static CachedValue fromBytes(byte[] data)
   {
      return intern(AlgorithmRegistry.fromDer(data));
   }

   @Override
   public final Tag getDefinedType()
   {
      return TAG;
   }

   public final AlgorithmId serialize()
   {
      if (this.parsed == null)
      {
         this.parsed = AlgorithmRegistry.fromDer(this.getData());
      }

      return this.parsed;
   }

   @Override
   public final boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      else if (obj == null)
      {
         return false;
      }
      else if (!(obj instanceof CachedValue))
      {
         return false;
      }
      else
      {
         CachedValue item = (CachedValue)obj;
         return this.serialize().equals(item.serialize());
      }
   }

   @Override
   public final int hashCode()
   {
      if (this.parsed == null)
      {
         this.parsed = AlgorithmRegistry.fromDer(this.getData());
      }

      return this.parsed.hashCode();
   }

   @Override
   public final String toString()
   {
      return this.serialize().toString();
   }
}
