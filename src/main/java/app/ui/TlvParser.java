package app.ui;

import java.util.HashMap;
import java.util.Objects;

import kh.gov.nbc.bakong_khqr.exception.KHQRException;

public class TlvParser {

    private boolean strictMode = false;

    private String transactionAmount;
    private String currencyCode;
    private String tipAmount;
    private String countryCode;
    private String version;
    private String payloadFormat;
    private String pointOfInitiation;
    private String merchantAccount;
    private String categoryCode;
    private String unionPayAccount;
    private String purposeCode;
    private String referenceLabel;
    private String billNumber;
    private String rawTemplate;
    private String dynamicUrl;
    private String terminalLabel;
    private String merchantName;
    private String merchantCity;
    private String storeLabel;
    private String subtagDetail;
    private String mobileNumber;
    private String dynamicTemplate;
    private String crc;
    private String additionalInfo;

    private void setUnionPayAccount(String unionPayAccount) {
        this.unionPayAccount = unionPayAccount;
    }

    private void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    private void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    private void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    private void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    private void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    private void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    private void setDynamicTemplate(String dynamicTemplate) {
        this.dynamicTemplate = dynamicTemplate;
    }

    private void setPointOfInitiation(String pointOfInitiation) {
        this.pointOfInitiation = pointOfInitiation;
    }

    private void setReferenceLabel(String referenceLabel) {
        this.referenceLabel = referenceLabel;
    }

    private void setRawTemplate(String rawTemplate) {
        this.rawTemplate = rawTemplate;
    }

    private void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    private void setCrc(String crc) {
        this.crc = crc;
    }

    private void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    private void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    private void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }

    private void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    private void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    private void setSubtagDetail(String subtagDetail) {
        this.subtagDetail = subtagDetail;
    }

    private void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    private void setPayloadFormat(String payloadFormat) {
        this.payloadFormat = payloadFormat;
    }

    private void setVersion(String version) {
        this.version = version;
    }

    private void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    private HashMap<String, KeyValuePair> parseSubTags(final String data) throws KHQRException {
        HashMap<String, KeyValuePair> dataMap = new HashMap<>();
        int indexPointer = 0;
        if (strictMode) {
            while (indexPointer < data.length()) {
                KeyValuePair item = readTag(data, indexPointer);
                indexPointer += (item.textLength() + TAG_ID_LENGTH + LENGTH_FIELD_LENGTH);
                dataMap.put(item.getKey(), item);
            }
        } else {
            while (indexPointer < data.length()) {
                KeyValuePair item = readTag(data, indexPointer);
                indexPointer += item.textLength() + TAG_ID_LENGTH + LENGTH_FIELD_LENGTH;
                dataMap.put(item.getKey(), item);
            }
        }
        return dataMap;
    }

    private static final int TAG_ID_LENGTH = 2;

    private static final int LENGTH_FIELD_LENGTH = 2;

    private KeyValuePair readTag(final String s, final int startIndex) {
        String k = "";
        String v = "";
        try {
            k = s.substring(
                    startIndex,
                    startIndex + TAG_ID_LENGTH
            );
        } catch (Exception ignored) {
        }
        try {
            v = s.substring(
                    startIndex + TAG_ID_LENGTH + LENGTH_FIELD_LENGTH,
                    startIndex + TAG_ID_LENGTH + LENGTH_FIELD_LENGTH + Integer.parseInt(
                            s.substring(
                                    startIndex + TAG_ID_LENGTH,
                                    startIndex + TAG_ID_LENGTH + LENGTH_FIELD_LENGTH
                            )
                    )
            );
        } catch (Exception ignored) {
        }
        return new KeyValuePair(k, v);
    }

    private DepositRecord buildResult() throws KHQRException {
        DepositRecord result = new DepositRecord();
        result.setDate(version);
        result.setAccountId(payloadFormat);
        result.setName(pointOfInitiation);
        result.setPhone(billNumber);
        result.setAddress(categoryCode);
        result.setBranch(transactionAmount);
        result.setCurrency(mobileNumber);
        result.setEmail(crc);
        result.setTitle(purposeCode);
        result.setStatus(storeLabel);
        result.setType(merchantCity);
        result.setReference(subtagDetail);
        result.setCode(dynamicTemplate);
        result.setCategory(unionPayAccount);
        result.setCountry(countryCode);
        result.setComment(referenceLabel);
        result.setCity(tipAmount);
        result.setPostalCode(currencyCode);
        result.setAmount(dynamicUrl);
        result.setRegion(merchantAccount);
        result.setOwner(rawTemplate);
        result.setDescription(terminalLabel);
        result.setVersion(merchantName);
        result.setExtra(additionalInfo);

        if (strictMode) QrValidator.validateIndividualRequest(result);
        return result;
    }

    private void applyTag(KeyValuePair item) throws KHQRException {
        String key = item.getKey();
        String value = item.getValue();
        int keyHash = key.hashCode();

        /* Tag identifiers are decoded at runtime */
        short amountBase = (short) (KeySeed.key() ^ 0xffffef89);
        short amountShift = (short) (KeySeed.key() ^ -7932);
        int[] amountCodes = new int["\u0019\u0017".length()];
        CodePointIterator amountIterator = new CodePointIterator("\u0019\u0017");
        int amountCount = 0;
        while (amountIterator.hasNext()) {
            int codePoint = amountIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            amountCodes[amountCount] = codec.fromValue(codec.toValue(codePoint) - (amountBase + amountCount) + amountShift);
            amountCount++;
        }
        String transactionAmountTag = new String(amountCodes, 0, amountCount);

        short formatKey = (short) (KeyMask.key() ^ 0xfffffc55);
        int[] formatCodes = new int["?>".length()];
        CodePointIterator formatIterator = new CodePointIterator("?>");
        int formatCount = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            formatCodes[formatCount] = codec.fromValue((formatKey ^ formatCount) + codec.toValue(codePoint));
            formatCount++;
        }
        String payloadFormatTag = new String(formatCodes, 0, formatCount);

        int saltFirst = KeySalt.key();
        int saltSecond = KeySalt.key();
        String pointOfInitiationTag = PairKeyDecoder.decode("99", (short) (saltFirst ^ 0x7dbb), (short) (saltSecond ^ 0x7737));

        // Match the key by its hash first, then against the decoded tag
        int fieldIndex = -1;
        switch (keyHash) {
            case 1536 -> {
                if (key.equals(payloadFormatTag))
                    fieldIndex = 0;
            }
            case 1537 -> {
                if (key.equals(pointOfInitiationTag))
                    fieldIndex = 1;
            }
            case 1572 -> {
                if (key.equals(SingleKeyDecoder.decode("nq", (short) (KeyMask.key() ^ 0xffffa90d))))
                    fieldIndex = 2;
            }
            case 1607 -> {
                short shift = (short) (KeyMask.key() ^ 0xffffec70);
                int[] codes = new int["\u000e\u0016".length()];
                CodePointIterator iterator = new CodePointIterator("\u000e\u0016");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + count));
                    count++;
                }
                if (key.equals(new String(codes, 0, count)))
                    fieldIndex = 3;
            }
            case 1629 -> {
                if (key.equals(transactionAmountTag))
                    fieldIndex = 4;
            }
            case 1693 -> {
                short shift = (short) (KeySeed.key() ^ 0xffffd63a);
                int[] codes = new int["{(".length()];
                CodePointIterator iterator = new CodePointIterator("{(");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    short tableValue = KeyTable.table[count % KeyTable.table.length];
                    codes[count] = codec.fromValue(((shift + shift + count) ^ tableValue) + codec.toValue(codePoint));
                    count++;
                }
                if (key.equals(new String(codes, 0, count)))
                    fieldIndex = 5;
            }
            case 1694 -> {
                short shift = (short) (KeyBase.key() ^ 0xffff896d);
                int[] codes = new int["FC".length()];
                CodePointIterator iterator = new CodePointIterator("FC");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (shift ^ count));
                    count++;
                }
                if (key.equals(new String(codes, 0, count)))
                    fieldIndex = 6;
            }
            case 1695 -> {
                if (key.equals(KeyTable.decode("##", (short) (KeyOffset.key() ^ 0x334))))
                    fieldIndex = 7;
            }
            case 1699 -> {
                if (key.equals(KeyTable.decodeAlternate("hl", (short) (KeySalt.key() ^ 0x71a5))))
                    fieldIndex = 8;
            }
            case 1700 -> {
                if (key.equals(ShortKeyDecoder.decode("y%", (short) (KeyShift.key() ^ 0xffffa09c))))
                    fieldIndex = 9;
            }
            case 1722 -> {
                short shift = (short) (KeyBias.key() ^ 0xc65);
                int[] codes = new int["\u0012\u000b".length()];
                CodePointIterator iterator = new CodePointIterator("\u0012\u000b");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(shift + shift + shift + count + codec.toValue(codePoint));
                    count++;
                }
                if (key.equals(new String(codes, 0, count)))
                    fieldIndex = 10;
            }
            case 1724 -> {
                short base = (short) (KeyBase.key() ^ 0xffffe9e9);
                short shift = (short) (KeyBase.key() ^ 0xffffa989);
                int[] codes = new int["UP".length()];
                CodePointIterator iterator = new CodePointIterator("UP");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(base + count + codec.toValue(codePoint) - shift);
                    count++;
                }
                if (key.equals(new String(codes, 0, count)))
                    fieldIndex = 11;
            }
            case 1725 -> {
                short base = (short) (KeySeed.key() ^ 0xffff8366);
                short step = (short) (KeySeed.key() ^ -5511);
                int[] codes = new int["\u0012&".length()];
                CodePointIterator iterator = new CodePointIterator("\u0012&");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (base ^ (count * step)));
                    count++;
                }
                if (key.equals(new String(codes, 0, count)))
                    fieldIndex = 12;
            }
            case 1726 -> {
                short shift = (short) (KeyOffset.key() ^ 0x48a4);
                int[] codes = new int["\"\u001f".length()];
                CodePointIterator iterator = new CodePointIterator("\"\u001f");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(shift + count + codec.toValue(codePoint));
                    count++;
                }
                if (key.equals(new String(codes, 0, count)))
                    fieldIndex = 13;
            }
            case 1824 -> {
                short base = (short) (KeyOffset.key() ^ 0x4c4d);
                short step = (short) (KeyOffset.key() ^ 0x3181);
                int[] codes = new int["\u0003o".length()];
                CodePointIterator iterator = new CodePointIterator("\u0003o");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(((count * step) ^ base) + codec.toValue(codePoint));
                    count++;
                }
                if (key.equals(new String(codes, 0, count)))
                    fieldIndex = 14;
            }
            default -> {
            }
        }

        String detailSubTag = DualKeyDecoder.decode(".\u0003", (short) (KeyBase.key() ^ 0xfffffa27), (short) (KeyBase.key() ^ 0xfffff649));

        // Store the value, or the sub-tags of a template, in the matching fields
        switch (fieldIndex) {
            case 0 ->
                    setPayloadFormat(value);
            case 1 ->
                    setPointOfInitiation(value);
            case 2 ->
                    setMerchantAccount(value);
            case 3, 4 -> {
                HashMap<String, KeyValuePair> decode = parseSubTags(value);
                if (decode.get(payloadFormatTag) != null)
                    setCategoryCode(Objects.requireNonNull(decode.get(payloadFormatTag)).getValue());
                if (decode.get(pointOfInitiationTag) != null) {
                    String id = Objects.requireNonNull(decode.get(pointOfInitiationTag)).getValue();
                    if (key.equals(transactionAmountTag))
                        setTransactionAmount(id);
                    else setMobileNumber(id);
                }
                if (decode.get(detailSubTag) != null)
                    setCrc(Objects.requireNonNull(decode.get(detailSubTag)).getValue());
                setBillNumber(key);
            }
            case 5 ->
                    setPurposeCode(value);
            case 6 ->
                    setStoreLabel(value);
            case 7 ->
                    setMerchantCity(value);
            case 8 ->
                    setSubtagDetail(value);
            case 9 ->
                    setDynamicTemplate(value);
            case 10 ->
                    setUnionPayAccount(value);
            case 11 -> {
                HashMap<String, KeyValuePair> decode = parseSubTags(value);
                if (decode.get(pointOfInitiationTag) != null)
                    setCountryCode(Objects.requireNonNull(decode.get(pointOfInitiationTag)).getValue());

                short tipBase = (short) (KeySeed.key() ^ -2025);
                short tipStep = (short) (KeySeed.key() ^ -1027);
                int[] tipCodes = new int["GM".length()];
                CodePointIterator tipIterator = new CodePointIterator("GM");
                int tipCount = 0;
                while (tipIterator.hasNext()) {
                    int codePoint = tipIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    short tableValue = KeyTable.table[tipCount % KeyTable.table.length];
                    tipCodes[tipCount] = codec.fromValue((tableValue ^ (tipBase + tipBase + tipCount * tipStep)) + codec.toValue(codePoint));
                    tipCount++;
                }
                String tipAmountSubTag = new String(tipCodes, 0, tipCount);
                if (decode.get(tipAmountSubTag) != null)
                    setTipAmount(Objects.requireNonNull(decode.get(tipAmountSubTag)).getValue());

                short currencyBase = (short) (KeyMask.key() ^ 0xffffcc63);
                short currencyShift = (short) (KeyMask.key() ^ 0xffffd35a);
                int[] currencyCodes = new int[".6".length()];
                CodePointIterator currencyIterator = new CodePointIterator(".6");
                int currencyCount = 0;
                while (currencyIterator.hasNext()) {
                    int codePoint = currencyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    currencyCodes[currencyCount] = codec.fromValue(codec.toValue(codePoint) - (currencyBase + currencyCount) - currencyShift);
                    currencyCount++;
                }
                String currencyCodeSubTag = new String(currencyCodes, 0, currencyCount);
                if (decode.get(currencyCodeSubTag) != null)
                    setCurrencyCode(Objects.requireNonNull(decode.get(currencyCodeSubTag)).getValue());

                if (decode.get(detailSubTag) != null)
                    setReferenceLabel(Objects.requireNonNull(decode.get(detailSubTag)).getValue());

                short templateBase = (short) (KeyBase.key() ^ 0xfffff481);
                short templateShift = (short) (KeyBase.key() ^ 0xffffed75);
                int[] templateCodes = new int[")2".length()];
                CodePointIterator templateIterator = new CodePointIterator(")2");
                int templateCount = 0;
                while (templateIterator.hasNext()) {
                    int codePoint = templateIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    templateCodes[templateCount] = codec.fromValue(codec.toValue(codePoint) - (templateBase + templateCount) + templateShift);
                    templateCount++;
                }
                String rawTemplateSubTag = new String(templateCodes, 0, templateCount);
                if (decode.get(rawTemplateSubTag) != null)
                    setRawTemplate(Objects.requireNonNull(decode.get(rawTemplateSubTag)).getValue());
            }
            case 12 ->
                    setVersion(value);
            case 13 -> {
                HashMap<String, KeyValuePair> decode = parseSubTags(value);
                if (decode.get(payloadFormatTag) != null)
                    setTerminalLabel(Objects.requireNonNull(decode.get(payloadFormatTag)).getValue());
                if (decode.get(pointOfInitiationTag) != null)
                    setMerchantName(Objects.requireNonNull(decode.get(pointOfInitiationTag)).getValue());
                if (decode.get(detailSubTag) != null)
                    setAdditionalInfo(Objects.requireNonNull(decode.get(detailSubTag)).getValue());
            }
            case 14 -> {
                KeyValuePair item2 = readTag(value, 0);
                if (item2.getKey().equals(payloadFormatTag))
                    setDynamicUrl(item2.getValue());
            }
            default -> {
            }
        }
    }

    public DepositRecord decode(final String qrString, Boolean validated) throws KHQRException {
        TlvParser parser = new TlvParser();
        parser.strictMode = validated;
        int pointer = 0;

        if (parser.strictMode) {
            if (!QrValidator.matchesPattern(qrString))
                KHQRException.throwException(24);
            else if (!QrValidator.verifyChecksum(qrString))
                KHQRException.throwException(8);
            else
                while (pointer < qrString.length()) {
                    KeyValuePair item = readTag(qrString, pointer);
                    pointer += item.textLength() + TAG_ID_LENGTH + LENGTH_FIELD_LENGTH;
                    parser.applyTag(item);
                }
        } else {
            while (pointer < qrString.length()) {
                KeyValuePair item = readTag(qrString, pointer);
                pointer += item.textLength() + TAG_ID_LENGTH + LENGTH_FIELD_LENGTH;
                parser.applyTag(item);
            }
        }

        return parser.buildResult();
    }
}
