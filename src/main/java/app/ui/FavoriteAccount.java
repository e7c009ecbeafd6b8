/*
 * Holds one saved payee record as mutable fields: the account, bank, owner, amount, currency type
 * and free-text details. Callers fill it through the positional constructor or through the
 * setters, and read it back through the getters. Two getters add behaviour. getAccountNumber swaps
 * a blank number for a built text, and getType never returns null. toString joins a built label
 * before each field into one line. Every built label comes from one pattern: each code point of a
 * literal is shifted by a key made from a mask value and the character's index.
 */
package app.ui;

public class FavoriteAccount {


    /**
     * May be blank or null. getAccountNumber then returns a built placeholder instead of this
     * value, but toString appends this field as stored.
     */
    private String accountNumber;
    private String bankName;
    private String accountName;
    private String ownerName;

    /**
     * Boxed, so it can be null when the record was built without an amount. Callers that unbox it
     * must check for null first.
     */
    private Double amount;
    private String bankCode;
    private String bankAddress;
    private String reference;
    private String currency;
    private String purpose;
    private String remark;
    private String status;
    private String id;
    private String email;
    private String note;



   /**
    * Starts at CurrencyInfo.DEFAULT. Both the constructor and setType skip null, so this field is
    * never null.
    */
   private CurrencyInfo type = CurrencyInfo.DEFAULT;

    /**
     * Leaves every field null except type, which keeps its default.
     */
    public FavoriteAccount() {
    }

    /**
     * The parameter order differs from the field order. For example, accountName comes before
     * bankName, and ownerName comes after amount. Callers pass values by position, so a swapped
     * argument of the same String type compiles silently.
     */
    public FavoriteAccount(String id, String bankCode, String accountName, String bankName, String accountNumber, CurrencyInfo type, Double amount, String ownerName, String email, String bankAddress, String reference,
                           String currency, String purpose, String remark, String status, String note) {

        this.id  = id;
        // A null type keeps the CurrencyInfo.DEFAULT value set in the field initializer.
        if (type != null) {
            this.type = type;
        }

        this.amount = amount;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountName     = accountName;
        this.bankCode     = bankCode;
        this.currency     = currency;
        this.ownerName    = ownerName;
        this.bankAddress  = bankAddress;
        this.reference    = reference;
        this.email        = email;
        this.purpose      = purpose;
        this.remark       = remark;
        this.status       = status;
        this.note         = note;



    }


    public void setReference(String reference) {
        this.reference = reference;
    }


    public String getAccountName() {
        return accountName;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * Ignores null, so an earlier value or the default stays in place.
     */
    public void setType(CurrencyInfo type) {
        if (type != null) {
            this.type = type;
        }
    }

    public String getBankAddress() {
        return bankAddress;
    }


    /**
     * Returns the stored number unless StringChecks.isBlank says it is blank. In that case it
     * builds and returns a replacement text.
     */
    public String getAccountNumber() {
        if (StringChecks.isBlank(accountNumber)) {
            // Decodes the obfuscated placeholder for a blank account number.
            short shift = (short) (SeptenaryMask.value() ^ 0xffffb5a1);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Cycles through CipherTable.KEYS by taking the index modulo the table length, so
                // texts longer than the table reuse its keys.
                short tableKey = CipherTable.KEYS[length % CipherTable.KEYS.length];
                int offset = shift;
                int addend = shift;
                // Adds addend to offset without using +, through XOR plus a shifted carry. For
                // example, 5 + 3 goes 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0,
                // giving 8. Here the loop gives offset = 2 * shift.
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                // Adds the index the same way, so offset = 2 * shift + index.
                int indexAddend = length;
                while (indexAddend != 0) {
                    int sum = offset ^ indexAddend;
                    indexAddend = (offset & indexAddend) << 1;
                    offset = sum;
                }
                // (a | b) & (~a | ~b) equals a ^ b. Each code therefore becomes code + (tableKey ^
                // offset) before it is turned back into a code point.
                codes[length] = codec.fromCode(((tableKey | offset) & (~tableKey | ~offset)) + code);
                // (n & 1) + (n | 1) equals n + 1. For example, 2 gives 0 + 3 = 3, and 3 gives 1 +
                // 3 = 4. It advances both the write position and the final length.
                length = (length & 1) + (length | 1);
            }
            // Only the first length entries are used, which are the ones the loop filled.
            return new String(codes, 0, length);
        }
        return accountNumber;
    }



    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }



    public String getBankCode() {
        return bankCode;
    }


    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEmail() {
        return email;
    }

    public String getCurrency() {
        return currency;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getId() {
        return id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getNote() {
        return note;
    }


    public String getReference() {
        return reference;
    }

    /**
     * Builds one line in a fixed order: id, type, amount, bankName, accountNumber, accountName,
     * bankCode, currency, ownerName, bankAddress, reference, email, purpose, remark, status and
     * note, then a closing text. A built label comes before each value. Null fields are appended
     * as the text null by StringBuilder.
     */
    @Override
    public String toString() {
        // Each loop below decodes an obfuscated field label.
        short idLabelShift = (short) (PrimaryMask.value() ^ 0x1f5f);
        int[] idLabelCodes = new int["".length()];
        CodePointReader idLabelReader = new CodePointReader("");
        int idLabelLength = 0;
        while (idLabelReader.hasNext()) {
            int codePoint = idLabelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // (s & s) + (s | s) equals 2 * s, so each code is lowered by 2 * shift + index.
            idLabelCodes[idLabelLength] = codec.fromCode(codec.toCode(codePoint)
                    - ((idLabelShift & idLabelShift) + (idLabelShift | idLabelShift) + idLabelLength));
            idLabelLength++;
        }
        String idLabel = new String(idLabelCodes, 0, idLabelLength);
        // The builder starts with the id label, and every later label and value is appended to it
        // in order.
        StringBuilder builder = new StringBuilder(idLabel).append(id);

        short typeLabelShift = (short) (SenaryMask.value() ^ 0x30cd);
        int[] typeLabelCodes = new int["".length()];
        CodePointReader typeLabelReader = new CodePointReader("");
        int typeLabelLength = 0;
        while (typeLabelReader.hasNext()) {
            int codePoint = typeLabelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Each code is raised by 2 * shift + index, because (a & b) + (a | b) equals a + b.
            int offset = typeLabelShift + typeLabelShift;
            typeLabelCodes[typeLabelLength] = codec.fromCode((offset & typeLabelLength) + (offset | typeLabelLength) + code);
            // This is the same n + 1 increment as in getAccountNumber.
            typeLabelLength = (typeLabelLength & 1) + (typeLabelLength | 1);
        }
        builder.append(new String(typeLabelCodes, 0, typeLabelLength)).append(type);

        int amountFirstSeed = QuinaryMask.value();
        int amountSecondSeed = QuinaryMask.value();
        // ~C & s | ~s & C equals s ^ C, so both arguments are the mask value XOR a constant, cut
        // to 16 bits.
        builder.append(StringDecoder.decodePair("",
                (short) (~24727 & amountFirstSeed | ~amountFirstSeed & 0x6097),
                (short) (~114 & amountSecondSeed | ~amountSecondSeed & 0x72))).append(amount);

        int bankNameFirstSeed = SecondaryMask.value();
        // (s | C) & (~s | ~C) is s ^ C. The literal ~-16737 is the complement of 0xffffbe9f, so
        // this is the mask value XOR that constant.
        short bankNameShift = (short) ((bankNameFirstSeed | 0xffffbe9f) & (~bankNameFirstSeed | ~-16737));
        int bankNameSecondSeed = SecondaryMask.value();
        short bankNameStep = (short) ((bankNameSecondSeed | 0xffffdd4c) & (~bankNameSecondSeed | ~-8884));
        int[] bankNameLabelCodes = new int["".length()];
        CodePointReader bankNameLabelReader = new CodePointReader("");
        int bankNameLabelLength = 0;
        while (bankNameLabelReader.hasNext()) {
            int codePoint = bankNameLabelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = CipherTable.KEYS[bankNameLabelLength % CipherTable.KEYS.length];
            int offset = bankNameShift + bankNameShift;
            int product = bankNameLabelLength * bankNameStep;
            // + binds tighter than ^, so mask = tableKey ^ (2 * shift + index * step).
            int mask = tableKey ^ (offset & product) + (offset | product);
            // (mask & code) + (mask | code) equals mask + code.
            bankNameLabelCodes[bankNameLabelLength] = codec.fromCode((mask & code) + (mask | code));
            bankNameLabelLength++;
        }
        builder.append(new String(bankNameLabelCodes, 0, bankNameLabelLength)).append(bankName);

        short accountNumberShift = (short) (SecondaryMask.value() ^ 0xffffca9e);
        int accountNumberSeed = SecondaryMask.value();
        // Appends the raw accountNumber field, so a blank number shows blank here rather than the
        // placeholder from getAccountNumber.
        builder.append(LabelDecoder.decodePair("", accountNumberShift,
                (short) ((accountNumberSeed | 0xffffe32f) & (~accountNumberSeed | ~-7377)))).append(accountNumber);

        short accountNameShift = (short) (SecondaryMask.value() ^ 0xffffe91f);
        short accountNameStep = (short) (SecondaryMask.value() ^ 0xffffebc9);
        int[] accountNameLabelCodes = new int["".length()];
        CodePointReader accountNameLabelReader = new CodePointReader("");
        int accountNameLabelLength = 0;
        while (accountNameLabelReader.hasNext()) {
            int codePoint = accountNameLabelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Lowers the code by shift + index.
            int value = codec.toCode(codePoint)
                    - ((accountNameShift & accountNameLabelLength) + (accountNameShift | accountNameLabelLength));
            // The carry loop then adds step, so the net change is step - shift - index.
            int addend = accountNameStep;
            while (addend != 0) {
                int sum = value ^ addend;
                addend = (value & addend) << 1;
                value = sum;
            }
            accountNameLabelCodes[accountNameLabelLength] = codec.fromCode(value);
            accountNameLabelLength++;
        }
        builder.append(new String(accountNameLabelCodes, 0, accountNameLabelLength)).append(accountName);

        int bankCodeSeed = QuaternaryMask.value();
        // The key is the mask value XOR 0xffffa217, through the same (s | C) & (~s | ~C) identity.
        builder.append(ValueDecoder.decode("",
                (short) ((bankCodeSeed | 0xffffa217) & (~bankCodeSeed | ~-24041)))).append(bankCode);

        int currencySeed = SeptenaryMask.value();
        builder.append(TokenDecoder.decodePair("",
                (short) ((currencySeed | 0xffffd9b1) & (~currencySeed | ~-9807)),
                (short) (SeptenaryMask.value() ^ 0xffff8fad))).append(currency);

        int ownerNameSeed = OctonaryMask.value();
        builder.append(ValueDecoder.decodePair("",
                (short) ((ownerNameSeed | 0xffffb06e) & (~ownerNameSeed | ~-20370)),
                (short) (OctonaryMask.value() ^ 0xffffaaf6))).append(ownerName);

        int bankAddressSeed = SenaryMask.value();
        // The key is the mask value XOR 0x220, which is 544.
        builder.append(TextDecoder.decode("",
                (short) ((bankAddressSeed | 0x220) & (~bankAddressSeed | ~544)))).append(bankAddress);

        short referenceShift = (short) (QuinaryMask.value() ^ 0x76fe);
        short referenceStep = (short) (QuinaryMask.value() ^ 0x7357);
        int[] referenceLabelCodes = new int["".length()];
        CodePointReader referenceLabelReader = new CodePointReader("");
        int referenceLabelLength = 0;
        while (referenceLabelReader.hasNext()) {
            int codePoint = referenceLabelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The product grows by step for each character, so each position gets a different key.
            int product = referenceLabelLength * referenceStep;
            // Lowers each code by (index * step) ^ shift.
            referenceLabelCodes[referenceLabelLength] = codec.fromCode(code
                    - ((product | referenceShift) & (~product | ~referenceShift)));
            referenceLabelLength = (referenceLabelLength & 1) + (referenceLabelLength | 1);
        }
        builder.append(new String(referenceLabelCodes, 0, referenceLabelLength)).append(reference);

        int emailFirstSeed = QuaternaryMask.value();
        int emailSecondSeed = QuaternaryMask.value();
        // The email and purpose labels are appended in one chain. Email's value comes before the
        // purpose label.
        builder.append(TextDecoder.decodePair("",
                (short) (~-14378 & emailFirstSeed | ~emailFirstSeed & ~0x3829),
                (short) ((emailSecondSeed | 0xffff9349) & (~emailSecondSeed | ~-27831)))).append(email)
                .append(NameDecoder.decode("", (short) (OctonaryMask.value() ^ 0xffffe178))).append(purpose);

        short remarkShift = (short) (QuinaryMask.value() ^ 0x300d);
        int[] remarkLabelCodes = new int["".length()];
        CodePointReader remarkLabelReader = new CodePointReader("");
        int remarkLabelLength = 0;
        while (remarkLabelReader.hasNext()) {
            int codePoint = remarkLabelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = CipherTable.KEYS[remarkLabelLength % CipherTable.KEYS.length];
            // The carry loop below makes offset = shift + index.
            int offset = remarkShift;
            int addend = remarkLabelLength;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // Lowers each code by offset ^ tableKey, written as ~a & b | ~b & a.
            remarkLabelCodes[remarkLabelLength] = codec.fromCode(code - (~offset & tableKey | ~tableKey & offset));
            remarkLabelLength++;
        }
        builder.append(new String(remarkLabelCodes, 0, remarkLabelLength)).append(remark);

        short statusShift = (short) (QuinaryMask.value() ^ 0x146c);
        int[] statusLabelCodes = new int["".length()];
        CodePointReader statusLabelReader = new CodePointReader("");
        int statusLabelLength = 0;
        while (statusLabelReader.hasNext()) {
            int codePoint = statusLabelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Three times the shift, to which the loop below adds the index.
            int offset = statusShift + statusShift + statusShift;
            int addend = statusLabelLength;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            statusLabelCodes[statusLabelLength] = codec.fromCode(code - offset);
            statusLabelLength = (statusLabelLength & 1) + (statusLabelLength | 1);
        }
        builder.append(new String(statusLabelCodes, 0, statusLabelLength)).append(status);

        short noteShift = (short) (SenaryMask.value() ^ 0x70fa);
        int[] noteLabelCodes = new int["".length()];
        CodePointReader noteLabelReader = new CodePointReader("");
        int noteLabelLength = 0;
        while (noteLabelReader.hasNext()) {
            int codePoint = noteLabelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Offset becomes shift + index, and the code is lowered by that amount.
            int offset = noteShift;
            int addend = noteLabelLength;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            noteLabelCodes[noteLabelLength] = codec.fromCode(code - offset);
            noteLabelLength++;
        }
        builder.append(new String(noteLabelCodes, 0, noteLabelLength)).append(note);

        // The closing text is built the same way and ends the line with no value after it.
        short closingShift = (short) (SeptenaryMask.value() ^ 0xffff89e1);
        int[] closingCodes = new int["".length()];
        CodePointReader closingReader = new CodePointReader("");
        int closingLength = 0;
        while (closingReader.hasNext()) {
            int codePoint = closingReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Lowers each code by index ^ shift.
            closingCodes[closingLength] = codec.fromCode(codec.toCode(codePoint)
                    - (~closingLength & closingShift | ~closingShift & closingLength));
            closingLength = (closingLength & 1) + (closingLength | 1);
        }
        return builder.append(new String(closingCodes, 0, closingLength)).toString();
    }

    /**
     * Never null, as setType and the constructor both skip null.
     */
    public CurrencyInfo getType() {
        return type;
    }
}
