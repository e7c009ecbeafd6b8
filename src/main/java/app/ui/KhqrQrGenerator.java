/*
 * Builds KHQR payload strings from either a TransactionInfo or a FavoriteAccount, parses and
 * checks existing strings, and forwards payment requests to KhqrApiClient. Both generate methods
 * run the same pipeline: validate the input, fill a TransferRecord2 with an account section, a
 * signature node and a header of additional data, let finalizePayload add amount, currency and
 * fixed tags, then serialise with toString and pair the string with its hex digest. Results travel
 * in ValueBox2, whose info holds a TransferRecord; failures set its code to
 * StatusCodes.defaultStatus and leave the value unset. createPayment relies on validateKhqrString,
 * which relies on parseAndVerify.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kh.gov.nbc.bakong_khqr.exception.KHQRException;

/**
 * Generates, decodes and verifies KHQR strings.
 */
public class KhqrQrGenerator {

    /**
     * Three strings rebuilt once in the static initialiser below; each one mixes fixed constants
     * with values drawn from seed sources.
     */
    private static final String tagPrefix;
    private static final String tagValue;
    private static final String tagSuffix;

    static {
        // the tag constants are kept encoded and decoded at class load
        int keyA = (~215142254 & 0x63279802 | ~1663539202 & 0xcd2cf6e) ^ 0x900a81c7;
        int seedA = RandomSource3.nextInt3();
        // keyA is folded from literals only; the short key for tagPrefix is keyA XOR a
        // RandomSource3 value, written in the (~a & b | ~b & a) form.
        tagPrefix = StorageLocator.decodeText("fh", (short) (~keyA & seedA | ~seedA & keyA));
        int seedB = BitMixer.getSeedInt();
        int keyB = ~2083493487 & seedB | ~seedB & 0x7c2f966f;
        int seedC = SeedGenerator.getSeedInt();
        // The tagValue key is chained: seedB XOR a constant, then XOR seedC, cut to 16 bits.
        short shortKey = (short) (~keyB & seedC | ~seedC & keyB);
        // Sized by the literal's length; new String(decrypted, 0, index) keeps only the slots
        // actually filled.
        int[] decrypted = new int["?j\u001BA".length()];
        TextCursor data = new TextCursor("?j\u001BA");
        int index = 0;
        while (data.hasNext()) {
            int code = data.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int rotationOffset = strategy.computeShift(code);
            int positional = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            // (k & k) + (k | k) equals 2k, so shiftAdjust is twice the key plus the current
            // position.
            int shiftAdjust = (((shortKey & shortKey) + (shortKey | shortKey)) + index);
            // The (a | b) & (~a | ~b) form is an XOR of the table entry with shiftAdjust; the
            // table index wraps by modulo.
            int decodedChar = (positional | shiftAdjust) & (~positional | ~shiftAdjust);
            // Adds rotationOffset to decodedChar without +: XOR gives the sum bits and the shifted
            // AND carries, repeating until no carry is left. For 3 + 1: 2 with carry 2, then 0
            // with carry 4, then 4 with carry 0.
            while (rotationOffset != 0) {
                int overlap = decodedChar & rotationOffset;
                decodedChar = decodedChar ^ rotationOffset;
                rotationOffset = overlap << 1;
            }
            decrypted[index] = strategy.transform(decodedChar);
            // The same carry loop with counter 1 just increments index, so index ends as the count
            // of decoded codes.
            int counter = 1;
            while (counter != 0) {
                int bitwiseAnd = index & counter;
                index = index ^ counter;
                counter = bitwiseAnd << 1;
            }
        }
        tagValue = new String(decrypted, 0, index);
        int keyC = RandomSource3.nextInt3() ^ 0x11C1925A;
        int seedD = RandomSource.nextInt();
        // XOR of seedD and keyC, cut to a short.
        short shortKeyB = (short) ((seedD | keyC) & (~seedD | ~keyC));
        int[] output = new int["$\"".length()];
        TextCursor encodedChars = new TextCursor("$\"");
        int position = 0;
        while (encodedChars.hasNext()) {
            int charCode = encodedChars.next();
            CodeStrategy codeStrategy = CodeStrategy.forCode(charCode);
            int shiftValue = codeStrategy.computeShift(charCode);
            int combinedKey = shortKeyB + shortKeyB;
            int offset = position;
            int adjustedIndex = combinedKey + offset;
            // Each code is shifted down by twice the key plus its position before transform.
            shiftValue = shiftValue - adjustedIndex;
            output[position] = codeStrategy.transform(shiftValue);
            position++;
        }
        tagSuffix = new String(output, 0, position);
    }

    private static String buildPayloadString(TransactionInfo exmInfo) throws KHQRException {
        // Validation runs first, so a KHQRException aborts before any record is built; the account
        // builders also declare it, and it propagates to generateQr.
        QrValidator.validateTransactionPayload(exmInfo);
        TransferRecord2 transferRecord = new TransferRecord2();
        KeyedTextValue account = buildAccountInfoFromExm(exmInfo);
        transferRecord.addSection(account);
        ValueHolder accountNode = buildAccountNodeFromExm(exmInfo);
        transferRecord.setSignature(accountNode);
        ValueWrapper additional = buildAdditionalData(exmInfo);
        transferRecord.setHeader(additional);
        // The last five getters are passed by position as source, amount, currency, target and
        // paymentReference.
        return finalizePayload(transferRecord, exmInfo.getReference(), exmInfo.getAmount(), exmInfo.getState(), exmInfo.getLabel(), exmInfo.getFee());
    }

    public static ValueBox2<ErrorInfo> createPayment(String apiUrl, String qrString, TransferInfo request){
        // Error 29 when apiUrl is null, empty or rejected by isInvalidUrl; the QR string is not
        // examined then.
        if (!QrValidator.isNullOrEmpty(apiUrl) && !QrValidator.isInvalidUrl(apiUrl)) {
            ValueBox2<ToggleState> kHQRDataDecodeBase64ValueBox = validateKhqrString(qrString);
            // The && order matters: for blank or short input the box value is never set, and the
            // code test short-circuits before getValue is reached.
            if (kHQRDataDecodeBase64ValueBox.getInfo().getCode() != StatusCodes.defaultStatus &&
                    kHQRDataDecodeBase64ValueBox.getValue().getEnabled()) {
                // An incomplete request yields error 14 without any network call.
                if (QrValidator.isIncomplete(request))
                    return KhqrApiClient.buildErrorResult(14);
                else{
                    try {
                        KhqrApiClient paymentAPI = new KhqrApiClient(apiUrl, qrString, request);
                        return paymentAPI.sendRequest();
                    } catch (KHQRException e) {
                        return KhqrApiClient.buildErrorResult(e.getErrorCode()); // return specific error code
                    }
                }
            } else {
                TransferRecord errorInfo = kHQRDataDecodeBase64ValueBox.getInfo();
                // Falls back to code 8 when the failure record lacks either an amount or a title.
                if (errorInfo.getAmount() != null && errorInfo.getTitle() != null)
                    return KhqrApiClient.buildErrorResult(errorInfo.getAmount()); // specific error
                else
                    return KhqrApiClient.buildErrorResult(8);
            }
        } else return KhqrApiClient.buildErrorResult(29);
    }

    /**
     * Hashes value's bytes in the platform default charset and returns lowercase hex; the
     * algorithm name is decoded at each call.
     */
    private static String digestHex(String value) {
        String cryptoAlgorithm = CertificateLoader.decryptString("g_Q", (short) (RandomSource.nextInt() ^ 0x4088), (short) (RandomSource.nextInt() ^ 0xb39));
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(cryptoAlgorithm);
            messageDigest.reset();
            messageDigest.update(value.getBytes());
            byte[] result = messageDigest.digest();
            // Signum 1 reads the digest as unsigned, but toString(16) drops leading zero digits:
            // if the first byte is 0x0A the string starts with "a" rather than "0a" and is one
            // character short, so the loop inserts one prefix.
            BigInteger bigInt = new BigInteger(1, result);
            StringBuilder hashString = new StringBuilder(bigInt.toString(16));
            // left-pad the hex digest to 32 characters
            while (hashString.length() < 32) {
                int seedMaskA = RandomSource3.nextInt3();
                short maskA = (short) ((seedMaskA | 0xFFFFDF88) & (~seedMaskA | ~0xFFFFDF88));
                short maskB = (short) (RandomSource3.nextInt3() ^ 0xFFFFBDD1);
                int[] plainChars = new int["N".length()];
                TextCursor cipherChars = new TextCursor("N");
                int ptr = 0;
                while (cipherChars.hasNext()) {
                    int rawVal = cipherChars.next();
                    CodeStrategy strategy = CodeStrategy.forCode(rawVal);
                    int baseVal = strategy.computeShift(rawVal);
                    int keyPart1 = maskA + ptr;
                    baseVal = baseVal - keyPart1;
                    // (b & m) + (b | m) equals b + m, so each code is shifted down by maskA plus
                    // its position, then up by maskB.
                    plainChars[ptr] = strategy.transform((baseVal & maskB) + (baseVal | maskB));
                    ptr++;
                }
                String decodedPrefix = new String(plainChars, 0, ptr);
                hashString.insert(0, decodedPrefix);
            }
            return hashString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only after NoSuchAlgorithmException; callers store this null as the digest.
        return null;
    }

    private static void setErrorResult(ValueBox2<DepositRecord> value, TransferRecord errorInfo) {
        // Fixed code 8 with its message from MessageCodes.codeNames, used by parseAndVerify for
        // blank or short input; the box value stays unset.
        Integer errorCode = 8;
        errorInfo.setAmount(errorCode);
        errorInfo.setCode(StatusCodes.defaultStatus);
        errorInfo.setTitle(MessageCodes.codeNames.get(errorCode));
        value.setInfo(errorInfo);
    }

    private static String buildPayloadFromRequest(FavoriteAccount merchantRequest) throws KHQRException {
        // Same pipeline as buildPayloadString fed from a FavoriteAccount; the getter order passed
        // to finalizePayload decides each field's role.
        QrValidator.validateMerchantRequest(merchantRequest);
        TransferRecord2 transferRecord = new TransferRecord2();
        KeyedTextValue account = buildAccountInfoFromRequest(merchantRequest);
        transferRecord.addSection(account);
        ValueHolder accountNode = buildAccountNodeFromRequest(merchantRequest);
        transferRecord.setSignature(accountNode);
        ValueWrapper additional = buildAdditionalDataFromRequest(merchantRequest);
        transferRecord.setHeader(additional);
        return finalizePayload(transferRecord, merchantRequest.getBankName(), merchantRequest.getAmount(), merchantRequest.getType(), merchantRequest.getAccountNumber(), merchantRequest.getCurrency());
    }

    private static KeyedTextValue buildAccountInfoFromRequest(FavoriteAccount merchantRequest) throws KHQRException {
        // Fills header, footer and trailer, where the TransactionInfo variant fills body instead
        // of footer; the section is keyed MERCHANT_TYPE.
        ComposedText eMerchant = new ComposedText();
        eMerchant.setHeader(merchantRequest.getId());
        eMerchant.setFooter(merchantRequest.getBankCode());
        eMerchant.setTrailer(merchantRequest.getAccountName());

        KeyedTextValue account = new KeyedTextValue();

        account.setKey(AccountType2.MERCHANT_TYPE.getValue());
        account.setValue(eMerchant);
        return account;
    }

    private static ValueWrapper buildAdditionalData(TransactionInfo exmInfo) {
        // Note, signature and message go into the tertiary, secondary and primary slots, then are
        // wrapped for setHeader.
        CredentialStore additionalData = new CredentialStore();
        additionalData.setTertiary(exmInfo.getNote());
        additionalData.setSecondary(exmInfo.getSignature());
        additionalData.setPrimary(exmInfo.getMessage());
        ValueWrapper additional = new ValueWrapper();
        additional.setValue(additionalData);
        return additional;
    }

    private static ValueHolder buildAccountNode(String reference, String bankBaseURL, String customerName, String customerEmail, String name) throws KHQRException {
        // Arguments land in segments by position (reference fourth, bankBaseURL fifth,
        // customerName third, customerEmail second, name first), so the two wrappers decide
        // content by the order of their getters.
        SegmentedPayload signature = new SegmentedPayload();
        signature.setFourthSegment(reference);
        signature.setFifthSegment(bankBaseURL);
        signature.setThirdSegment(customerName);
        signature.setSecondSegment(customerEmail);
        signature.setFirstSegment(name);
        ValueHolder accountNode = new ValueHolder();
        accountNode.setValue(signature);
        return accountNode;
    }

    /**
     * check validity of KHQR string
     *
     * @param qrString qr string to check
     * @return result that contains the verification flag and error information
     */
    public static ValueBox2<ToggleState> validateKhqrString(String qrString) {
        TransferRecord error = new TransferRecord();
        ValueBox2<ToggleState> result = new ValueBox2<>();
        // Blank input, or input shorter than 8 characters after trimming, skips parsing and gets
        // error 8 with no value set.
        if (!StringUtils.isBlank(qrString) && qrString.trim().length() >= 8) {
            ValueBox2<DepositRecord> box = parseAndVerify(qrString);
            ToggleState isVerified = new ToggleState();
            // are there any errors?
            if (box.getInfo().getCode() == StatusCodes.lastStatus) {
                // On a clean parse info is a fresh TransferRecord and the last four characters,
                // uppercased, must equal checksumHex of everything before them exactly; for a
                // string ending in "a1b2", "A1B2" is compared.
                result.setInfo(error);
                String data = qrString.trim();
                isVerified.setEnabled(data.substring(data.length() - 4).toUpperCase().equals
                        (StringCodec.checksumHex(data.substring(0, data.length() - 4))));
            } else {
                // A parse failure is passed through unchanged and the flag is forced false.
                result.setInfo(box.getInfo());
                isVerified.setEnabled(false);
            }
            result.setValue(isVerified);
        } else setShortInputError(error, result);
        return result;
    }

    private static ValueHolder buildAccountNodeFromRequest(FavoriteAccount merchantRequest) throws KHQRException {
        return buildAccountNode(merchantRequest.getReference(), merchantRequest.getBankAddress(), merchantRequest.getOwnerName(), merchantRequest.getEmail(), merchantRequest.getPurpose());
    }

    /**
     * generate KHQR from {@link TransactionInfo}
     */
    public static ValueBox2<MoneyAmount> generateQr(TransactionInfo exmInfo) {
        ValueBox2<MoneyAmount> valueBox2 = new ValueBox2<>();
        // info is set on both paths: on success it is an untouched TransferRecord beside the
        // value, on failure the value stays unset.
        TransferRecord errorInfo = new TransferRecord();
        try {
            MoneyAmount KHQRData = new MoneyAmount();
            String qr = buildPayloadString(exmInfo);
            // setCurrency receives the full payload string and setAmount its hex digest, which is
            // null if the hash algorithm is missing.
            KHQRData.setCurrency(qr);
            KHQRData.setAmount(digestHex(qr));
            valueBox2.setValue(KHQRData);
        } catch (KHQRException e) {
            errorInfo.setCode(StatusCodes.defaultStatus);
            errorInfo.setAmount(e.getErrorCode());
            errorInfo.setTitle(e.getMessage());
        }
        valueBox2.setInfo(errorInfo);
        return valueBox2;
    }

    /**
     * Fills the remaining fields and returns model.toString() as the payload; currency must be
     * non-null because its reference is read unconditionally.
     */
    private static String finalizePayload(TransferRecord2 model, String source, Double amount, CurrencyInfo currency, String target, String paymentReference) throws KHQRException {
        model.setRecipient(source);
        model.setReference(currency.getReference());
        // A null amount leaves the fee unset. Otherwise stripTrailingZeros with toPlainString
        // gives the shortest plain form: 12.50 becomes "12.5" and 100.0 becomes "100", not "1E+2".
        if (amount != null) {
            BigDecimal paidAmount = BigDecimal.valueOf(amount);
            model.setFee(paidAmount.stripTrailingZeros().toPlainString());
        }
        model.setAmount(target);
        // The sender, date and note tags are rebuilt at each call from short encoded literals
        // combined with seed-source values.
        short seedOffset = (short) (SecureRandomSource.nextInt2() ^ 0x5E3A);
        int[] output = new int["\r\t".length()];
        TextCursor expectedChars = new TextCursor("\r\t");
        int idx = 0;
        while (expectedChars.hasNext()) {
            int current = expectedChars.next();
            CodeStrategy strategy = CodeStrategy.forCode(current);
            int baseShift = strategy.computeShift(current);
            int sum = seedOffset + seedOffset;
            int offset = idx + sum;
            // Each code is shifted up by twice seedOffset plus its position.
            int finalShift = baseShift + offset;
            output[idx] = strategy.transform(finalShift);
            idx++;
        }
        model.setSender(new String(output, 0, idx));
        int seedSlope = BitMixer.getSeedInt();
        // Both keys are a seed XOR a constant, cut to 16 bits.
        short slope = (short) ((seedSlope | 0xFFFFEAC1) & (~seedSlope | ~0xFFFFEAC1));
        int seedIntercept = BitMixer.getSeedInt();
        short intercept = (short) ((seedIntercept | 0xFFFFBB06) & (~seedIntercept | ~0xFFFFBB06));
        int[] plainText = new int["YP".length()];
        TextCursor cipherText = new TextCursor("YP");
        int pos = 0;
        while (cipherText.hasNext()) {
            int cipherMe = cipherText.next();
            CodeStrategy cipherMechanism = CodeStrategy.forCode(cipherMe);
            int rotate = cipherMechanism.computeShift(cipherMe);
            int K1 = StringDecoder.decodeTable[pos % StringDecoder.decodeTable.length];
            int K2 = pos;
            K2 *= intercept;
            K2 += slope;

            // These three lines compute K1 XOR K2, with K2 = pos * intercept + slope; the result
            // is subtracted from the code.
            int cleared = (~K2) & K1;
            int inverse = (~K1) & K2;
            int keyByte = cleared | inverse;

            plainText[pos] = cipherMechanism.transform(rotate - keyByte);

            pos++;
        }
        model.setDate(new String(plainText, 0, pos));
        model.setBank(paymentReference);
        // The account tag is chosen by QrValidator from the same amount, which may be null here.
        model.setAccount(QrValidator.currencyTagFor(amount));
        int seedDiscovery = BitMixer.getSeedInt();
        short discoveryCode = (short) ((seedDiscovery | 0xFFFFF93E) & (~seedDiscovery | ~0xFFFFF93E));
        int seedChallenge = BitMixer.getSeedInt();
        short challengeCode = (short) ((seedChallenge | 0xFFFFBE5A) & (~seedChallenge | ~0xFFFFBE5A));
        model.setNote(SystemUtils.decodeWithShifts("\u0017dZS", discoveryCode, challengeCode));
        // TransferRecord2.toString produces the final payload, so every field must be set before
        // this line.
        return model.toString();
    }

    private static KeyedTextValue buildAccountInfoFromExm(TransactionInfo exmInfo) throws KHQRException {
        // Same as buildAccountInfoFromRequest except that body is filled and the key is
        // TRANSACTION_TYPE.
        ComposedText eMerchant = new ComposedText();
        eMerchant.setHeader(exmInfo.getName());
        eMerchant.setBody(exmInfo.getSender());
        eMerchant.setTrailer(exmInfo.getReceiver());

        KeyedTextValue account = new KeyedTextValue();

        account.setKey(AccountType2.TRANSACTION_TYPE.getValue());
        account.setValue(eMerchant);
        return account;
    }

    public static ValueBox2<MoneyAmount> generateQrFromRequest(FavoriteAccount request) {
        // Mirrors generateQr for a FavoriteAccount: same result layout, same error mapping, same
        // nullable digest.
        ValueBox2<MoneyAmount> valueBox2 = new ValueBox2<>();
        TransferRecord errorInfo = new TransferRecord();
        try {
            MoneyAmount KHQRData = new MoneyAmount();
            String qr = buildPayloadFromRequest(request);  // method to generate payload
            KHQRData.setCurrency(qr);
            KHQRData.setAmount(digestHex(qr));
            valueBox2.setValue(KHQRData);
        } catch (KHQRException e) {
            errorInfo.setCode(StatusCodes.defaultStatus);
            errorInfo.setAmount(e.getErrorCode());
            errorInfo.setTitle(e.getMessage());
        }
        valueBox2.setInfo(errorInfo);
        return valueBox2;
    }

    private static void setShortInputError(TransferRecord error, ValueBox2<ToggleState> result) {
        // Same error content as setErrorResult, but for the ToggleState box of validateKhqrString.
        Integer errorCode = 8;
        error.setAmount(errorCode);
        error.setCode(StatusCodes.defaultStatus);
        error.setTitle(MessageCodes.codeNames.get(errorCode));
        result.setInfo(error);
    }

    /**
     * parse QR string and verify
     *
     * @param qrString qr string to parse
     * @return depositRecord that contains qr's data
     */
    private static ValueBox2<DepositRecord> parseAndVerify(String qrString) {
        ValueBox2<DepositRecord> result = new ValueBox2<>();
        TransferRecord error = new TransferRecord();
        // Repeats the guard of validateKhqrString so direct calls also get error 8 for blank or
        // short input.
        if (!StringUtils.isBlank(qrString) && qrString.trim().length() >= 8) {
            try {
                TlvParser tlvDecoder = new TlvParser();
                // Passes true where parseUnverified passes false; what the flag changes is decided
                // inside TlvParser.
                DepositRecord depositRecord = tlvDecoder.decode(qrString, true);
                // On success info is a fresh TransferRecord, whose code validateKhqrString
                // compares with StatusCodes.lastStatus.
                result.setInfo(error);
                result.setValue(depositRecord);
            } catch (KHQRException e) {
                error.setCode(StatusCodes.defaultStatus);
                error.setAmount(e.getErrorCode());
                error.setTitle(e.getMessage());
                result.setInfo(error);
            }
        } else setErrorResult(result, error);
        return result;
    }

    private static ValueHolder buildAccountNodeFromExm(TransactionInfo exmInfo) throws KHQRException {
        // Timestamp, remark, description, transactionId and balance are passed by position into
        // buildAccountNode.
        return buildAccountNode(exmInfo.getTimestamp(), exmInfo.getRemark(), exmInfo.getDescription(), exmInfo.getTransactionId(), exmInfo.getBalance());
    }

    /**
     * parse QR string
     *
     * @param qrString qr string to parse
     * @return depositRecord that contains qr's data
     */
    public static ValueBox2<DepositRecord> parseUnverified(String qrString) {
        // There is no length guard. On KHQRException the value stays unset and info carries the
        // error code and message.
        ValueBox2<DepositRecord> result = new ValueBox2<>();
        TransferRecord error = new TransferRecord();
        try {
            TlvParser tlvDecoder = new TlvParser();
            DepositRecord depositRecord = tlvDecoder.decode(qrString, false);
            result.setInfo(error);
            result.setValue(depositRecord);
        } catch (KHQRException e) {
            // Unlike parseAndVerify, this path also prints the stack trace.
            e.printStackTrace();
            error.setCode(StatusCodes.defaultStatus);
            error.setAmount(e.getErrorCode());
            error.setTitle(e.getMessage());
            result.setInfo(error);
        }
        return result;

    }

    private static ValueWrapper buildAdditionalDataFromRequest(FavoriteAccount merchantRequest) {
        // Remark, note and status fill the tertiary, secondary and primary slots, mirroring
        // buildAdditionalData.
        CredentialStore additionalData = new CredentialStore();
        additionalData.setTertiary(merchantRequest.getRemark());
        additionalData.setSecondary(merchantRequest.getNote());
        additionalData.setPrimary(merchantRequest.getStatus());
        ValueWrapper additionalDataFiledTemplate = new ValueWrapper();
        additionalDataFiledTemplate.setValue(additionalData);
        return additionalDataFiledTemplate;
    }

}
