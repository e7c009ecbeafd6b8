/*
 * Holds one generic ASN.1 element: a tag, a length, and either raw content bytes or a list of
 * child elements. Parsing goes through readData, reached from the stream constructors via Payload.
 * readData splits constructed content into child elements and keeps primitive content as bytes.
 * Output goes through writeTo, which first encodes children into a buffer so the length is known,
 * and caches that buffer when the sink is a DerWriter. toString picks a typed value class by tag
 * to render the content, and unknown tags fall back to the base rendering.
 */
package com.miterio.asn1;

import com.miterio.codec.AlgorithmRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class Asn1Element extends Payload {
  /**
   * Encoded content of a constructed element from its last DerWriter output; later DER writes
   * reuse it, and other sink types ignore it.
   */
  private byte[] encodedCache;
  
  private Asn1Element(Tag definedType, int length, byte[] data) {
    super(definedType, length, data);
  }
  
  public Asn1Element(Tag definedType, AsnInputStream data) throws CodedException, IOException {
    super(definedType, data);
  }
  
  public Asn1Element(Tag type, byte[] contents) {
    super(type, contents);
  }
  
  /**
   * Builds a constructed element from given children; data stays null so writeTo encodes the
   * children. Arrays.asList gives a fixed-size list backed by the caller's array.
   */
  private Asn1Element(Tag type, Payload[] children) {
    super(type, (byte[])null);
    this.entries = Arrays.asList(children);
  }
  
  public Asn1Element(AsnInputStream in) throws CodedException, IOException {
    super(in);
  }
  
  public Asn1Element(AsnInputStream in, Tag valid) throws CodedException, IOException {
    super(in, valid);
  }
  
  /**
   * Writes only the content octets: each child's full encoding for a constructed element with
   * parsed children, otherwise the raw data. Children must be Asn1Element instances or the cast
   * fails.
   */
  private void writeContents(Sink out) throws IOException {
    if (this.type.constructed) {
      if (this.entries != null) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++)
          ((Asn1Element)this.entries.get(i)).writeTo(out); 
      } else {
        out.writeBytes(getData());
      } 
    } else {
      out.writeBytes(getData());
    } 
  }
  
  /**
   * Copies the child list into a new array, or returns null when no children are held.
   */
  private Payload[] serialize() {
    if (this.entries == null)
      return null; 
    Payload[] result = new Payload[this.entries.size()];
    this.entries.toArray(result);
    return result;
  }
  
  /**
   * Typed views of the content bytes, one for each tag that toString handles; each wraps getData
   * with the matching factory.
   */
  private Boolean asBoolean() {
    return Boolean.fromBytes(getData());
  }
  
  private AsnInteger asAsnInteger() {
    return AsnInteger.fromBytes(getData());
  }
  
  private BitString asBitString() {
    return new BitString(getType(), getLength(), getData());
  }
  
  private EmptyPayload asEmptyPayload() {
    return new EmptyPayload(getData());
  }
  
  /**
   * Decodes the content through AlgorithmRegistry.fromDer and returns the interned CachedValue for
   * the result.
   */
  private CachedValue asCachedValue() {
    return CachedValue.intern(AlgorithmRegistry.fromDer(getData()));
  }
  
  private Asn1Integer asAsn1Integer() {
    return Asn1Integer.fromBytes(getData());
  }
  
  private Utf8String asUtf8() {
    return Utf8String.of(getData());
  }
  
  private TextValue asTextValue() {
    return TextValue.fromBytes(getData());
  }
  
  private Utf8StringValue asUtf8StringValue() {
    return Utf8StringValue.of(getData());
  }
  
  private IA5String asIa5String() {
    return IA5String.fromBytes(getData());
  }
  
  private DateTimeValue asDateTimeValue() {
    return DateTimeValue.fromBytes(getData());
  }
  
  private GeneralizedTime asGeneralizedTime() {
    return GeneralizedTime.fromBytes(getData());
  }
  
  private VisibleString asVisible() {
    return VisibleString.of(getData());
  }
  
  private BmpString asBmp() {
    return BmpString.of(getData());
  }
  
  /**
   * Valid only when entries is set, which is for constructed elements; the index must be below
   * childCount.
   */
  public final Payload getChild(int index) {
    return (Payload) this.entries.get(index);
  }
  
  @Override
  protected final void readData(AsnInputStream in) throws CodedException, IOException {
    // Zero length gives empty content, and constructed elements get an empty child list so
    // childCount and getChild see zero children.
    if (this.length == 0) {
      this.data = new byte[0];
      if (this.type.constructed)
        this.entries = new ArrayList<>(); 
      return;
    } 
    // Primitive content is read as exactly length raw bytes.
    if (!this.type.constructed) {
      this.data = in.readBytes(this.length);
      return;
    } 
    ArrayList<Payload> result = new ArrayList<>();
    if (this.length < 0) {
      while (true) {
        Asn1Element entry = new Asn1Element(in);
        if (!entry.isEmpty())
          break; 
        result.add(entry);
      } 
    } else {
      // Definite length: children are read until the stream position reaches the end of this
      // element's content. The first child is read before the check, so a constructed element with
      // a positive length always has at least one child. Example: length 6 starting at position 10
      // gives limit 16; two 3-byte children end at 13 and 16, and the loop stops after adding the
      // second.
      int limit = in.getPosition() + this.length;
      Asn1Element entry = new Asn1Element(in);
      while (true) {
        int pos = in.getPosition();
        result.add(entry);
        if (pos >= limit)
          break; 
        entry = new Asn1Element(in);
      } 
    } 
    // Constructed elements keep only their children; data is cleared so writeTo re-encodes from
    // entries.
    this.entries = result;
    this.data = null;
  }
  
  @Override
  public final void writeTo(Sink out) throws IOException {
    // The identifier goes first; the length can only be written once the content is known.
    out.writeTag(this.type);
    byte[] payload = this.data;
    // For DER sinks a cached encoding replaces the content; if nothing is cached yet, payload
    // becomes null and is rebuilt below, even when data was set.
    if (this.type.constructed && out instanceof DerWriter)
      payload = this.encodedCache; 
    if (this.type.constructed && payload == null) {
      // Encodes the content into a memory buffer through a sink of the same kind, so its byte
      // count is known for the length field.
      ByteArrayStream baos = new ByteArrayStream();
      Sink contentSink = out.wrap(baos);
      writeContents(contentSink);
      payload = baos.toByteArray();
      if (out instanceof DerWriter)
        this.encodedCache = payload; 
    } 
    // A negative length means indefinite form: DerWriter writes the single length byte 0x80, then
    // the content, then two zero bytes as the end-of-contents marker.
    if (this.length < 0) {
      out.writeInt(this.length);
      out.writeBytes(payload);
      out.writeFlag(0);
      out.writeFlag(0);
    } else {
      // Definite form writes the actual encoded content size, not the stored length.
      out.writeInt(payload.length);
      out.writeBytes(payload);
    } 
  }
  
  @Override
  public final void writeWithType(Sink out, Tag definedType) throws IOException {
    out.writeTag(definedType);
    out.writeInt(this.length);
    writeContents(out);
  }
  
  @Override
  protected final boolean isEmpty() {
    // True for a zero identifier with zero length, the shape of the two-byte BER end-of-contents
    // marker.
    return (this.length == 0 && this.type.identifier == 0);
  }
  
  public final int childCount() {
    // Primitive elements have no child list and report zero.
    if (this.entries == null)
      return 0; 
    return this.entries.size();
  }
  
  @Override
  public final Tag getDefinedType() {
    return getType();
  }
  
  public final BytesValue asBytesValue() {
    return new BytesValue(getData());
  }
  
  @Override
  public final String toString() {
    String res;
    if (this.type.equals(Boolean.booleanTag)) {
      res = Boolean.fromBytes(getData()).toString();
    } else if (this.type.equals(AsnInteger.TAG)) {
      res = AsnInteger.fromBytes(getData()).toString();
    } else if (this.type.equals(BitString.bitStringTag)) {
      res = (new BitString(getType(), getLength(), getData())).toString();
    } else if (this.type.equals(BytesValue.TAG)) {
      res = asBytesValue().toString();
    } else if (this.type.equals(EmptyPayload.TYPE)) {
      res = (new EmptyPayload(getData())).toString();
    } else if (this.type.equals(CachedValue.TAG)) {
      res = CachedValue.intern(AlgorithmRegistry.fromDer(getData())).toString();
    } else if (this.type.equals(Asn1Integer.integerTag)) {
      res = Asn1Integer.fromBytes(getData()).toString();
    } else if (this.type.equals(Utf8String.utf8Tag)) {
      res = Utf8String.of(getData()).toString();
    } else if (this.type.equals(TextValue.TAG)) {
      res = TextValue.fromBytes(getData()).toString();
    } else if (this.type.equals(Utf8StringValue.defaultTag)) {
      res = Utf8StringValue.of(getData()).toString();
    } else if (this.type.equals(IA5String.TAG)) {
      res = IA5String.fromBytes(getData()).toString();
    } else if (this.type.equals(DateTimeValue.defaultTag)) {
      res = DateTimeValue.fromBytes(getData()).toString();
    } else if (this.type.equals(GeneralizedTime.TAG)) {
      res = GeneralizedTime.fromBytes(getData()).toString();
    } else if (this.type.equals(VisibleString.visibleTag)) {
      res = VisibleString.of(getData()).toString();
    } else if (this.type.equals(BmpString.bmpTag)) {
      res = BmpString.of(getData()).toString();
    } else {
      res = super.toString();
    } 
    // Concatenation turns a null result into the text null.
    return "" + res;
  }
}
