/*
 * Holds an encrypted private key together with the algorithm identifier needed to decrypt it, and
 * reads and writes both as an ASN.1 sequence. PayloadEncryptor builds instances through the
 * protected constructor. decrypt turns the stored ciphertext back into an EncryptedPrivateKey by
 * parsing the decrypted bytes. readData and writeBody handle the fields in the same order:
 * algorithm first, then octet string.
 */
package com.miterio.a.crypto;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.cipher.CipherException;
import com.miterio.cipher.PasswordCipher2;
import com.miterio.codec.AlgorithmId;
import com.miterio.codes.CodeTable;
import com.miterio.asn1.name.CertAlgorithm;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Represents encrypted payload including metadata such as the algorithms 
 * deployed to encrypt
 * 
 * <blockquote>
 * <pre>
 * EncryptedData ::= SEQUENCE {
 *   mode             AlgorithmIdentifier,
 *   data             OCTET STRING
 * }
 * </pre>
 * </blockquote>
 */
public final class EncryptedPayload extends EncodedValue {

  /**
   * The algorithm deployed to encrypt {@link #nonce}
   */
  private CertAlgorithm keyData;

  /** The encrypted private key payload */
  private BytesValue nonce;

  public EncryptedPayload(final Tag tag, final AsnInputStream in)
      throws CodedException, IOException {
    super(tag, in, TAG);
  }

  private EncryptedPayload(final AsnInputStream in)
      throws CodedException, IOException {
    super(in, TAG);
  }

  private EncryptedPayload(final AsnInputStream in, final Tag tag)
      throws CodedException, IOException {
    super(in, tag);
  }

  /**
   * Used by PayloadEncryptor; the raw ciphertext is wrapped as an octet string so writeBody can
   * encode it directly.
   */
  protected EncryptedPayload(final CertAlgorithm keyData, final byte[] raw) {
    this.keyData = keyData;
    this.nonce = new BytesValue(raw);
  }

  private CertAlgorithm serialize() {
    return keyData;
  }
  
  private byte[] getNonceBytes() {
    return nonce.serialize();
  }

  /**
   * The algorithm identifier is mapped to a transformation name, and the encoded parameters become
   * the salt, which is null when there are none. The cipher is initialised with the password and
   * salt, and the octet string is decrypted. The plaintext must be a complete DER encoding,
   * because EncryptedPrivateKey parses it at once and parse errors surface as CryptoException.
   */
  public final EncryptedPrivateKey decrypt(final char[] password)
      throws CryptoException, PaddingException, NoSuchAlgorithmException {
    final AlgorithmId alg = keyData.serialize();
    final String transformation = CodeTable.nameOf(alg);
    // CodeTable knows no name for this identifier, so there is no way to build a cipher; the
    // identifier's name is reported.
    if (transformation == null) {
      throw new NoSuchAlgorithmException(alg.getName());
    }
    final Payload parameters = keyData.getParameters();
    final byte[] salt = parameters == null ? null : parameters.toByteArray2();
    try {
      final PasswordCipher2 cipher = PasswordCipher2.getInstance(transformation);
      cipher.init(password, salt);
      // getCipher(false) is used here, while PayloadEncryptor.encrypt passes true when producing
      // this ciphertext.
      final byte[] raw = cipher.getCipher(false).doFinal(nonce.serialize());
      return new EncryptedPrivateKey(raw);

    } catch (final CipherException ex) {
      throw new CryptoException(ex);
    } catch (final IllegalBlockSizeException ex) {
      throw new CryptoException(ex);
    } catch (final BadPaddingException ex) {
      // Padding failures get their own exception type, so callers can tell them apart from the
      // other cipher and decoding errors that become CryptoException.
      throw new PaddingException(ex);
    } catch (final IOException ex) {
      throw new CryptoException(ex);
    } catch (final CodedException ex) {
      throw new CryptoException(ex);
    }
  }

  @Override
  protected final void readData(final AsnInputStream in)
      throws CodedException, IOException {
    // The order must match the ASN.1 sequence: the algorithm identifier is read before the octet
    // string.
    keyData = new CertAlgorithm(in);
    nonce = new BytesValue(in);
  }

  @Override
  public final void writeBody(final Sink out) throws IOException {
    keyData.writeTo(out);
    nonce.writeTo(out);
  }

}
