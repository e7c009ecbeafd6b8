package com.miterio.asn1;

public final class AsnException extends Asn1RuntimeException
{
	/**
	 * @param e cause
	 */
	public AsnException( Exception e )
	{
		super( e );
	}

	private AsnException( Exception e, String context )
	{
		super( e, context );
	}

	/**
	 * @param message Message describing the decoding error
	 */
	public AsnException( String message )
	{
		super( message );
	}
}
