/*
 * Immutable value holding a transfer's title, source account, target, fee, total and a confirmed
 * flag, with getters for each. As a CardFactory it builds a TrimPathContent for a layer, passing
 * itself in. toString joins a decoded prefix, the target, a fee label, the fee, a total label, the
 * total and a suffix. Each label is rebuilt from keyed code points on every call.
 */
package app.ui;

public class TransferDetails implements CardFactory {
    private final String title;
    private final AccountInfo3 sourceAccount;
    private final FloatValueAnimation targetAccount;
    private final FloatValueAnimation fee;
    private final FloatValueAnimation total;
    private final boolean confirmed;

    public TransferDetails(String title, AccountInfo3 sourceAccount, FloatValueAnimation targetAccount, FloatValueAnimation fee,
                           FloatValueAnimation total, boolean confirmed) {
        this.title = title;
        this.sourceAccount = sourceAccount;
        this.targetAccount = targetAccount;
        this.fee = fee;
        this.total = total;
        this.confirmed = confirmed;
    }

    @Override
    public NamedNode buildView(LottieDrawable drawable, BaseLayer layer) {
        // A new content object is made on each call, with this instance as its data.
        return new TrimPathContent(layer, this);
    }

    public FloatValueAnimation getTotal() {
        return total;
    }

    public String getTitle() {
        return title;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public FloatValueAnimation getFee() {
        return fee;
    }

    public AccountInfo3 getSourceAccount() {
        return sourceAccount;
    }

    public FloatValueAnimation getTargetAccount() {
        return targetAccount;
    }

    /**
     * The title, source account and confirmed flag are not part of the text. A null target, fee or
     * total prints as "null", because StringBuilder.append(Object) uses String.valueOf.
     */
    @Override
    public String toString() {
        int prefixSeed = AlphaSeed.seed();
        // This select form equals the seed XOR the constant, cut to 16 bits; prefixStep is the
        // seed XOR another constant.
        short prefixKey = (short) (~-28549 & prefixSeed | ~prefixSeed & ~0x6f84);
        short prefixStep = (short) (AlphaSeed.seed() ^ 0xffffda48);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The mask for each character is (index * step) XOR key, and it is added to decoded.
            // With step 3, index 2 and key 1, that is 6 XOR 1 = 7.
            int offset = prefixIndex * prefixStep;
            int mask = (offset | prefixKey) & (~offset | ~prefixKey);
            prefixChars[prefixIndex] = codec.encode((mask & decoded) + (mask | decoded));
            prefixIndex++;
        }
        String prefix = new String(prefixChars, 0, prefixIndex);
        StringBuilder builder = new StringBuilder(prefix).append(targetAccount);
        int feeSeed = BetaSeed.seed();
        short feeKey = (short) (~-20335 & feeSeed | ~feeSeed & ~0x4f6e);
        int[] feeChars = new int["".length()];
        CodePointReader feeReader = new CodePointReader("");
        int feeIndex = 0;
        while (feeReader.hasNext()) {
            int codePoint = feeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // (k & i) + (k | i) equals k + i, so the fee label's mask grows by one per character;
            // the next line adds it to decoded.
            int mask = (feeKey & feeIndex) + (feeKey | feeIndex);
            feeChars[feeIndex] = codec.encode((mask & decoded) + (mask | decoded));
            feeIndex++;
        }
        StringBuilder feeBuilder = builder.append(new String(feeChars, 0, feeIndex)).append(fee);
        short totalKey = (short) (GammaSeed.seed() ^ 0xffff986a);
        short totalStep = (short) (GammaSeed.seed() ^ 0xffffdc9f);
        int[] totalChars = new int["".length()];
        CodePointReader totalReader = new CodePointReader("");
        int totalIndex = 0;
        while (totalReader.hasNext()) {
            int codePoint = totalReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = totalIndex * totalStep;
            // Subtracts (index * step) XOR key from decoded; with step 2, index 3 and key 4 that
            // is 6 XOR 4 = 2.
            totalChars[totalIndex] = codec.encode(decoded - ((offset | totalKey) & (~offset | ~totalKey)));
            // Same as totalIndex + 1.
            totalIndex = (totalIndex & 1) + (totalIndex | 1);
        }
        StringBuilder totalBuilder = feeBuilder.append(new String(totalChars, 0, totalIndex)).append(total);
        int suffixSeed = AlphaSeed.seed();
        int suffixStepSeed = AlphaSeed.seed();
        // The suffix comes from StringUnscrambler using two keys derived from AlphaSeed, and the
        // full string is built anew on every call.
        return totalBuilder.append(StringUnscrambler.unscramble("", (short) ((suffixSeed | 0xffffc455) & (~suffixSeed | ~-15275)),
                (short) ((suffixStepSeed | 0xffffbfc5) & (~suffixStepSeed | ~-16443)))).toString();
    }
}
