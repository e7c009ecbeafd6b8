/*
 * Reads BER/DER-style tag-length-value data from a byte source and turns primitive universal-class
 * values into typed Payload objects. Callers typically peek or take a tag, read its length, then
 * read that many content bytes; readObject does all three steps in one call. A tag read by peekTag
 * is held in pendingTag, and the raw byte reads throw IllegalStateException until nextTag consumes
 * it. The position field counts bytes consumed, so decoding errors can report an offset.
 */
package com.miterio.asn1;

import com.miterio.asn1.name.CmsSigner;
import support.BaseRandomSource;
import support.KeyedDecoder;
import support.RandomSource;
import app.ui.SecureRandomSource;
import support.ShiftDecoder;
import app.ui.StringDecoder;
import support.StringDecryptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;

public class AsnInputStream
{
	protected InputStream stream;
	/**
	 * Count of bytes consumed from the stream; it is rewound while a tag is only peeked.
	 */
	public int position;
	public Tag pendingTag;
	/**
	 * Position just past the peeked tag, restored by nextTag when it hands out the pending tag.
	 */
	public int markedPosition;
	private byte[] buffer;

	public AsnInputStream()
	{
	}

	public AsnInputStream( byte[] payloadBytes )
	{
		this.pendingTag = null;
		this.stream = new ByteArrayInputStream( payloadBytes );
		this.position = 0;
	}

	public AsnInputStream( InputStream input )
	{
		this.pendingTag = null;
		this.stream = input;
		this.position = 0;
	}

	private AsnInputStream( byte[] buffer, int offset, int length )
	{
		this.pendingTag = null;
		this.stream = new ByteArrayInputStream( buffer, offset, length );
		this.position = 0;
	}

	private Tag readTag( boolean required ) throws IOException
	{
		int input = this.readByte();
		if( input < 0 )
		{
			// readByte counted the end-of-stream read as a byte, so the count is taken back here.
			this.position--;
			if( required )
			{
				throw new EOFException();
			}
			else
			{
				return null;
			}
		}
		else
		{
			// The low five bits hold the tag number, and the value 0x1F escapes to the multi-byte
			// form. For example, bytes 0x1F 0x81 0x01 give (1 << 7) | 1 = 129.
			int tagNumber = input & 0x1F;
			if( tagNumber == 0x1F )
			{
				// high tag number form: base-128 digits, bit 8 marks a following byte
				tagNumber = 0x0;
				int nextByte;
				do
				{
					nextByte = this.readByte();
					if( nextByte < 0 )
					{
						throw new EOFException();
					}

					int incomingByte = 0x7F & nextByte;
					tagNumber <<= 7;
					tagNumber |= incomingByte;
				}
				while( ( nextByte & 0x80 ) != 0 );
			}
			return new Tag( input, tagNumber );
		}
	}

	private static String readString( InputStream stream, String charsetName ) throws IOException
	{
		// getClass() throws NullPointerException when the argument is null; the other helpers
		// below use the same check.
		stream.getClass();
		return new String( AsnInputStream.readAll( stream ), charsetName );
	}

	private static String readText( Reader reader ) throws IOException
	{
		reader.getClass();
		StringWriter writer = new StringWriter();
		CmsSigner.copyChars( reader, writer );
		return writer.toString();
	}

	public static byte[] readAll( InputStream inputStream ) throws IOException
	{
		inputStream.getClass();
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		CmsSigner.copyStream( inputStream, output );
		return output.toByteArray();
	}

	private static String readUtf8( InputStream is ) throws IOException
	{
		is.getClass();
		// new String(byte[]) decodes with the platform default charset.
		return new String( AsnInputStream.readAll( is ) );
	}

	public int read( byte[] buffer, int offset, int length ) throws IOException
	{
		if( this.pendingTag != null )
		{
			throw new IllegalStateException();
		}
		else
		{
			int result = this.stream.read( buffer, offset, length );
			this.position += result;
			return result;
		}
	}

	public Tag nextTag() throws IOException
	{
		if( this.pendingTag != null )
		{
			Tag result = this.pendingTag;
			this.pendingTag = null;
			this.position = this.markedPosition;
			return result;
		}
		else
		{
			return this.readTag( true );
		}
	}

	public byte[] readBytes( int length ) throws IOException
	{
		// Declared lengths above 8192 are read in 8192-byte chunks, so memory is allocated only as
		// data actually arrives.
		if( length > 8192 )
		{
			// grow with the data actually read instead of trusting the declared length
			ByteArrayOutputStream output = new ByteArrayOutputStream( 8192 );
			byte[] chunk = new byte[8192];
			while( length > 0 )
			{
				int bytesRead = this.read( chunk, 0, Math.min( length, chunk.length ) );
				if( bytesRead < 0 )
				{
					throw new EOFException();
				}
				output.write( chunk, 0, bytesRead );
				length -= bytesRead;
			}
			return output.toByteArray();
		}
		// Reads may return fewer bytes than requested, so the loop repeats until the whole length
		// is filled or the stream ends.
		byte[] buffer = new byte[length];
		int i = 0;
		while( length > 0 )
		{
			int bytesRead = this.read( buffer, i, length );
			if( bytesRead < 0 )
			{
				throw new EOFException();
			}
			i += bytesRead;
			length -= bytesRead;
		}
		return buffer;
	}

	public Tag peekTag() throws IOException
	{
		if( this.pendingTag == null )
		{
			// The tag is read for real, but position is reset afterwards so the caller sees no
			// bytes consumed until nextTag.
			int oldPosition = this.position;
			this.pendingTag = this.readTag( false );
			this.markedPosition = this.position;
			this.position = oldPosition;
		}
		return this.pendingTag;
	}

	public int readLength() throws IOException
	{
		int input = this.readByte();
		// Long form: the low seven bits give how many length bytes follow.
		if( ( input & 0x80 ) != 0 )
		{
			int length = input & 0x7F;
			if( length == 0 )
			{
				// A first byte of 0x80 marks an indefinite length, reported as -1.
				return -1;
			}
			else if( length > 4 )
			{
				// More than four length bytes cannot fit in an int.
				throw new IOException( StringDecoder.decode( "", (short) ( RandomSource.nextInt() ^ 0x15E ) ) );
			}
			else
			{
				int result = 0;
				while( length > 0 )
				{
					input = this.readByte();
					input &= 0xFF;
					result <<= 8;
					// The three 0xFFFFFFFF XORs cancel out, leaving result ^ input. Because the
					// shift cleared the low eight bits, this works as an OR. For example, 0x82
					// 0x01 0x00 yields 0x0100 = 256.
					result = 0xFFFFFFFF & result ^ 0xFFFFFFFF ^ input ^ 0xFFFFFFFF;
					int increment = 0xFFFFFFFF;
					// This loop adds 0xFFFFFFFF (-1) to length by repeated XOR and carry shifts,
					// so each pass decrements the remaining byte count by one.
					for( ; increment != 0; )
					{
						int replicationCount = length & increment;
						increment = length ^ increment;
						replicationCount <<= 1;
						length = increment;
						increment = replicationCount;
					}
				}
				return result;
			}
		}
		else
		{
			return input;
		}
	}

	public int readByte() throws IOException
	{
		if( pendingTag != null )
			throw new IllegalStateException();

		int result = stream.read();
		this.position++;

		return result;
	}

	public int getPosition()
	{
		return this.position;
	}

	public Payload readObject() throws CodedException, IOException
	{
		Tag tag = this.nextTag();
		// Only universal-class (class 0), primitive, definite-length values are accepted. Each
		// rejection reports the current byte offset.
		if( tag.tagClass != 0 )
		{
			throw new CodedException( ShiftDecoder.decode( "", (short) ( SecureRandomSource.nextInt() ^ 0x5B04 ), (short) ( SecureRandomSource.nextInt() ^ 0x129A ) ), this.getPosition() );
		}
		if( tag.constructed )
		{
			throw new CodedException( StringDecryptor.decrypt( "", (short) ( SecureRandomSource.nextInt() ^ 0x1B6A ), (short) ( SecureRandomSource.nextInt() ^ 0x2570 ) ), this.getPosition() );
		}
		int length = this.readLength();
		if( length < 0 && !tag.constructed )
		{
			throw new CodedException( KeyedDecoder.decode( "", (short) ( BaseRandomSource.nextInt() ^ 0xFFFFDBFA ) ), this.getPosition() );
		}

		// The universal tag number selects the payload type. Tag 5 returns the shared empty
		// instance without reading content bytes. Unlisted numbers return null after the tag and
		// length have been consumed.
		int value = tag.getTagNumber();
		switch( value )
		{
		case 1:
			return Boolean.fromBytes( this.readBytes( length ) );
		case 2:
			return AsnInteger.fromBytes( this.readBytes( length ) );
		case 3:
			return BitString.fromBytes( this.readBytes( length ) );
		case 4:
			return BytesValue.fromBytes( this.readBytes( length ) );
		case 5:
			return EmptyPayload.getInstance();
		case 6:
			return CachedValue.fromBytes( this.readBytes( length ) );
		case 10:
			return Asn1Integer.fromBytes( this.readBytes( length ) );
		case 12:
			return Utf8String.of( this.readBytes( length ) );
		case 19:
			return TextValue.fromBytes( this.readBytes( length ) );
		case 20:
			return Utf8StringValue.of( this.readBytes( length ) );
		case 22:
			return IA5String.fromBytes( this.readBytes( length ) );
		case 23:
			return DateTimeValue.fromBytes( this.readBytes( length ) );
		case 24:
			return GeneralizedTime.fromBytes( this.readBytes( length ) );
		case 26:
			return VisibleString.of( this.readBytes( length ) );
		case 30:
			return BmpString.of( this.readBytes( length ) );
		default:
			return null;
		}
	}
}
