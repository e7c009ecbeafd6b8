/*
 * Builds seven string constants once, when the class is first initialized; labelThree is the only
 * one visible outside the class. For each label, seed-method results are combined with fixed masks
 * into a short key, and sometimes a step. These either go to a decoder helper or drive an inline
 * per-character loop over a source string. An exception from any seed method or helper fails class
 * initialization.
 */
package app.ui;

class TransferStrings {
    static final String labelThree;
    private static final String labelFour;
    private static final String labelFive;
    private static final String labelOne, labelTwo, labelSix, labelSeven;

    static {
        int firstKeyMask = ~685198552 & 0x28d75c25 | ~685202469 & 0x28d74cd8;
        int firstSalt = SaltSeed.seed();
        int firstSaltMask = ~270423617 & 0x4e91d607 | ~1318180359 & 0x101e5641;
        // ~a & b | ~b & a is a XOR b, the way seeds and masks are combined throughout; for example
        // 0b1100 and 0b1010 give 0b0110.
        int firstStepMask = ~firstSaltMask & firstSalt | ~firstSalt & firstSaltMask;
        int firstKeySeed = ShiftSeed.seed();
        int firstStepSeed = ShiftSeed.seed();
        // The short casts keep only the low 16 bits of each combined key and step.
        labelOne = TextDecoder.decode("", (short) (~firstKeyMask & firstKeySeed | ~firstKeySeed & firstKeyMask),
                (short) ((firstStepSeed | firstStepMask) & (~firstStepSeed | ~firstStepMask)));

        int secondKeyMask = MaskSeed.seed() ^ (~-1029205377 & 0x4c3294c2 | ~1278383298 & 0xc2a7927f);
        // (a | b) & (~a | ~b) is another spelling of a XOR b, used here and in the later steps.
        int secondStepMask = (0x625f3f6a | 0x5aebeddd) & (~1650409322 | ~1525411293) ^ 0x38b482f6;
        int secondKeySeed = KeySeed.seed();
        int secondStepSeed = KeySeed.seed();
        labelTwo = StringDecoder.decode("", (short) (~secondKeyMask & secondKeySeed | ~secondKeySeed & secondKeyMask),
                (short) (~secondStepMask & secondStepSeed | ~secondStepSeed & secondStepMask));

        int thirdSeed = OffsetSeed.seed();
        int thirdMask = 0x3d2339ca ^ 0xd31d2548;
        int thirdKeyMask = (thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask);
        int thirdStepMask = PadSeed.seed() ^ 0x4292dfac;
        int thirdKeySeed = BiasSeed.seed();
        short thirdKey = (short) (~thirdKeyMask & thirdKeySeed | ~thirdKeySeed & thirdKeyMask);
        int thirdStepSeed = BiasSeed.seed();
        short thirdStep = (short) ((thirdStepSeed | thirdStepMask) & (~thirdStepSeed | ~thirdStepMask));
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int current = thirdCursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int code = codec.decode(current);
            // The two carry loops add thirdLength to thirdKey, then add thirdStep to code minus
            // that sum. Each char is therefore code - (thirdKey + position) + thirdStep.
            int sum = thirdKey;
            int carry = thirdLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int value = code - sum;
            int stepCarry = thirdStep;
            while (stepCarry != 0) {
                int next = value ^ stepCarry;
                stepCarry = (value & stepCarry) << 1;
                value = next;
            }
            thirdChars[thirdLength] = codec.encode(value);
            thirdLength++;
        }
        // thirdLength counts the chars produced, so the string's length equals the number of
        // source chars read.
        labelThree = new String(thirdChars, 0, thirdLength);

        labelFour = KeyDecoder.decode("",
                (short) (OffsetSeed.seed() ^ (~-1999160328 & 0x77288343 | ~1999143747 & 0x88d73bf8)));

        int fifthKeyMask = (0x173d8a4b | 0xe8c23079) & (~389909067 | ~-389926791);
        int fifthKeySeed = BiasSeed.seed();
        short fifthKey = (short) (~fifthKeyMask & fifthKeySeed | ~fifthKeySeed & fifthKeyMask);
        short fifthStep = (short) (BiasSeed.seed() ^ (~-1606213434 & 0x5fbcc48a | ~1606206602 & 0xa04320c6));
        int[] fifthChars = new int["".length()];
        CharCursor fifthCursor = new CharCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
            int current = fifthCursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int code = codec.decode(current);
            // Both carry loops add into sum, the first the position and the second the char code.
            // Each char is fifthKey + position + code + fifthStep.
            int sum = fifthKey;
            int carry = fifthLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            fifthChars[fifthLength] = codec.encode(sum + fifthStep);
            fifthLength++;
        }
        labelFive = new String(fifthChars, 0, fifthLength);

        int sixthKeyMask = (0x3315b747 | 0x7c24d37b) & (~857061191 | ~2082788219) ^ 0xb0cec1de;
        int sixthStepMask = (0x24ccda7 | 0xfdb34a86) & (~38587815 | ~-38581626);
        int sixthKeySeed = BiasSeed.seed();
        short sixthKey = (short) ((sixthKeySeed | sixthKeyMask) & (~sixthKeySeed | ~sixthKeyMask));
        int sixthStepSeed = BiasSeed.seed();
        short sixthStep = (short) ((sixthStepSeed | sixthStepMask) & (~sixthStepSeed | ~sixthStepMask));
        int[] sixthChars = new int["".length()];
        CharCursor sixthCursor = new CharCursor("");
        int sixthLength = 0;
        while (sixthCursor.hasNext()) {
            int current = sixthCursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int code = codec.decode(current);
            // Here the offset is position * sixthStep XOR sixthKey, and (offset & code) + (offset
            // | code) adds that offset to the code.
            int offset = sixthLength * sixthStep ^ sixthKey;
            sixthChars[sixthLength] = codec.encode((offset & code) + (offset | code));
            // (n & 1) + (n | 1) equals n + 1; for example n = 2 gives 0 + 3 = 3.
            sixthLength = (sixthLength & 1) + (sixthLength | 1);
        }
        labelSix = new String(sixthChars, 0, sixthLength);

        // Unlike the other labels, labelSeven passes only a key and no step, to decodeSingle.
        labelSeven = TextDecoder.decodeSingle("", (short) (PadSeed.seed() ^ (0x169d9b1c ^ 0x169da560)));
    }
}
