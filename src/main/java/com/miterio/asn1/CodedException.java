/*
 * Exception that carries an int code next to its message. The decoders in this package pass the
 * stream position where reading failed as that code.
 */
package com.miterio.asn1;

import com.miterio.error.ChangingException;

public final class CodedException extends ChangingException
{
   private int code;

   private CodedException(Exception exception, int code)
   {
      super(exception);
      this.code = code;
   }

   private CodedException(Exception exception, String title, int code)
   {
      super(exception, title);
      this.code = code;
   }

   public CodedException(String title, int code)
   {
      super(title);
      this.code = code;
   }

   private int getCode()
   {
      return this.code;
   }
}
