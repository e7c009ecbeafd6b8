/*
 * Validates the fields of three request records: deposit, favorite account and transaction. It
 * also offers helpers for URL, checksum and pattern checks and for choosing a tag from an amount.
 * Each public validate method runs a fixed sequence of private field checks, and the first failing
 * check calls KHQRException.throwException with a numeric code. The length checks share two static
 * limits, 25 and 32, plus fixed bounds of 2, 3, 4, 15 and 99. Call order inside each validator
 * decides which error code is reported when several fields are wrong.
 */
package app.ui;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import kh.gov.nbc.bakong_khqr.exception.KHQRException;

import org.apache.commons.validator.routines.UrlValidator;

public class QrValidator {

    /**
     * Shared upper bound for every short-limit check. It is static and not final, so changing it
     * moves the limit for all those checks at once.
     */
    private static int shortLengthLimit = 25;
    /**
     * Shared upper bound for every long-limit check. Like the short limit, it is mutable and read
     * on each call.
     */
    private static int longLengthLimit = 32;

    /**
     * Required field of exactly four characters: blank gives code 25, and any other length such as
     * 3 or 5 gives code 18.
     */
    private static void checkFourCharCode(String four_char_code) throws KHQRException {
        if (StringChecks.isBlank(four_char_code)) {
            KHQRException.throwException(25);
        } else if (four_char_code.length() != 4) {
            KHQRException.throwException(18);
        }
    }


    /**
     * Amount rule: null passes, and so do values that are non-negative, at most 13 characters in
     * plain form, and within the currency's decimal allowance.
     */
    private static boolean isInvalidAmount(Double amount, CurrencyInfo code) {
        if (amount == null) {
            return false; // amount is null, safe to pass
        }

        // stripTrailingZeros removes zeros after the last significant digit, so they are not
        // counted as decimals.
        BigDecimal bdAmount = BigDecimal.valueOf(amount).stripTrailingZeros();
        String plainText = bdAmount.toPlainString();
        int decimals = 0;
        // The decimal count is the number of characters after the decoded marker string; for
        // example, a text of length 6 with the marker at index 3 gives 6 - 3 - 1 = 2.
        int markerIndex = plainText.indexOf(StringDecoder.decode("", (short) (KeySeed.value() ^ 0xffffe713)));
        if (markerIndex >= 0) {
            decimals = plainText.length() - markerIndex - 1;
        }

        // The length cap applies to the whole plain text, sign and marker included.
        if (amount < 0 || plainText.length() > 13) {
            return true;
        }
        // DECIMAL currency allows up to two decimals, so a count of 2 passes and 3 fails; any
        // other currency requires a count of 0.
        if (code == CurrencyInfo.DECIMAL) {
            return decimals >= 3;
        }
        return decimals != 0;
    }


    /**
     * Optional code: null passes, but any non-null value whose length is not 2, the empty string
     * included, gives code 38.
     */
    private static void checkTwoCharCode(String two_char_code) throws KHQRException {

        if (two_char_code != null && two_char_code.length() != 2) {
            KHQRException.throwException(38);
        }
    }


    /**
     * Null passes; only a non-null value longer than the short limit gives code 34.
     */
    private static void checkMaxShortLength(String max25Length) throws KHQRException {

        if (isExceedingShortLimitB(max25Length)) {
            KHQRException.throwException(34);
        }
    }

    /**
     * Calls length() directly, so a null input throws; its caller rejects blank values first.
     */
    private static boolean isExceedingShortLimitA(String input) {
        return input.length() > shortLengthLimit;
    }

    /**
     * Required identifier: blank gives code 27, and more than 15 characters gives code 21.
     */
    private static void checkBoundedIdentifier(String bounded_identifier) throws KHQRException {
        if (StringChecks.isBlank(bounded_identifier)) {
            KHQRException.throwException(27);
        } else if (isExceedingFifteen(bounded_identifier)) {
            KHQRException.throwException(21);
        }


    }

    private static boolean isExceedingLongLimitA(String input) {
        return input.length() > longLengthLimit;
    }

    /**
     * Builds a regular expression one code point at a time through CodeStrategy and tests it
     * against the last eight characters of the input, upper-cased. Pattern.matches requires the
     * whole eight-character tail to match. Input shorter than 8 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static boolean matchesPattern(String inputText) {

        String truncateText = inputText.substring(inputText.length() - 8).toUpperCase();

        int seed = ModularMath.decoderCall();
        // This expression is the bitwise XOR of seed and 0x1aa4, written with OR, AND and NOT.
        short decoderIt = (short) ((seed | 0x1aa4) & (~seed | ~6820));
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int nI = 0;
        while (stringCursor.hasNext()) {
            int codePoint = stringCursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
            int baseMagic = codeStrategy.computeShift(codePoint);

            // Each output code point is the shift from CodeStrategy plus twice the key plus the
            // position index, then transformed back by the same strategy.
            int codeInt = decoderIt + decoderIt;
            int calculateMagic = codeInt + nI;
            int massMagic = calculateMagic + baseMagic;
            codePoints[nI] = codeStrategy.transform(massMagic);
            nI ++;
        }

        return Pattern.matches(new String(codePoints, 0, nI), truncateText);

    }


    /**
     * Required field with a limit of 25 characters: blank gives code 2, and longer text gives code
     * 7.
     */
    private static void checkBriefField(String max10Length) throws KHQRException {
        if (StringChecks.isBlank(max10Length)) {
            KHQRException.throwException(2);
        } else if (isExceedingShortLimitA(max10Length)) {
            KHQRException.throwException(7);
        }

    }

    /**
     * Blank gives code 9 and a length other than 3 gives code 19. It then separately requires a
     * match with the DECIMAL or WHOLE code, giving code 28 otherwise.
     */
    private static void checkCurrencyCode(String currencyCode) throws KHQRException {
        if (StringChecks.isBlank(currencyCode)) {
            KHQRException.throwException(9);
        } else if (currencyCode.length() != 3) {
            KHQRException.throwException(19);
        }
        if (!CurrencyInfo.DECIMAL.getCode().equals(currencyCode) && !CurrencyInfo.WHOLE.getCode().equals(currencyCode)) {
            KHQRException.throwException(28);
        }

    }

    /**
     * Null passes; more than 15 characters gives code 41.
     */
    private static void checkMaxFifteen(String max15Length) throws KHQRException {

        if (max15Length != null && max15Length.length() > 15) {
            KHQRException.throwException(41);
        }
    }

    private static boolean isExceedingShortLimitB(String input) {
        return input != null && input.length() > shortLengthLimit;
    }

    private static void checkShortLimitForty(String shortLimitForty) throws KHQRException {
        if (shortLimitForty != null && shortLimitForty.length() > shortLengthLimit) {
            KHQRException.throwException(40);
        }
    }

    public static void validateIndividualRequest(DepositRecord tI) throws KHQRException {
        checkMaxFourLength(tI.getDate());

        checkMaxTwoLength(tI.getAccountId());
        checkOptionalMaxTwo(tI.getName());

        checkRequiredField(tI.getPhone());
        checkMerchantField(tI.getAddress());
        // The branch becomes required, with codes 30 and 32, only when the phone value equals the
        // EXTENDED account type value.
        if (tI.getPhone() != null && tI.getPhone().equals(AccountType2.EXTENDED.getValue())) {
            checkOptionalLongLimit(tI.getBranch());
        }
        checkMaxLongLengthThirtySix(tI.getCurrency());
        checkNoLongText(tI.getEmail());
        checkFourCharCode(tI.getTitle());

        // The status is checked before it is used, so the getStatus().equals calls below receive a
        // non-blank three-character value matching one of the two currency codes.
        checkCurrencyCode(tI.getStatus());
        String amount = tI.getType();
        CurrencyInfo currencyInfo = tI.getStatus().equals(CurrencyInfo.WHOLE.getCode()) ? CurrencyInfo.WHOLE : tI.getStatus().equals(CurrencyInfo.DECIMAL.getCode()) ? CurrencyInfo.DECIMAL : null;
        // The NumberValidator test comes first in each clause, so parseDouble only sees text that
        // test accepted. A null amount skips both clauses.
        if ((amount != null && !NumberValidator.isNumber(amount)) ||
                (amount != null && currencyInfo != null && isInvalidAmount(Double.parseDouble(amount), currencyInfo))) {
            KHQRException.throwException(4);
        }
        checkMaxTwoNonEmpty(tI.getReference());
        checkBriefField(tI.getCode());
        checkBoundedIdentifier(tI.getCategory());
        checkOptionalShortLimit(tI.getCountry());
        checkMaxShortLength(tI.getComment());
        checkShortLimitEleven(tI.getCity());
        checkShortLimitTwelve(tI.getPostalCode());
        checkMaxNinetyNine(tI.getRegion());
    }

    private static void checkRequiredField(String phone) throws KHQRException {
        if (StringChecks.isBlank(phone)) {
            KHQRException.throwException(5);
        }
    }

    /**
     * A null or zero amount selects the STATIC tag and any other amount the DYNAMIC tag; comparing
     * with 0 unboxes the Double.
     */
    public static String currencyTagFor(Double amount) {
        if (amount == null || amount == 0) {
            return TagValue.STATIC.getValue();
        } else {
            return TagValue.DYNAMIC.getValue();
        }
    }

    /**
     * Required field of at most two characters: blank gives code 23, and three or more characters
     * give code 16.
     */
    private static void checkMaxTwoLength(String maxTwoLength) throws KHQRException {
        if (StringChecks.isBlank(maxTwoLength)) {
            KHQRException.throwException(23);
        } else if (maxTwoLength.length() > 2) {
            KHQRException.throwException(16);
        }
    }

    /**
     * An input shorter than 8 characters makes the substring calls throw
     * StringIndexOutOfBoundsException.
     */
    public static boolean verifyChecksum(String generateQr) {
        // Extract the last 4 characters of the input checksum
        String inputCrc = generateQr.substring(generateQr.length() - 4).toUpperCase();

        // Calculate the checksum for the string without the last 8 characters
        String calculatedCrcPoly = StringCodec.decorate(generateQr.substring(0, generateQr.length() - 8)).toUpperCase();

        // Check if the provided checksum matches the calculated one
        return inputCrc.equals(calculatedCrcPoly);

    }

    /**
     * Null passes; more than 25 characters gives code 11.
     */
    private static void checkShortLimitEleven(String shortLimitEleven) throws KHQRException {
        if (isExceedingShortLimitC(shortLimitEleven)) {
            KHQRException.throwException(11);
        }
    }

    private static boolean isExceedingShortLimitC(String input) {
        return input != null && input.length() > shortLengthLimit;
    }

    /**
     * Blank values pass; only non-blank text longer than two characters gives code 17.
     */
    private static void checkOptionalMaxTwo(String max2Length) throws KHQRException {
        if (StringChecks.isNotBlank(max2Length) && max2Length.length() > 2) {
            KHQRException.throwException(17);
        }
    }

    /**
     * Not null-safe; its caller rejects blank input first.
     */
    private static boolean isOverTwoLength(String max2Length) {
        return max2Length.length() > 2;
    }


    /**
     * Null passes; more than 32 characters gives code 33, the same code checkNotBlankNotLong uses.
     */
    private static void checkNoLongText(String nonLongText) throws KHQRException {
        if (nonLongText != null && isExceedingLongLimitC(nonLongText)) {
            KHQRException.throwException(33);
        }
    }

    private static boolean isEmptyValue(String emptyStr) {
        return StringChecks.isBlank(emptyStr);
    }


    /**
     * Required field of at most two characters: blank gives code 26, and longer text gives code
     * 20.
     */
    private static void checkMaxTwoNonEmpty(String maxTwoNonEmpty) throws KHQRException {
        if (StringChecks.isBlank(maxTwoNonEmpty)) {
            KHQRException.throwException(26);
        } else if (isOverTwoLength(maxTwoNonEmpty)) {
            KHQRException.throwException(20);
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Null passes; more than 32 characters gives code 36.
     */
    private static void checkMaxLongLengthThirtySix(String maxLongLengthThirtySix) throws KHQRException {
        if (maxLongLengthThirtySix != null && isExceedingLongLimitA(maxLongLengthThirtySix)) {
            KHQRException.throwException(36);
        }
    }

    /**
     * A null record counts as complete and returns false. Otherwise any of title, name or
     * description being null or empty makes it incomplete, while whitespace-only text counts as
     * present.
     */
    public static boolean isIncomplete(TransferInfo acquiringInfo) {
        if (acquiringInfo == null) {
            return false;
        }

        String accountNumber = acquiringInfo.getTitle();
        String accountId = acquiringInfo.getName();
        String bankName = acquiringInfo.getDescription();

        return isNullOrEmpty(accountNumber) ||
                isNullOrEmpty(accountId) ||
                isNullOrEmpty(bankName);
    }

    /**
     * Required field: blank gives code 31, and more than 32 characters gives code 33.
     */
    private static void checkNotBlankNotLong(String notBlankNotLong) throws KHQRException {
        if (isEmptyValue(notBlankNotLong)) {
            KHQRException.throwException(31);
        } else if (isExceedingLongLimitC(notBlankNotLong)) {
            KHQRException.throwException(33);
        }
    }

    private static boolean isExceedingShortLimitD(String input) {
        return input != null && input.length() > shortLengthLimit;
    }

    /**
     * Presence rules for three related fields when ruleTag3 has text. Code 37 is given when
     * ruleTag1 is null or empty while ruleTag2 has text, or when both are blank. Code 39 is given
     * when ruleTag1 has text but ruleTag2 is blank. A whitespace-only ruleTag1 with ruleTag2
     * present passes the first clause because that clause uses isNullOrEmpty.
     */
    private static void checkCombinationRules(String ruleTag1, String ruleTag2, String ruleTag3) throws KHQRException {
        if ((StringChecks.hasText(ruleTag3) && StringChecks.hasText(ruleTag2) && isNullOrEmpty(ruleTag1)) ||
                (StringChecks.hasText(ruleTag3) && StringChecks.isBlank(ruleTag2) && StringChecks.isBlank(ruleTag1))) {
            KHQRException.throwException(37);
        } else if (StringChecks.hasText(ruleTag3) && StringChecks.hasText(ruleTag1) && StringChecks.isBlank(ruleTag2)) {
            KHQRException.throwException(39);
        }
    }


    // True when the input does not match the decoded pattern
    private static boolean matchesForbiddenPattern(String input) {
        int decryptVar = SeedGenerator.getSeedInt();
        // The XOR of the seed and 9300, written with OR, AND and NOT, gives the key for this
        // pattern.
        short arrayDecrypt = (short) ((decryptVar | 9300) & (~decryptVar | ~9300));

        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int codePoint = stringCursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
            int baseMagic = codeStrategy.computeShift(codePoint);
            // Unlike matchesPattern, each step also XORs in a KEY entry chosen by the position
            // modulo the key length.
            short hiddenShort = StringDecoder.KEY[index % StringDecoder.KEY.length];
            int doubled = arrayDecrypt + arrayDecrypt;
            int sum = doubled + index;
            int mixed = hiddenShort ^ sum;
            int magicInt = mixed + baseMagic;
            codePoints[index] = codeStrategy.transform(magicInt);
            index++;
        }
        String pattern = new String(codePoints, 0, index);
        boolean matches = Pattern.matches(pattern, input);
        return !matches;
    }


    /**
     * Not null-safe, since isExceedingFifteen calls length() directly; more than 15 characters
     * gives code 21.
     */
    private static void checkMaxFifteenAlt(String tag5) throws KHQRException {
        if (isExceedingFifteen(tag5)) {
            KHQRException.throwException(21);
        }

    }


    private static boolean isExceedingLongLimitB(String input) {
        return input.length() > longLengthLimit;
    }


    /**
     * Favorite-account checks. The combination rule runs before the individual length checks of
     * remark, status and note, so a presence error, 37 or 39, is reported before codes 38, 40 or
     * 41.
     */
    public static void validateMerchantRequest(FavoriteAccount mI) throws KHQRException {
        checkMaxNinetyNine(mI.getCurrency());
        checkMerchantField(mI.getId());
        checkAmountValid(mI.getAmount(), mI.getType());
        checkBriefField(mI.getBankName());
        checkMaxFifteenAlt(mI.getAccountNumber());
        checkMaxLongLengthThirtySix(mI.getBankCode());
        checkNoLongText(mI.getAccountName());
        checkShortLimitTwelve(mI.getReference());
        checkShortLimitEleven(mI.getBankAddress());
        checkOptionalShortLimit(mI.getOwnerName());
        checkMaxShortLength(mI.getEmail());
        checkNonEmptyShortLimit(mI.getPurpose());
        checkCombinationRules(mI.getRemark(), mI.getStatus(), mI.getNote());
        checkTwoCharCode(mI.getRemark());
        checkShortLimitForty(mI.getStatus());
        checkMaxFifteen(mI.getNote());
    }

    /**
     * Required identifier: blank gives code 1, more than 32 characters gives code 6, and text not
     * matching the built pattern gives code 3. This order means the pattern only sees non-blank
     * input within the long limit.
     */
    private static void checkMerchantField(String idField) throws KHQRException {
        if (StringChecks.isBlank(idField)) {
            KHQRException.throwException(1);
        } else if (isExceedingLongLimitB(idField)) {
            KHQRException.throwException(6);
        } else if (matchesForbiddenPattern(idField)) {
            KHQRException.throwException(3);
        }
    }

    private static boolean isExceedingLongLimitC(String input) {
        return input.length() > longLengthLimit;
    }


    /**
     * Requires text despite its name: blank gives code 30, and more than 32 characters gives code
     * 32.
     */
    private static void checkOptionalLongLimit(String optionalLongLimit) throws KHQRException {
        if (isEmptyValue(optionalLongLimit)) {
            KHQRException.throwException(30);
        } else if (isExceedingLongLimitC(optionalLongLimit)) {
            KHQRException.throwException(32);
        }
    }

    /**
     * Only text with content is measured; more than 25 characters gives code 42.
     */
    private static void checkNonEmptyShortLimit(String nonEmptyShortLimit) throws KHQRException {
        if (StringChecks.hasText(nonEmptyShortLimit) && isExceedingShortLimitD(nonEmptyShortLimit)) {
            KHQRException.throwException(42);
        }
    }

    public static boolean isAboveLongLimit(String input) {
        return input.length() > longLengthLimit;
    }

    private static void checkShortLimitTwelve(String shortLimitTwelve) throws KHQRException {
        if (isExceedingShortLimitE(shortLimitTwelve)) {
            KHQRException.throwException(12);
        }
    }

    /**
     * Required field of at most four characters: blank gives code 24, and five or more characters
     * give code 22.
     */
    private static void checkMaxFourLength(String max4Length) throws KHQRException {
        if (StringChecks.isBlank(max4Length)) {
            KHQRException.throwException(24);
        } else if (max4Length.length() > 4) {
            KHQRException.throwException(22);
        }
    }

    private static boolean isExceedingShortLimitE(String input) {
        return input != null && input.length() > shortLengthLimit;
    }

    /**
     * Null passes; more than 99 characters gives code 43.
     */
    private static void checkMaxNinetyNine(String max99Length) throws KHQRException {
        if (max99Length != null && max99Length.length() > 99) {
            KHQRException.throwException(43);
        }
    }

    /**
     * Reports code 4 through the shared amount rule; a null amount passes.
     */
    private static void checkAmountValid(Double amountValid, CurrencyInfo currencyInfo) throws KHQRException {
        if (isInvalidAmount(amountValid, currencyInfo)) {
            KHQRException.throwException(4);
        }
    }

    private static boolean isExceedingFifteen(String input) {
        return input.length() > 15;
    }


    /**
     * Null passes; more than 25 characters gives code 10.
     */
    private static void checkOptionalShortLimit(String optionalShortLimit) throws KHQRException {
        if (isExceedingShortLimitF(optionalShortLimit)) {
            KHQRException.throwException(10);
        }
    }

    // Returns true when UrlValidator rejects the input
    public static boolean isInvalidUrl(String inputUrl) {
        // Both decoder keys come from fresh SecureRandomSource values passed through fixed
        // XOR-style expressions.
        final short decodeVar = (short) (SecureRandomSource.nextInt2() ^ 0x1ae3);
        final int get2dInt = SecureRandomSource.nextInt2();
        final short arrayDecode = (short) ((get2dInt | 10168) & (~get2dInt | ~10168));
        final String firstScheme = MaskDecoder.decryptString("", decodeVar, arrayDecode);
        final int secondSeed = SecureRandomSource.nextInt2();
        final String secondScheme = ShiftDecoder.decodeWithShifts("", (short) ((~23106 & secondSeed) | (~secondSeed & 0x5A42)), (short) (SecureRandomSource.nextInt2() ^ 0x71ad));
        final String[] allowSchemes = {firstScheme, secondScheme};
        // A new UrlValidator limited to the two decoded schemes is built on every call; inputs
        // with any other scheme are rejected.
        final UrlValidator urlValidator = new UrlValidator(allowSchemes);
        boolean isValidUrl = urlValidator.isValid(inputUrl);
        return !isValidUrl;
    }

    private static boolean isExceedingShortLimitF(String input) {
        return input != null && input.length() > shortLengthLimit;
    }

    /**
     * Transaction checks. Sender and receiver are both required, with codes 30 and 31. The note,
     * message and signature trio follows the same combination-then-length order as the merchant
     * validator.
     */
    public static void validateTransactionPayload(TransactionInfo tI) throws KHQRException {
        checkMaxNinetyNine(tI.getFee());
        checkMerchantField(tI.getName());
        checkAmountValid(tI.getAmount(), tI.getState());
        checkOptionalLongLimit(tI.getSender());
        checkNotBlankNotLong(tI.getReceiver());
        checkBriefField(tI.getReference());
        checkMaxFifteenAlt(tI.getLabel());
        checkShortLimitTwelve(tI.getTimestamp());
        checkShortLimitEleven(tI.getRemark());
        checkOptionalShortLimit(tI.getDescription());
        checkMaxShortLength(tI.getTransactionId());
        checkNonEmptyShortLimit(tI.getBalance());
        checkCombinationRules(tI.getNote(), tI.getMessage(), tI.getSignature());
        checkTwoCharCode(tI.getNote());
        checkShortLimitForty(tI.getMessage());
        checkMaxFifteen(tI.getSignature());
    }


}
