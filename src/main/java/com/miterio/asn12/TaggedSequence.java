package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.NameList;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.asn1.name.TaggedObject;

import app.ui.CodeStrategy;
import app.ui.SeedHolder;
import app.ui.StringCursor;

import java.io.IOException;

/**
 * TaggedSequence構造クラス
 * TaggedObjectを要素とするNameList型。
 */
public final class TaggedSequence extends NameList implements Encodable {
  private static final AlgorithmId typeId;

  static {
    // 型IDの文字列を復号する
    short key = (short) (SeedHolder.getSeedInt() ^ 0x6f6d);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      int value = strategy.toCode(ch);
      codes[index] = strategy.fromCode((key ^ index) + value);
      index++;
    }
    typeId = AlgorithmRegistry.fromOid(new String(codes, 0, index));
  }

  /**
   * TaggedSequenceを初期化する（タグと入力ストリームを指定）。
   * 
   * @param tag ASN.1タグ
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private TaggedSequence(Tag tag, AsnInputStream data) throws CodedException, IOException {
    super(tag, data);
  }

  /**
   * TaggedSequenceを初期化する。
   * 
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private TaggedSequence(AsnInputStream data) throws CodedException, IOException {
    super(data, defaultTag);
  }

  /**
   * TaggedSequenceを初期化する（指定タグで読み込む）。
   * 
   * @param data 入力ストリーム
   * @param tag  ASN.1タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private TaggedSequence(AsnInputStream data, Tag tag) throws CodedException, IOException {
    super(data, tag);
  }

  /**
   * TaggedSequenceを公開鍵情報から初期化する。
   * 
   * @param publicKeyInfo 公開鍵情報
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private TaggedSequence(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
    this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
  }

  /**
   * TaggedSequenceをTaggedObject配列から初期化する。
   * 
   * @param objects TaggedObject配列
   */
  private TaggedSequence(TaggedObject[] objects) {
    super(objects);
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
   * この型を表すアルゴリズムIDを取得する。
   * 
   * @return アルゴリズム識別子
   */
  @Override
  public final AlgorithmId getOid() {
    return typeId;
  }
}
