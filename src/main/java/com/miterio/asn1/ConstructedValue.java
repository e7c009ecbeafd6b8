/*
 * A constructed value that holds its children as Payload objects, parses them from an
 * AsnInputStream and re-encodes them to a Sink. Subclasses supply parseChild, which readData calls
 * repeatedly for definite lengths, stopping at the declared end, and for indefinite lengths,
 * stopping at a tag whose identifier is 0. Encoded contents are cached: writeTo keeps a separate
 * cache for DerWriter sinks, while writeWithType and getData fill the shared data field. Equality
 * compares the ordered child lists, while hashCode sums the child hashes.
 */
package com.miterio.asn1;

import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.StringDecoder;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.BitMixer;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import app.ui.StorageLocator;
import app.ui.SystemUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ConstructedValue extends Payload {
   public static final Tag defaultTag = new Tag(0, true, 16);
   public static final Tag TAG = defaultTag;
   /**
    * Absolute stream position where the definite-length contents end, set by readData before the
    * children are parsed.
    */
   private int contentEnd;
   /**
    * Contents encoded by writeTo for a DerWriter sink, kept apart from data so that a DER encoding
    * is reused only for DER output.
    */
   private byte[] cachedEncoding;

   protected ConstructedValue() {
      super(defaultTag);
   }

   protected ConstructedValue(Tag tag) {
      super(tag);
   }

   /**
    * Parses an outer tag and length that wrap an inner tag and length, and rejects a mismatch of
    * either tag. The outer length goes into marker, and a negative outer length is treated as
    * indefinite.
    */
   protected ConstructedValue(Tag expectedType, AsnInputStream input, Tag innerType) throws CodedException, IOException {
      this.actualType = input.nextTag();
      boolean matches = this.actualType.equals(expectedType);
      // The mismatch message is derived at runtime and shared by both tag checks below.
      String mismatchMessage = SystemUtils.unmask("", (short)(BitMixer.seed() ^ 0xffffcb95));
      if (!matches) {
         throw new CodedException(mismatchMessage, input.getPosition());
      } else {
         this.marker = input.readLength();
         if (this.marker != 0) {
            // For example, position 5 with an outer length of 20 gives end 25, and the inner
            // element must finish exactly there.
            int end = input.getPosition() + this.marker;
            this.type = input.nextTag();
            if (!this.type.equals(innerType)) {
               throw new CodedException(mismatchMessage, input.getPosition());
            } else {
               this.length = input.readLength();
               // An inner length of zero sets empty data and skips readData and the end-position
               // checks.
               if (this.length == 0) {
                  this.data = new byte[0];
               } else {
                  this.readData(input);
                  if (this.marker < 0) {
                     // An indefinite outer length must be followed by two zero bytes, which end
                     // the contents; any other byte throws.
                     if (input.readByte() != 0 || input.readByte() != 0) {
                        String message = CommonUtils.decode("", (short)(SeedHolder.seed() ^ 0x5675), (short)(SeedHolder.seed() ^ 0x6769));
                        throw new CodedException(message, input.getPosition());
                     }
                  } else {
                     int position = input.getPosition();
                     if (position != end) {
                        // Reading past the outer end throws one message, and stopping short of it
                        // throws another one, derived below.
                        if (position >= end) {
                           String message = StorageLocator.decode("", (short)(RandomSource2.seed() ^ 0xffffafb1));
                           throw new CodedException(message, input.getPosition());
                        }

                        short first = (short)(SeedHolder.seed() ^ 0x1ba7);
                        short second = (short)(SeedHolder.seed() ^ 0x780b);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                           int current = cursor.next();
                           CodeStrategy strategy = CodeStrategy.forChar(current);
                           int value = strategy.toValue(current);
                           codes[index] = strategy.toChar(first + index + value - second);
                           ++index;
                        }
                        String message = new String(codes, 0, index);
                        throw new CodedException(message, input.getPosition());
                     }
                  }

               }
            }
         } else {
            // a zero outer length is rejected
            short key = (short)(BitMixer.seed() ^ 0xffffa709);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int current = cursor.next();
               CodeStrategy strategy = CodeStrategy.forChar(current);
               int value = strategy.toValue(current);
               short mask = StringDecoder.table[index % StringDecoder.table.length];
               codes[index] = strategy.toChar(value - (mask ^ (key + index)));
               ++index;
            }
            String message = new String(codes, 0, index);
            throw new CodedException(message, input.getPosition());
         }
      }
   }

   /**
    * The list is copied into a new ArrayList, so later changes to the caller's list do not reach
    * this value. A null list leaves entries unset, which serialize counts as zero children.
    */
   protected ConstructedValue(Tag tag, List children) {
      super(tag);
      if (children != null) {
         this.entries = new ArrayList(children);
      }

   }

   protected ConstructedValue(Tag tag, Payload[] children) {
      super(tag);
      if (children != null) {
         // Arrays.asList gives a fixed-size list backed by the caller's array, so later writes to
         // that array show through in this value.
         this.entries = Arrays.asList(children);
      }

   }

   private ConstructedValue(AsnInputStream input) throws CodedException, IOException {
      this(input, defaultTag);
   }

   /**
    * Reads a single tag, which must equal expectedType, then a length. Zero gives empty data, and
    * any other length hands the contents to readData.
    */
   protected ConstructedValue(AsnInputStream input, Tag expectedType) throws CodedException, IOException {
      this.type = input.nextTag();
      if (this.type.equals(expectedType)) {
         this.length = input.readLength();
         if (this.length == 0) {
            this.data = new byte[0];
         } else {
            this.readData(input);
         }

      } else {
         // A runtime-derived message is thrown with the stream position when the tag does not
         // match.
         short key = (short)(RandomSource2.seed() ^ 0xffffbc28);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int current = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(current);
            codes[index] = strategy.toChar(strategy.toValue(current) - (key + key + key + index));
            ++index;
         }
         String message = new String(codes, 0, index);
         throw new CodedException(message, input.getPosition());
      }
   }

   /**
    * Writes each child in list order through its own writeTo; with no entries nothing is written.
    */
   private void writeContents(Sink output) throws IOException {
      if (this.entries != null) {
         int count = this.entries.size();

         for(int index = 0; index < count; ++index) {
            Payload child = (Payload)this.entries.get(index);
            child.writeTo(output);
         }
      }

   }

   /**
    * Reads and returns one child from the stream, advancing its position. readData relies on each
    * call consuming input, because its loops end only once the position moves far enough.
    */
   protected abstract Payload parseChild(AsnInputStream input) throws CodedException, IOException;

   public final Payload getChild(int index) {
      return (Payload)this.entries.get(index);
   }

   @Override
   protected final void readData(AsnInputStream input) throws CodedException, IOException {
      ArrayList children = new ArrayList();
      if (this.length < 0) {
         // indefinite length: children run until a tag with identifier 0
         while(input.peekTag().identifier != 0) {
            children.add(this.parseChild(input));
         }

         // Consumes the element that ends the indefinite contents by constructing an Asn1Element
         // from the stream; the isEmpty result is discarded.
         new Asn1Element(input).isEmpty();
      } else {
         // For example, position 2 and length 10 give contentEnd 12.
         this.contentEnd = input.getPosition() + this.length;

         int position;
         // The do-while parses at least one child, which is sound because both stream constructors
         // call readData only when the length is not zero.
         do {
            children.add(this.parseChild(input));
            position = input.getPosition();
         } while(position < this.contentEnd);

         // A position past contentEnd means the last child ran beyond the declared length, and
         // that throws.
         if (position != this.contentEnd) {
            if (position < this.contentEnd) {
               short key = (short)(RandomSource2.seed() ^ 0xffff8e8a);
               int[] codes = new int["".length()];
               StringCursor cursor = new StringCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int current = cursor.next();
                  CodeStrategy strategy = CodeStrategy.forChar(current);
                  codes[index] = strategy.toChar(strategy.toValue(current) - (key + index));
                  ++index;
               }
               String message = new String(codes, 0, index);
               throw new CodedException(message, input.getPosition());
            }

            short key = (short)(RandomSource3.seed() ^ 0xffff9371);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int current = cursor.next();
               CodeStrategy strategy = CodeStrategy.forChar(current);
               codes[index] = strategy.toChar(strategy.toValue(current) - (index ^ key));
               ++index;
            }
            String message = new String(codes, 0, index);
            throw new CodedException(message, input.getPosition());
         }
      }

      this.entries = children;
   }

   @Override
   public final void writeTo(Sink output) throws IOException {
      output.writeTag(this.type);
      byte[] content = this.data;
      // DER output reads only cachedEncoding and ignores data, so a value parsed from non-DER
      // input is re-encoded from its children when written to a DerWriter.
      boolean derMode = output instanceof DerWriter;
      if (derMode) {
         content = this.cachedEncoding;
      }

      if (content == null) {
         ByteArrayStream buffer = new ByteArrayStream();
         // Children are written through output.wrap(buffer), so the nested encoding uses the same
         // kind of Sink as the outer one.
         Sink wrapped = output.wrap(buffer);
         this.writeContents(wrapped);
         content = buffer.toByteArray();
         if (derMode) {
            this.cachedEncoding = content;
         }
      }

      // A negative length is written back unchanged, followed by the contents and two zero flags
      // that end them; otherwise the length written is the actual size of the contents.
      if (this.length < 0) {
         output.writeInt(this.length);
         output.writeBytes(content);
         output.writeFlag(0);
         output.writeFlag(0);
      } else {
         output.writeInt(content.length);
         output.writeBytes(content);
      }

   }

   @Override
   public final void writeWithType(Sink output, Tag tag) throws IOException {
      output.writeTag(tag);
      if (this.data == null) {
         ByteArrayStream buffer = new ByteArrayStream();
         Sink wrapped = output.wrap(buffer);
         this.writeContents(wrapped);
         this.data = buffer.toByteArray();
      }

      if (this.length < 0) {
         output.writeInt(this.length);
         output.writeBytes(this.data);
         output.writeFlag(0);
         output.writeFlag(0);
      } else {
         this.length = this.data.length;
         output.writeInt(this.length);
         output.writeBytes(this.data);
      }

   }

   @Override
   public final byte[] getData() {
      // Encodes the children with a DerWriter on first use and caches the result in data. An
      // IOException is rethrown unchecked as WrappedAsn1Exception.
      if (this.data == null) {
         ByteArrayStream buffer = new ByteArrayStream();
         DerWriter writer = new DerWriter(buffer);

         try {
            this.writeContents(writer);
            this.data = buffer.toByteArray();
         } catch (IOException e) {
            throw new WrappedAsn1Exception(e);
         }
      }

      return this.data;
   }

   @Override
   public Tag getDefinedType() {
      return defaultTag;
   }

   /**
    * Returns the number of children, or zero when entries is null; size() and both equals methods
    * depend on it.
    */
   public final int serialize() {
      return this.entries == null ? 0 : this.entries.size();
   }

   public int size() {
      return this.serialize();
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (!this.getClass().equals(obj.getClass())) {
         return false;
      } else {
         ConstructedValue other = (ConstructedValue)obj;
         int count = this.serialize();
         if (count != other.serialize()) {
            return false;
         } else if (count == 0) {
            return true;
         } else {
            // List equality compares children pairwise in order, unlike ConstructedSetValue, which
            // ignores order.
            return this.entries.equals(other.entries);
         }
      }
   }

   /**
    * Always returns a new ArrayList, empty when there are no children, so callers cannot change
    * entries through it.
    */
   public final List getChildren() {
      if (this.entries == null) {
         return new ArrayList();
      } else {
         return new ArrayList(this.entries);
      }
   }

   @Override
   public int hashCode() {
      // Zero marks a hash that has not been computed yet, so a value whose children's hashes sum
      // to 0 recomputes the sum on every call.
      if (this.hashCache != 0) {
         return this.hashCache;
      } else {
         int count = this.serialize();
         int hash = 0;

         for(int index = 0; index < count; ++index) {
            // Summing makes the hash independent of child order, which keeps it consistent with
            // ConstructedSetValue's order-free equality.
            hash += this.entries.get(index).hashCode();
         }

         this.hashCache = hash;
         return this.hashCache;
      }
   }

   @Override
   public String toString() {
      // Returns null, not an empty string, when there are no children. Otherwise it joins the
      // children's strings with a separator that is derived at runtime.
      if (this.entries != null && this.entries.size() != 0) {
         String text = this.entries.get(0).toString();

         for(int index = 1; index < this.entries.size(); ++index) {
            text = text + SystemUtils.unscramble("", (short)(SeedGenerator.seed() ^ 0x16a3)) + this.entries.get(index).toString();
         }

         return text;
      } else {
         return null;
      }
   }
}
