/*
 * Base class for a tag-length-content value held as a tag, a length and a raw content array, which
 * subclasses read from an AsnInputStream or build directly. The stream constructors come in three
 * kinds: a plain read, a read that demands a given tag, and an explicitly tagged read. The
 * explicitly tagged read checks an outer tag and length around an inner tag, length and content,
 * including two closing zero bytes when the outer length is negative. Each fills data through
 * readData. Writing goes through a Sink: writeTo emits the value itself, writeFramed wraps it in
 * an outer tag, and encode runs writeTo through a DerWriter to produce bytes. Equality and hashing
 * compare the defined type plus content, falling back to the full encoding when no content is
 * held.
 */
package com.miterio.asn1;

import app.ui.ArchiveScanner;
import app.ui.BinaryUtils;
import app.ui.BitMixer;
import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import app.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SecureRandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.SeededRandom;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import app.StringDecoder;
import app.StringProcessor;
import app.ui.SystemUtils;
import app.ui.ZipUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public abstract class Payload
{
    /**
     * Inner tag; for explicitly tagged reads this is the tag that follows the outer header.
     */
    protected Tag type;
    /**
     * Content length as read from the stream or taken from data; 0 when data is null.
     */
    protected int length;
    protected byte[] data;
    protected List entries;
    /**
     * Outer tag from an explicitly tagged read; the other constructors leave it null.
     */
    protected Tag actualType;
    /**
     * Holds the outer length of an explicitly tagged read; writeFramed also uses its sign to
     * choose the framing.
     */
    protected int marker; // negative means indefinite length
    /**
     * 0 means not yet computed; see hashCode.
     */
    protected int hashCache = 0;

    protected Payload()
    {

    }

    protected Payload(Tag type)
    {
        this.type = type;
    }

    /**
     * Null data gives length 0 while data stays null, which makes equals and hashCode fall back to
     * the encoded form.
     */
    protected Payload(Tag type, byte[] data)
    {
        this.type = type;
        this.data = data;
        if(data != null)
            this.length = data.length;
        else
            this.length = 0;
    }

    protected Payload(Tag type, int length, byte[] data)
    {
        this.type = type;
        if(length != -1 || length != data.length)
        {
            int seed = BitMixer.getSeedInt();
            short mask = (short) (~-3560 & seed | ~seed & ~0xde7);

            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                chars[index] = strategy.transform(strategy.computeShift(code) - (mask ^ index));
                index++;
            }
            String errorText = new String(chars, 0, index);
            throw new IllegalArgumentException(errorText);
        }
        this.length = length;
        this.data = data;
    }

    /**
     * Reads the tag, then the length. Content is read when the length is non-negative or the tag
     * is constructed, so a negative length on a primitive tag is rejected with the current stream
     * position.
     */
    protected Payload(AsnInputStream in) throws CodedException, IOException
    {
        this.type = in.nextTag();
        this.length = in.readLength();
        if(length >= 0 || type.constructed)
            this.readData(in);
        else
        {
            int seedBits = SeededRandom.nextInt();
            short maskVal = (short) ((seedBits | 0xfffffd79) & (~seedBits | ~-647));

            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int offset = maskVal + maskVal + maskVal + index;
                chars[index] = strategy.transform(offset + shift);
                index++;
            }
            String errorText = new String(chars, 0, index);
            throw new CodedException(errorText, in.getPosition());
        }
    }

    /**
     * Same as the plain read, but first rejects any tag other than expectedType, appending the tag
     * actually found to the message. The length is assigned inside the condition so that readData
     * sees it.
     */
    protected Payload(AsnInputStream in, Tag expectedType) throws CodedException, IOException
    {
        this.type = in.nextTag();
        if(!type.equals(expectedType))
        {
            int seed = SeedGenerator.nextInt();
            short mask = (short) (~10764 & seed | ~seed & 0x2a0c);

            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                chars[index] = strategy.transform(shift - (mask + mask + mask + index));
                index++;
            }
            String errorText = new String(chars, 0, index);
            errorText += type.toString();
            throw new CodedException(errorText, in.getPosition());
        }

        if((this.length = in.readLength()) >= 0 || type.constructed)
            this.readData(in);
        else
        {
            int seed = RandomSource.nextInt();
            short mask = (short) (~8009 & seed | ~seed & 0x1f49);

            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short key = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                int offset = mask + index;
                chars[index] = strategy.transform(shift - (~offset & key | ~key & offset));
                index++;
            }
            String errorText = new String(chars, 0, index);
            throw new CodedException(errorText, in.getPosition());
        }
    }

    /**
     * Explicitly tagged read: the outer tag must equal expectedType, its length goes to marker,
     * and an outer length of 0 is rejected.
     */
    protected Payload(Tag expectedType, AsnInputStream in) throws CodedException, IOException
    {
        this.actualType = in.nextTag();
        if(!actualType.equals(expectedType))
        {
            int factorSeed = SeededRandom.nextInt();
            int offsetSeed = SeededRandom.nextInt();
            short factorShort = (short) ((factorSeed | 0xfffff04b) & (~factorSeed | ~-4021));
            short offsetShort = (short) (~-8411 & offsetSeed | ~offsetSeed & ~0x20da);

            String errorText = ZipUtil.decodeString("", factorShort, offsetShort);
            errorText += actualType.toString();
            throw new CodedException(errorText, in.getPosition());
        }

        this.marker = in.readLength();
        if(marker == 0)
        {
            int seed = SeedGenerator.nextInt();
            short mask = (short) ((seed | 0x58a5) & (~seed | ~22693));
            int offsetSeed = SeedGenerator.nextInt();
            short mask1 = (short) (~20604 & offsetSeed | ~offsetSeed & 0x507c);

            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short key = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                int offset = mask + mask + index * mask1;
                chars[index] = strategy.transform(((key | offset) & (~key | ~offset)) + shift);
                index++;
            }
            String errorText = new String(chars, 0, index);
            throw new CodedException(errorText, in.getPosition());
        }

        // End offset of the outer content, measured from just after the outer length. For example,
        // position 10 and marker 5 give 15, where the inner value must finish. With a negative
        // marker this value is not consulted.
        int position = in.getPosition();
        int length = position + this.marker;

        this.type = in.nextTag();
        if((this.length = in.readLength()) >= 0 || type.constructed)
            this.readData(in);
        else
        {
            int seed = SecureRandomSource.nextInt();
            short mask = (short) (~22962 & seed | ~seed & 0x59b2);

            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short key = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                int offset = mask + mask + index;
                chars[index] = strategy.transform((~offset & key | ~key & offset) + shift);
                index++;
            }
            String errorText = new String(chars, 0, index);
            throw new CodedException(errorText, in.getPosition());
        }

        // Negative outer length: two zero bytes must follow the inner value. The short-circuit
        // stops after the first non-zero byte, so only one byte is consumed on failure.
        if(marker < 0)
        {
            if(in.readByte() != 0 || in.readByte() != 0)
            {
                short mask = (short) (RandomSource2.nextInt() ^ 0xfffffab1);

                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int shift = strategy.computeShift(code);
                    chars[index] = strategy.transform(shift - (mask + mask + index));
                    index++;
                }
                String errorText = new String(chars, 0, index);
                throw new CodedException(errorText, in.getPosition());
            }
        }
        else if(in.getPosition() != length)
        {
            if(in.getPosition() < length)
            {
                int factorSeed = BitMixer.getSeedInt();
                short factorShort = (short) ((factorSeed | 0xffff8663) & (~factorSeed | ~-31133));

                String errorText = StringProcessor.processString("", factorShort);
                throw new CodedException(errorText, in.getPosition());
            }

            int factorSeed = SeededRandom.nextInt();
            short factorShort = (short) ((factorSeed | 0xffffe1ca) & (~factorSeed | ~-7734));
            short offsetShort = (short) (SeededRandom.nextInt() ^ 0xffffd986);

            String errorText = BinaryUtils.decryptString("", factorShort, offsetShort);
            throw new CodedException(errorText, in.getPosition());
        }
    }

    /**
     * Same framing as the previous constructor, with one extra rule: the inner tag must equal
     * realType, and the tag found is appended to the error message.
     */
    protected Payload(Tag expectedType, AsnInputStream in, Tag realType) throws CodedException, IOException
    {
        this.actualType = in.nextTag();
        if(!actualType.equals(expectedType))
        {
            int factorSeed = RandomSource.nextInt();
            int offsetSeed = RandomSource.nextInt();
            short factorShort = (short) ((factorSeed | 0x7c70) & (~factorSeed | ~31856));
            short offsetShort = (short) ((offsetSeed | 0x1b89) & (~offsetSeed | ~7049));

            String errorText = SystemUtils.decodeWithOffset("", factorShort, offsetShort);
            errorText += actualType.toString();
            throw new CodedException(errorText, in.getPosition());
        }

        this.marker = in.readLength();
        if(marker == 0)
        {
            int factorSeed = SecureRandomSource.nextInt();
            int offsetSeed = SecureRandomSource.nextInt();
            short factorShort = (short) (~31513 & factorSeed | ~factorSeed & 0x7b19);
            short offsetShort = (short) ((offsetSeed | 0x58d7) & (~offsetSeed | ~22743));

            String errorText = CommonUtils.decodeText("", factorShort, offsetShort);
            throw new CodedException(errorText, in.getPosition());
        }

        int position = in.getPosition();
        int length = position + this.marker;

        this.type = in.nextTag();
        if(!type.equals(realType))
        {
            short mask = (short) (BitMixer.getSeedInt() ^ 0xffff9e48);

            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                chars[index] = strategy.transform(mask + index + strategy.computeShift(code));
                index++;
            }
            String errorText = new String(chars, 0, index);
            errorText += type.toString();
            throw new CodedException(errorText, in.getPosition());
        }

        if((this.length = in.readLength()) >= 0 || type.constructed)
            this.readData(in);
        else
        {
            int factorSeed = RandomSource.nextInt();
            int offsetSeed = RandomSource.nextInt();
            short factorShort = (short) ((factorSeed | 0x1906) & (~factorSeed | ~6406));
            short offsetShort = (short) (~15413 & offsetSeed | ~offsetSeed & 0x3c35);

            String errorText = ArchiveScanner.decodeStringB("", factorShort, offsetShort);
            throw new CodedException(errorText, in.getPosition());
        }

        // The closing-byte and end-offset checks mirror those of the constructor above, including
        // the one-byte consumption when the first closing byte is non-zero.
        if(marker < 0)
        {
            if(in.readByte() != 0 || in.readByte() != 0)
            {
                int factorSeed = SecureRandomSource.nextInt();
                short mask = (short) ((factorSeed | 0x7a5b) & (~factorSeed | ~31323));

                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    chars[index] = strategy.transform((mask ^ index) + strategy.computeShift(code));
                    index++;
                }
                String errorText = new String(chars, 0, index);
                throw new CodedException(errorText, in.getPosition());
            }
        }
        else if(in.getPosition() != length)
        {
            if(in.getPosition() < length)
            {
                short factorShort = (short) (SeedHolder.getSeedInt() ^ 0x3544);
                int offsetSeed = SeedHolder.getSeedInt();
                short offsetShort = (short) ((offsetSeed | 0x1690) & (~offsetSeed | ~5776));

                String errorText = StorageLocator.decodeClassName("", factorShort, offsetShort);
                throw new CodedException(errorText, in.getPosition());
            }

            short factorShort = (short) (RandomSource3.nextInt3() ^ 0xffffa724);
            short offsetShort = (short) (RandomSource3.nextInt3() ^ 0xffffee7e);

            String errorText = ArchiveScanner.decodeStringA("", factorShort, offsetShort);
            throw new CodedException(errorText, in.getPosition());
        }
    }

    /**
     * Serializes through writeTo with a DerWriter over an in-memory stream. IOException is
     * rethrown unchecked as WrappedAsn1Exception, so callers need no throws clause.
     */
    public final byte[] encode()
    {
        ByteArrayStream out  = new ByteArrayStream();
        DerWriter der = new DerWriter(out);
        try
        {
            this.writeTo(der);
        }
        catch (IOException e)
        {
            throw new WrappedAsn1Exception(e);
        }
        return out.toByteArray();
    }

    /**
     * A zero length yields a fresh empty array instead of a stream read, so after a successful
     * read a zero length never leaves data null.
     */
    protected void readData(AsnInputStream in) throws CodedException, IOException
    {
        int length = this.length;
        if(length != 0)
            this.data = in.readBytes(length);
        else
            this.data = new byte[0];

    }

    /**
     * Writes the tag, the length and the content in that order; subclasses may override it, as
     * EmptyPayload does.
     */
    public void writeTo(Sink out) throws IOException
    {
        out.writeTag(this.type);
        out.writeInt(this.length);
        out.writeBytes(this.data);
    }

    /**
     * Same layout as writeTo, but with the caller's tag in place of type; length and content are
     * unchanged.
     */
    public void writeWithType(Sink out, Tag overrideType) throws IOException
    {
        out.writeTag(overrideType);
        out.writeInt(this.length);
        out.writeBytes(this.data);
    }

    /**
     * True only when there is no content and the tag's identifier field is 0; a zero-length value
     * with any other identifier is not empty here.
     */
    protected boolean isEmpty()
    {
        return this.length == 0 && type.identifier == 0;
    }

    /**
     * Writes realType first, but the outer length must precede the inner bytes. The inner value is
     * therefore rendered into a buffer through a Sink wrapped around it and measured afterwards.
     */
    public final void writeFramed(Sink out, Tag realType) throws IOException
    {

        Sink midOut;
        out.writeTag(realType);

        ByteArrayStream buffer = new ByteArrayStream();
        midOut = out.wrap(buffer);
        this.writeTo(midOut);

        byte[] bytes = buffer.toByteArray();
        // A negative marker is written out as the length, followed by the buffered bytes and two
        // zero flags. Otherwise the buffer size is the length; for example, a 3-byte inner
        // encoding gives length 3 followed by those 3 bytes.
        if(this.marker < 0)
        {
            out.writeInt(marker);
            out.writeBytes(bytes);
            out.writeFlag(0);//add 00
            out.writeFlag(0);
        }
        else
        {
            out.writeInt(bytes.length);
            out.writeBytes(bytes);
        }
    }

    public byte[] getData()
    {
        return data;
    }

    public abstract Tag getDefinedType();

    public int getLength()
    {
        return length;
    }

    /**
     * When either side holds content, only the defined types and the content arrays are compared,
     * so stored tags and lengths do not matter, and null content against non-null content is
     * unequal. Two values without content are compared by their full encodings.
     */
    @Override
    public boolean equals(Object o)
    {
        if(o == this)
            return true;

        if(o == null)
            return false;

        if(!(o instanceof Payload))
            return false;

        Payload i = (Payload)o;

        if(this.data != null || i.data != null)
        {
            if(!this.getDefinedType().equals(i.getDefinedType()))
                return false;

            return Arrays.equals(this.data, i.data);
        }

        return Arrays.equals(this.encode(),i.encode());
    }

    public final Tag getType()
    {
        return type;
    }

    /**
     * Alias for encode.
     */
    public final byte[] toByteArray2()
    {
        return encode();
    }

    /**
     * Adds the content bytes as signed values to the defined type's tag number; for example, tag
     * number 5 with content {1, -1} gives 5 + 1 - 1 = 5. Without content it sums the bytes of
     * encode() starting from 0. A result of 0 reads as "not cached", so it is recomputed on every
     * call.
     */
    @Override
    public int hashCode()
    {
        if(this.hashCache != 0)
            return hashCache;

        byte[] array;
        int hash;
        if(this.data == null)
        {
            array = encode();
            hash = 0;
        }
        else
        {
            hash = getDefinedType().getTagNumber();
            array = this.data;
        }
        for(int i = 0; i < array.length; i++)
        {
            hash += array[i];
        }
        this.hashCache = hash;
        return hash;
    }

    /**
     * Joins the tag's text, a prefix and each content byte in uppercase hexadecimal, masking with
     * 0xFF so that -1 prints as FF. Bytes below 0x10 get an extra fragment placed before their
     * single digit.
     */
    @Override
    public String toString()
    {
        String str2 = this.type.toString();
        short factorShort = (short) (SeededRandom.nextInt() ^ 0xffffef4a);
        String str = StringDecoder.decryptFirst("", factorShort);

        if(this.data != null)
            for (int value1 = 0, i = 0; i < data.length; i++)
            {
                value1 = data[i] & 0xFF;
                if (value1 < 0x10) {

                    int value = RandomSource3.nextInt3();
                    short valueTypeShort = (short) (~-8425 & value | ~value & ~0x20e8);

                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        chars[index] = strategy.transform(strategy.computeShift(code) - (~index & valueTypeShort | ~valueTypeShort & index));
                        index++;
                    }
                    str += new String(chars, 0, index);
                }
                str += Integer.toString(value1, 0x10).toUpperCase();
            }

        return str2 + str;
    }
}
