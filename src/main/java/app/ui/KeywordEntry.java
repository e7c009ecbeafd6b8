package app.ui;

/**
 * A keyword with two associated values, matched case-insensitively.
 */
public class KeywordEntry {
    private final String  keyword;
    public final  float   score;
    public final  float   weight;
    /**
     * Trailing suffix that may be dropped from the keyword when matching
     */
    private static String suffix;

    static {
        suffix = "";
        int seed = SeedSource.getSeed();
        int seed2 = SeedSource.getSeed();
        suffix = StringDecoder.decode("", (short) ((seed | 0xffffb4d1) & (~seed | ~-19247)), (short) ((seed2 | 0xffffc674) & (~seed2 | ~-14732)));
    }

    /**
     * Creates a new instance of KeywordEntry.
     *
     * @param keyword the keyword to match
     * @param score   the score
     * @param weight  the weight
     */
    public KeywordEntry(String keyword, float score, float weight) {
        this.keyword = keyword;
        this.weight = weight;
        this.score = score;
    }

    /**
     * Determines whether the keyword of this class matches a search term.
     *
     * @param term the term to search for
     * @return true, if the keyword equals the term ignoring case, with or without the trailing suffix
     */
    public boolean matchesKeyword(String term) {
        if (keyword.equalsIgnoreCase(term)) {
            return true;
        }

        if (keyword.endsWith(suffix)) {
            String stripped = keyword.substring(0, keyword.length() - 1);

            if (stripped.equalsIgnoreCase(term)) {
                return true;
            }
        }

        return false;
    }

}
