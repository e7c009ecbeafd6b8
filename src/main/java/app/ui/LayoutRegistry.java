/*
 * Builds, once at class load, a table from layout names to the app's layout resource ids. A single
 * static block fills one shared HashMap. Each layout's name comes from an encoded literal, decoded
 * either by a helper call that takes the literal plus one or two short keys, or inline by walking
 * the literal's code points and shifting each one through a CharCodec. The resulting String is
 * stored as the key for the matching R.layout id. Every short key is the XOR of a per-class value
 * with a constant, cut to 16 bits by the cast. The shown code writes the map only during this
 * initialization.
 */
package app.ui;

import java.util.HashMap;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Registry for layout IDs by name.
 */
class LayoutRegistry {
    /**
     * The private constructor keeps the class from being instantiated. All of its state is the
     * static map, so there is nothing to build per instance.
     */
    private LayoutRegistry() {
    }

    /**
     * Shared name-to-id table, package-private and mutable. Its initializer sits above the static
     * block, and Java runs static initializers in text order, so the map exists before the first
     * put. Moving the block above this line would make that put throw NullPointerException.
     * HashMap rounds the capacity 137 up to 256 buckets, so with the default 0.75 load factor it
     * resizes only past 192 entries. Values are R.layout int constants boxed to Integer. A name
     * that is not present yields null from get, so a caller unboxing to int has to check first.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(137);

    // Layout names are stored encoded and decoded once when the class is loaded.
    static {
        // Each put pairs one decoded name with one layout id. HashMap.put replaces the earlier
        // value for an equal key, so if two literals decoded to the same name, only the later
        // layout id would remain. The short cast keeps only the low 16 bits of the XOR as a signed
        // value: a result of 0x1ABCD becomes 0xABCD, which is -21555.
        layoutIdsByName.put(SystemUtils.decodeWithKey("", (short) (KeyBase.value() ^ 0x4f22)), R.layout.activity_base);
        // Both shorts come from the same KeyMask.value() with different constants, so their XOR
        // always equals the XOR of the two constants' low 16 bits. Because the cast keeps only 16
        // bits, the leading ffff of a constant such as 0xffffcfab has no effect. The result is the
        // same as XOR with 0xcfab.
        layoutIdsByName.put(CommonUtils.decodeText("", (short) (KeyMask.value() ^ 0xffffcfab), (short) (KeyMask.value() ^ 0xffffe13a)), R.layout.activity_bottom_sheet);
        {
            // Inline decoding starts here. key and offset both come from KeyBase.value(). Each
            // output code point is its codec index plus key plus its position, minus offset,
            // mapped back through the same codec.
            short key = (short) (KeyBase.value() ^ 0x6485);
            short offset = (short) (KeyBase.value() ^ 0x416e);
            // The buffer is sized by the literal's String.length(), which counts UTF-16 chars. A
            // string never has more code points than chars, so the writes in the loop stay inside
            // the array. A character outside the Basic Multilingual Plane takes two chars but only
            // one slot, which leaves unused slots at the end.
            int[] chars = new int["".length()];
            // The reader must be given the same literal that sized the buffer. If the two differ,
            // the buffer size no longer bounds the loop and the writes can run past the array.
            CodePointReader reader = new CodePointReader("");
            // length serves two roles. During the loop it is the position of the code point being
            // decoded. After the loop it is the number of filled slots passed to the String
            // constructor.
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                // CharCodec.of picks a codec for each code point separately. The same codec then
                // both reads the index and maps the shifted index back, so the shift is applied in
                // that codec's index space rather than to the raw code point.
                CharCodec codec = CharCodec.of(codePoint);
                // The shorts are promoted, so the arithmetic is int and key + length - offset is
                // not cut back to 16 bits. Worked example: with index 40, key 10 and offset 3 at
                // position 2, the new index is 40 + 10 + 2 - 3 = 49. The slot is written before
                // length is incremented, so the first code point uses position 0.
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) + key + length - offset);
                length++;
            }
            // new String(int[], offset, count) copies only the first length code points, so unused
            // tail slots are dropped. It throws IllegalArgumentException if fromIndex produced a
            // value that is not a valid code point, and that would abort class initialization.
            layoutIdsByName.put(new String(chars, 0, length), R.layout.activity_cheque);
        }
        // Any exception a helper decoder throws escapes the static initializer. The JVM reports it
        // as ExceptionInInitializerError, and later attempts to use the class fail with
        // NoClassDefFoundError, so no partly filled map is ever handed out.
        layoutIdsByName.put(StorageLocator.decodeMethodName("", (short) (KeySeed.value() ^ 0x701e)), R.layout.activity_common_html);
        layoutIdsByName.put(ResourceUtils.decodeString("", (short) (KeyBase.value() ^ 0x2729)), R.layout.activity_credit_card);
        // ~0x41d3 is the int 0xffffbe2c. After the short cast, only 0xbe2c of it takes part in the
        // XOR.
        layoutIdsByName.put(StringDecoder.decryptSecond("", (short) (KeyMask.value() ^ ~0x41d3)), R.layout.activity_credit_card_more_information);
        {
            // In this block the shift is subtracted: the new index is index - (key + position).
            // With key 10, the first three code points lose 10, 11 and 12.
            short key = (short) (KeySeed.value() ^ 0x6519);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The parentheses make the whole of key + length subtracted. Without them, key
                // would be subtracted but the position would be added.
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.activity_housing_loan);
        }
        {
            // The position is mixed in by XOR rather than by addition, so the shift does not grow
            // steadily. With key 12, positions 0 to 3 subtract 12, 13, 14 and 15, but position 4
            // subtracts 8.
            short key = (short) (KeySeed.value() ^ 0x7375);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ length));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.activity_manual_add_favorite);
        }
        {
            // This block takes a second term from StringDecoder.KEY_TABLE, so the decoded name
            // depends on that shared table as well as on KeySalt. Changing the table changes this
            // key, and every other block that reads the table.
            short key = (short) (KeySalt.value() ^ 0xffffb2b1);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // length % KEY_TABLE.length cycles through the table. With a 4-entry table,
                // position 5 reads entry 1. length is never negative, so the index is always in
                // range, but the table must be non-empty or the remainder throws
                // ArithmeticException.
                short tableKey = StringDecoder.KEY_TABLE[length % StringDecoder.KEY_TABLE.length];
                // key + key + length is evaluated first as an int, so doubling a large short does
                // not wrap: key 20000 gives 40000 plus the position. The sum is XORed with the
                // table entry and added to the index. For example, entry 3, key 5 and position 1
                // give (3 ^ 11) + index, which is 8 + index.
                chars[length] = codec.fromIndex((tableKey ^ (key + key + length)) + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.activity_merchant);
        }
        // Single-key helper call. Its short comes from KeyShift, unlike the KeyBase and KeyMask
        // values used just above.
        layoutIdsByName.put(StringDecoder.decryptThird("", (short) (KeyShift.value() ^ ~0x195b)), R.layout.activity_new_balance_detail_pop_up);
        layoutIdsByName.put(StorageLocator.decodeClassName("", (short) (KeySalt.value() ^ 0xffffac19)), R.layout.activity_text_recognition_camera);
        layoutIdsByName.put(BinaryUtils.decryptString("", (short) (KeyBase.value() ^ 0x18b2), (short) (KeyBase.value() ^ 0x1af9)), R.layout.activity_top_up);
        layoutIdsByName.put(SystemUtils.decodeWithShifts("", (short) (KeyOffset.value() ^ 0x45df), (short) (KeyOffset.value() ^ 0x42e)), R.layout.android_payments_item);
        layoutIdsByName.put(CertificateLoader.decryptString("", (short) (KeyFactor.value() ^ 0x1861), (short) (KeyFactor.value() ^ 0x7073)), R.layout.balance_account_viewmodel);
        {
            // key and second both come from KeyMask. The net shift is second - key - position, so
            // it falls by one per position: with key 10 and second 30, positions 0, 1 and 2 add
            // 20, 19 and 18.
            short key = (short) (KeyMask.value() ^ 0xffffa5bf);
            short second = (short) (KeyMask.value() ^ 0xffffe032);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length) + second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.credit_card_expenses_record_list_bottom_info);
        }
        {
            // Additive XOR form: index + (key ^ position). With key 6, positions 0 to 2 add 6, 7
            // and 4.
            short key = (short) (KeySeed.value() ^ 0x16b1);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex((key ^ length) + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.credit_card_expenses_record_list_empty_info);
        }
        layoutIdsByName.put(WarmEngine.readyFlag("", (short) (KeyOffset.value() ^ 0x28dd), (short) (KeyOffset.value() ^ 0x1d87)), R.layout.credit_card_expenses_record_list_header);
        {
            // step scales the position before the XOR. Java binds * tighter than ^, so length *
            // step ^ key means (length * step) ^ key. With step 3 and key 5, position 2 adds 6 ^
            // 5, which is 3.
            short key = (short) (KeySeed.value() ^ 0x4c76);
            short step = (short) (KeySeed.value() ^ 0x31b2);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex((length * step ^ key) + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.credit_card_expenses_record_list_item_info);
        }
        {
            // Plain additive form: each code point's index grows by key plus its position. There
            // is no second constant.
            short key = (short) (KeyShift.value() ^ 0xffffcd28);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.credit_card_feature_list_footer);
        }
        {
            // This is the block at the credit card expenses item info with the sign reversed: the
            // scaled-and-XORed term is subtracted. With step 3, key 5 and position 2, the index
            // drops by 3.
            short key = (short) (KeyMask.value() ^ 0xffffa57f);
            short step = (short) (KeyMask.value() ^ 0xfffff32a);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (length * step ^ key));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.credit_card_feature_list_header);
        }
        {
            // key comes from a complemented constant, so only the low 16 bits of ~0xe5c matter
            // after the cast. The net shift is key + position - offset: with key 10 and offset 4,
            // positions 0, 1 and 2 add 6, 7 and 8.
            short key = (short) (KeySalt.value() ^ ~0xe5c);
            short offset = (short) (KeySalt.value() ^ 0xffff92a6);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) - offset);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.credit_card_feature_list_item);
        }
        // The one-key helper calls here each use a different per-class value. Changing a constant,
        // or the class it is XORed with, changes the decoded name and therefore the map key that
        // the layout id is stored under.
        layoutIdsByName.put(StorageLocator.decodeMethodName("", (short) (KeyBase.value() ^ 0x60ab)), R.layout.dialog_common_enquiry_filter);
        layoutIdsByName.put(ResourceUtils.decodeString("", (short) (KeyShift.value() ^ 0xfffff7d5)), R.layout.dialog_quick_trade);
        layoutIdsByName.put(StringDecoder.decryptSecond("", (short) (KeyStep.value() ^ 0xffffc4a1)), R.layout.dialog_ucb_transfer_account_list);
        layoutIdsByName.put(StringDecoder.decryptFirst("", (short) (KeySalt.value() ^ 0xffffb205)), R.layout.dialogfragment_filter);
        layoutIdsByName.put(StorageLocator.decodeText("", (short) (KeyBase.value() ^ 0x7124)), R.layout.dialogfragment_overdue_record);
        {
            // XOR is commutative, so this computes the same formula as the activity_merchant
            // block. Only the source of key, KeyShift here, differs.
            short key = (short) (KeyShift.value() ^ 0xffffb3a1);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringDecoder.KEY_TABLE[length % StringDecoder.KEY_TABLE.length];
                chars[length] = codec.fromIndex(((key + key + length) ^ tableKey) + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.drawer_navigation_bottom);
        }
        {
            // Subtracts twice the key plus the position. With key 10, positions 0 and 1 lose 20
            // and 21.
            short key = (short) (KeyStep.value() ^ 0xfffff1ff);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + length));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.drawer_navigation_header);
        }
        {
            // Adds twice the key plus the position, in int arithmetic. With key 10, positions 0
            // and 1 gain 20 and 21.
            short key = (short) (KeySalt.value() ^ 0xffffc1a5);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + key + length + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.drawer_navigation_view);
        }
        // Two-key helper calls. Both shorts in each call come from the same per-class value, so
        // those shorts always differ from each other by the XOR of their constants.
        layoutIdsByName.put(BinaryUtils.decryptString("", (short) (KeySalt.value() ^ 0xffffc0a2), (short) (KeySalt.value() ^ 0xffffe147)), R.layout.fragment_ad_item);
        layoutIdsByName.put(SystemUtils.decodeWithShifts("", (short) (KeyMask.value() ^ 0xffff904d), (short) (KeyMask.value() ^ 0xffff9cf0)), R.layout.fragment_add_favorite);
        layoutIdsByName.put(CertificateLoader.decryptString("", (short) (KeyFactor.value() ^ 0x7e94), (short) (KeyFactor.value() ^ 0x7b)), R.layout.fragment_announcement_detail);
        {
            // Same formula as the credit card expenses bottom info block, index - (key + position)
            // + second, with both values taken from KeyStep.
            short key = (short) (KeyStep.value() ^ 0xffffbc18);
            short second = (short) (KeyStep.value() ^ 0xffffaf60);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length) + second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_bakong_add_favorite);
        }
        {
            // index + (key ^ position). Positions with bits that key also has reduce the shift:
            // key 5 at position 1 adds 4.
            short key = (short) (KeySeed.value() ^ 0x173f);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex((key ^ length) + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_bakong_confirm);
        }
        {
            // Both key and second are added, so only their sum matters at every position. key 10
            // with second 30 behaves the same as a single key of 40.
            short key = (short) (KeySeed.value() ^ 0x7d52);
            short second = (short) (KeySeed.value() ^ 0x1462);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) + second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_bakong_local_bank_transfer);
        }
        // Pair helper. As in the other two-key calls, both shorts come from one KeyOffset value.
        layoutIdsByName.put(LabelDecoder.decodePair("", (short) (KeyOffset.value() ^ 0x7e6e), (short) (KeyOffset.value() ^ 0x3c38)), R.layout.fragment_bakong_qrcode_transfer);
        {
            // index + key + position. This shares its formula with the credit card feature list
            // footer block; only the key source differs.
            short key = (short) (KeyBase.value() ^ 0x5f7);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_bakong_qrcode_transfer_success);
        }
        // Helper calls continue the map in the same order as the layout names. Map iteration order
        // does not follow this insertion order, because HashMap does not keep insertion order.
        layoutIdsByName.put(CommonUtils.decodeText("", (short) (KeyShift.value() ^ 0xffffe8b6), (short) (KeyShift.value() ^ 0xffff93b1)), R.layout.fragment_bakong_qrcode_transfer_success_temp);
        layoutIdsByName.put(SystemUtils.decodeWithPair("", (short) (KeySeed.value() ^ 0x52fd), (short) (KeySeed.value() ^ 0x4a5b)), R.layout.fragment_bakong_success);
        layoutIdsByName.put(StorageLocator.decodeMethodName("", (short) (KeySalt.value() ^ ~0x56e7)), R.layout.fragment_bakong_wallet_transfer);
        {
            // The table entry is XORed with key + position, and the result is subtracted. Addition
            // binds first, so with entry 3, key 5 and position 1 the index drops by 3 ^ 6, which
            // is 5.
            short key = (short) (KeyShift.value() ^ 0xffffee94);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (StringDecoder.KEY_TABLE[length % StringDecoder.KEY_TABLE.length] ^ (key + length)));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_balance);
        }
        layoutIdsByName.put(StringDecoder.decryptSecond("", (short) (KeyStep.value() ^ ~0x3018)), R.layout.fragment_cashier_order_apply);
        layoutIdsByName.put(StringDecoder.decryptFirst("", (short) (KeySalt.value() ^ 0xffffeec9)), R.layout.fragment_cashier_order_apply_confirm);
        {
            // index - (key ^ position). This is the subtractive twin of the bakong confirm block's
            // formula.
            short key = (short) (KeyBase.value() ^ 0x3802);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ length));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_change_email);
        }
        {
            // Same table-based formula as the drawer navigation bottom block, with key taken from
            // KeyStep.
            short key = (short) (KeyStep.value() ^ 0xffff85cb);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringDecoder.KEY_TABLE[length % StringDecoder.KEY_TABLE.length];
                chars[length] = codec.fromIndex(((key + key + length) ^ tableKey) + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_cheque_apply_result_branch);
        }
        // Helper calls with KeyShift, KeyOffset, KeyFactor and KeyShift in turn. Each short is
        // computed right in the argument list, just before its call.
        layoutIdsByName.put(StringDecoder.decryptThird("", (short) (KeyShift.value() ^ 0xffffd32d)), R.layout.fragment_cheque_book_apply);
        layoutIdsByName.put(StorageLocator.decodeClassName("", (short) (KeyOffset.value() ^ 0x3c34)), R.layout.fragment_cheque_book_apply_confirm);
        layoutIdsByName.put(BinaryUtils.decryptString("", (short) (KeyFactor.value() ^ 0x5cd9), (short) (KeyFactor.value() ^ 0x74e)), R.layout.fragment_cheque_list);
        layoutIdsByName.put(SystemUtils.decodeWithShifts("", (short) (KeyShift.value() ^ ~0x4c9e), (short) (KeyShift.value() ^ ~0x6ef0)), R.layout.fragment_cheque_stop_apply);
        layoutIdsByName.put(CertificateLoader.decryptString("", (short) (KeyShift.value() ^ 0xffff8936), (short) (KeyShift.value() ^ 0xffffe04f)), R.layout.fragment_cheque_stop_apply_confirm);
        {
            // index - (key + position) + second, with both values from KeyBase. The net shift
            // falls by one per position.
            short key = (short) (KeyBase.value() ^ 0x618d);
            short second = (short) (KeyBase.value() ^ 0x30ab);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length) + second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_cheque_stop_result);
        }
        {
            // length ^ key is written in reverse order, but XOR is commutative, so this is the
            // same form as the other additive XOR blocks.
            short key = (short) (KeyFactor.value() ^ 0x701d);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex((length ^ key) + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_common_fail_and_unknown);
        }
        {
            // key and second are both added, so their sum acts as one constant, plus the position.
            short key = (short) (KeyStep.value() ^ 0xffff9b17);
            short second = (short) (KeyStep.value() ^ 0xffff8dbd);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) + second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_contacts_us);
        }
        // The pair, one-key and mixed helper calls that follow each take the same encoded-literal
        // argument, with shorts built as in the calls above.
        layoutIdsByName.put(LabelDecoder.decodePair("", (short) (KeyOffset.value() ^ 0x7b63), (short) (KeyOffset.value() ^ 0x579d)), R.layout.fragment_contacts_us_forgot_password);
        layoutIdsByName.put(SystemUtils.decodeWithKey("", (short) (KeySalt.value() ^ ~0x3e62)), R.layout.fragment_credit_card);
        layoutIdsByName.put(CommonUtils.decodeText("", (short) (KeyShift.value() ^ 0xfffff8fb), (short) (KeyShift.value() ^ 0xffffe62e)), R.layout.fragment_credit_card_bill);
        layoutIdsByName.put(SystemUtils.decodeWithPair("", (short) (KeySalt.value() ^ 0xffff9b25), (short) (KeySalt.value() ^ 0xffffa25f)), R.layout.fragment_credit_card_history_list);
        layoutIdsByName.put(StorageLocator.decodeMethodName("", (short) (KeyStep.value() ^ 0xffff90d0)), R.layout.fragment_credit_card_info);
        layoutIdsByName.put(ResourceUtils.decodeString("", (short) (KeyBase.value() ^ 0x54cc)), R.layout.fragment_credit_carditem);
        layoutIdsByName.put(StringDecoder.decryptSecond("", (short) (KeyMask.value() ^ 0xfffffaad)), R.layout.fragment_deposited_cheque_enquiry_list);
        layoutIdsByName.put(StringDecoder.decryptFirst("", (short) (KeyBase.value() ^ 0x4f41)), R.layout.fragment_exchange_rates);
        layoutIdsByName.put(StorageLocator.decodeText("", (short) (KeyOffset.value() ^ 0xa83)), R.layout.fragment_fast_payment_detail);
        // decodeSingle takes one short derived from KeyShift and a complemented constant. Only the
        // low 16 bits of ~0x1307 survive the cast.
        layoutIdsByName.put(SystemUtils.decodeSingle("", (short) (KeyShift.value() ^ ~0x1307)), R.layout.fragment_fast_payment_transfer);
        layoutIdsByName.put(StringDecoder.decryptThird("", (short) (KeySeed.value() ^ 0x7e61)), R.layout.fragment_favorite_account_list);
        {
            // Adds 2 * key + position. The sum is kept as an int before the codec maps the index
            // back.
            short key = (short) (KeyFactor.value() ^ 0x7ba0);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + key + length + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_file_upload);
        }
        // Two helper calls using KeySeed and KeyStep. Their results become keys for the funds
        // transfer layouts.
        layoutIdsByName.put(BinaryUtils.decryptString("", (short) (KeySeed.value() ^ 0x3ea3), (short) (KeySeed.value() ^ 0xca6)), R.layout.fragment_funds_transfer_frame);
        layoutIdsByName.put(SystemUtils.decodeWithShifts("", (short) (KeyStep.value() ^ 0xffffe362), (short) (KeyStep.value() ^ ~0x7f33)), R.layout.fragment_funds_transfer_successful);
        {
            // Both key and second are subtracted, so the shift is index - (key + second +
            // position). With key 10 and second 5, position 0 loses 15.
            short key = (short) (KeySalt.value() ^ 0xffff9a60);
            short second = (short) (KeySalt.value() ^ ~0xf0a);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length) - second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_home_loan_list);
        }
        // decodeMixed and decodeSingle from LabelDecoder. Both take shorts built the same way as
        // the other helpers' shorts.
        layoutIdsByName.put(LabelDecoder.decodeMixed("", (short) (KeyMask.value() ^ 0xffffcc3a), (short) (KeyMask.value() ^ 0xffffa74c)), R.layout.fragment_home_main_page);
        layoutIdsByName.put(LabelDecoder.decodeSingle("", (short) (KeyShift.value() ^ 0xfffffffe)), R.layout.fragment_housing_loan_apply);
        {
            // index + key + second + position. The two constants could be merged into one without
            // changing the result.
            short key = (short) (KeyFactor.value() ^ 0x1776);
            short second = (short) (KeyFactor.value() ^ 0x2132);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) + second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_housing_loan_info_detail);
        }
        {
            // The scaled position XOR key is added. The constant for step is complemented, so its
            // cast keeps only the low 16 bits of ~0x246e.
            short key = (short) (KeyShift.value() ^ 0xfffff167);
            short step = (short) (KeyShift.value() ^ ~0x246e);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex((length * step ^ key) + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_housing_loan_info_list);
        }
        {
            // index + key + position, with key from KeyFactor.
            short key = (short) (KeyFactor.value() ^ 0x1772);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_housing_loan_overdue_repay);
        }
        // A single two-key helper call sits between inline blocks. The map ends up the same
        // whichever decoding route a name takes, as long as the decoded string is the same.
        layoutIdsByName.put(CommonUtils.decodeText("", (short) (KeyShift.value() ^ 0xffffc050), (short) (KeyShift.value() ^ ~0x5418)), R.layout.fragment_housing_loan_overdue_repay_confirm);
        {
            // index + key + position - second. The net shift rises by one per position from key -
            // second.
            short key = (short) (KeyFactor.value() ^ 0x314c);
            short second = (short) (KeyFactor.value() ^ 0x7fe7);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) - second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_housing_loan_overdue_repay_success);
        }
        // One-key helper call using KeyOffset.
        layoutIdsByName.put(StorageLocator.decodeMethodName("", (short) (KeyOffset.value() ^ 0x3e48)), R.layout.fragment_housing_loan_repay);
        {
            // (key + position) ^ table entry is subtracted. This is the same as the
            // fragment_balance formula with the XOR operands swapped.
            short key = (short) (KeySeed.value() ^ 0x2a2d);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringDecoder.KEY_TABLE[length % StringDecoder.KEY_TABLE.length];
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - ((key + length) ^ tableKey));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_housing_loan_repay_confirm);
        }
        {
            // key + key + key gives 3 * key in int arithmetic. With key 10, positions 0 to 2 lose
            // 30, 31 and 32.
            short key = (short) (KeyStep.value() ^ 0xffff8db6);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + length));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_housing_loan_repay_history_list);
        }
        {
            // index - (key + position), with key from a complemented KeyMask constant.
            short key = (short) (KeyMask.value() ^ ~0x767f);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_housing_loan_repay_history_pager);
        }
        {
            // index - (position ^ key). The subtracted amount changes non-monotonically as the
            // position increases.
            short key = (short) (KeyBase.value() ^ 0x1a26);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (length ^ key));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_housing_loan_repay_success);
        }
        // Single-key helper for one layout name, with the short from KeyStep.
        layoutIdsByName.put(SystemUtils.decodeSingle("", (short) (KeyStep.value() ^ 0xffffcab9)), R.layout.fragment_international_transfer);
        {
            // Subtracts 2 * key + position. With key 7, positions 0 and 1 lose 14 and 15.
            short key = (short) (KeyShift.value() ^ 0xffffe8a4);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + length));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_khqr);
        }
        {
            // Adds 2 * key + position. This is the inverse of the block just above for the same
            // key.
            short key = (short) (KeyMask.value() ^ ~0x77a9);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(key + key + length + codec.toIndex(codePoint));
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_khqr_apply_result_branch);
        }
        // Three two-key helper calls. Each uses a different per-class value, KeyBase, KeySeed and
        // KeyFactor, for both of its shorts.
        layoutIdsByName.put(BinaryUtils.decryptString("", (short) (KeyBase.value() ^ 0x7b17), (short) (KeyBase.value() ^ 0x7064)), R.layout.fragment_khqr_table_stand_application);
        layoutIdsByName.put(SystemUtils.decodeWithShifts("", (short) (KeySeed.value() ^ 0x5dd3), (short) (KeySeed.value() ^ 0x3030)), R.layout.fragment_khqr_table_stand_apply_confirm);
        layoutIdsByName.put(CertificateLoader.decryptString("", (short) (KeyFactor.value() ^ 0x6699), (short) (KeyFactor.value() ^ 0xce8)), R.layout.fragment_khr_open_account_application);
        {
            // index - (key + position) + second, with both values from KeyOffset.
            short key = (short) (KeyOffset.value() ^ 0x1364);
            short second = (short) (KeyOffset.value() ^ 0x7271);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length) + second);
                length++;
            }
            layoutIdsByName.put(new String(chars, 0, length), R.layout.fragment_loan_schedule_list);
        }
        // From here to the end of the block, every layout name is decoded by a helper call rather
        // than inline.
        layoutIdsByName.put(LabelDecoder.decodeSingle("", (short) (KeyShift.value() ^ 0xffffff15)), R.layout.fragment_loan_schedule_pager);
        layoutIdsByName.put(WarmEngine.readyFlag("", (short) (KeyBase.value() ^ 0x4666), (short) (KeyBase.value() ^ 0x1d42)), R.layout.fragment_local_transfer);
        layoutIdsByName.put(LabelDecoder.decodePair("", (short) (KeySeed.value() ^ 0x1691), (short) (KeySeed.value() ^ 0x6415)), R.layout.fragment_manual_add_favorite);
        layoutIdsByName.put(SystemUtils.decodeWithKey("", (short) (KeyFactor.value() ^ 0x56ab)), R.layout.fragment_manual_add_international_account);
        layoutIdsByName.put(CommonUtils.decodeText("", (short) (KeySeed.value() ^ 0x483b), (short) (KeySeed.value() ^ 0x6213)), R.layout.fragment_manual_add_local_account);
        layoutIdsByName.put(SystemUtils.decodeWithPair("", (short) (KeyOffset.value() ^ 0x1ce9), (short) (KeyOffset.value() ^ 0x3d5a)), R.layout.fragment_manual_add_other_local_account);
        layoutIdsByName.put(StorageLocator.decodeMethodName("", (short) (KeyShift.value() ^ 0xffff9194)), R.layout.fragment_manual_add_phone_account);
        layoutIdsByName.put(ResourceUtils.decodeString("", (short) (KeyStep.value() ^ ~0x4b60)), R.layout.fragment_merchant);
        layoutIdsByName.put(StringDecoder.decryptSecond("", (short) (KeyFactor.value() ^ 0x60a4)), R.layout.fragment_merchant_info);
        layoutIdsByName.put(StringDecoder.decryptFirst("", (short) (KeySalt.value() ^ 0xffffaddb)), R.layout.fragment_merchant_info_confirm);
        layoutIdsByName.put(StorageLocator.decodeText("", (short) (KeyOffset.value() ^ 0x2905)), R.layout.fragment_merchant_transfer_success);
        layoutIdsByName.put(SystemUtils.decodeSingle("", (short) (KeyStep.value() ^ 0xffffda49)), R.layout.fragment_normal_statement_filter);
        layoutIdsByName.put(StringDecoder.decryptThird("", (short) (KeyMask.value() ^ 0xffffeb8e)), R.layout.fragment_normal_statement_filter_frame);
        layoutIdsByName.put(StorageLocator.decodeClassName("", (short) (KeyStep.value() ^ ~0x57f2)), R.layout.fragment_open_credit_card);
        layoutIdsByName.put(BinaryUtils.decryptString("", (short) (KeySeed.value() ^ 0x39b5), (short) (KeySeed.value() ^ 0x1cc4)), R.layout.fragment_otp);
        layoutIdsByName.put(SystemUtils.decodeWithShifts("", (short) (KeySeed.value() ^ 0x2f7a), (short) (KeySeed.value() ^ 0x453d)), R.layout.fragment_paid_cheque_enquiry_list);
        layoutIdsByName.put(CertificateLoader.decryptString("", (short) (KeyFactor.value() ^ 0x4561), (short) (KeyFactor.value() ^ 0x6810)), R.layout.fragment_pay_credit_card);
        layoutIdsByName.put(LabelDecoder.decodeMixed("", (short) (KeySalt.value() ^ ~0x32e), (short) (KeySalt.value() ^ 0xffff87d0)), R.layout.fragment_pay_credit_card_confirm);
        layoutIdsByName.put(LabelDecoder.decodeSingle("", (short) (KeyOffset.value() ^ 0x2b9a)), R.layout.fragment_payments);
        // readyFlag is used here like the other helpers: its string result is the map key.
        layoutIdsByName.put(WarmEngine.readyFlag("", (short) (KeyShift.value() ^ 0xffff8d31), (short) (KeyShift.value() ^ 0xffff83f2)), R.layout.fragment_top_up);
        layoutIdsByName.put(LabelDecoder.decodePair("", (short) (KeyShift.value() ^ 0xffffa34f), (short) (KeyShift.value() ^ 0xffffa5fb)), R.layout.fragment_top_up_info);
        layoutIdsByName.put(SystemUtils.decodeWithKey("", (short) (KeyMask.value() ^ 0xffffcc4f)), R.layout.fragment_transfer_list);
        layoutIdsByName.put(CommonUtils.decodeText("", (short) (KeyMask.value() ^ 0xffff8c87), (short) (KeyMask.value() ^ 0xffffa9a2)), R.layout.fragment_transfer_other_bank_confirm);
        layoutIdsByName.put(SystemUtils.decodeWithPair("", (short) (KeyOffset.value() ^ 0x4c3b), (short) (KeyOffset.value() ^ 0x76eb)), R.layout.fragment_true_money_confirm);
        layoutIdsByName.put(StorageLocator.decodeMethodName("", (short) (KeyShift.value() ^ 0xffff8b6f)), R.layout.fragment_true_money_success);
        layoutIdsByName.put(ResourceUtils.decodeString("", (short) (KeyOffset.value() ^ 0x1b30)), R.layout.fragment_true_money_wallet_transfer);
        layoutIdsByName.put(StringDecoder.decryptSecond("", (short) (KeyFactor.value() ^ 0x4f39)), R.layout.fragment_ucb_transfer);
        // Item layouts for lists and rows are keyed the same way as the fragment and activity
        // layouts above.
        layoutIdsByName.put(StringDecoder.decryptFirst("", (short) (KeyOffset.value() ^ 0x64bb)), R.layout.item_balance_multi_currency_list);
        layoutIdsByName.put(StorageLocator.decodeText("", (short) (KeySeed.value() ^ 0x6224)), R.layout.item_credit_card_bill_detail);
        layoutIdsByName.put(SystemUtils.decodeSingle("", (short) (KeyBase.value() ^ 0x51)), R.layout.item_credit_card_bill_detail_card_no);
        layoutIdsByName.put(StringDecoder.decryptThird("", (short) (KeyStep.value() ^ 0xfffffc6d)), R.layout.item_exchange_rates_list);
        layoutIdsByName.put(StorageLocator.decodeClassName("", (short) (KeyMask.value() ^ 0xffffd7e1)), R.layout.item_merchant_list);
        layoutIdsByName.put(BinaryUtils.decryptString("", (short) (KeySeed.value() ^ 0x4d35), (short) (KeySeed.value() ^ 0x568c)), R.layout.item_newbalance_detail);
        layoutIdsByName.put(SystemUtils.decodeWithShifts("", (short) (KeySalt.value() ^ 0xffffe0ae), (short) (KeySalt.value() ^ 0xfffff473)), R.layout.item_topup_list);
        layoutIdsByName.put(CertificateLoader.decryptString("", (short) (KeyOffset.value() ^ 0x4256), (short) (KeyOffset.value() ^ 0x27c7)), R.layout.item_transfer_list);
        // decodeMixed takes two shorts from KeyShift, one of them from a complemented constant.
        layoutIdsByName.put(LabelDecoder.decodeMixed("", (short) (KeyShift.value() ^ 0xffff9543), (short) (KeyShift.value() ^ ~0x7063)), R.layout.layout_tutorial);
        layoutIdsByName.put(LabelDecoder.decodeSingle("", (short) (KeyMask.value() ^ ~0x7955)), R.layout.main_content);
        layoutIdsByName.put(WarmEngine.readyFlag("", (short) (KeyStep.value() ^ 0xffffeba9), (short) (KeyStep.value() ^ 0xffffd2eb)), R.layout.newbalance_header_detail);
        layoutIdsByName.put(LabelDecoder.decodePair("", (short) (KeySeed.value() ^ 0x278d), (short) (KeySeed.value() ^ 0x652c)), R.layout.tool_bar);
        layoutIdsByName.put(SystemUtils.decodeWithKey("", (short) (KeySalt.value() ^ ~0x57ac)), R.layout.view_amount_editor);
        layoutIdsByName.put(CommonUtils.decodeText("", (short) (KeyFactor.value() ^ 0x6cd4), (short) (KeyFactor.value() ^ 0x2ca1)), R.layout.view_amount_editor_dual);
        layoutIdsByName.put(SystemUtils.decodeWithPair("", (short) (KeyMask.value() ^ ~0x699f), (short) (KeyMask.value() ^ 0xffffa551)), R.layout.view_international_transfer_detail);
        layoutIdsByName.put(StorageLocator.decodeMethodName("", (short) (KeyOffset.value() ^ 0x5bad)), R.layout.view_international_transfer_detail_share);
        layoutIdsByName.put(ResourceUtils.decodeString("", (short) (KeyOffset.value() ^ 0x646f)), R.layout.view_phone_editor);
        layoutIdsByName.put(StringDecoder.decryptSecond("", (short) (KeyShift.value() ^ 0xffffe10e)), R.layout.view_select_hint);
        layoutIdsByName.put(StringDecoder.decryptFirst("", (short) (KeyBase.value() ^ 0x2f09)), R.layout.view_speech_editor);
        layoutIdsByName.put(StorageLocator.decodeText("", (short) (KeySalt.value() ^ 0xffffdd1b)), R.layout.view_ucb_date_duration_selector);
        layoutIdsByName.put(SystemUtils.decodeSingle("", (short) (KeyShift.value() ^ 0xffffec05)), R.layout.view_ucb_date_picker);
        layoutIdsByName.put(StringDecoder.decryptThird("", (short) (KeyShift.value() ^ ~0x301d)), R.layout.view_ucb_dropdown_layout);
        // This is the last put. When the static block finishes, class initialization completes and
        // the map holds every entry added above.
        layoutIdsByName.put(StorageLocator.decodeClassName("", (short) (KeySalt.value() ^ 0xffffcc1d)), R.layout.view_ucb_edit_layout);
    }
}
