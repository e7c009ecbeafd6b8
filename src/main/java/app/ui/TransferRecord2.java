/*
 * Builds a transfer record as one string from keyed fields. The string setters pair each value
 * with a key computed when they are called. buildBody joins date, account, bank, then the sections
 * in insertion order, then note, reference, fee, sender, recipient, amount, signature, header and
 * metadata, each through toStringOrEmpty, and ends with a formatted trailer. toString first
 * refreshes the metadata timestamp and then appends a CRC-16 of the body's UTF-8 bytes.
 */
package app.ui;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

public class TransferRecord2 implements Serializable {
    /**
     * Each field stays null until its setter runs. Output order is fixed by buildBody, not by the
     * order the setters are called.
     */
    private KeyValuePair sender, recipient, reference, amount, date, account, bank, note, fee;
    private ValueWrapper header;
    private ValueHolder signature;
    private ValueBox metadata;
    /**
     * Keyed by section key, so adding a second section with the same key replaces the first while
     * keeping its original position in the output.
     */
    private final Map<String, KeyedTextValue> sections = new LinkedHashMap<>();

    /**
     * Stores the current time in epoch milliseconds as text. getTimeInMillis gives the same
     * instant for every time zone, so the zone here does not change the stored value.
     */
    private void initMetadata() {
        ValueHolder4 metadataValue = new ValueHolder4();
        // decode the time zone id
        short shift = (short) ~(BitMixer.getSeedInt() ^ 0x23a7);
        int[] codes = new int["".length()];
        CodePointReader source = new CodePointReader("");
        int index = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromOffset((shift ^ index) + mapper.toOffset(codePoint));
            index++;
        }
        metadataValue.setValue(String.valueOf(Calendar.getInstance(TimeZone.getTimeZone(new String(codes, 0, index))).getTimeInMillis()));

        ValueBox metadataBox = new ValueBox();
        metadataBox.setValue(metadataValue);
        this.metadata = metadataBox;
    }

    /**
     * The key is rebuilt from a seed-derived shift on every call, and the amount is stored exactly
     * as given, with no formatting or checks.
     */
    public final void setAmount(String amount) {
        short shift = (short) (SeedHolder.getSeedInt() ^ 0x4b0);
        int[] codes = new int["".length()];
        CodePointReader source = new CodePointReader("");
        int index = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromOffset(shift + index + mapper.toOffset(codePoint));
            index++;
        }
        String key = new String(codes, 0, index);
        this.amount = new KeyValuePair(key, amount);
    }

    public final void setDate(String date) {
        // Like the other string setters, it pairs the raw value with a computed key; the value
        // itself is not parsed.
        String dateKey = SystemUtils.decodeWithOffset("", (short) (SeedHolder.getSeedInt() ^ 0x42b5), (short) (SeedHolder.getSeedInt() ^ 0x165f));
        this.date = new KeyValuePair(dateKey, date);
    }

    public final void addSection(KeyedTextValue section) {
        sections.put(section.getKey(), section);
    }

    public final void setFee(String fee) {
        this.fee = new KeyValuePair(ResourceUtils.decodeString("", (short) (SeedHolder.getSeedInt() ^ 0x3288)), fee);
    }

    /**
     * Joins every part in a fixed order; the metadata part appears only after toString has run
     * initMetadata at least once.
     */
    public String buildBody() {
        StringBuilder builder = new StringBuilder();

        builder.append(
                StringCodec.toStringOrEmpty(date)
        ).append(
                StringCodec.toStringOrEmpty(account)
        ).append(
                StringCodec.toStringOrEmpty(bank)
        );

        for (Map.Entry<String, KeyedTextValue> entry : sections.entrySet()) {
            builder.append(StringCodec.toStringOrEmpty(entry.getValue()));
        }

        builder.append(StringCodec.toStringOrEmpty(note));
        builder.append(StringCodec.toStringOrEmpty(reference));
        builder.append(StringCodec.toStringOrEmpty(fee));
        builder.append(StringCodec.toStringOrEmpty(sender));
        builder.append(StringCodec.toStringOrEmpty(recipient));
        builder.append(StringCodec.toStringOrEmpty(amount));
        builder.append(StringCodec.toStringOrEmpty(signature));
        builder.append(StringCodec.toStringOrEmpty(header));
        builder.append(StringCodec.toStringOrEmpty(metadata));

        // When every part renders blank, the result is empty and no trailer is added, so an empty
        // record stays empty.
        if (StringChecks.isBlank(builder.toString())) {
            return "";
        }

        // The two trailer texts are computed only after the blank check and are inserted into a
        // computed format string appended after every field.
        int seed = RandomSource.nextInt();
        String feeText = SystemUtils.decodeXor("", (short) (seed ^ 0x2cbb));

        short shift = (short) (SecureRandomSource.nextInt2() ^ 0x3a5d);
        int[] codes = new int["".length()];
        CodePointReader source = new CodePointReader("");
        int index = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + shift + index));
            index++;
        }
        String secondText = new String(codes, 0, index);

        int formatSeed = SecureRandomSource.nextInt2();
        // The trailer is part of the returned body, so the CRC that toString appends also covers
        // it.
        builder.append(
                String.format(
                        TextDecoder.decodeClassName("", (short) (formatSeed ^ 0x363f)),
                        feeText,
                        secondText)
                );

        return builder.toString();
    }

    public final void setAccount(String account) {
        String key = TextDecoder.decodeMethodName("", (short) (SecureRandomSource.nextInt2() ^ 0x588));
        this.account = new KeyValuePair(key, account);
    }

    public final void setNote(String note) {
        String noteKey = DualKeyDecoder.decodeStringA("", (short) (SeedHolder.getSeedInt() ^ 0x795d), (short) (SeedHolder.getSeedInt() ^ 0x482d));
        this.note = new KeyValuePair(noteKey, note);
    }

    public final void setSender(String sender) {
        short shift = (short) (SecureRandomSource.nextInt2() ^ 0x630c);
        short addend = (short) (SecureRandomSource.nextInt2() ^ 0x5e11);
        int[] codes = new int["".length()];
        CodePointReader source = new CodePointReader("");
        int index = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromOffset(shift + index + mapper.toOffset(codePoint) + addend);
            index++;
        }
        String key = new String(codes, 0, index);
        this.sender = new KeyValuePair(key, sender);
    }

    public final void setBank(String bank) {
        short shift = (short) (RandomSource.nextInt() ^ 0xfa8);
        int[] codes = new int["".length()];
        CodePointReader source = new CodePointReader("");
        int index = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + index));
            index++;
        }
        String key = new String(codes, 0, index);
        this.bank = new KeyValuePair(key, bank);
    }

    public final void setRecipient(String recipient) {
        short mask = (short) (SeededRandom.nextInt() ^ 0xfffffb95);
        short step = (short) (SeededRandom.nextInt() ^ 0xffff9882);
        int[] codes = new int["".length()];
        CodePointReader source = new CodePointReader("");
        int index = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (index * step ^ mask));
            index++;
        }
        String key = new String(codes, 0, index);
        this.recipient = new KeyValuePair(key, recipient);
    }

    /**
     * Header and signature are stored as the objects passed in, while the string setters wrap
     * their values with a key.
     */
    public void setHeader(ValueWrapper header) {
        this.header = header;
    }

    @Override
    public String toString() {
        // Each call resets metadata to the current time, so two calls on the same record can
        // differ in both timestamp and checksum.
        initMetadata();
        StringBuilder stringBuilder = new StringBuilder(buildBody());

        if (StringChecks.isBlank(stringBuilder.toString())) {
            return "";
        }

        // The CRC is computed over the complete body, trailer included, formatted with a computed
        // pattern and appended at the very end.
        int seed = SecureRandomSource.nextInt2();
        String crc = TextDecoder.decodeText("", (short) (seed ^ 0x997));

        stringBuilder.append(
                String.format(
                        crc,
                        Crc16.crc16(
                                stringBuilder.toString().getBytes(StandardCharsets.UTF_8)
                        )
                )
        );
        return stringBuilder.toString();
    }

    public void setSignature(ValueHolder signature) {
        this.signature = signature;
    }

    public final void setReference(String reference) {
        // The reference key is computed when the setter runs, and the value is kept unchanged.
        String key = StringDecoder.decryptSecond("", (short) (SeedHolder.getSeedInt() ^ 15083));
        this.reference = new KeyValuePair(key, reference);
    }
}
