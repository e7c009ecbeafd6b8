package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;

import app.ui.BitMixer;
import app.ui.CommonUtils;

import java.io.IOException;
import java.math.BigInteger;

/**
 * IntegerValue構造クラス
 * 整数値を表現する型。
 */
public final class IntegerValue extends com.miterio.asn1.AsnInteger implements Encodable {
  private static final AlgorithmId typeId;

  static {
    // 型IDの文字列を復号する
    int seed = BitMixer.getSeedInt();
    int offsetSeed = BitMixer.getSeedInt();
    typeId = AlgorithmRegistry.fromOid(CommonUtils.decodeText("",
            (short) (seed ^ 0xfffffc80), (short) (offsetSeed ^ 0xfffff326)));
  }

  /**
   * IntegerValueを初期化する（タグ付きで読み込む）。
   * 
   * @param tag  ASN.1タグ
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private IntegerValue(Tag tag, AsnInputStream decoder) throws CodedException, IOException {
    super(tag, decoder);
  }

  /**
   * IntegerValueを初期化する（デフォルトタグで読み込む）。
   * 
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private IntegerValue(AsnInputStream decoder) throws CodedException, IOException {
    super(decoder, TAG);
  }

  /**
   * IntegerValueを初期化する（指定タグで読み込む）。
   * 
   * @param decoder  デコーダインスタンス
   * @param tagValue タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private IntegerValue(AsnInputStream decoder, Tag tagValue) throws CodedException, IOException {
    super(decoder, tagValue);
  }

  /**
   * IntegerValueを公開鍵情報から初期化する。
   * 
   * @param publicKeyInfo 公開鍵情報
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private IntegerValue(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
    this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
  }

  /**
   * IntegerValueをBigIntegerから初期化する。
   * 
   * @param instance BigIntegerインスタンス
   */
  private IntegerValue(BigInteger instance) {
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
  private BigInteger getInteger() {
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
