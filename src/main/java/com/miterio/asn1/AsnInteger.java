package com.miterio.asn1;

import java.io.IOException;
import java.math.BigInteger;

public class AsnInteger extends Payload
{
	/**
	 * Holds the type {@link Tag} for {@link AsnInteger}
	 */
	public static final Tag TAG = new Tag( 0, false, 2 );
	/**
	 * Represented value, decoded on the first {@link #serialize()} call unless it
	 * was given to the constructor.
	 */
	private BigInteger value;

	public AsnInteger( AsnInputStream in ) throws CodedException, IOException
	{
		super( in, TAG );
	}

	public AsnInteger( AsnInputStream in, Tag tag ) throws CodedException, IOException
	{
		super( in, tag );
	}

	public AsnInteger( Tag tag, AsnInputStream in ) throws CodedException, IOException
	{
		super( tag, in, TAG );
	}

	/**
	 * Use this constructor for creating new DER representations of the provided
	 * integer
	 */
	public AsnInteger( BigInteger num )
	{
		super( TAG, num.toByteArray() );
		this.value = num;
	}

	/**
	 * Use this constructor for creating new DER representations of the provided
	 * integer
	 */
	public AsnInteger( int intValue )
	{
		this( BigInteger.valueOf( intValue ) );
	}


	/**
	 * Wraps already encoded bytes
	 */
	private AsnInteger( byte[] bytes )
	{
		super( TAG, bytes );
	}

	/**
	 * Creates a new {@link AsnInteger} from encoded bytes
	 *
	 * @param bytes encoded integer
	 * @return {@link AsnInteger} containing the provided bytes
	 */
	public static AsnInteger fromBytes( byte[] bytes )
	{
		return new AsnInteger( bytes );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Tag getDefinedType()
	{
		return TAG;
	}

	public final BigInteger serialize()
	{
		if( value == null )
		{
			value = new BigInteger( getData() );
		}
		return value;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!getClass().isInstance(other)) {
			return false;
		}
		AsnInteger that = (AsnInteger) other;
		return this.serialize().equals(that.serialize());
	}

	@Override
	public String toString() {
		return serialize().toString();
	}
}
