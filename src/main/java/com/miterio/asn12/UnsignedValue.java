package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;

import app.ui.BitMixer;
import app.ui.CodeStrategy;
import app.ui.StringCursor;

import java.io.IOException;

/**
 * UnsignedValue構造クラス
 * 符号なし整数値を表現するビット文字列型。
 */
public final class UnsignedValue extends com.miterio.asn1.BitString implements Encodable {
  private static final AlgorithmId typeId;

  static {
    // 型IDの文字列を復号する
    short key = (short) (BitMixer.getSeedInt() ^ 0xffffc57d);
    short offset = (short) (BitMixer.getSeedInt() ^ 0xffff9ebe);
    int[] codes = new int[".+3-2:049".length()];
    StringCursor cursor = new StringCursor(".+3-2:049");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(ch);
      int value = strategy.toCode(ch);
      codes[index] = strategy.fromCode(value - (key + index) - offset);
      index++;
    }
    typeId = AlgorithmRegistry.fromOid(new String(codes, 0, index));
  }

  private static int VALUE_1 = 1;
  private static int VALUE_2 = 2;
  private static int VALUE_3 = 3;

  private static int VALUE_4 = 4;

  private static int VALUE_5 = 5;

  private static int VALUE_6 = 6;

  private static int VALUE_7 = 7;

  private static int VALUE_8 = 8;

  private static int unusedCount;

  /**
   * UnsignedValueを初期化する（タグ付きで読み込む）。
   * 
   * @param tag  ASN.1タグ
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private UnsignedValue(Tag tag, AsnInputStream decoder) throws CodedException, IOException {
    super(tag, decoder);
  }

  /**
   * UnsignedValueを初期化する（デフォルトタグで読み込む）。
   * 
   * @param decoder デコーダインスタンス
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private UnsignedValue(AsnInputStream decoder) throws CodedException, IOException {
    super(decoder, bitStringTag);
  }

  /**
   * UnsignedValueを初期化する（指定タグで読み込む）。
   * 
   * @param decoder  デコーダインスタンス
   * @param tagValue タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private UnsignedValue(AsnInputStream decoder, Tag tagValue) throws CodedException, IOException {
    super(decoder, tagValue);
  }

  /**
   * UnsignedValueを公開鍵情報から初期化する。
   * 
   * @param publicKeyInfo 公開鍵情報
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  public UnsignedValue(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
    this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
  }

  /**
   * UnsignedValueをバイト配列から初期化する。
   * 
   * @param bytes バイト配列
   */
  private UnsignedValue(byte[] bytes) {
    super(bytes, 0);
  }

  /**
   * この型を表すアルゴリズムIDを取得する。
   * 
   * @return アルゴリズム識別子
   */
  public static AlgorithmId serialize() {
    return typeId;
  }

  /**
   * バイト配列を取得する。
   * 
   * @return バイト配列
   */
  public final byte[] getBytes2() {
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

  /**
   * 先頭2バイトをリトルエンディアンの符号なし整数として取得する。
   * 1バイトしかない場合は先頭バイトの値のみを返す。
   * 
   * @return 符号なし整数値
   */
  public final int getUnsignedValue() {
    byte[] unsigned = super.getBytes();
    int result = unsigned.length > 1 ? (unsigned[1] & 0xFF) << 8 : 0;

    return result + (unsigned[0] & 0xFF);
  }
}
