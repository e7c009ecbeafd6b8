package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;

import app.ui.SecureRandomSource;
import app.ui.StringDecoder;

import java.io.IOException;

/**
 * NullValue構造クラス
 */
public final class NullValue extends com.miterio.asn1.BmpString implements Encodable {
  private static final AlgorithmId typeId;

  static {
    // 型IDの文字列を復号する
    int seed = SecureRandomSource.nextInt2();
    typeId = AlgorithmRegistry.fromOid(StringDecoder.decryptFirst("", (short) (seed ^ 0x62fd)));
  }

  /**
   * NullValueを初期化する（タグ付きで読み込む）。
   * 
   * @param tag  ASN.1タグ
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private NullValue(Tag tag, AsnInputStream decoder) throws CodedException, IOException {
    super(tag, decoder);
  }

  /**
   * NullValueを初期化する（デフォルトタグで読み込む）。
   * 
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private NullValue(AsnInputStream decoder) throws CodedException, IOException {
    super(decoder, bmpTag);
  }

  /**
   * NullValueを初期化する（指定タグで読み込む）。
   * 
   * @param decoder  デコーダインスタンス
   * @param tagValue タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private NullValue(AsnInputStream decoder, Tag tagValue) throws CodedException, IOException {
    super(decoder, tagValue);
  }

  /**
   * NullValueを公開鍵情報から初期化する。
   * 
   * @param publicKeyInfo 公開鍵情報
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private NullValue(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
    this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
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
   * この型を表すアルゴリズムIDを取得する。
   * 
   * @return アルゴリズム識別子
   */
  @Override
  public final AlgorithmId getOid() {
    return typeId;
  }
}
