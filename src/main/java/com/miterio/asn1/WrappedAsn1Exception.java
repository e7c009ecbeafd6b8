/*
 * A subclass of Asn1RuntimeException that wraps a cause exception, optionally with a message; only
 * the constructor that takes just the cause is public.
 */
package com.miterio.asn1;

public final class WrappedAsn1Exception
  extends Asn1RuntimeException
{
  public WrappedAsn1Exception(Exception paramException)
  {
    super(paramException);
  }

  private WrappedAsn1Exception(Exception paramException, String paramString)
  {
    super(paramException, paramString);
  }

  private WrappedAsn1Exception(String paramString)
  {
    super(paramString);
  }
}
