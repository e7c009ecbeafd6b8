/*
 * Holds a mutable account holder, count, status and reference, each with a getter and a setter
 * except that status and count share setters with their getters. toString builds a description by
 * putting a label, built at runtime from seeded keys, before each field and a trailing label after
 * the last. Some labels are built by inline loops and others by the StringDecoder, StringDecryptor
 * and StringUnmasker helpers. Every call reads the seed sources again.
 */
package app.ui;

public class TransferRecord3 {



    private TextHolder account;
    private int count;
    private int status;
    private String reference;

    public TransferRecord3(TextHolder account, int count, int status, String reference) {
        this.account = account;
        this.count = count;
        this.status = status;
        this.reference = reference;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getStatus() {
        return status;
    }

    public void setAccount(TextHolder from) {
        this.account = from;
    }

    @Override
    public String toString() {
        // labels between the fields are decoded at runtime
        int seed = SeedSource.getSeedInt();
        // key comes from one SeedSource read, and each code point is then shifted up by key XOR
        // its index.
        short key = (short) (~23061 & seed | ~seed & 0x5a15);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            // For example, key 6 and index 3 give a shift of 6 ^ 3 = 5.
            codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(codePoint));
            index++;
        }
        String prefix = new String(codes, 0, index);
        // The account is appended through its toString; a null account appends "null".
        StringBuilder builder = new StringBuilder(prefix).append(account);
        int seed1 = SeedGenerator.getSeedInt();
        StringBuilder builder1 = builder.append(StringDecoder.decode("",
                (short) ((seed1 | 0xfffff6fe) & (~seed1 | ~-2306)), (short) (SeedGenerator.getSeedInt() ^ 0xffffe51b))).append(count);
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x408b);
        int seed2 = SeedProvider.getSeedInt();
        short step = (short) (~2249 & seed2 | ~seed2 & 0x8c9);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int offset = index1 * step;
            // sum starts as offset XOR key2, written with AND, OR and NOT, and the carry loop then
            // adds the code point's code to it.
            int sum = (offset | key2) & (~offset | ~key2);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes1[index1] = mapper.fromCode(sum);
            // The carry loop adds one to index1.
            int carry = 1;
            while (carry != 0) {
                int next = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = next;
            }
        }
        // The status follows its label; the next label goes before the reference.
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(status);
        int seed3 = SeedGenerator.getSeedInt();
        StringBuilder builder3 = builder2.append(StringDecryptor.decrypt("",
                (short) (~-11114 & seed3 | ~seed3 & ~0x2b69))).append(reference);
        int seed4 = SeedSource.getSeedInt();
        int seed5 = SeedSource.getSeedInt();
        // The closing label after the reference is built with two separately seeded keys.
        return builder3.append(StringUnmasker.unmask("", (short) ((seed4 | 0x6eff) & (~seed4 | ~28415)),
                (short) (~23691 & seed5 | ~seed5 & 0x5c8b))).toString();
    }

    public TextHolder getAccount() {
        return account;
    }

    public int getCount() {
        return count;
    }
}
