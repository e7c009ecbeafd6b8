package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;

import app.ui.CodeStrategy;
import app.ui.RandomSource3;
import app.ui.StringCursor;

import java.io.IOException;

/**
 * OctetValue構造クラス
 * オクテット列を表現するビット文字列型。
 */
public final class OctetValue extends com.miterio.asn1.BitString implements Encodable {
  private static final AlgorithmId typeId;

  static {
    // 型IDの文字列を復号する
    short key = (short) (RandomSource3.nextInt3() ^ 0xffffb68c);
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      int value = strategy.toCode(ch);
      codes[index] = strategy.fromCode(key + key + key + index + value);
      index++;
    }
    typeId = AlgorithmRegistry.fromOid(new String(codes, 0, index));
  }

  private static int VALUE_5 = 5;

  private static int VALUE_1 = 1;
  private static int VALUE_2 = 2;
  private static int VALUE_3 = 3;

  private static int VALUE_6 = 6;

  private static int VALUE_7 = 7;

  private static int unusedCount;

  /**
   * OctetValueを初期化する（タグ付きで読み込む）。
   * 
   * @param tag  ASN.1タグ
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private OctetValue(Tag tag, AsnInputStream decoder) throws CodedException, IOException {
    super(tag, decoder);
  }

  /**
   * OctetValueを初期化する（デフォルトタグで読み込む）。
   * 
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private OctetValue(AsnInputStream decoder) throws CodedException, IOException {
    super(decoder, bitStringTag);
  }

  /**
   * OctetValueを初期化する（指定タグで読み込む）。
   * 
   * @param decoder  デコーダインスタンス
   * @param tagValue タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private OctetValue(AsnInputStream decoder, Tag tagValue) throws CodedException, IOException {
    super(decoder, tagValue);
  }

  /**
   * OctetValueを公開鍵情報から初期化する。
   * 
   * @param publicKeyInfo 公開鍵情報
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private OctetValue(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
    this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
  }

  /**
   * OctetValueをバイト配列から初期化する。
   * 
   * @param bytes バイト配列
   */
  private OctetValue(byte[] bytes) {
    super(bytes, 0);
  }

  /**
   * この型を表すアルゴリズムIDを取得する。
   * 
   * @return アルゴリズム識別子
   */
  private static AlgorithmId serialize() {
    return typeId;
  }

  /**
   * バイト配列を取得する。
   * 
   * @return バイト配列
   */
  private byte[] getBytes3() {
    return super.getBytes();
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
