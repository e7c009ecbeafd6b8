package com.miterio.asn12;

import com.miterio.attribute.AttributeList;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.NameList;

import java.io.IOException;

/**
 * TaggedChoice構造クラス (タグ付き選択型)
 * NameListまたはAttributeListのいずれかを表す選択型。
 */
public final class TaggedChoice extends com.miterio.asn1.Asn1Wrapper {
  private static final Tag TAG_ZERO = new Tag(128, true, 0);
  private static final Tag TAG_ONE = new Tag(128, true, 1);

  /**
   * TaggedChoiceを初期化する（タグ付きで読み込む）。
   * 
   * @param tag ASN.1タグ
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  public TaggedChoice(Tag tag, AsnInputStream data) throws CodedException, IOException {
    super(tag, data);
  }

  /**
   * TaggedChoiceを初期化する（デフォルトタグで読み込む）。
   * 
   * @param data 入力ストリーム
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private TaggedChoice(AsnInputStream data) throws CodedException, IOException {
    super(data);
  }

  /**
   * TaggedChoiceを初期化する（指定タグで読み込む）。
   * 
   * @param data 入力ストリーム
   * @param tag ASN.1タグ
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  private TaggedChoice(AsnInputStream data, Tag tag) throws CodedException, IOException {
    super(tag, data);
  }

  /**
   * AttributeListをラップしてタグ1として初期化する。
   * 
   * @param val タグ1のAttributeList
   */
  private TaggedChoice(AttributeList val) {
    super(TAG_ONE);
    inner = val;
  }

  /**
   * NameListをラップしてタグ0として初期化する。
   * 
   * @param val タグ0のNameList
   */
  private TaggedChoice(NameList val) {
    super(TAG_ZERO);
    inner = val;
  }

  /**
   * 内部値をAttributeListとして取得する。
   * 内部値がAttributeListでない場合はnullを返す。
   * 
   * @return AttributeListまたはnull
   */
  private AttributeList getCollectionValue() {
    if (inner instanceof AttributeList) {
      return (AttributeList) inner;
    }

    return null;
  }

  /**
   * タグとデータを内部型に変換する。
   * タグ0の場合はNameList、タグ1の場合はAttributeListに変換する。
   * 
   * @param data 入力ストリーム
   * @param tag ASN.1タグ
   * @return 変換された内部型
   * @throws CodedException 不正なASN.1データの場合
   * @throws IOException 読み込みエラーの場合
   */
  @Override
  protected final com.miterio.asn1.Payload decode(AsnInputStream data, Tag tag) throws CodedException, IOException {
    switch (tag.getIdentifier()) {
    case 160: {
      return new NameList(data, TAG_ZERO);
    }
    case 161: {
      return new AttributeList(data, TAG_ONE);
    }
    }
    return null;
  }

  /**
   * 内部値をNameListとして取得する。
   * 内部値がNameListでない場合はnullを返す。
   * 
   * @return NameListまたはnull
   */
  public final NameList serialize() {
    if (inner instanceof NameList) {
      return (NameList) inner;
    }

    return null;
  }
}
