/*
 * Models a payload whose content must be empty. A shared instance with null data stands for the
 * value, and each constructor lets construction finish only when the content is empty. The
 * byte-array constructor rejects non-empty input with IllegalArgumentException. The three stream
 * constructors first let Payload read the tag, length and content, then throw AsnException if any
 * content bytes arrived. Encoding writes only the tag and a zero length.
 */
package com.miterio.asn1;

import app.ui.CodeStrategy;
import app.RandomSource;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import app.ui.SystemUtils;

import java.io.IOException;

public final class EmptyPayload extends Payload
{
    public static final Tag TYPE = new Tag(0, false, 5);
    /**
     * Shared instance built with null data, so Payload sets its length to 0; getInstance returns
     * this same object on every call.
     */
    private static EmptyPayload INSTANCE = new EmptyPayload((byte[])null);

    public static EmptyPayload getInstance()
    {
        return INSTANCE;
    }

    /**
     * Null and zero-length arrays both count as empty and return normally. Any other array ends in
     * an IllegalArgumentException, after the superclass has already stored it.
     */
    protected EmptyPayload(byte[] string)
    {
        super(TYPE, string);

        if(string == null || string.length == 0)
            return;

        int radix = SeededRandom.nextInt();
        short codeOffset = (short)(~-18550 & radix | ~radix & ~0x4875);

        int textValue = "".length();
        int[] charArray = new int[textValue];

        int index = 0;

        StringCursor chars = new StringCursor("");
        while (chars.hasNext()) {
            int character = chars.nextChar();
            CodeStrategy localeKey = CodeStrategy.forCode(character);
            int shiftRequested = localeKey.computeShift(character);

            int offsetSum = codeOffset + codeOffset + codeOffset + index;

            charArray[index] = localeKey.transform(offsetSum + shiftRequested);

            index++;
        }
        String message = new String(charArray, 0, index);
        throw new IllegalArgumentException(message);
    }

    /**
     * Reads through Payload(AsnInputStream, Tag) with TYPE, so a wrong tag or a negative length on
     * a primitive tag already fails there. This body only adds the check that no content bytes
     * were read.
     */
    private EmptyPayload(AsnInputStream in) throws CodedException, IOException
    {
        super(in, TYPE);

        if(super.getData().length == 0)
            return;

        // non-empty construction not allowed
        short start = (short) (SeededRandom.nextInt() ^ 0xffffd042);
        int contextNumber = SeededRandom.nextInt();
        short endIndex = (short) ((contextNumber | 0xffffb3cc) & (~contextNumber | ~-19508));

        int currentContext = "".length();
        int[] contextList = new int[currentContext];

        int valueIndex = 0;

        StringCursor valueIterator = new StringCursor("");
        while (valueIterator.hasNext()) {
            int contextValue = valueIterator.nextChar();
            CodeStrategy contextHandler = CodeStrategy.forCode(contextValue);
            int decodedValue = contextHandler.computeShift(contextValue);

            contextList[valueIndex] = contextHandler.transform(decodedValue - (valueIndex * endIndex ^ start));

            valueIndex++;
        }
        String jointString = new String(contextList, 0, valueIndex);
        throw new AsnException(jointString);
    }

    /**
     * The expected tag comes from the caller rather than TYPE, so the same emptiness rule applies
     * to a value read under another tag.
     */
    private EmptyPayload(AsnInputStream in, Tag type) throws CodedException, IOException
    {
        super(in, type);
        byte[] rawData = super.getData();
        if(rawData.length != 0)
        {
            int bitSeed = RandomSource.nextInt();
            short bitMask = (short) (((bitSeed | 0x264c) & (~bitSeed | ~0x264c)) & 0xffff);
            int roleSeed = RandomSource.nextInt();
            short roleMask = (short) (((roleSeed | 0x5ca3) & (~roleSeed | ~0x5ca3)) & 0xffff);

            // non-empty construction not allowed
            String errorText = SystemUtils.decodeWithOffset("", bitMask, roleMask);
            throw new AsnException(errorText);
        }
    }

    /**
     * Takes Payload's explicitly tagged path: type is the outer tag to expect, and the inner tag
     * must equal TYPE, with the outer length framing checked there. This body adds only the
     * emptiness check.
     */
    private EmptyPayload(Tag type, AsnInputStream in) throws CodedException, IOException
    {
        super(type, in, TYPE);

        if(super.getData().length == 0)
            return;

        // non-empty construction not allowed
        short mask = (short) (RandomSource.nextInt() ^ 0x3040);

        int[] charArray = new int["".length()];
        StringCursor chars = new StringCursor("");
        int index = 0;
        while (chars.hasNext()) {
            int character = chars.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(character);
            int shift = strategy.computeShift(character);
            charArray[index] = strategy.transform(mask + index + shift);
            index++;
        }
        String errorText = new String(charArray, 0, index);
        throw new AsnException(errorText);
    }

    @Override
    public final void writeTo(Sink writer) throws IOException
    {
        // Writes this.type, not TYPE, so an instance read under another tag keeps that tag. The
        // length is always 0 and no content bytes follow.
        writer.writeTag(this.type);
        writer.writeInt(0);
    }

    @Override
    public final Tag getDefinedType()
    {
        // Reported whatever tag was read; Payload.equals and hashCode compare this value, not the
        // stored tag.
        return TYPE;
    }

    @Override
    public final String toString()
    {
        return null;
    }
}
