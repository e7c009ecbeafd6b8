package com.miterio.asn1;

import support.BaseRandomSource;
import app.ui.CodeStrategy;
import app.ui.SeededRandom;
import app.ui.StringCursor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class IA5String extends TextValue2
{
	/**
	 * Holds the type {@link Tag} for {@link IA5String}
	 */
	public static final Tag TAG = new Tag( 0, false, 22 );

	/**
	 * Decoded {@link String}, it will be null until {@link #getString()} is called.
	 */
	private String string;

	public IA5String( Tag tag, AsnInputStream in ) throws CodedException, IOException
	{
		super( tag, in, TAG );
	}

	public IA5String( AsnInputStream in ) throws CodedException, IOException
	{
		super( in, TAG );
	}

	public IA5String( AsnInputStream in, Tag tag ) throws CodedException, IOException
	{
		super( in, tag );
	}

	/**
	 * Use this constructor for creating new DER representations of the provided
	 * {@link String}
	 * 
	 * @param str {@link String} that will be encoded
	 */
	public IA5String( String str )
	{
		super( TAG, encodeString( str ) );
	}

	/**
	 * Wraps already encoded bytes
	 * 
	 * @param bytes Payload bytes
	 */
	private IA5String( byte[] bytes )
	{
		super( TAG, bytes );
	}

	/**
	 * Creates a new {@link IA5String} from encoded bytes
	 * 
	 * @param bytes encoded string
	 * @return {@link IA5String} containing the provided bytes
	 */
	public static IA5String fromBytes( byte[] bytes )
	{
		return new IA5String( bytes );
	}

	/**
	 * Converts a {@link String} to coded byte array
	 * 
	 * @param str A {@link String} that will be encoded to byte array
	 * @return Encoded bytes
	 */
	private static byte[] encodeString( String str )
	{
		str.getClass();
		short key = (short) ( BaseRandomSource.nextInt() ^ 0xffff8404 );
		int[] src = new int["".length()];
		StringCursor cursor = new StringCursor( "" );
		int length = 0;
		// the charset name is decoded at run time
		while( cursor.hasNext() )
		{
			int c = cursor.nextChar();
			CodeStrategy strategy = CodeStrategy.forCode( c );
			c = strategy.computeShift( c );
			src[length] = strategy.transform( c - ( key + key + key + length ) );
			length++;
		}
		String secret = new String( src, 0, length );

		byte[] result;
		try
		{
			result = str.getBytes( secret );
		}
		catch( UnsupportedEncodingException ex )
		{
			throw new Asn1Exception( ex );
		}
		return result;
	}

	@Override
	public final Tag getDefinedType()
	{
		return TAG;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getString()
	{
		if( string == null )
		{
			try
			{
				byte[] src = getData();

				int seed = SeededRandom.nextInt();
				short key = (short) ~( seed ^ 0x1edb );

				int[] dest = new int["".length()];
				StringCursor iterator = new StringCursor( "" );
				int length = 0;
				while( iterator.hasNext() )
				{
					int c = iterator.nextChar();
					CodeStrategy strategy = CodeStrategy.forCode( c );
					c = strategy.computeShift( c );
					dest[length] = strategy.transform( c - ( key + length ) );
					length++;
				}
				String secret = new String( dest, 0, length );

				string = new String( src, secret );
			}
			catch( UnsupportedEncodingException e )
			{
				throw new Asn1Exception( e );
			}
		}
		return string;
	}
}
