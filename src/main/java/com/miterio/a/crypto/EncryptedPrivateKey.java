/*
 * Models a PKCS #8 PrivateKeyInfo structure: version, key algorithm, key octet string and optional
 * [0] attributes. It can be parsed from DER bytes or built from key material, and written back
 * out. toPrivateKey turns the whole encoding into a JDK PrivateKey. Only the two algorithm
 * identifiers resolved when the class loads are accepted. The identifier strings and KeyFactory
 * names are computed at run time by helper routines rather than kept as literals.
 */
package com.miterio.a.crypto;

import com.miterio.error.ProcessingException;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.security.keys.KeyMaterial;
import com.miterio.rdn.RdnSequence;
import com.miterio.asn1.name.CertAlgorithm;

import app.ui.Iu;
import app.ui.Mq;
import app.ui.UY;
import app.ui.Uui;
import app.ui.Xq;
import app.ui.Yui;
import app.ui.hg;
import app.ui.kL;
import app.ui.wui;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.List;

/**
 * Represents private key in PKCS #8 form.
 * 
 * <blockquote>
 * 
 * <pre>
 * PrivateKeyInfo ::= SEQUENCE {
 *   version              INTEGER,
 *   privateKeyAlgorithm  AlgorithmIdentifier,
 *   privateKey           OCTET STRING,
 *   attributes           [0] Attributes OPTIONAL
 * }
 * </pre>
 * 
 * </blockquote>
 */
public final class EncryptedPrivateKey extends EncodedValue {

  /**
   * Tag for the optional attributes field, used both when reading it in readData and when writing
   * it in writeBody.
   */
  private static final Tag DEFAULT_PARAMS = new Tag(128, true, 0);

  /**
   * Resolved once during class initialisation; toPrivateKey compares the key's algorithm header
   * against this value and secondaryAlgorithm.
   */
  private static final AlgorithmId primaryAlgorithm = AlgorithmRegistry.fromOid(decodePrimaryAlgorithm());
  private static final AlgorithmId secondaryAlgorithm = AlgorithmRegistry.fromOid(decodeSecondaryAlgorithm());

  private AsnInteger version;

  /** Private key algorithm */
  private CertAlgorithm header;

  /** DER encoded private key. Structure of it depends on the algorithm. */
  private BytesValue body;

  /**
   * Cached complete DER encoding of this structure, filled on the first toPrivateKey call and
   * reused after that.
   */
  private byte[] encodedKey;

  /** Attributes */
  private RdnSequence attributes;

  /**
   * The stored version is always 0, whatever value is passed in.
   */
  private EncryptedPrivateKey(final int version, final CertAlgorithm header,
      final byte[] body, final RdnSequence attributes) {
    this.version = new AsnInteger(0);
    this.header = header;
    this.body = new BytesValue(body);
    this.attributes = attributes;
  }

  public EncryptedPrivateKey(final Tag tag, final AsnInputStream in)
      throws CodedException, IOException {
    super(tag, in, TAG);
  }

  private EncryptedPrivateKey(final AsnInputStream in)
      throws CodedException, IOException {
    super(in, TAG);
  }

  private EncryptedPrivateKey(final AsnInputStream in, final Tag tag)
      throws CodedException, IOException {
    super(in, tag);
  }

  private EncryptedPrivateKey(final KeyMaterial key) {
    this(key, null);
  }

  /**
   * Wraps the key's bytes under the primary algorithm with version 0 and an RdnSequence built from
   * a null list.
   */
  private EncryptedPrivateKey(final KeyMaterial key, final List attributes) {
    this(0, new CertAlgorithm(primaryAlgorithm), key.getBytes(),
        new RdnSequence((List) null));
  }

  /**
   * Parses a complete DER-encoded PrivateKeyInfo. EncryptedPayload.decrypt uses this on its
   * plaintext.
   */
  public EncryptedPrivateKey(final byte[] raw)
      throws CodedException, IOException {
    this(new AsnInputStream(raw));
  }

  private int getVersion() {
    return version.serialize().intValue();
  }

  private CertAlgorithm getHeader() {
    return header;
  }

  /**
   * Returns null when no attributes field was read or supplied.
   */
  private List getAttributeList() {
    return attributes == null ? null : attributes.getChildren();
  }

  @Override
  protected final void readData(final AsnInputStream in)
      throws CodedException, IOException {
    version = new AsnInteger(in);
    header = new CertAlgorithm(in);
    body = new BytesValue(in);
    // When isSkippable(in) is true the optional attributes are not read and stay null, so
    // writeBody will omit them too.
    if (isSkippable(in)) {
      return;
    }
    attributes = new RdnSequence(in, DEFAULT_PARAMS);
  }

  @Override
  public final void writeBody(final Sink out) throws IOException {
    version.writeTo(out);
    header.writeTo(out);
    body.writeTo(out);
    if (attributes != null) {
      attributes.writeWithType(out, DEFAULT_PARAMS);
    }
  }

  /**
   * Returns only the contents of the privateKey octet string, not the full PrivateKeyInfo
   * encoding; toPrivateKey uses toByteArray2 for that.
   */
  public final byte[] serialize() {
    return body.serialize();
  }

  /**
   * PKCS8EncodedKeySpec expects the full PrivateKeyInfo encoding, so the whole structure is
   * encoded once and cached in encodedKey. The KeyFactory algorithm name is built at call time for
   * whichever of the two known identifiers matches. Any other identifier raises
   * NoSuchAlgorithmException with its name. A key spec the factory rejects becomes a
   * ProcessingException that carries only the original exception's text.
   */
  public final PrivateKey toPrivateKey() throws NoSuchAlgorithmException {
    final AlgorithmId alg = header.serialize();
    if (encodedKey == null) {
      encodedKey = toByteArray2();
    }
    KeyFactory keyFactory;
    PKCS8EncodedKeySpec keySpec;
    if (alg.equals(primaryAlgorithm)) {
      final int seed = Iu.Tz();
      // Each key argument is a seed XORed with a constant; the form ~K & s | ~s & K is s ^ K.
      keyFactory = KeyFactory.getInstance(Uui.Fz("", (short) (~19940 & seed | ~seed & 0x4de4),
          (short) (Iu.Tz() ^ 0x78e5)));
      keySpec = new PKCS8EncodedKeySpec(encodedKey);
    } else if (alg.equals(secondaryAlgorithm)) {
      final int seed = Xq.Tz();
      final int seed2 = Xq.Tz();
      keyFactory = KeyFactory.getInstance(Yui.Zz("", (short) ((seed | 0xfffff91a) & (~seed | ~-1766)),
          (short) (~-14579 & seed2 | ~seed2 & ~0x38f2)));
      keySpec = new PKCS8EncodedKeySpec(encodedKey);
    } else {
      throw new NoSuchAlgorithmException(alg.getName());
    }
    try {
      final PrivateKey key = keyFactory.generatePrivate(keySpec);
      return key;
    } catch (final InvalidKeySpecException ex) {
      throw new ProcessingException(ex.toString());
    }
  }

  /**
   * Builds the identifier string one code point at a time. Each code point is turned into a value
   * by the kL helper. A per-position amount is subtracted, and the result is mapped back. The
   * codes array is sized to the source length, and index ends as the number of code points
   * produced.
   */
  private static String decodePrimaryAlgorithm() {
    final int seed = Iu.Tz();
    // (seed | K) & (~seed | ~K) is another form of seed ^ K, with K equal to the decimal constant
    // 16217.
    final short base = (short) ((seed | 0x3f59) & (~seed | ~16217));
    final int seed2 = Iu.Tz();
    final short step = (short) (~11074 & seed2 | ~seed2 & 0x2b42);
    final int[] codes = new int["".length()];
    final hg cursor = new hg("");
    int index = 0;
    while (cursor.pHm()) {
      final int codePoint = cursor.gHm();
      final kL glyph = kL.zz(codePoint);
      final int value = glyph.phm(codePoint);
      final short mask = UY.Tz[index % UY.Tz.length];
      final int offset = index * step;
      // (a & b) + (a | b) equals a + b; for example, offset 3 and base 5 give 1 + 7 = 8. So shift
      // is index * step + base.
      final int shift = (offset & base) + (offset | base);
      // (mask | shift) & (~mask | ~shift) is mask ^ shift, so the subtracted amount mixes a table
      // entry with the position-dependent shift.
      codes[index] = glyph.xhm(value - ((mask | shift) & (~mask | ~shift)));
      index++;
    }
    return new String(codes, 0, index);
  }

  private static String decodeSecondaryAlgorithm() {
    final short key = (short) (Mq.Tz() ^ 0x1767);
    final int seed = Mq.Tz();
    // 24544 is 0x5fe0, so the second key is seed ^ 0x5fe0; both keys come from fresh Mq.Tz()
    // calls.
    return wui.qz("", key, (short) (~24544 & seed | ~seed & 0x5fe0));
  }

}
