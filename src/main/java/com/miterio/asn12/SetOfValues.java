/*
 * Holds a set of algorithm identifiers, each stored in the inherited entries list as a CachedValue
 * made by CachedValue.intern. Instances are built either by parsing a stream through the SetOf
 * superclass, with a given or default tag or from a public key's bytes, or from an AlgorithmId
 * array converted by toObjectArray. containsType and toTypeArray read entries back. The static
 * initializer resolves this type's own identifier, which getOid returns for every instance, and
 * also makes five more AlgorithmRegistry.fromOid calls whose results are dropped.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.SetOf;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;

import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import textcodec.RandomSource;
import app.ui.RandomSource2;
import app.ui.ResourceUtils;
import app.ui.SecureRandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SystemUtils;

import java.io.IOException;

/**
 * SetOfValues構造クラス
 * アルゴリズムIDの集合を表現し、各要素をCachedValueとして保持する。
 */
public final class SetOfValues extends SetOf implements Encodable {
  /**
   * Set once in the static initializer and shared by getTypeId and getOid.
   */
  private static final AlgorithmId typeId;

  private static AlgorithmId TYPE_A;

  private static AlgorithmId TYPE_B;

  private static AlgorithmId TYPE_C;

  private static AlgorithmId TYPE_D;

  private static AlgorithmId TYPE_E;

  static {
    // 型IDの文字列を復号する
    int seed = SeedGenerator.getSeedInt();
    int offsetSeed = SeedGenerator.getSeedInt();
    // The two seeds are drawn in this order from SeedGenerator, and each is XORed with its own
    // constant and narrowed to short before decodeText uses it.
    typeId = AlgorithmRegistry.fromOid(CommonUtils.decodeText("",
            (short) (seed ^ 0x688), (short) (offsetSeed ^ 0x5e9a)));

    // 以下のIDは登録のみ行い、結果は保持しない
    short key = (short) (RandomSource.nextInt() ^ 0x5f4a);
    int keySeed = RandomSource.nextInt();
    // The returned AlgorithmId is discarded, so only the call itself has any effect.
    AlgorithmRegistry.fromOid(SystemUtils.decodeWithOffset("", key,
            (short) (keySeed ^ 0xd56)));

    // Narrowed to short, then promoted back to int in the sum below.
    short base = (short) (SeedHolder.getSeedInt() ^ 0x29a8);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      int value = strategy.toCode(ch);
      // Each code is three times base plus the character's index plus its strategy code, mapped
      // back by the same strategy. For example, base 10, index 2 and code 65 give 30 + 2 + 65 =
      // 97.
      codes[index] = strategy.fromCode(base + base + base + index + value);
      index++;
    }
    AlgorithmRegistry.fromOid(new String(codes, 0, index));

    // Each of these three calls builds its key from a different random source and drops the
    // result.
    AlgorithmRegistry.fromOid(ResourceUtils.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x598e)));
    int decryptSeed = SeedGenerator.getSeedInt();
    AlgorithmRegistry.fromOid(StringDecoder.decryptSecond("", (short) (decryptSeed ^ 0x526a)));
    AlgorithmRegistry.fromOid(StringDecoder.decryptFirst("", (short) (RandomSource2.nextInt() ^ 0xffffc10a)));
  }

  /**
   * SetOfValuesを初期化する（タグ付きで読み込む）。
   * 
   * @param tag ASN.1タグ
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private SetOfValues(Tag tag, AsnInputStream data) throws CodedException, IOException {
    super(tag, data);
  }

  /**
   * SetOfValuesを初期化する（デフォルトタグで読み込む）。
   * 
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private SetOfValues(AsnInputStream data) throws CodedException, IOException {
    super(data, defaultTag);
  }

  /**
   * SetOfValuesを初期化する（指定タグで読み込む）。
   * 
   * @param data 入力ストリーム
   * @param tag ASN.1タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private SetOfValues(AsnInputStream data, Tag tag) throws CodedException, IOException {
    super(data, tag);
  }

  /**
   * SetOfValuesを公開鍵情報から初期化する。
   * 
   * @param publicKey 公開鍵情報
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private SetOfValues(PublicKeyInfo publicKey) throws CodedException, IOException {
    // Parses the raw public key bytes with the default tag, through the single-stream constructor.
    this(new AsnInputStream(publicKey.getPublicKeyBytes()));
  }

  /**
   * SetOfValuesをアルゴリズムID配列から初期化する。
   * 
   * @param types アルゴリズムID配列
   */
  private SetOfValues(AlgorithmId[] types) {
    // The array is converted before the superclass sees it, so entries always hold CachedValue
    // objects, never raw AlgorithmIds.
    super(toObjectArray(types));
  }

  /**
   * 指定されたアルゴリズムIDが含まれるか確認する。
   * 
   * @param type 検索するアルゴリズムID
   * @return 含まれていればtrue
   */
  private boolean containsType(AlgorithmId type) {
    // The query goes through the same CachedValue.intern call that toObjectArray uses, so it is
    // compared in the same form as the stored entries.
    return entries.contains(CachedValue.intern(type));
  }

  /**
   * アルゴリズムID配列をCachedValueの配列に変換する。
   * 
   * @param types アルゴリズムID配列
   * @return CachedValue配列
   */
  private static CachedValue[] toObjectArray(AlgorithmId[] types) {
    // A null array throws NullPointerException here, and an empty one gives an empty result.
    CachedValue[] objects = new CachedValue[types.length];

    for (int cnt = 0; cnt < types.length; cnt++) {
      objects[cnt] = CachedValue.intern(types[cnt]);
    }

    return objects;
  }

  /**
   * この型を表すアルゴリズムIDを取得する。
   * 
   * @return アルゴリズム識別子
   */
  private static AlgorithmId getTypeId() {
    return typeId;
  }

  /**
   * 要素をアルゴリズムIDの配列として取得する。
   * 
   * @return アルゴリズムIDの配列
   */
  private AlgorithmId[] toTypeArray() {
    AlgorithmId[] types = new AlgorithmId[entries.size()];
    int cnt = 0;

    // An entry that is not a CachedValue throws ClassCastException on the cast below.
    while (cnt < entries.size()) {
      types[cnt] = ((CachedValue) entries.get(cnt)).serialize();
      cnt++;
    }

    return types;
  }

  /**
   * 指定インデックスの要素を取得する。
   * 
   * @param index インデックス
   * @return CachedValueの要素
   */
  @Override
  public final CachedValue getElement(int index) {
    // The element is cast without a check, so anything in entries other than a CachedValue fails
    // here.
    return (CachedValue) entries.get(index);
  }

  /**
   * この型を表すアルゴリズムIDを取得する。
   * 
   * @return アルゴリズム識別子
   */
  @Override
  public final AlgorithmId getOid() {
    // Returns the same static ID whatever the set contains.
    return typeId;
  }
}
