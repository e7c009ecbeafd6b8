/*
 * Text payload under the fixed TAG that converts between a String and its byte content. Strings
 * given to the public constructor are encoded with a character set whose name a helper produces at
 * runtime. getString decodes the payload with a name produced the same way and caches the result.
 * An unsupported name surfaces as an unchecked Asn1Exception.
 */
package com.miterio.asn1;

import app.ui.ArchiveScanner;
import app.ui.BitMixer;
import app.ui.RandomSource;
import app.ui.ZipUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class TextValue extends TextValue2
{
   public static final Tag TAG = new Tag(0, false, 19);
   /**
    * Decoded form of the payload, filled on the first getString call and reused afterwards.
    */
   private String text;

   private TextValue(Tag type, AsnInputStream in)
      throws CodedException, IOException
   {
      super(type, in, TAG);
   }

   public TextValue(AsnInputStream in)
      throws CodedException, IOException
   {
      super(in, TAG);
   }

   private TextValue(AsnInputStream in, Tag usageTag)
      throws CodedException, IOException
   {
      super(in, usageTag);
   }

   public TextValue(String text)
   {
      super(TAG, toBytes(text));
   }

   private TextValue(byte[] data)
   {
      super(TAG, data);
   }

   public static TextValue fromBytes(byte[] data)
   {
      return new TextValue(data);
   }

   private static byte[] toBytes(String data)
   {
      // Throws NullPointerException at once for a null string, before any encoding work.
      data.getClass();
      int mask = BitMixer.getSeedInt();
      int flags = (mask | -25690) & (~mask | 25689);
      String enc = ZipUtil.decodeString("", (short)flags, (short)(BitMixer.getSeedInt() ^ 0xFFFFDEBC));

      try
      {
         return data.getBytes(enc);
      }
      catch (UnsupportedEncodingException e)
      {
         throw new Asn1Exception(e);
      }
   }

   @Override
   public final Tag getDefinedType()
   {
      return TAG;
   }

   @Override
   public final String getString()
   {
      if (this.text == null)
      {
         try
         {
            byte[] bytes = this.getData();
            int code = (short)(19827 ^ RandomSource.nextInt());
            int mask = RandomSource.nextInt();
            String enc = ArchiveScanner.decodeStringA("", (short)code, (short)((mask | 27377) & (~mask | -27378)));
            // The String constructor that takes a charset name throws
            // UnsupportedEncodingException, which the catch turns into Asn1Exception, so getString
            // declares no checked exception.
            this.text = new String(bytes, enc);
         }
         catch (UnsupportedEncodingException e)
         {
            throw new Asn1Exception(e);
         }
      }

      return this.text;
   }
}
