/*
 * Encrypts an EncryptedPrivateKey under a password and returns an EncryptedPayload that records
 * the cipher mode and parameters. EncryptedPayload.decrypt needs that record to reverse the
 * operation. The algorithm name is computed at construction time. Salt and iteration count are set
 * on the instance before encrypt uses them.
 */
package com.miterio.a.crypto;

import com.miterio.error.ProcessingException;
import com.miterio.asn1.Payload;
import com.miterio.cipher.PasswordCipher2;
import com.miterio.asn1.name.CertAlgorithm;

import app.ui.Tq;
import app.ui.Yui;
import app.ui.Zq;
import app.ui.wui;

import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class PayloadEncryptor {

  private String algorithm;
  /**
   * Stays null until the first encrypt call fills it with 8 random bytes. Later calls on the same
   * instance then reuse that salt.
   */
  private byte[] salt;
  /**
   * Default iteration count, passed to the cipher unless setIterations changes it first.
   */
  private int iterations = 1024;
  private EncryptedPrivateKey payload;
  private Random random;

  @SuppressWarnings("unused")
  private PayloadEncryptor(final EncryptedPrivateKey payload) {
    this(decodeExpression(), payload, new Random());
  }

  /**
   * Uses the algorithm name from decodeWithKey; the caller supplies the random source that
   * generates the salt.
   */
  public PayloadEncryptor(final EncryptedPrivateKey payload, final Random random) {
    this(decodeWithKey(), payload, random);
  }

  @SuppressWarnings("unused")
  private PayloadEncryptor(final String algorithm, final EncryptedPrivateKey payload) {
    this(algorithm, payload, new Random());
  }

  private PayloadEncryptor(final String algorithm, final EncryptedPrivateKey payload, final Random random) {
    this.algorithm = algorithm;
    this.payload = payload;
    this.random = random;
  }

  private void setIterations(final int iterations) {
    this.iterations = iterations;
  }

  @SuppressWarnings("unused")
  private void setSalt(final byte[] salt) {
    this.salt = salt;
  }

  /**
   * The cipher is initialised from password, salt and iteration count. Its mode and parameters are
   * captured in a CertAlgorithm so decryption can rebuild the same cipher. The whole DER encoding
   * of the private key is encrypted, not just its key bytes, which lets EncryptedPayload.decrypt
   * parse the plaintext straight back.
   */
  public final EncryptedPayload encrypt(final char[] password) throws NoSuchAlgorithmException {
    if (salt == null) {
      salt = new byte[8];
      random.nextBytes(salt);
    }
    try {
      final PasswordCipher2 cipher = PasswordCipher2.getInstance(algorithm);
      cipher.init(password, salt, iterations);
      final CertAlgorithm mode =
          new CertAlgorithm(cipher.getMode(), (Payload) cipher.getParameters());
      final byte[] payload = cipher.getCipher(true).doFinal(this.payload.toByteArray2());
      return new EncryptedPayload(mode, payload);

    } catch (final IllegalBlockSizeException ex) {
      // Block-size and padding failures during encryption are rethrown unchecked as
      // ProcessingException.
      throw new ProcessingException(ex);
    } catch (final BadPaddingException ex) {
      throw new ProcessingException(ex);
    }
  }

  private static String decodeExpression() {
    final int first = Zq.Tz();
    final int second = Zq.Tz();
    return Yui.Iz("", (short) ((first | 0xffffaf2d) & (~first | ~-20691)),
        (short) (~-28240 & second | ~second & ~0x6e4f));
  }

  private static String decodeWithKey() {
    final int seed = Tq.Tz();
    // 31767 is 0x7c17, so the key is seed ^ 0x7c17.
    return wui.Rz("", (short) (~31767 & seed | ~seed & 0x7c17));
  }

}
