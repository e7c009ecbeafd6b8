package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;

import app.ui.CodeStrategy;
import textcodec.RandomSource;
import app.ui.StringCursor;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * SequenceList構造クラス
 * TaggedContentを要素とするリストを表現するコンテナ型。
 */
public final class SequenceList extends ConstructedValue implements Encodable {
  private static final AlgorithmId typeId;

  static {
    // 型IDの文字列を復号する
    int seed = RandomSource.nextInt();
    short key = (short) (seed ^ 0x9a0);
    int offsetSeed = RandomSource.nextInt();
    short offset = (short) (offsetSeed ^ 0x20f);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      int value = strategy.toCode(ch);
      codes[index] = strategy.fromCode(key + index + value - offset);
      index++;
    }
    typeId = AlgorithmRegistry.fromOid(new String(codes, 0, index));
  }

  public static AlgorithmId getTypeId() {
    return typeId;
  }

  /**
   * SequenceListを初期化する（タグ付きで読み込む）。
   * 
   * @param tag ASN.1タグ
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private SequenceList(Tag tag, AsnInputStream decoder) throws CodedException, IOException {
    super(tag, decoder, defaultTag);
  }

  /**
   * SequenceListを初期化する（デフォルトタグで読み込む）。
   * 
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private SequenceList(AsnInputStream decoder) throws CodedException, IOException {
    super(decoder, defaultTag);
  }

  /**
   * SequenceListを初期化する（指定タグで読み込む）。
   * 
   * @param decoder デコーダインスタンス
   * @param tagValue タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private SequenceList(AsnInputStream decoder, Tag tagValue) throws CodedException, IOException {
    super(decoder, tagValue);
  }

  /**
   * SequenceListを公開鍵情報から初期化する。
   * 
   * @param publicKeyInfo 公開鍵情報
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  public SequenceList(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
    this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
  }

  /**
   * SequenceListを任意のObjectリストから初期化する。
   * 
   * @param inputList オブジェクトリスト
   */
  private SequenceList(List inputList) {
    super(defaultTag);

    entries = inputList;
  }

  private SequenceList(TaggedContent[] inputSeq) {
    super(defaultTag);

    entries = Arrays.asList(inputSeq);
  }

  /**
   * TaggedContentの配列を取得する。
   * 
   * @return TaggedContent配列
   */
  private TaggedContent[] toItemArray() {
    if (entries == null) {
      return new TaggedContent[0];
    }

    TaggedContent[] result = new TaggedContent[entries.size()];

    entries.toArray(result);

    return result;
  }

  /**
   * 子要素をTaggedContentとして解析する。
   * 
   * @param decoder 入力ストリーム
   * @return 解析されたPayloadオブジェクト
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  @Override
  protected final Payload parseChild(AsnInputStream decoder) throws CodedException, IOException {
    return new TaggedContent(decoder);
  }

  /**
   * 指定インデックスのTaggedContentを取得する。
   * 
   * @param index インデックス
   * @return TaggedContent
   */
  public final TaggedContent getItem(int index) {
    return ((TaggedContent) this.entries.get(index));
  }

  /**
   * この型を表すアルゴリズムIDを取得する。
   * 
   * @return アルゴリズム識別子
   */
  @Override
  public final AlgorithmId getOid() {
    return typeId;
  }
}
