/*
 * A text value with tag (0, false, 20) whose content bytes and Java String convert through a
 * charset name that is derived at runtime. Values come from a stream through the public
 * constructor, or from raw bytes through of. getString decodes the bytes lazily and caches the
 * result in text. Charset failures are rethrown as Asn1Exception.
 */
package com.miterio.asn1;

import app.ui.SeedHolder;
import app.ui.StringDecoder;
import app.ui.RandomSource2;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.SystemUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class Utf8StringValue extends TextValue2 {
   public static final Tag defaultTag = new Tag(0, false, 20);
   /**
    * Decoded form of the content, filled on the first getString call and reused after that.
    */
   private String text;

   private Utf8StringValue(Tag expectedType, AsnInputStream input) throws CodedException, IOException {
      super(expectedType, input, defaultTag);
   }

   public Utf8StringValue(AsnInputStream input) throws CodedException, IOException {
      super(input, defaultTag);
   }

   private Utf8StringValue(AsnInputStream input, Tag expectedType) throws CodedException, IOException {
      super(input, expectedType);
   }

   private Utf8StringValue(String value) {
      super(defaultTag, encodeString(value));
   }

   private Utf8StringValue(byte[] content) {
      super(defaultTag, content);
   }

   /**
    * Wraps the given bytes as the content without checking that they decode under the charset.
    */
   public static Utf8StringValue of(byte[] content) {
      return new Utf8StringValue(content);
   }

   private static byte[] encodeString(String value) {
      // A null string fails with NullPointerException before any charset work.
      if (value == null) {
         throw new NullPointerException();
      } else {
         short offset = (short)(RandomSource2.seed() ^ 0xfffffb34);
         short step = (short)(RandomSource2.seed() ^ 0xffffede7);
         int[] codes = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int current = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(current);
            int code = strategy.toValue(current);
            short mask = StringDecoder.table[index % StringDecoder.table.length];
            codes[index] = strategy.toChar(code - (mask ^ (index * step + offset)));
            ++index;
         }
         // The charset name used for encoding is built here at runtime and is looked up on every
         // call.
         String charsetName = new String(codes, 0, index);

         try {
            return value.getBytes(charsetName);
         } catch (UnsupportedEncodingException e) {
            throw new Asn1Exception(e);
         }
      }
   }

   @Override
   public final Tag getDefinedType() {
      return defaultTag;
   }

   @Override
   public final String getString() {
      if (this.text == null) {
         try {
            byte[] content = this.getData();
            // The decoding charset name is derived by a separate call from the one in
            // encodeString.
            String charsetName = SystemUtils.decode("", (short)(SeedHolder.seed() ^ 0x493b), (short)(SeedHolder.seed() ^ 0x6429));
            this.text = new String(content, charsetName);
         } catch (UnsupportedEncodingException e) {
            throw new Asn1Exception(e);
         }
      }

      return this.text;
   }
}
