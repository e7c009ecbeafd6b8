/*
 * Mutable holder of a code, an optional amount and a title, whose toString joins the three values
 * with labels decoded at call time.
 */
package app.ui;

public class TransferRecord {
    private int code;
    /**
     * Boxed, so it may be null; toString then appends the text null, as StringBuilder also does
     * for a null title.
     */
    private Integer amount;
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return this.title;
    }

    public int getCode() {
        return this.code;
    }

    public Integer getAmount() {
        return this.amount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        int key = KeySource.nextKey();
        // The key expression is an XOR: key ^ 0xffffc4db, truncated to 16 bits.
        StringBuilder sb = new StringBuilder(SystemUtils.decodeOffset("", (short) ((key | 0xffffc4db) & (~key | ~-15141))));
        sb.append(this.code);
        short s = (short) (RandomSource3.nextInt() ^ 0xffffc6ee);
        int key2 = RandomSource3.nextInt();
        sb.append(StringCipher.decodePair("", s, (short) ((key2 | 0xfffffa9c) & (~key2 | ~-1380))));
        sb.append(this.amount);
        short s1 = (short) (RandomSource2.nextInt() ^ 0xffffe226);
        int key3 = RandomSource2.nextInt();
        short s2 = (short) ((key3 | 0xffffa922) & (~key3 | ~-22238));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            // (s1 & i) + (s1 | i) is s1 + i, so each character is shifted by s1 + i - s2.
            codePoints[i] = strategy.transform((s1 & i) + (s1 | i) + strategy.computeShift(next) - s2);
            i++;
        }
        sb.append(new String(codePoints, 0, i));
        sb.append(this.title);
        int key4 = SeedGenerator.getSeedInt();
        sb.append(TextDecoder.decode("", (short) (~20316 & key4 | ~key4 & 0x4f5c)));
        return sb.toString();
    }
}
