package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BitString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.NameList;

import java.io.IOException;

/**
 * TaggedContent構造クラス (タグ付きコンテンツ)
 * タグ付き選択型(TaggedChoice)、ビット列(BitString)、名前リスト(NameList)の
 * 3要素を含むコンテナ型。SequenceList内の各要素として使用される。
 */
public final class TaggedContent extends com.miterio.asn1.EncodedValue {
  private static final Tag TAG_ZERO = new Tag(128, true, 0);
  private static final Tag TAG_ONE = new Tag(128, false, 1);
  private static final Tag TAG_TWO = new Tag(128, true, 2);

  private TaggedChoice tagZero;
  private BitString octets;
  private NameList tagTwo;

  /**
   * TaggedContentを初期化する（タグ付きで読み込む）。
   * 
   * @param tag ASN.1タグ
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private TaggedContent(Tag tag, AsnInputStream data) throws CodedException, IOException {
    super(tag, data, TAG);
  }

  /**
   * TaggedContentを初期化する（デフォルトタグで読み込む）。
   * 
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  public TaggedContent(AsnInputStream data) throws CodedException, IOException {
    super(data, TAG);
  }

  /**
   * TaggedContentを初期化する（指定タグで読み込む）。
   * 
   * @param data 入力ストリーム
   * @param tag ASN.1タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private TaggedContent(AsnInputStream data, Tag tag) throws CodedException, IOException {
    super(data, tag);
  }

  /**
   * タグ付き選択型、ビット列、名前リストを直接指定して初期化する。
   * 
   * @param strValZero タグ0のTaggedChoice
   * @param bytes ビット列バイト配列
   * @param tagTwo タグ2のNameList
   */
  private TaggedContent(TaggedChoice strValZero, byte[] bytes, NameList tagTwo) {
    tagZero = strValZero;
    octets = bytes != null ? new BitString(bytes, 0) : null;
    this.tagTwo = tagTwo;
  }

  /**
   * 内部のビット列バイト配列を取得する。
   * 
   * @return ビット列バイト配列
   */
  private byte[] getBytes() {
    if (octets == null) {
      return null;
    }

    return octets.getBytes();
  }

  /**
   * タグ2のNameListを取得する。
   * 
   * @return NameList
   */
  private NameList getTagTwo() {
    return tagTwo;
  }

  /**
   * ASN.1バイトストリームからデータを読み込んでパースする。
   * タグ0のTaggedChoice、タグ1のビット列、タグ2のNameListを順次読み込む。
   * 
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  @Override
  protected final void readData(AsnInputStream data) throws CodedException, IOException {
    if (data.peekTag().getIdentifier() == 160) {
      tagZero = new TaggedChoice(TAG_ZERO, data);
    }

    if (isSkippable(data)) {
      return;
    }

    if (data.peekTag().getIdentifier() == 129) {
      octets = new BitString(data, TAG_ONE);
    }

    if (isSkippable(data)) {
      return;
    }

    if (data.peekTag().getIdentifier() == 162) {
      tagTwo = new NameList(data, TAG_TWO);
    }
  }

  /**
   * 内部要素を出力する。
   * 
   * @param output 出力シンク
   * @throws IOException 出力エラーの場合
   */
  @Override
  protected final void writeBody(Sink output) throws IOException {
    if (tagZero != null) {
      tagZero.writeFramed(output, TAG_ZERO);
    }

    if (octets != null) {
      octets.writeWithType(output, TAG_ONE);
    }

    if (tagTwo != null) {
      tagTwo.writeWithType(output, TAG_TWO);
    }
  }

  /**
   * タグ0のTaggedChoiceを取得する。
   * 
   * @return TaggedChoice
   */
  public final TaggedChoice serialize() {
    return tagZero;
  }
}
