package com.miterio.asn1;

import app.ui.BinaryUtils;
import app.ui.BitMixer;
import app.ui.CodeStrategy;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ResourceUtils;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.SeededRandom;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import strings.StringDecoder;

import java.io.IOException;

/**
 * Base for values whose contents subclasses parse in readData and produce in writeBody, while this
 * class checks the tags and lengths around them. One reading constructor expects an outer tag and
 * length enclosing an inner tagged value; the other reads a single tag and length. Both require
 * the read to stop exactly at the declared end, or, for a negative length, to be followed by a
 * closing element. Writing emits the tag, then a length and the contents, taken from the bytes
 * read, from a cached encoding, or from writeBody into a buffer. getData always returns the cached
 * writeBody encoding made through a DerWriter.
 */
public abstract class EncodedValue extends Payload
{
   public static final Tag TAG = new Tag(0, true, 16);
   public static final Tag SEQUENCE_TAG = TAG;
   // position at which the contents end
   private int bodyLength;
   // cached encoding of the contents
   private byte[] encoded;

   protected EncodedValue()
   {
      super(TAG);
   }

   protected EncodedValue(Tag usageTag)
   {
      super(usageTag);
   }

   /**
    * Reads an outer tag that must equal usageTag and its length, then an inner tag that must equal
    * contentType and its own length, and hands the inner contents to readData.
    */
   public EncodedValue(Tag usageTag, AsnInputStream in, Tag contentType)
      throws CodedException, IOException
   {
      this.actualType = in.nextTag();
      boolean match = this.actualType.equals(usageTag);
      int seed = SeededRandom.nextInt();
      int flags = (seed | -22700) & (~seed | 22699);
      // The error text is computed before the check and is reused by several later failures; every
      // failure reports the current stream position as its code.
      String message = StorageLocator.decodeMethodName("", (short)flags);
      if (!match)
      {
         throw new CodedException(message, in.getPosition());
      }
      else
      {
         // marker holds the outer length, and an outer length of zero is rejected outright.
         this.marker = in.readLength();
         if (this.marker == 0)
         {
            int mask = RandomSource3.nextInt();
            int tag16 = (short)((-17704 | mask) & (~mask | 17703));
            int[] cipher = new int["".length()];
            int len = 0;

            for (StringCursor cursor = new StringCursor(""); cursor.hasNext(); ++len)
            {
               int idx = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(idx);
               int result = strategy.computeShift(idx) - (tag16 + tag16 + len);
               cipher[len] = strategy.transform(result);
            }

            message = new String(cipher, 0, len);
            throw new CodedException(message, in.getPosition());
         }
         else
         {
            // outerEnd is the position just after the outer contents: at position 12 with marker 8
            // it is 20, and the inner element must finish there. When marker is negative this
            // value is unused.
            int outerEnd = in.getPosition() + this.marker;
            this.type = in.nextTag();
            if (!this.type.equals(contentType))
            {
               throw new CodedException(message, in.getPosition());
            }
            else
            {
               this.length = in.readLength();
               // An empty inner value gets an empty data array and skips readData and every end
               // check.
               if (this.length == 0)
               {
                  this.data = new byte[0];
                  return;
               }
               else
               {
                  // bodyLength is where readData must stop: if the inner tag and length end at 14
                  // and length is 6, it is 20.
                  this.bodyLength = in.getPosition() + this.length;
                  this.readData(in);
                  int contentLength = this.length;
                  int mask = BitMixer.getSeedInt();
                  String errorText = ResourceUtils.decodeString("", (short)(~mask & -2104 | mask & 2103));
                  // A negative inner length is closed by an element, read here as an Asn1Element,
                  // that must be empty.
                  if (contentLength < 0)
                  {
                     Asn1Element terminator = new Asn1Element(in);
                     if (!terminator.isEmpty())
                     {
                        throw new CodedException(errorText, in.getPosition());
                     }
                  }
                  else
                  {
                     int position = in.getPosition();
                     if (position != this.bodyLength)
                     {
                        // Stopping short of bodyLength and running past it are both errors, each
                        // with its own message.
                        if (position < this.bodyLength)
                        {
                           int bits = SeededRandom.nextInt();
                           String text = StringDecoder.decryptSecond("", (short)(bits & 17872 | ~bits & -17873));
                           throw new CodedException(text, in.getPosition());
                        }

                        int bits = RandomSource.nextInt();
                        short key = (short)((bits | 23402) & (~bits | -23403));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");

                        int count;
                        for (count = 0; cursor.hasNext(); ++count)
                        {
                           int ch = cursor.nextChar();
                           CodeStrategy strategy = CodeStrategy.forCode(ch);
                           int result = strategy.computeShift(ch) - (key + count);
                           chars[count] = strategy.transform(result);
                        }

                        message = new String(chars, 0, count);
                        throw new CodedException(message, in.getPosition());
                     }
                  }

                  // With a negative outer length the outer contents must be followed by two zero
                  // bytes. Otherwise the position must land exactly on outerEnd, and falling short
                  // or overrunning throws as above.
                  if (this.marker < 0)
                  {
                     if (in.readByte() != 0 || in.readByte() != 0)
                     {
                        throw new CodedException(errorText, in.getPosition());
                     }
                  }
                  else
                  {
                     int position = in.getPosition();
                     if (position != outerEnd)
                     {
                        if (position < outerEnd)
                        {
                           int bits = SeedGenerator.getSeedInt();
                           short key = (short)(~29249 & bits | ~bits & 29249);
                           int[] chars = new int["".length()];
                           StringCursor cursor = new StringCursor("");

                           int count;
                           for (count = 0; cursor.hasNext(); ++count)
                           {
                              int ch = cursor.nextChar();
                              CodeStrategy strategy = CodeStrategy.forCode(ch);
                              int result = strategy.computeShift(ch) - (key ^ count);
                              chars[count] = strategy.transform(result);
                           }

                           message = new String(chars, 0, count);
                           throw new CodedException(message, in.getPosition());
                        }

                        int bits = SeedHolder.getSeedInt();
                        short key = (short)(~7943 & bits | ~bits & 7943);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");

                        int count;
                        for (count = 0; cursor.hasNext(); ++count)
                        {
                           int ch = cursor.nextChar();
                           CodeStrategy strategy = CodeStrategy.forCode(ch);
                           int shift = strategy.computeShift(ch);
                           short tableValue = StringDecoder.decodeTable[count % StringDecoder.decodeTable.length];
                           int result = tableValue ^ (key + key + count);
                           chars[count] = strategy.transform(result + shift);
                        }

                        message = new String(chars, 0, count);
                        throw new CodedException(message, in.getPosition());
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Reads a value whose tag must be TAG.
    */
   private EncodedValue(AsnInputStream in)
      throws CodedException, IOException
   {
      this(in, TAG);
   }

   /**
    * Reads one tag, which must equal contentType, and its length, then lets readData parse the
    * contents. The empty, negative-length and exact-end rules of the two-level constructor apply
    * here to this single level.
    */
   public EncodedValue(AsnInputStream in, Tag contentType)
      throws CodedException, IOException
   {
      this.type = in.nextTag();
      if (!this.type.equals(contentType))
      {
         int seed = SeedGenerator.getSeedInt();
         short key = (short)((seed | 5061) & (~seed | -5062));
         int bits = SeedGenerator.getSeedInt();
         short offset = (short)(~bits & 1334 | bits & -1335);
         int count = 0;
         int[] chars = new int["".length()];

         for (StringCursor cursor = new StringCursor(""); cursor.hasNext(); ++count)
         {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            chars[count] = strategy.transform(shift - (key + count) - offset);
         }

         String text = new String(chars, 0, count);
         throw new CodedException(text, in.getPosition());
      }
      else
      {
         this.length = in.readLength();
         if (this.length == 0)
         {
            this.data = new byte[0];
            return;
         }
         else
         {
            this.bodyLength = in.getPosition() + this.length;
            this.readData(in);
            if (this.length < 0)
            {
               // The || stops after a nonzero first byte, so only one byte is consumed before the
               // throw.
               if (in.readByte() != 0 || in.readByte() != 0)
               {
                  short key = (short)(RandomSource3.nextInt() ^ 0xFFFFF479);
                  int count = 0;
                  int[] chars = new int["".length()];

                  for (StringCursor cursor = new StringCursor(""); cursor.hasNext(); ++count)
                  {
                     int ch = cursor.nextChar();
                     CodeStrategy strategy = CodeStrategy.forCode(ch);
                     int result = strategy.computeShift(ch) + key + key + count;
                     chars[count] = strategy.transform(result);
                  }

                  String text = new String(chars, 0, count);
                  throw new CodedException(text, in.getPosition());
               }
            }
            else
            {
               int position = in.getPosition();
               // A definite length must be consumed exactly: with bodyLength 20, stopping at 18
               // and reaching 22 both throw.
               if (position != this.bodyLength)
               {
                  if (position < this.bodyLength)
                  {
                     int first = RandomSource3.nextInt();
                     int second = RandomSource3.nextInt();
                     String text = BinaryUtils.decryptString("", (short)((first | -18383) & (~first | 18382)), (short)((second | -5286) & (~second | 5285)));
                     throw new CodedException(text, in.getPosition());
                  }

                  int bits = RandomSource2.nextInt();
                  short key = (short)(30024 & bits | ~bits & -30025);
                  int factorBits = RandomSource2.nextInt();
                  short factor = (short)((factorBits | -26125) & (~factorBits | 26124));
                  int count = 0;
                  int[] chars = new int["".length()];

                  for (StringCursor cursor = new StringCursor(""); cursor.hasNext(); ++count)
                  {
                     int ch = cursor.nextChar();
                     CodeStrategy strategy = CodeStrategy.forCode(ch);
                     int shift = strategy.computeShift(ch);
                     short tableValue = StringDecoder.decodeTable[count % StringDecoder.decodeTable.length];
                     int mixed = (key + key) + count * factor;
                     int result = tableValue ^ mixed;
                     chars[count] = strategy.transform(result + shift);
                  }

                  String text = new String(chars, 0, count);
                  throw new CodedException(text, in.getPosition());
               }
            }
         }
      }
   }

   /**
    * The constructors check where this leaves the stream, so it must read exactly length bytes,
    * or, for a negative length, stop just before the closing bytes.
    */
   @Override
   protected abstract void readData(AsnInputStream in)
      throws CodedException, IOException;

   @Override
   public final void writeTo(Sink out)
      throws IOException
   {
      out.writeTag(this.type);
      byte[] content = this.data;
      // Only a DerWriter uses the cached encoded bytes. Any other sink reuses data, the bytes read
      // from the stream, when present.
      boolean cache = out instanceof DerWriter;
      if (cache)
      {
         content = this.encoded;
      }

      // With no bytes available, the body is encoded through a sink of the same kind over a
      // buffer, so its size is known before the length is written. The result is cached only for a
      // DerWriter.
      if (content == null)
      {
         ByteArrayStream buf = new ByteArrayStream();
         this.writeBody(out.wrap(buf));
         content = buf.toByteArray();
         if (cache)
         {
            this.encoded = content;
         }
      }

      // A negative length is written unchanged and followed by two zero flags that close the
      // contents. Otherwise the length written is the actual content size.
      if (this.length < 0)
      {
         out.writeInt(this.length);
         out.writeBytes(content);
         out.writeFlag(0);
         out.writeFlag(0);
      }
      else
      {
         out.writeInt(content.length);
         out.writeBytes(content);
      }
   }

   @Override
   public final void writeWithType(Sink out, Tag header)
      throws IOException
   {
      // Same layout as writeTo, but under header instead of type, and it always works from data,
      // filling data from writeBody when empty. A definite length is reset to the data size.
      out.writeTag(header);
      if (this.data == null)
      {
         ByteArrayStream buf = new ByteArrayStream();
         this.writeBody(out.wrap(buf));
         this.data = buf.toByteArray();
      }

      if (this.length < 0)
      {
         out.writeInt(this.length);
         out.writeBytes(this.data);
         out.writeFlag(0);
         out.writeFlag(0);
      }
      else
      {
         this.length = this.data.length;
         out.writeInt(this.length);
         out.writeBytes(this.data);
      }
   }

   protected abstract void writeBody(Sink out)
      throws IOException;

   protected final boolean isSkippable(AsnInputStream in)
      throws IOException
   {
      // Reports whether the contents are exhausted. For a negative length, that is when the next
      // tag has identifier 0; otherwise it is when the position has reached bodyLength.
      if (this.length < 0)
      {
         return in.peekTag().getIdentifier() == 0;
      }
      else
      {
         return this.bodyLength <= in.getPosition();
      }
   }

   @Override
   public final byte[] getData()
   {
      // Encodes with a fresh DerWriter, ignoring data, and caches the result. An IOException from
      // writeBody is rethrown unchecked as WrappedAsn1Exception, so getData declares none.
      if (this.encoded == null)
      {
         ByteArrayStream buf = new ByteArrayStream();
         Sink out = new DerWriter(buf);

         try
         {
            this.writeBody(out);
            this.encoded = buf.toByteArray();
         }
         catch (IOException e)
         {
            throw new WrappedAsn1Exception(e);
         }
      }

      return this.encoded;
   }

   @Override
   public Tag getDefinedType()
   {
      return TAG;
   }
}
