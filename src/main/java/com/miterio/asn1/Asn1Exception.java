/*
 * Unchecked wrapper for failures inside the ASN.1 classes, such as unsupported charsets.
 */
package com.miterio.asn1;

public final class Asn1Exception extends Asn1RuntimeException {
  Asn1Exception(Exception e) {
    super(e);
  }
  
  private Asn1Exception(Exception e, String s) {
    super(e, s);
  }
  
  private Asn1Exception(String s) {
    super(s);
  }
}
