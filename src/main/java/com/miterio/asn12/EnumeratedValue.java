package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;

import app.ui.ArchiveScanner;
import app.ui.SeedGenerator;

import java.io.IOException;
import java.math.BigInteger;

/**
 * EnumeratedValue構造クラス
 * 列挙値を表現する整数ベースの型。
 */
public final class EnumeratedValue extends com.miterio.asn1.Asn1Integer implements Encodable {
  private static final AlgorithmId typeId;

  static {
    // 型IDの文字列を復号する
    int seed = SeedGenerator.getSeedInt();
    typeId = AlgorithmRegistry.fromOid(ArchiveScanner.decodeStringC("", (short) (seed ^ 0x406a)));
  }

  private static int VALUE_1 = 1;
  private static int VALUE_2 = 2;
  private static int VALUE_3 = 3;

  private static int VALUE_4 = 4;

  private static int VALUE_5 = 5;

  private static int VALUE_6 = 6;

  private static int VALUE_8 = 8;

  private static int unusedCount;

  /**
   * EnumeratedValueを整数値から初期化する。
   * 
   * @param value 列挙値
   */
  private EnumeratedValue(int value) {
    super(value);
  }

  /**
   * EnumeratedValueを初期化する（タグ付きで読み込む）。
   * 
   * @param tag  ASN.1タグ
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private EnumeratedValue(Tag tag, AsnInputStream decoder) throws CodedException, IOException {
    super(tag, decoder);
  }

  /**
   * EnumeratedValueを初期化する（デフォルトタグで読み込む）。
   * 
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private EnumeratedValue(AsnInputStream decoder) throws CodedException, IOException {
    super(decoder, integerTag);
  }

  /**
   * EnumeratedValueを初期化する（指定タグで読み込む）。
   * 
   * @param decoder  デコーダインスタンス
   * @param tagValue タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private EnumeratedValue(AsnInputStream decoder, Tag tagValue) throws CodedException, IOException {
    super(decoder, tagValue);
  }

  /**
   * EnumeratedValueを公開鍵情報から初期化する。
   * 
   * @param publicKeyInfo 公開鍵情報
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  public EnumeratedValue(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
    this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
  }

  /**
   * EnumeratedValueをBigIntegerから初期化する。
   * 
   * @param instance BigIntegerインスタンス
   */
  private EnumeratedValue(BigInteger instance) {
    super(instance);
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
   * 整数値を取得する。
   * 
   * @return 整数値
   */
  public final BigInteger getValue() {
    return super.serialize();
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
